/*
 * Checks DefAboutItemAdapter's rows in a bare list. Titles are bound in order, a middle row shows
 * its divider line, and the last row hides it.
 */
package app.ast.fragment1;

import static flc.ast.TestApp.idle;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.more.about.DefAboutItemAdapter;
import com.stark.more.entity.AboutItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import flc.ast.R;

@RunWith(RobolectricTestRunner.class)
public class AboutRowsTest {

    @Test
    public void rowsShowTheirTitlesWithNoDividerUnderTheLast() {
        // A plain Activity hosts the list, so only the adapter and its item layout are under test.
        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        DefAboutItemAdapter adapter = new DefAboutItemAdapter();
        list.setAdapter(adapter);
        adapter.setList(Arrays.asList(new AboutItem("版本"), new AboutItem("隐私政策"), new AboutItem("用户协议")));
        activity.setContentView(list);
        // Runs the layout pass; before it no view holders exist and row() would fail.
        idle();

        assertEquals("隐私政策", ((TextView) row(list, 1).findViewById(R.id.item_item_name)).getText().toString());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.line).getVisibility());
        // INVISIBLE rather than GONE, so the last row keeps the line's space.
        assertEquals(View.INVISIBLE, row(list, 2).findViewById(R.id.line).getVisibility());
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a position that has not been laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
