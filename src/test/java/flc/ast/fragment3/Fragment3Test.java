/*
 * Drives the record tab of HomeActivity under Robolectric against real PNG files in the app's
 * flc.ast folder: listing newest first, opening one full screen, renaming, saving to the device
 * album, deleting one and clearing all. Each test writes its records with record(), which also
 * stores the folder under the preference key path. It then taps through the tab and checks the
 * folder, the list and the toasts.
 */
package flc.ast.fragment3;

import static flc.ast.TestApp.idle;
import static flc.ast.TestApp.latestToast;
import static flc.ast.TestApp.open;
import static flc.ast.TestApp.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;

import flc.ast.DeviceMediaStore;
import flc.ast.HomeActivity;
import flc.ast.R;

/**
 * Native graphics make PNG encoding and decoding real, so a saved image can be decoded back to its
 * 8 pixel width.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Fragment3Test {

    /**
     * JUnit builds a new instance for each test, so each test gets its own HomeActivity.
     */
    private final HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
    private final File folder = new File(home.getFilesDir(), "flc.ast");

    @Test
    public void recordsShowNewestFirstAndOpenFullScreen() throws Exception {
        showRecords();
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvEmpty).getVisibility());

        record("old.png", 2);
        File recent = record("new.png", 1);
        // Going to the home tab and back makes the record tab show files written after it was
        // first opened.
        click(R.id.rbHome);
        showRecords();
        assertEquals(View.GONE, home.findViewById(R.id.tvEmpty).getVisibility());
        // new.png, changed one minute ago, comes before old.png, changed two minutes ago.
        assertEquals("new.png", text(0, R.id.itemFileName));
        assertEquals("old.png", text(1, R.id.itemFileName));
        assertEquals(new SimpleDateFormat("yyyy.MM.dd HH:mm").format(recent.lastModified()), text(0, R.id.itemFileTime));

        tapItem(list(), 0);
        ImageDetailActivity detail = open(ImageDetailActivity.class, home);
        assertEquals(recent.getPath(), detail.getIntent().getStringExtra("path"));
        detail.mDataBinding.ivImage.performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void recordIsRenamedSavedToAlbumAndDeleted() throws Exception {
        File newer = record("b.png", 1);
        record("a.png", 2);
        showRecords();

        setting(1);
        assertEquals(View.GONE, home.findViewById(R.id.rgTab).getVisibility());
        click(R.id.tvEdit);
        click(R.id.tvRename);
        assertEquals("请输入名称", latestToast());
        // A name already taken, b for b.png, leaves a.png as it was.
        rename("b");
        assertTrue(new File(folder, "a.png").exists());
        setting(1);
        click(R.id.tvEdit);
        // The new name gets the .png ending, and closing the edit panel shows the tab bar again.
        rename("cat");
        assertTrue(new File(folder, "cat.png").exists());
        assertFalse(new File(folder, "a.png").exists());
        assertEquals(View.VISIBLE, home.findViewById(R.id.rgTab).getVisibility());

        DeviceMediaStore album = DeviceMediaStore.install();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Row 0 is b.png, the newer file, and row 1 is the renamed cat.png.
        setting(0);
        click(R.id.tvSave);
        assertEquals("已保存至相册", latestToast());
        try (Cursor saved = home.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{"relative_path", "is_pending", "_id"}, null, null, null)) {
            // is_pending 0 means the insert was finished, and the stored copy decodes to the 8
            // pixel width that record() wrote.
            assertTrue(saved.moveToNext());
            assertEquals("DCIM/flc.ast", saved.getString(0));
            assertEquals(0, saved.getInt(1));
            assertEquals(8, BitmapFactory.decodeFile(album.file(saved.getString(2)).getPath()).getWidth());
        }
        // With its file deleted outside the app, saving cat.png's row fails.
        new File(folder, "cat.png").delete();
        setting(1);
        click(R.id.tvSave);
        assertEquals("保存失败", latestToast());

        setting(0);
        click(R.id.tvDelete);
        assertEquals(home.getString(R.string.tip_delete), ((TextView) home.findViewById(R.id.tvTip)).getText().toString());
        click(R.id.tvSure);
        assertFalse(newer.exists());
        // One row is left, cat.png's, though its file is already gone.
        assertEquals(1, list().getAdapter().getItemCount());
    }

    @Test
    public void clearAllAsksFirstAndNeedsRecords() throws Exception {
        showRecords();
        click(R.id.tvClearAll);
        assertEquals("无数据", latestToast());

        record("a.png", 2);
        record("b.png", 1);
        click(R.id.rbHome);
        showRecords();
        click(R.id.tvClearAll);
        assertEquals(home.getString(R.string.tip_clear_all), ((TextView) home.findViewById(R.id.tvTip)).getText().toString());
        // Cancelling the confirmation leaves both files in place.
        click(R.id.tvCancel);
        assertEquals(2, folder.list().length);
        setting(0);
        click(R.id.tvDelete);
        click(R.id.tvSure);
        assertEquals(1, folder.list().length);

        // Clearing all once confirmed empties the folder and the list and brings back the
        // empty-state text.
        click(R.id.tvClearAll);
        click(R.id.tvSure);
        assertEquals(0, folder.list().length);
        assertEquals(0, list().getAdapter().getItemCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvEmpty).getVisibility());
    }

    /**
     * Writes an 8 by 8 PNG with the given name into the records folder and backdates it, so rows
     * sort in a known order: minutesAgo 2 sets its time 120000 ms before now.
     */
    private File record(String name, int minutesAgo) throws Exception {
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        file.setLastModified(System.currentTimeMillis() - minutesAgo * 60_000L);
        // commit() writes the preference before returning, so the folder path is stored before any
        // later tap on the record tab.
        PreferenceManager.getDefaultSharedPreferences(home).edit().putString("path", folder.getPath()).commit();
        return file;
    }

    private void showRecords() {
        click(R.id.rbRecord);
    }

    private void rename(String name) {
        ((EditText) home.findViewById(R.id.etName)).setText(name);
        click(R.id.tvRename);
    }

    /**
     * Taps the setting button inside that row; the row must already be laid out, since
     * findViewHolderForAdapterPosition gives null otherwise.
     */
    private void setting(int row) {
        list().findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ivSetting).performClick();
        idle();
    }

    private void click(int id) {
        home.findViewById(id).performClick();
        idle();
    }

    private RecyclerView list() {
        return home.findViewById(R.id.rvRecord);
    }

    private String text(int row, int id) {
        return ((TextView) list().findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }
}
