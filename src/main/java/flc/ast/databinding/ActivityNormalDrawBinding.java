/*
 * Looks up each view of the drawing screen once, under the given root. It keeps them in final
 * fields so the activity and the tests can reach them directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ast.fragment1.FCRecyclerview;

import com.vilyever.drawingview.DrawingView;

import flc.ast.R;

/**
 * Binding of layout activity_normal_draw, written by hand in place of the data-binding compiler's.
 */
public class ActivityNormalDrawBinding {
    /**
     * The surface the tests stroke and read pixels from.
     */
    public final DrawingView drawingView;
    /**
     * The one-letter fields are found under ids that do not share their names, e.g. b under v18c
     * and d under v18e. A changed layout id must be changed in its lookup too, or the field is
     * null.
     */
    public final TextView b;
    public final TextView c;
    public final ImageView d;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public final ImageView ivPhoto;
    public final TextView l;
    public final TextView m;
    public final TextView n;
    public final TextView o;
    public final ImageView p;
    public final ImageView q;
    /**
     * In the tests, llCanvas or llGrid becomes visible after a tap on d, and llMore shows after c
     * and hides after l.
     */
    public final LinearLayout llBoard;
    public final LinearLayout llCanvas;
    public final LinearLayout llEraser;
    public final LinearLayout llTools;
    public final LinearLayout llMore;
    public final LinearLayout llPen;
    public final LinearLayout llGrid;
    public final FrameLayout flGrid;
    public final FrameLayout flStat;
    public final LinearLayout llRoot;
    /**
     * The tests tap these by adapter position; picking item 2 of rvBoard changes the drawing's
     * background colour.
     */
    public final RecyclerView rvBoard;
    public final RecyclerView rvCanvas;
    public final RecyclerView rvPen;
    /**
     * Typed as FCRecyclerview; the tests read its adapter's item count as the grid's cell count.
     */
    public final FCRecyclerview rvGrid;
    /**
     * setProgress does not call onStopTrackingTouch, so the tests fire it themselves after each
     * change.
     */
    public final SeekBar sbEraser;
    public final SeekBar sbPen;
    public final TextView tvTitle;
    public final RelativeLayout rlDraw;
    public final FrameLayout flDraw;
    public final ImageView ivTemplate;

    /**
     * findViewById searches root and its descendants. If an id's view is not of the field's class,
     * the assignment throws ClassCastException.
     */
    public ActivityNormalDrawBinding(View root) {
        drawingView = root.findViewById(R.id.drawingView);
        b = root.findViewById(R.id.v18c);
        c = root.findViewById(R.id.v18d);
        d = root.findViewById(R.id.v18e);
        e = root.findViewById(R.id.v18f);
        f = root.findViewById(R.id.v192);
        g = root.findViewById(R.id.v195);
        h = root.findViewById(R.id.v196);
        i = root.findViewById(R.id.v19b);
        ivPhoto = root.findViewById(R.id.ivPhoto);
        l = root.findViewById(R.id.v1a3);
        m = root.findViewById(R.id.v1a4);
        n = root.findViewById(R.id.v1a7);
        o = root.findViewById(R.id.v1a9);
        p = root.findViewById(R.id.v1aa);
        q = root.findViewById(R.id.v1ab);
        llBoard = root.findViewById(R.id.llBoard);
        llCanvas = root.findViewById(R.id.llCanvas);
        llEraser = root.findViewById(R.id.llEraser);
        llTools = root.findViewById(R.id.llTools);
        llMore = root.findViewById(R.id.llMore);
        llPen = root.findViewById(R.id.llPen);
        llGrid = root.findViewById(R.id.llGrid);
        flGrid = root.findViewById(R.id.flGrid);
        flStat = root.findViewById(R.id.flStat);
        llRoot = root.findViewById(R.id.llRoot);
        rvBoard = root.findViewById(R.id.rvBoard);
        rvCanvas = root.findViewById(R.id.rvCanvas);
        rvPen = root.findViewById(R.id.rvPen);
        rvGrid = root.findViewById(R.id.rvGrid);
        sbEraser = root.findViewById(R.id.sbEraser);
        sbPen = root.findViewById(R.id.sbPen);
        tvTitle = root.findViewById(R.id.tvTitle);
        rlDraw = root.findViewById(R.id.rlDraw);
        flDraw = root.findViewById(R.id.flDraw);
        ivTemplate = root.findViewById(R.id.ivTemplate);
    }
}
