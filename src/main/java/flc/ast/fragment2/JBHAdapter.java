/*
 * Grid adapter of drawable ids. Its items are bound by MediaItemProvider type 2, which sets each
 * id as the image, alongside an StkEmptyProvider created with 90.
 */
package flc.ast.fragment2;

import app.ast.fragment1.MediaItemProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class JBHAdapter extends StkProviderMultiAdapter<Integer> {
    public JBHAdapter() {
        super(3);
        addItemProvider(new StkEmptyProvider(90));
        addItemProvider(new MediaItemProvider(2));
    }
}
