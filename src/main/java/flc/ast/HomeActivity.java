/*
 * Hosts the three top-level tabs in one container and switches between them from the radio group
 * by showing one fragment and hiding the others. setRgShow lets code outside the activity hide or
 * show the bar.
 */
package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.ast.fragment1.Fragment1;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment2.Fragment2;
import flc.ast.fragment3.Fragment3;

/**
 * The start: the three tabs in one container, switched with the bottom tab bar. Each fragment is
 * added once and then shown or hidden, so a tab keeps its state and hears onHiddenChanged.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * Array order is tab order, 0 home, 1 template, 2 record, matching the id mapping in the
     * listener.
     */
    private final Fragment[] mFragments = {new Fragment1(), new Fragment2(), new Fragment3()};

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // commitNow makes all three fragments exist before the listener can fire. Each is added
        // once, and later switches only show or hide, so no fragment is recreated.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.flContainer, mFragments[0])
                .add(R.id.flContainer, mFragments[1]).hide(mFragments[1])
                .add(R.id.flContainer, mFragments[2]).hide(mFragments[2])
                .commitNow();
        mDataBinding.rgTab.setOnCheckedChangeListener((group, checkedId) -> {
            // Any id other than rbHome or rbTemplate selects tab 2. For example, rbTemplate gives
            // 1, which shows fragment 1 and hides 0 and 2.
            int tab = checkedId == R.id.rbHome ? 0 : checkedId == R.id.rbTemplate ? 1 : 2;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (int index = 0; index < mFragments.length; index++) {
                if (index == tab) {
                    transaction.show(mFragments[index]);
                } else {
                    transaction.hide(mFragments[index]);
                }
            }
            // An asynchronous commit: the change lands on a later main-thread pass, which is why
            // the tab test runs executePendingTransactions.
            transaction.commit();
        });
    }

    @Override
    public void initData() {
    }

    public void setRgShow(boolean show) {
        // GONE, unlike INVISIBLE, also frees the bar's space in layout.
        mDataBinding.rgTab.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
