/*
 * Shows three fixed pages of nine template thumbnails in a three-column grid, switched with
 * previous and next arrows, and opens the drawing screen for a tapped thumbnail. mPage tracks the
 * page from 0 to 2. load1 to load3 refill the adapter and check the matching radio button. Item
 * clicks read which radio button is checked to pick the array whose image is passed to
 * NormalDrawActivity with type 4. Each array and each page list holds nine entries, so position
 * indexes the array directly.
 */
package flc.ast.fragment2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.databinding.Fragment2Binding;
import app.ast.fragment1.NormalDrawActivity;

import stark.common.basic.base.BaseNoModelFragment;

public class Fragment2 extends BaseNoModelFragment<Fragment2Binding> {
    /**
     * Created in initView, and every loadN and click handler uses it, so initView has to run
     * before initData.
     */
    JBHAdapter mJBHAdapter;
    /**
     * Current page, kept between 0 and 2 by the arrow handlers.
     */
    int mPage = 0;
    /**
     * Images opened while rbPage1 is checked; each index matches the thumbnail's position in
     * load1.
     */
    int[] mArr1 = new int[]{R.drawable.f1, R.drawable.f2, R.drawable.f3, R.drawable.f4, R.drawable.f5, R.drawable.f6, R.drawable.f7, R.drawable.f8, R.drawable.f9};
    /**
     * Used while rbPage2 is checked; each index matches the order of load2.
     */
    int[] mArr2 = new int[]{R.drawable.f19, R.drawable.f20, R.drawable.f21, R.drawable.f22, R.drawable.f23, R.drawable.f24, R.drawable.f25, R.drawable.f26, R.drawable.f27};
    int[] mArr3 = new int[]{R.drawable.f10, R.drawable.f11, R.drawable.f12, R.drawable.f13, R.drawable.f14, R.drawable.f15, R.drawable.f16, R.drawable.f17, R.drawable.f18};

    private void load1() {
        this.mDataBinding.rbPage1.setChecked(true);
        // getValidData is cleared directly, so notifyDataSetChanged is needed to update the list
        // before the new items are added.
        this.mJBHAdapter.getValidData().clear();
        this.mJBHAdapter.notifyDataSetChanged();
        this.mJBHAdapter.addData(Integer.valueOf(R.drawable.hzj08));
        this.mJBHAdapter.addData(Integer.valueOf(R.drawable.hzj15));
        this.mJBHAdapter.addData(Integer.valueOf(R.drawable.hzj24));
        this.mJBHAdapter.addData(Integer.valueOf(R.drawable.hzj25));
        this.mJBHAdapter.addData(Integer.valueOf(R.drawable.hzj26));
        this.mJBHAdapter.addData(Integer.valueOf(R.drawable.hzj27));
        this.mJBHAdapter.addData(Integer.valueOf(R.drawable.hzj28));
        this.mJBHAdapter.addData(Integer.valueOf(R.drawable.hzj29));
        this.mJBHAdapter.addData(Integer.valueOf(R.drawable.hzj30));
    }

    private void load2() {
        this.mDataBinding.rbPage2.setChecked(true);
        this.mJBHAdapter.getValidData().clear();
        this.mJBHAdapter.notifyDataSetChanged();
        this.mJBHAdapter.addData(Integer.valueOf(R.drawable.hzj09));
        this.mJBHAdapter.addData(Integer.valueOf(R.drawable.hzj10));
        this.mJBHAdapter.addData(Integer.valueOf(R.drawable.hzj11));
        this.mJBHAdapter.addData(Integer.valueOf(R.drawable.hzj12));
        this.mJBHAdapter.addData(Integer.valueOf(R.drawable.hzj13));
        this.mJBHAdapter.addData(Integer.valueOf(R.drawable.hzj14));
        this.mJBHAdapter.addData(Integer.valueOf(R.drawable.hzj16));
        this.mJBHAdapter.addData(Integer.valueOf(R.drawable.hzj17));
        this.mJBHAdapter.addData(Integer.valueOf(R.drawable.hzj18));
    }

    private void load3() {
        this.mDataBinding.rbPage3.setChecked(true);
        this.mJBHAdapter.getValidData().clear();
        this.mJBHAdapter.notifyDataSetChanged();
        this.mJBHAdapter.addData(Integer.valueOf(R.drawable.hzj19));
        this.mJBHAdapter.addData(Integer.valueOf(R.drawable.hzj20));
        this.mJBHAdapter.addData(Integer.valueOf(R.drawable.hzj21));
        this.mJBHAdapter.addData(Integer.valueOf(R.drawable.hzj22));
        this.mJBHAdapter.addData(Integer.valueOf(R.drawable.hzj23));
        this.mJBHAdapter.addData(Integer.valueOf(R.drawable.hzj31));
        this.mJBHAdapter.addData(Integer.valueOf(R.drawable.hzj32));
        this.mJBHAdapter.addData(Integer.valueOf(R.drawable.hzj33));
        this.mJBHAdapter.addData(Integer.valueOf(R.drawable.hzj34));
    }

    @Override
    public void initData() {
        // Starts on page one, which matches mPage's initial value of 0.
        load1();
    }

    @Override
    public void initView() {
        this.mDataBinding.ivPre.setOnClickListener(this);
        this.mDataBinding.ivNext.setOnClickListener(this);
        this.mJBHAdapter = new JBHAdapter();
        // With three columns, the nine thumbnails fill three rows.
        this.mDataBinding.rvJbh.setLayoutManager(new GridLayoutManager(this.mContext, 3));
        this.mDataBinding.rvJbh.setAdapter(this.mJBHAdapter);
        // The fragment itself is the listener for both arrows and for grid items.
        this.mJBHAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivNext:
                // Next does nothing on the last page. For example, from page 1 mPage becomes 2,
                // next shows its disabled icon, previous shows its normal one, and load3 fills the
                // grid.
                if (this.mPage < 2) {
                    this.mPage++;
                    this.mDataBinding.ivPre.setImageResource(R.drawable.ic_pre);
                    this.mDataBinding.ivNext.setImageResource(this.mPage == 2 ? R.drawable.ic_next_disabled : R.drawable.ic_next);
                    if (this.mPage == 2) {
                        load3();
                        return;
                    } else if (this.mPage == 1) {
                        load2();
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case R.id.ivPre:
                // This mirrors next: on page 0 nothing happens. From page 2, mPage becomes 1, next
                // gets its enabled icon back, and load2 runs.
                if (this.mPage > 0) {
                    this.mPage--;
                    this.mDataBinding.ivNext.setImageResource(R.drawable.ic_next);
                    this.mDataBinding.ivPre.setImageResource(this.mPage == 0 ? R.drawable.ic_pre_disabled : R.drawable.ic_pre);
                    if (this.mPage == 0) {
                        load1();
                        return;
                    } else if (this.mPage == 1) {
                        load2();
                        return;
                    } else {
                        return;
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        // The checked radio button, not mPage, decides the array, and loadN keeps the two in step.
        // Tapping the third thumbnail on page two opens mArr2[2].
        if (this.mDataBinding.rbPage1.isChecked()) {
            NormalDrawActivity.open(this.mContext, 4, this.mArr1[position]);
        } else if (this.mDataBinding.rbPage2.isChecked()) {
            NormalDrawActivity.open(this.mContext, 4, this.mArr2[position]);
        } else {
            NormalDrawActivity.open(this.mContext, 4, this.mArr3[position]);
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment2;
    }
}
