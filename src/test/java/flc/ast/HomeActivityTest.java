/*
 * Checks that HomeActivity starts with the first tab visible, and that each tab button shows its
 * fragment and hides the one shown before.
 */
package flc.ast;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void startsOnHomeTabAndSwitchesTabs() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        // The list follows the order the fragments were added: home, template, record.
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        assertTrue(fragments.get(0).isVisible());
        assertFalse(fragments.get(1).isVisible());

        activity.findViewById(R.id.rbTemplate).performClick();
        // The tab switch uses commit(), so its change waits until pending transactions run.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(fragments.get(1).isVisible());
        assertFalse(fragments.get(0).isVisible());

        activity.findViewById(R.id.rbRecord).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(fragments.get(2).isVisible());
        assertFalse(fragments.get(1).isVisible());
    }
}
