/*
 * Holds the record tab's views, each looked up once by the id of the same name under the
 * fragment's root.
 */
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
    public final EditText etName;
    /**
     * Declared as TextView; the field type must match the view's class in the layout, or the
     * assignment below throws ClassCastException.
     */
    public final TextView ivClose;
    public final TextView tvCancel;
    public final TextView tvClearAll;
    public final TextView tvDelete;
    public final TextView tvEdit;
    public final TextView tvEmpty;
    public final FrameLayout flStat;
    public final LinearLayout llConfirm;
    public final LinearLayout llSheet;
    public final LinearLayout llRename;
    /**
     * The save test opens the record tab afterwards and expects exactly one item in this list's
     * adapter.
     */
    public final RecyclerView rvRecord;
    public final TextView tvRename;
    public final TextView tvSave;
    public final TextView tvSure;
    public final TextView tvSureCancel;
    public final TextView tvTip;

    /**
     * An id missing from the inflated layout leaves its field null. That shows only as a
     * NullPointerException on first use.
     */
    public Fragment3Binding(View root) {
        etName = root.findViewById(R.id.etName);
        ivClose = root.findViewById(R.id.ivClose);
        tvCancel = root.findViewById(R.id.tvCancel);
        tvClearAll = root.findViewById(R.id.tvClearAll);
        tvDelete = root.findViewById(R.id.tvDelete);
        tvEdit = root.findViewById(R.id.tvEdit);
        tvEmpty = root.findViewById(R.id.tvEmpty);
        flStat = root.findViewById(R.id.flStat);
        llConfirm = root.findViewById(R.id.llConfirm);
        llSheet = root.findViewById(R.id.llSheet);
        llRename = root.findViewById(R.id.llRename);
        rvRecord = root.findViewById(R.id.rvRecord);
        tvRename = root.findViewById(R.id.tvRename);
        tvSave = root.findViewById(R.id.tvSave);
        tvSure = root.findViewById(R.id.tvSure);
        tvSureCancel = root.findViewById(R.id.tvSureCancel);
        tvTip = root.findViewById(R.id.tvTip);
    }
}
