/*
 * Saves the current drawing as a PNG named by the current time in milliseconds, inside a directory
 * built from r_2.b() and the package name. It then stores that directory under the "path" key.
 * doBackground does the file work and emits TRUE. accept then dismisses the activity's dialog and
 * passes a fixed message to U_2.b.
 */
package app.ast.fragment1;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.U_2;
import com.blankj.utilcode.util.i;
import com.blankj.utilcode.util.j_2;
import com.blankj.utilcode.util.r_2;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;

public final class SaveDrawingCallback implements RxUtil.Callback {
    public final NormalDrawActivity activity;

    public SaveDrawingCallback(NormalDrawActivity normalDrawActivity) {
        this.activity = normalDrawActivity;
    }

    @Override
    public final void accept(Object obj) {
        this.activity.dismissDialog();
        U_2.b("已保存至画画记录");
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        String dirPath = r_2.b() + i.i().getPackageName();
        StringBuilder builder = new StringBuilder().append(dirPath).append("/");
        // The millisecond name keeps saves distinct unless two of them happen within the same
        // millisecond.
        builder.append(System.currentTimeMillis());
        builder.append(".png");
        String filePath = builder.toString();
        j_2.c(j_2.g(dirPath));
        j_2.d(j_2.g(filePath));
        Bitmap bitmap;
        // Types 2 and 3 capture rlDraw, and every other type captures flDraw.
        switch (this.activity.mType) {
            case 2:
            case 3:
                bitmap = i.F(this.activity.mDataBinding.rlDraw);
                break;
            default:
                bitmap = i.F(this.activity.mDataBinding.flDraw);
                break;
        }
        i.C(bitmap, j_2.g(filePath));
        SPUtil.putString(this.activity.mContext, "path", dirPath);
        observableEmitter.onNext(Boolean.TRUE);
    }
}
