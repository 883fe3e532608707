/*
 * Adapter for the image grid in PhotoSelActivity, built with 3, the same number as that grid's
 * columns, plus an empty-state provider and one item provider.
 */
package app.ast.fragment1;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.bean.ImgBean;

public class ImgAdapter extends StkProviderMultiAdapter<ImgBean> {

    public ImgAdapter() {
        super(3);
        addItemProvider(new StkEmptyProvider<ImgBean>(108));
        addItemProvider(new MediaItemProvider(0));
    }
}
