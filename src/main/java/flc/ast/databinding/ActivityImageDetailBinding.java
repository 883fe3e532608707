package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import flc.ast.R;

/**
 * Binding of layout activity_image_detail, written by hand in place of the data-binding compiler's.
 */
public class ActivityImageDetailBinding {
    public final ImageView ivImage;

    public ActivityImageDetailBinding(View root) {
        // Null if the layout lacks ivImage; the first use then fails, not construction.
        ivImage = root.findViewById(R.id.ivImage);
    }
}
