/*
 * Registers two stat containers with EventStatProxy and sends clicks on four bound views to
 * drawing modes. One click opens NormalDrawActivity with no extras. One asks for media access and
 * opens PhotoSelActivity once it is granted. The other two open NormalDrawActivity as type 1 or
 * type 3.
 */
package app.ast.fragment1;

import android.view.View;

import flc.ast.databinding.Fragment1Binding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class Fragment1 extends BaseNoModelFragment<Fragment1Binding> {

    @Override
    public int onCreate() {
        return 2131492949;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.flStat);

        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.flStat2);

        mDataBinding.d.setOnClickListener(this);
        mDataBinding.a.setOnClickListener(this);
        mDataBinding.b.setOnClickListener(this);
        mDataBinding.c.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == 2131296674) {
            // Started without a type extra, NormalDrawActivity reads the default 0 and runs in
            // plain mode.
            startActivity(NormalDrawActivity.class);
        } else if (id == 2131296653) {
            // The picker opens only from FragmentPermissionCallback.onGranted; a denial leaves the
            // fragment as it is.
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(2131755627))
                    .callback(new FragmentPermissionCallback(this))
                    .request();
        } else if (id == 2131296652) {
            // Type 1 and type 3 open NormalDrawActivity with no path or template extras.
            NormalDrawActivity.open(mContext, 1);
        } else if (id == 2131296654) {
            NormalDrawActivity.open(mContext, 3);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getPageType() {
        return 1;
    }
}
