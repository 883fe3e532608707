/*
 * Binds list rows for three adapters, picked by the type given at construction: a background image
 * with a selection marker, a fixed-size image, or a titled row with a divider. The same type value
 * chooses both the layout in getLayoutId and the binding in convert. convert casts the adapter to
 * the class that type expects, so a mismatched pair throws ClassCastException on the first bind.
 */
package app.ast.fragment1;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.more.about.DefAboutItemAdapter;
import com.stark.more.entity.AboutItem;

import flc.ast.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public final class AdapterItemProvider extends BaseItemProvider {
    public final int type;
    public final StkProviderMultiAdapter adapter;

    public AdapterItemProvider(StkProviderMultiAdapter stkProviderMultiAdapter, int type) {
        super();
        this.type = type;
        this.adapter = stkProviderMultiAdapter;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        switch (this.type) {
            case 0:
                baseViewHolder.setImageResource(R.id.item_bg, ((Integer) obj).intValue());
                // The marker shows only on the row whose position equals the adapter's
                // selectedPos; every other row hides it.
                baseViewHolder.setVisible(R.id.item_iv_prop_hb, baseViewHolder.getAdapterPosition() == ((HeiBanAdapter) this.adapter).selectedPos);
                return;
            case 1:
                ((ImageView) baseViewHolder.getView(R.id.item_iv)).setLayoutParams(new RelativeLayout.LayoutParams(((TZGAdapter) this.adapter).itemWidth, ((TZGAdapter) this.adapter).itemHeight));
                return;
            default:
                baseViewHolder.setText(R.id.item_item_name, ((AboutItem) obj).getTitle());
                // no divider below the last item
                baseViewHolder.setVisible(R.id.line, baseViewHolder.getAdapterPosition() != ((DefAboutItemAdapter) this.adapter).getRealDataCount() - 1);
                return;
        }
    }

    /**
     * Every type reports view type 1.
     */
    @Override
    public final int getItemViewType() {
        switch (this.type) {
            case 0:
            case 1:
            default:
                return 1;
        }
    }

    @Override
    public final int getLayoutId() {
        switch (this.type) {
            case 0:
                return R.layout.item_prop_help;
            case 1:
                return R.layout.item_hua_bi_dlg_hb;
            default:
                return R.layout.item_def_about;
        }
    }
}
