package flc.ast.fragment3;

import app.ast.fragment1.MediaItemProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * String-path adapter for Fragment3's record list, registering one item provider built with 100
 * and one built with 3.
 */
public class RecordAdapter extends StkProviderMultiAdapter<String> {
    public RecordAdapter() {
        addItemProvider(new StkEmptyProvider<>(100));
        addItemProvider(new MediaItemProvider(3));
    }
}
