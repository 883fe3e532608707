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
    public final DrawingView a;
    public final TextView b;
    public final TextView c;
    public final ImageView d;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public final ImageView k;
    public final TextView l;
    public final TextView m;
    public final TextView n;
    public final TextView o;
    public final ImageView p;
    public final ImageView q;
    public final LinearLayout r;
    public final LinearLayout s;
    public final LinearLayout t;
    public final LinearLayout u;
    public final LinearLayout v;
    public final LinearLayout w;
    public final LinearLayout x;
    public final FrameLayout y;
    public final FrameLayout z;
    public final LinearLayout A;
    public final RecyclerView B;
    public final RecyclerView C;
    public final RecyclerView D;
    public final FCRecyclerview E;
    public final SeekBar F;
    public final SeekBar G;
    public final TextView H;
    public final RelativeLayout rlDraw;
    public final FrameLayout flDraw;
    public final ImageView ivTemplate;

    public ActivityNormalDrawBinding(View root) {
        a = root.findViewById(R.id.drawingView);
        b = root.findViewById(R.id.v18c);
        c = root.findViewById(R.id.v18d);
        d = root.findViewById(R.id.v18e);
        e = root.findViewById(R.id.v18f);
        f = root.findViewById(R.id.v192);
        g = root.findViewById(R.id.v195);
        h = root.findViewById(R.id.v196);
        i = root.findViewById(R.id.v19b);
        k = root.findViewById(R.id.ivPhoto);
        l = root.findViewById(R.id.v1a3);
        m = root.findViewById(R.id.v1a4);
        n = root.findViewById(R.id.v1a7);
        o = root.findViewById(R.id.v1a9);
        p = root.findViewById(R.id.v1aa);
        q = root.findViewById(R.id.v1ab);
        r = root.findViewById(R.id.llBoard);
        s = root.findViewById(R.id.llCanvas);
        t = root.findViewById(R.id.llEraser);
        u = root.findViewById(R.id.llTools);
        v = root.findViewById(R.id.llMore);
        w = root.findViewById(R.id.llPen);
        x = root.findViewById(R.id.llGrid);
        y = root.findViewById(R.id.flGrid);
        z = root.findViewById(R.id.flStat);
        A = root.findViewById(R.id.llRoot);
        B = root.findViewById(R.id.rvBoard);
        C = root.findViewById(R.id.rvCanvas);
        D = root.findViewById(R.id.rvPen);
        E = root.findViewById(R.id.rvGrid);
        F = root.findViewById(R.id.sbEraser);
        G = root.findViewById(R.id.sbPen);
        H = root.findViewById(R.id.tvTitle);
        rlDraw = root.findViewById(R.id.rlDraw);
        flDraw = root.findViewById(R.id.flDraw);
        ivTemplate = root.findViewById(R.id.ivTemplate);
    }
}
