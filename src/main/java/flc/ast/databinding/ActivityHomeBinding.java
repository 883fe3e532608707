package flc.ast.databinding;

import android.view.View;
import android.widget.RadioGroup;

import flc.ast.R;

/**
 * Binding of layout activity_home, written by hand in place of the data-binding compiler's.
 */
public class ActivityHomeBinding {
    public final RadioGroup rgTab;

    public ActivityHomeBinding(View root) {
        // An id absent from the inflated layout leaves the field null without error.
        rgTab = root.findViewById(R.id.rgTab);
    }
}
