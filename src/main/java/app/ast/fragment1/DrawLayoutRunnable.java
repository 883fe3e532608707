/*
 * Posted work for NormalDrawActivity: type 0 delegates to applyDefaultGrid, and any other type
 * sizes and centres the template image inside rlDraw and loads it from the intent's "data" extra.
 */
package app.ast.fragment1;

import android.widget.RelativeLayout;

public final class DrawLayoutRunnable implements Runnable {
    public final int type;
    public final NormalDrawActivity activity;

    public DrawLayoutRunnable(NormalDrawActivity normalDrawActivity, int type) {
        this.type = type;
        this.activity = normalDrawActivity;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                NormalDrawActivity.applyDefaultGrid(this.activity);
                return;
            default:
                // rlDraw's size is 0 until layout has run, so this must execute after layout.
                int width = this.activity.mDataBinding.rlDraw.getWidth();
                int height = this.activity.mDataBinding.rlDraw.getHeight();
                // square sized to the shorter side
                if (width > height) {
                    width = height;
                }
                // For example, a 1080 wide by 1500 high area gives a 1080 by 1080 template.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, width);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                this.activity.mDataBinding.ivTemplate.setLayoutParams(layoutParams);
                this.activity.mDataBinding.ivTemplate.setImageResource(this.activity.getIntent().getIntExtra("data", 0));
                return;
        }
    }
}
