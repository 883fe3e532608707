/*
 * Holds the home tab's views, each looked up once by id under the fragment's root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import flc.ast.R;

/**
 * Binding of layout fragment_1, written by hand in place of the data-binding compiler's.
 */
public class Fragment1Binding {
    /**
     * a, b and c use ids v18c, v18d and v18e, also used by the drawing screen's binding; each
     * lookup searches only its own root, so they don't clash.
     */
    public final TextView a;
    public final TextView b;
    public final TextView c;
    public final TextView d;
    public final FrameLayout flStat;
    public final FrameLayout flStat2;

    public Fragment1Binding(View root) {
        a = root.findViewById(R.id.v18c);
        b = root.findViewById(R.id.v18d);
        c = root.findViewById(R.id.v18e);
        d = root.findViewById(R.id.v1a2);
        flStat = root.findViewById(R.id.flStat);
        flStat2 = root.findViewById(R.id.flStat2);
    }
}
