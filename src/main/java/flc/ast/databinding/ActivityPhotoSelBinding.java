package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

/**
 * Binding of layout activity_photo_sel, written by hand in place of the data-binding compiler's.
 */
public class ActivityPhotoSelBinding {
    public final TextView a;
    public final TextView b;
    public final FrameLayout c;
    public final RecyclerView d;

    public ActivityPhotoSelBinding(View root) {
        a = root.findViewById(R.id.tvBack);
        b = root.findViewById(R.id.v199);
        c = root.findViewById(R.id.flStat);
        d = root.findViewById(R.id.rvImg);
    }
}
