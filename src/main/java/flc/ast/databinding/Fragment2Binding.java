/*
 * Holds the template tab's views, each looked up once under the fragment's root: two arrows, the
 * rvJbh list and three page radio buttons.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

/**
 * Binding of layout fragment2, written by hand in place of the data-binding compiler's.
 */
public class Fragment2Binding {
    public final ImageView ivPre;
    public final ImageView ivNext;
    public final RecyclerView rvJbh;
    /**
     * Exactly three page buttons, fixed by the layout; another page needs its own field and lookup
     * here.
     */
    public final RadioButton rbPage1;
    public final RadioButton rbPage2;
    public final RadioButton rbPage3;

    public Fragment2Binding(View root) {
        ivPre = root.findViewById(R.id.ivPre);
        ivNext = root.findViewById(R.id.ivNext);
        rvJbh = root.findViewById(R.id.rvJbh);
        rbPage1 = root.findViewById(R.id.rbPage1);
        rbPage2 = root.findViewById(R.id.rbPage2);
        rbPage3 = root.findViewById(R.id.rbPage3);
    }
}
