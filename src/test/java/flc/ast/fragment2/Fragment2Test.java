/*
 * Drives the template tab of HomeActivity under Robolectric: it pages through the template grid
 * with the previous and next arrows, taps a thumbnail and checks that the drawing screen opens
 * with the matching full template, drawn as a square. Images are told apart by the drawable
 * resource each ImageView was created from.
 */
package flc.ast.fragment2;

import static flc.ast.TestApp.idle;
import static flc.ast.TestApp.open;
import static flc.ast.TestApp.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ast.fragment1.NormalDrawActivity;
import flc.ast.HomeActivity;
import flc.ast.R;

@RunWith(RobolectricTestRunner.class)
public class Fragment2Test {

    @Test
    public void pagesOfTemplatesOpenTheTappedOne() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(R.id.rbTemplate).performClick();
        idle();
        RecyclerView list = home.findViewById(R.id.rvJbh);
        // Each page holds nine thumbnails, and the last page checked later holds nine as well.
        assertEquals(9, list.getAdapter().getItemCount());
        assertEquals(R.drawable.ic_pre_disabled, imageOf(home.findViewById(R.id.ivPre)));

        home.findViewById(R.id.ivPre).performClick();
        assertTrue(((RadioButton) home.findViewById(R.id.rbPage1)).isChecked());
        home.findViewById(R.id.ivNext).performClick();
        idle();
        assertEquals(R.drawable.hzj09, imageOf(list.findViewHolderForAdapterPosition(0).itemView));
        // From page two, two next clicks end on page three: the second click is made on the last
        // page, which stays checked while the arrow shows its disabled image.
        home.findViewById(R.id.ivNext).performClick();
        home.findViewById(R.id.ivNext).performClick();
        assertTrue(((RadioButton) home.findViewById(R.id.rbPage3)).isChecked());
        assertEquals(R.drawable.ic_next_disabled, imageOf(home.findViewById(R.id.ivNext)));
        assertEquals(9, list.getAdapter().getItemCount());

        tapItem(list, 2);
        assertEquals(R.drawable.hzj21, imageOf(list.findViewHolderForAdapterPosition(2).itemView));
        // The tapped thumbnail and the template that opens are different drawables, hzj21 in the
        // grid and f12 on the drawing screen.
        NormalDrawActivity drawing = open(NormalDrawActivity.class, home);
        assertEquals("简笔画", drawing.mDataBinding.tvTitle.getText().toString());
        ImageView template = drawing.mDataBinding.ivTemplate;
        assertEquals(R.drawable.f12, imageOf(template));
        // The template takes the shorter side of rlDraw and stays square; a 1080 by 1500 area
        // would give a 1080 by 1080 template.
        assertEquals(Math.min(drawing.mDataBinding.rlDraw.getWidth(), drawing.mDataBinding.rlDraw.getHeight()), template.getWidth());
        assertEquals(template.getWidth(), template.getHeight());
    }

    /**
     * Casts to ImageView, so any other view fails with a ClassCastException.
     */
    private static int imageOf(Object view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }
}
