/*
 * Drives the drawing screen as a user would, opening it from a home-tab tap, and checks pixels,
 * view visibility and saved files. It covers pen and eraser on a plain canvas, background choice
 * on the blackboard, the grid presets, and saving a PNG once the permission request is granted.
 * NATIVE graphics mode makes drawing produce real pixels to read back.
 */
package app.ast.fragment1;

import static flc.ast.TestApp.openFromHome;
import static flc.ast.TestApp.screen;
import static flc.ast.TestApp.stroke;
import static flc.ast.TestApp.tapItem;
import static flc.ast.TestApp.answerPermissions;
import static flc.ast.TestApp.idle;
import static flc.ast.TestApp.latestToast;
import static flc.ast.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.databinding.ActivityNormalDrawBinding;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NormalDrawActivityTest {

    @Test
    public void plainCanvasDrawsWithPenAndErasesToTheCanvasColour() {
        // v1a2 is the home-tab view that opens the plain canvas.
        NormalDrawActivity activity = openFromHome(NormalDrawActivity.class, R.id.v1a2);
        ActivityNormalDrawBinding binding = activity.mDataBinding;

        binding.d.performClick();
        assertEquals(View.VISIBLE, binding.llCanvas.getVisibility());
        tapItem(binding.rvCanvas, 4);
        binding.h.performClick();

        binding.b.performClick();
        binding.sbPen.setProgress(30);
        // setProgress alone does not call onStopTrackingTouch, so the test fires it to apply the
        // new pen size.
        shadowOf(binding.sbPen).getOnSeekBarChangeListener().onStopTrackingTouch(binding.sbPen);
        tapItem(binding.rvPen, 1);
        binding.m.performClick();
        // A stroke from x 20 to x 200 at y 40 puts its middle move event at (110, 40), since (20 +
        // 200) / 2 = 110.
        stroke(binding.drawingView, 20, 40, 200, 40);
        // The test expects the pen colour 12 px below the line, at y 52, so the stroke must reach
        // that far.
        assertEquals(activity.getColor(0x7F0602EE), screen(binding.drawingView).getPixel(110, 52));

        binding.e.performClick();
        binding.sbEraser.setProgress(10);
        shadowOf(binding.sbEraser).getOnSeekBarChangeListener().onStopTrackingTouch(binding.sbEraser);
        stroke(binding.drawingView, 20, 40, 200, 40);
        // Along the line the eraser shows the canvas colour.
        assertEquals(activity.getColor(0x7F0601D6), screen(binding.drawingView).getPixel(110, 40));
        // The pen colour survives 12 px away, so the eraser at size 10 reaches less far than the
        // pen.
        assertEquals(activity.getColor(0x7F0602EE), screen(binding.drawingView).getPixel(110, 52));

        // After i, the test expects strokes in the pen colour again, here along y 100.
        binding.i.performClick();
        stroke(binding.drawingView, 20, 100, 200, 100);
        assertEquals(activity.getColor(0x7F0602EE), screen(binding.drawingView).getPixel(110, 112));
        assertEquals(View.VISIBLE, binding.llTools.getVisibility());

        binding.c.performClick();
        assertEquals(View.VISIBLE, binding.llMore.getVisibility());
        binding.l.performClick();
        assertEquals(View.GONE, binding.llMore.getVisibility());
        // f finishes the screen.
        binding.f.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void blackboardAppliesAndMarksTheChosenBackground() {
        NormalDrawActivity activity = openFromHome(NormalDrawActivity.class, R.id.v18c);
        ActivityNormalDrawBinding binding = activity.mDataBinding;
        assertEquals("黑板", binding.tvTitle.getText().toString());
        // No stroke has been drawn, so the corner pixel (5, 5) shows only the board's background
        // colour.
        assertEquals(Color.parseColor("#1B4332"), screen(binding.drawingView).getPixel(5, 5));

        binding.d.performClick();
        tapItem(binding.rvBoard, 2);
        assertEquals(Color.parseColor("#3E2723"), screen(binding.drawingView).getPixel(5, 5));
        // Only the chosen row shows its mark; row 0 shows none.
        assertEquals(View.VISIBLE, binding.rvBoard.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_iv_prop_hb).getVisibility());
        assertEquals(View.INVISIBLE, binding.rvBoard.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_iv_prop_hb).getVisibility());
    }

    @Test
    public void practiceGridSwitchesBetweenItsPresets() {
        NormalDrawActivity activity = openFromHome(NormalDrawActivity.class, R.id.v18e);
        ActivityNormalDrawBinding binding = activity.mDataBinding;
        assertEquals("田字格", binding.tvTitle.getText().toString());
        // The grid starts at 3 columns by 5 rows, 15 cells.
        assertGrid(binding, 3, 5);

        binding.d.performClick();
        assertEquals(View.VISIBLE, binding.llGrid.getVisibility());
        binding.q.performClick();
        // Lets the grid lay out again before its cells are measured.
        idle();
        assertGrid(binding, 4, 7);
        // The drawables of p and q follow the chosen preset, compared by resource id.
        assertEquals(0x7F0800C4, shadowOf(binding.p.getDrawable()).getCreatedFromResId());
        assertEquals(0x7F0800C7, shadowOf(binding.q.getDrawable()).getCreatedFromResId());
        binding.p.performClick();
        idle();
        assertGrid(binding, 3, 5);
        assertEquals(0x7F0800C2, shadowOf(binding.p.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void saveWritesThePngOfTheDrawingOnceAllowed() throws Exception {
        NormalDrawActivity activity = openFromHome(NormalDrawActivity.class, R.id.v1a2);
        ActivityNormalDrawBinding binding = activity.mDataBinding;
        stroke(binding.drawingView, 20, 40, 200, 40);

        binding.n.performClick();
        // Denied, so nothing is saved and no "path" preference is written.
        answerPermissions(false);
        assertNull(PreferenceManager.getDefaultSharedPreferences(activity).getString("path", null));

        binding.n.performClick();
        // On the second tap the toast appears before the permission is answered.
        assertEquals(activity.getString(0x7F10026C), latestToast());
        answerPermissions(true);
        // The save is not finished within one idle pass, so waitUntil polls up to 200 times, 20 ms
        // apart. 已保存至画画记录 means saved to the drawing records.
        waitUntil(() -> "已保存至画画记录".equals(latestToast()));
        // The progress dialog has been dismissed by the time the toast shows.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The "path" preference names a directory, and it must hold exactly one file, the drawing
        // saved after the grant.
        File[] saved = new File(PreferenceManager.getDefaultSharedPreferences(activity).getString("path", null)).listFiles();
        assertEquals(1, saved.length);
        Bitmap png = BitmapFactory.decodeFile(saved[0].getPath());
        // The PNG is as wide as flDraw.
        assertEquals(binding.flDraw.getWidth(), png.getWidth());
        assertEquals(Color.BLACK, png.getPixel(110, 40));
        // Black on the stroke at y 40 and white 60 px below it, since no pen or background was
        // changed in this test.
        assertEquals(Color.WHITE, png.getPixel(110, 100));

        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(R.id.rbRecord).performClick();
        idle();
        // The record tab of a new HomeActivity lists the saved drawing as its only item.
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.rvRecord)).getAdapter().getItemCount());
    }

    private static void assertGrid(ActivityNormalDrawBinding binding, int columns, int rows) {
        // For example, 4 by 7 gives 28 items.
        assertEquals(columns * rows, binding.rvGrid.getAdapter().getItemCount());
        View cell = binding.rvGrid.getChildAt(0).findViewById(R.id.item_iv);
        assertEquals(cell.getWidth(), cell.getHeight());
        assertEquals(true, cell.getWidth() > 0);
        assertEquals(true, binding.rvGrid.getWidth() <= binding.flGrid.getWidth() && binding.rvGrid.getHeight() <= binding.flGrid.getHeight());
        // The tolerance is 8 px per column: for 3 columns, the grid's width may differ from 3 cell
        // widths by up to 24 px.
        assertEquals(columns * cell.getWidth(), binding.rvGrid.getWidth(), columns * 8);
    }
}
