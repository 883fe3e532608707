package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import flc.ast.R;

/**
 * Binding of layout activity_image_detail, written by hand in place of the data-binding compiler's.
 */
public class ActivityImageDetailBinding {
    public final ImageView a;

    public ActivityImageDetailBinding(View root) {
        a = root.findViewById(R.id.ivImage);
    }
}
