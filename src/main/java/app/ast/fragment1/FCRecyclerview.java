/*
 * A RecyclerView with its own touch handling switched off: onTouchEvent is final and always
 * returns false, so touches that reach it are reported as not consumed.
 */
package app.ast.fragment1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class FCRecyclerview extends RecyclerView {
    public FCRecyclerview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    //禁止触摸事件
    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        return false;
    }
}
