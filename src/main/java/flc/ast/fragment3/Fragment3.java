/*
 * Lists every entry of the folder whose path is stored under the "path" preference, newest first,
 * and lets the user view, delete, rename or save a copy of one entry, or clear the whole folder.
 * loadData rebuilds the list from disk on init, whenever the fragment is shown again, and after a
 * rename. A settings-icon click stores the row in mEditPos and opens the action sheet llSheet, and
 * the save, delete and rename actions later act on that stored position. The confirm panel
 * llConfirm serves both single delete and clear-all, and isClearAll decides which one tvSure
 * performs. HomeActivity.setRgShow(false) is called when an overlay opens and setRgShow(true) when
 * one closes.
 */
package flc.ast.fragment3;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.U_2;
import com.blankj.utilcode.util.a0_2;
import com.blankj.utilcode.util.i;
import com.blankj.utilcode.util.j_2;
import com.blankj.utilcode.util.w;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.databinding.Fragment3Binding;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class Fragment3 extends BaseNoModelFragment<Fragment3Binding> {
    /**
     * Holds the listed paths; mEditPos indexes into its data.
     */
    RecordAdapter mAdapter;
    /**
     * Row chosen by the last settings-icon click; tvSave, tvSure and tvRename read it in later
     * clicks, so it must be set before those panels can be reached.
     */
    int mEditPos;
    /**
     * True only between a clear-all request and its confirm or cancel; it switches tvSure between
     * wiping the folder and deleting the single mEditPos entry.
     */
    boolean isClearAll;

    /**
     * Empties the adapter first so the view is cleared even when the folder is missing, then
     * collects every entry of the folder (subfolders as well as files), sorts them and hands the
     * list to the adapter.
     */
    private void loadData() {
        mAdapter.getValidData().clear();
        mAdapter.notifyDataSetChanged();
        File file = new File(SPUtil.getString(mContext, "path", ""));
        List<String> imgList = new ArrayList<>();
        if (file.exists()){
            for (File f: file.listFiles()) {
                imgList.add(f.getPath());
            }
        }
        // Example: entries last modified at t=5 and t=9 end up ordered as [t=9 entry, t=5 entry].
        Collections.sort(imgList, new FileTimeComparator());
        mAdapter.setList(imgList);
        // The empty-state view tvEmpty is shown only when the folder yields no files.
        if (mAdapter.getValidData().size() > 0){
            mDataBinding.tvEmpty.setVisibility(View.GONE);
        }else {
            mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reloads from disk each time the fragment becomes visible, so changes made while it was
     * hidden show up; hiding it does nothing extra.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadData();
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_3;
    }

    /**
     * Serves both the row listener and the child listener set in initData: a click on the
     * ivSetting child opens the action sheet for that row, and any other click opens
     * ImageDetailActivity with the row's path.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.ivSetting){
            // Stored because the sheet's actions arrive as separate later clicks.
            mEditPos = position;
            mDataBinding.llSheet.setVisibility(View.VISIBLE);
            ((HomeActivity)getActivity()).setRgShow(false);
        }else {
            ImageDetailActivity.open(mContext, mAdapter.getItem(position));
        }
    }

    /**
     * The ivSetting child id has to be registered with addChildClickViewIds, or the child listener
     * never fires for it; the first load runs only after the adapter is attached.
     */
    @Override
    public void initData() {
        mAdapter = new RecordAdapter();
        mDataBinding.rvRecord.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvRecord.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.addChildClickViewIds(R.id.ivSetting);
        mAdapter.setOnItemChildClickListener(this);
        loadData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.flStat);
        // Every button below is handled by onClickCallback, which dispatches on the view id.
        mDataBinding.tvClearAll.setOnClickListener(this);
        mDataBinding.ivClose.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvEdit.setOnClickListener(this);
        mDataBinding.tvRename.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.tvSure.setOnClickListener(this);
        mDataBinding.tvSureCancel.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            case R.id.tvClearAll:
                // The confirm panel opens only when there is something to clear.
                if (mAdapter.getValidData().size() > 0){
                    isClearAll = true;
                    mDataBinding.llConfirm.setVisibility(View.VISIBLE);
                    mDataBinding.tvTip.setText(R.string.tip_clear_all);
                    ((HomeActivity)getActivity()).setRgShow(false);
                }else {
                    U_2.b("无数据");
                }
                break;
            // Swaps the action sheet for the rename panel with an empty name field; mEditPos keeps
            // the row from the settings click.
            case R.id.tvEdit:
                mDataBinding.llSheet.setVisibility(View.GONE);
                mDataBinding.llRename.setVisibility(View.VISIBLE);
                mDataBinding.etName.setText("");
                break;
            // Decodes the selected file and writes it as PNG into a DCIM subfolder: a direct file
            // write before Android Q, a MediaStore insert from Q on.
            case R.id.tvSave: {
                Bitmap bitmap = BitmapFactory.decodeFile(mAdapter.getItem(mEditPos));
                Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
                // Album sub folder, falls back to the package name
                String dirName = "";
                if (TextUtils.isEmpty(dirName)) {
                    dirName = i.i().getPackageName();
                }
                // JPEG gets the suffix JPG and other formats their enum name, so with PNG the name
                // is "<current millis>_100.PNG".
                String suffix = Bitmap.CompressFormat.JPEG.equals(format) ? "JPG" : format.name();
                String fileName = System.currentTimeMillis() + "_100." + suffix;
                boolean saved = false;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    // When w.c is false for the write-storage permission, only an error is logged
                    // and saved stays false.
                    if (!w.c("android.permission.WRITE_EXTERNAL_STORAGE")) {
                        Log.e("ImageUtils", "save to album need storage permission");
                    } else {
                        File dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                        File destFile = new File(dcimDir, dirName + "/" + fileName);
                        // saved becomes true only when i.C returns true and the destination file
                        // exists; the scan broadcast then asks the media scanner to index the new
                        // file.
                        if (i.C(bitmap, destFile) && destFile.exists()) {
                            saved = true;
                            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                            intent.setData(Uri.parse("file://" + destFile.getAbsolutePath()));
                            i.i().sendBroadcast(intent);
                        }
                    }
                } else {
                    // From Q on, the row is inserted with is_pending=1, which keeps it hidden from
                    // other apps until the bytes are written, and it is flipped to 0 afterwards.
                    ContentValues values = new ContentValues();
                    values.put("_display_name", fileName);
                    values.put("mime_type", "image/*");
                    // Uses the external images collection when external storage is mounted, the
                    // internal one otherwise.
                    Uri contentUri = Environment.getExternalStorageState().equals("mounted")
                            ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            : MediaStore.Images.Media.INTERNAL_CONTENT_URI;
                    values.put("relative_path", Environment.DIRECTORY_DCIM + "/" + dirName);
                    values.put("is_pending", 1);
                    Uri uri = i.i().getContentResolver().insert(contentUri, values);
                    if (uri != null) {
                        OutputStream stream = null;
                        try {
                            stream = i.i().getContentResolver().openOutputStream(uri);
                            bitmap.compress(format, 100, stream);
                            values.clear();
                            values.put("is_pending", 0);
                            i.i().getContentResolver().update(uri, values, null, null);
                            i.D(uri);
                            saved = true;
                        } catch (Exception e) {
                            // On any failure the half-created row is deleted, so no empty entry
                            // stays in the media store.
                            i.i().getContentResolver().delete(uri, null, null);
                            e.printStackTrace();
                        } finally {
                            // The stream is closed in finally whether compressing succeeded or
                            // threw.
                            if (stream != null) {
                                try {
                                    stream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
                // The sheet closes whether or not saving worked.
                U_2.b(saved ? "已保存至相册" : "保存失败");
                mDataBinding.llSheet.setVisibility(View.GONE);
                ((HomeActivity)getActivity()).setRgShow(true);
                break;
            }
            // Reuses the confirm panel; isClearAll stays false, so tvSure deletes only the
            // mEditPos entry.
            case R.id.tvDelete:
                mDataBinding.llSheet.setVisibility(View.GONE);
                mDataBinding.llConfirm.setVisibility(View.VISIBLE);
                mDataBinding.tvTip.setText(R.string.tip_delete);
                break;
            case R.id.tvCancel:
                // Resetting the flag here keeps a later single delete from being treated as
                // clear-all.
                if (isClearAll){
                    isClearAll = false;
                }
                mDataBinding.llConfirm.setVisibility(View.GONE);
                ((HomeActivity)getActivity()).setRgShow(true);
                break;
            case R.id.ivClose:
                mDataBinding.llSheet.setVisibility(View.GONE);
                ((HomeActivity)getActivity()).setRgShow(true);
                break;
            case R.id.tvSure:
                // Clear-all passes each subfolder to j_2.e and deletes each plain file, leaving
                // the folder itself in place.
                if (isClearAll){
                    File file = new File(SPUtil.getString(mContext, "path", ""));
                    if (file.exists()){
                        for (File f: file.listFiles()) {
                            if (f != null) {
                                if (f.isDirectory()) {
                                    j_2.e(f);
                                } else if (f.exists() && f.isFile()) {
                                    f.delete();
                                }
                            }
                        }
                    }
                    // The adapter is emptied directly instead of being reloaded from disk.
                    mAdapter.getValidData().clear();
                    mAdapter.notifyDataSetChanged();
                    isClearAll = false;
                }else {
                    // Single delete removes the entry at mEditPos from disk, then that row from
                    // the adapter, without a reload.
                    File file = j_2.g(mAdapter.getItem(mEditPos));
                    if (file != null) {
                        if (file.isDirectory()) {
                            j_2.e(file);
                        } else if (file.exists() && file.isFile()) {
                            file.delete();
                        }
                    }
                    mAdapter.removeAt(mEditPos);
                }
                // tvEmpty is only shown here; hiding it again is left to loadData.
                if (mAdapter.getValidData().isEmpty()) {
                    mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
                }
                mDataBinding.llConfirm.setVisibility(View.GONE);
                ((HomeActivity)getActivity()).setRgShow(true);
                break;
            case R.id.tvRename:
                String etName = mDataBinding.etName.getText().toString();
                // An empty name returns early, so the rename panel stays open and nothing changes.
                if (etName.isEmpty()){
                    U_2.b("请输入名称");
                    return;
                }
                // A name that lacks ".png" gets it appended, so "cat" becomes "cat.png", while
                // "cat.png.bak" is kept as typed.
                if (!etName.contains(".png")){
                    etName += ".png";
                }
                File file = j_2.g(mAdapter.getItem(mEditPos));
                // Renames only when the source exists, a0_2.g is false for the name, the name
                // differs from the current one and no entry of that name already exists in the
                // same folder.
                if (file != null && file.exists() && !a0_2.g(etName) && !etName.equals(file.getName())) {
                    File dest = new File(file.getParent() + File.separator + etName);
                    if (!dest.exists()) {
                        file.renameTo(dest);
                    }
                }
                // The panel closes and the list reloads in every case, so the order reflects any
                // rename.
                mDataBinding.llRename.setVisibility(View.GONE);
                loadData();
                ((HomeActivity)getActivity()).setRgShow(true);
                break;
            // Closes the rename panel without renaming.
            case R.id.tvSureCancel:
                mDataBinding.llRename.setVisibility(View.GONE);
                ((HomeActivity)getActivity()).setRgShow(true);
                break;
        }
    }
}
