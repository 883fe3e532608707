/*
 * Applies a SeekBar's value to the activity's brush only when the user lets go of the thumb, so
 * dragging alone changes nothing. Type 0 records the value as the paint size and any other type as
 * the erase size. Both types also set it on mPenBrush.
 */
package app.ast.fragment1;

import android.widget.SeekBar;

public final class DrawSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int type;
    public final NormalDrawActivity activity;

    public DrawSeekBarListener(NormalDrawActivity normalDrawActivity, int type) {
        this.type = type;
        this.activity = normalDrawActivity;
    }

    private final void onProgressCommit(SeekBar seekBar, int progress, boolean fromUser) {
    }

    private final void onProgressUpdate(SeekBar seekBar, int progress, boolean fromUser) {
    }

    private final void onTouchEnd(SeekBar seekBar) {
    }

    private final void onTouchStart(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.type) {
            case 0:
                // Progress is used directly as the size, so a bar left at 30 gives size 30.
                this.activity.mPaintSize = seekBar.getProgress();
                this.activity.mPenBrush.setSize(seekBar.getProgress());
                return;
            default:
                this.activity.mEraseSize = seekBar.getProgress();
                this.activity.mPenBrush.setSize(seekBar.getProgress());
                return;
        }
    }
}
