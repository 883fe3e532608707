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
    public final TextView tvBack;
    public final TextView b;
    public final FrameLayout flStat;
    public final RecyclerView rvImg;

    /**
     * The root must be the inflated activity_photo_sel. Any id it lacks leaves its field null.
     */
    public ActivityPhotoSelBinding(View root) {
        tvBack = root.findViewById(R.id.tvBack);
        b = root.findViewById(R.id.v199);
        flStat = root.findViewById(R.id.flStat);
        rvImg = root.findViewById(R.id.rvImg);
    }
}
