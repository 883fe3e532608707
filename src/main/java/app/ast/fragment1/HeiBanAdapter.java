/*
 * Adapter for the board backgrounds, holding Integer drawable ids; selectedPos is the highlighted
 * index, written by NormalDrawActivity and starting at the first item.
 */
package app.ast.fragment1;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class HeiBanAdapter extends StkProviderMultiAdapter<Integer> {

    public int selectedPos = 0;

    public HeiBanAdapter() {
        addItemProvider(new AdapterItemProvider(this, 0));
    }
}
