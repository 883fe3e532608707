/*
 * Checks the photo picker reached from the home tab: the permission request, the grid of device
 * images, single selection, and the drawing screen it opens with the picked path. It also checks
 * that a denied request opens nothing. Images are put into DeviceMediaStore through the content
 * resolver, as a device's MediaStore would hold them.
 */
package app.ast.fragment1;

import static flc.ast.TestApp.answerPermissions;
import static flc.ast.TestApp.latestToast;
import static flc.ast.TestApp.open;
import static flc.ast.TestApp.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.graphics.drawable.ColorDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.DeviceMediaStore;
import flc.ast.HomeActivity;
import flc.ast.R;

@RunWith(RobolectricTestRunner.class)
public class PhotoSelActivityTest {

    @Test
    public void pickedPhotoOpensUnderTheCanvas() {
        // Installed before anything queries images, so the picker reads this in-memory table.
        DeviceMediaStore.install();
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        addImage(home, "/sdcard/DCIM/old.png", 100);
        // With dates 100 and 200, new.png is the newer image.
        addImage(home, "/sdcard/DCIM/new.png", 200);

        home.findViewById(R.id.v18d).performClick();
        // A toast shows as soon as v18d is tapped, before the permission is answered.
        assertEquals(home.getString(0x7F10026B), latestToast());
        answerPermissions(true);
        PhotoSelActivity picker = open(PhotoSelActivity.class, home);
        assertEquals(2, picker.mAdapter.getItemCount());
        // Both images are listed, three to a row.
        assertEquals(3, ((GridLayoutManager) picker.mDataBinding.rvImg.getLayoutManager()).getSpanCount());

        picker.mDataBinding.b.performClick();
        // With nothing picked, b only shows the toast 请先选择图片 (select a picture first), and the
        // picker stays open.
        assertEquals("请先选择图片", latestToast());
        assertFalse(picker.isFinishing());

        tapItem(picker.mDataBinding.rvImg, 1);
        tapItem(picker.mDataBinding.rvImg, 0);
        // Tapping 1 and then 0 leaves only 0 marked, so one picture is chosen at a time.
        assertEquals(R.drawable.ic_selected, markOf(picker, 0));
        assertEquals(R.drawable.ic_unselected, markOf(picker, 1));
        picker.mDataBinding.b.performClick();
        assertTrue(picker.isFinishing());

        NormalDrawActivity drawing = open(NormalDrawActivity.class, picker);
        // Position 0 held new.png, the image with the larger date_added, so the list runs newest
        // first.
        assertEquals("/sdcard/DCIM/new.png", drawing.getIntent().getStringExtra("path"));
        assertEquals("照片涂鸦", drawing.mDataBinding.tvTitle.getText().toString());
        assertEquals(View.GONE, drawing.mDataBinding.d.getVisibility());
        // A fully transparent drawing background lets the photo under the canvas show through.
        assertEquals(0, ((ColorDrawable) drawing.mDataBinding.drawingView.getBackground()).getAlpha());
    }

    @Test
    public void deniedPermissionOpensNothing() {
        // No DeviceMediaStore here, because after a denial nothing queries images.
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(R.id.v18d).performClick();
        answerPermissions(false);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    private static void addImage(HomeActivity home, String path, long dateAdded) {
        ContentValues image = new ContentValues();
        image.put(MediaStore.Images.Media.DATA, path);
        // Only the path and the date are set; the other columns stay NULL.
        image.put(MediaStore.Images.Media.DATE_ADDED, dateAdded);
        home.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
    }

    private static int markOf(PhotoSelActivity picker, int position) {
        ImageView mark = picker.mDataBinding.rvImg.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_iv_prop_hb);
        // Returns the resource the mark's drawable was loaded from, for comparison with R.drawable
        // ids.
        return shadowOf(mark.getDrawable()).getCreatedFromResId();
    }
}
