package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

/**
 * Binding of layout fragment_3, written by hand in place of the data-binding compiler's.
 */
public class Fragment3Binding {
    public final EditText a;
    public final TextView b;
    public final TextView c;
    public final TextView d;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final FrameLayout h;
    public final LinearLayout i;
    public final LinearLayout j;
    public final LinearLayout k;
    public final RecyclerView l;
    public final TextView m;
    public final TextView n;
    public final TextView o;
    public final TextView p;
    public final TextView q;

    public Fragment3Binding(View root) {
        a = root.findViewById(R.id.etName);
        b = root.findViewById(R.id.ivClose);
        c = root.findViewById(R.id.tvCancel);
        d = root.findViewById(R.id.tvClearAll);
        e = root.findViewById(R.id.tvDelete);
        f = root.findViewById(R.id.tvEdit);
        g = root.findViewById(R.id.tvEmpty);
        h = root.findViewById(R.id.flStat);
        i = root.findViewById(R.id.llConfirm);
        j = root.findViewById(R.id.llSheet);
        k = root.findViewById(R.id.llRename);
        l = root.findViewById(R.id.rvRecord);
        m = root.findViewById(R.id.tvRename);
        n = root.findViewById(R.id.tvSave);
        o = root.findViewById(R.id.tvSure);
        p = root.findViewById(R.id.tvSureCancel);
        q = root.findViewById(R.id.tvTip);
    }
}
