/*
 * Shows one image: open() starts the activity with a file path in the "path" extra, initView reads
 * that extra back and loads the image with Glide, and tapping the image finishes the activity.
 */
package flc.ast.fragment3;

import android.content.Context;
import android.content.Intent;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityImageDetailBinding;

public class ImageDetailActivity extends BaseAc<ActivityImageDetailBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_image_detail;
    }

    @Override
    public void initData() {

    }

    public static void open(Context context, String path) {
        Intent intent = new Intent(context, ImageDetailActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        mDataBinding.ivImage.setOnClickListener(s -> finish());
        // The key has to match the "path" extra that open() writes.
        String path = getIntent().getStringExtra("path");
        Glide.with(mContext).load(path).into(mDataBinding.ivImage);
    }
}
