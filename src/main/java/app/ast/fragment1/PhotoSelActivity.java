/*
 * Lets the user pick one image from the list MediaLoader.loadImage returns, shown in a 3-column
 * grid. Taps keep a single selection, tracked in mPrePos. The confirm button opens
 * NormalDrawActivity in photo mode (type 2) with the chosen path and then closes this screen.
 */
package app.ast.fragment1;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.U_2;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPhotoSelBinding;

import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.ImgBean;
import stark.common.basic.utils.StatusBarUtils;

public class PhotoSelActivity extends BaseAc<ActivityPhotoSelBinding> {

    ImgAdapter mAdapter;
    /**
     * -1 means nothing has been picked yet; the confirm click checks it before reading an item.
     */
    int mPrePos = -1;

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        return R.layout.activity_photo_sel;
    }

    @Override
    public void initData() {
        List<ImgBean> imgBeans = MediaLoader.loadImage();

        mAdapter = new ImgAdapter();
        mDataBinding.rvImg.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvImg.setAdapter(mAdapter);

        mAdapter.setList(imgBeans);

        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.flStat);

        mDataBinding.tvBack.setOnClickListener(v -> finish());
        mDataBinding.b.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == 2131296665) {
            if (mPrePos == -1) {
                U_2.b("请先选择图片");
                return;
            }
            NormalDrawActivity.open(mContext, 2, mAdapter.getItem(mPrePos).getPath());
            // Because this screen finishes here, going back from the drawing screen skips the
            // picker.
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Tapping the current item does nothing, so a pick cannot be cleared by tapping it again.
        // For example, with pre=-1, tapping 4 finds no old item, turns 4 on and sets pre=4;
        // tapping 7 next turns 4 off, turns 7 on and sets pre=7.
        if (mPrePos != position) {
            if (mPrePos != -1) {
                mAdapter.getItem(mPrePos).setSelected(false);
                mAdapter.notifyItemChanged(mPrePos);
            }
            mAdapter.getItem(position).setSelected(!mAdapter.getItem(position).isSelected());
            mAdapter.notifyItemChanged(position);
            mPrePos = position;
        }
    }
}
