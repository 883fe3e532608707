/*
 * Binds rows for four list kinds chosen by type: selectable images loaded with Glide, colour
 * swatches, drawable thumbnails, and file rows with name and modification time. getLayoutId picks
 * the layout for the same type, so the view ids used in convert must exist in that layout.
 */
package app.ast.fragment1;

import android.widget.ImageView;

import com.blankj.utilcode.util.a0_2;
import com.blankj.utilcode.util.j_2;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;

import flc.ast.R;

import stark.common.basic.media.bean.ImgBean;
import stark.common.basic.utils.TimeUtil;

public final class MediaItemProvider extends BaseItemProvider {
    public final int type;

    public MediaItemProvider(int type) {
        this.type = type;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        switch (this.type) {
            case 0:
                ImgBean imgBean = (ImgBean) obj;
                // The icon reflects the bean's own selected flag, and the provider keeps no
                // selection state itself.
                baseViewHolder.setImageResource(R.id.item_iv_prop_hb, imgBean.isSelected() ? R.drawable.ic_selected : R.drawable.ic_unselected);
                Glide.with(getContext()).load(imgBean.getPath()).into((ImageView) baseViewHolder.getView(R.id.item_iv));
                return;
            case 1:
                PaintColorItem paintColorItem = (PaintColorItem) obj;
                // color holds a colour resource id, which is resolved through the context's
                // resources before it is applied.
                baseViewHolder.setBackgroundColor(R.id.itemColor, getContext().getResources().getColor(paintColorItem.color));
                baseViewHolder.setVisible(R.id.itemSelColor, paintColorItem.selected);
                return;
            case 2:
                // The item itself is the drawable resource id.
                baseViewHolder.setImageResource(R.id.item_iv, ((Integer) obj).intValue());
                return;
            default:
                String path = (String) obj;
                Glide.with(getContext()).load(path).into((ImageView) baseViewHolder.getView(R.id.item_iv));
                // file name is the part after the last separator, empty for a blank path
                String fileName;
                if (a0_2.g(path)) {
                    fileName = "";
                } else {
                    // For example, "/x/y/pic.png" gives "pic.png", while a path with no separator,
                    // such as "pic.png", is shown whole.
                    int lastIndexOf = path.lastIndexOf(File.separator);
                    if (lastIndexOf == -1) {
                        fileName = path;
                    } else {
                        fileName = path.substring(lastIndexOf + 1);
                    }
                }
                baseViewHolder.setText(R.id.itemFileName, fileName);
                // j_2.g may yield null, and the time is then formatted from -1L instead of a real
                // modification time.
                File file = j_2.g(path);
                baseViewHolder.setText(R.id.itemFileTime, TimeUtil.timeByPattern(file == null ? -1L : file.lastModified(), "yyyy.MM.dd HH:mm"));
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
            case 2:
            default:
                return 1;
        }
    }

    @Override
    public final int getLayoutId() {
        switch (this.type) {
            case 0:
                return R.layout.item_media_img;
            case 1:
                return R.layout.item_color_picker;
            case 2:
                return R.layout.item_jbh;
            default:
                return R.layout.item_file;
        }
    }
}
