/*
 * Adapter for the practice-grid cells; it passes the column count to its base and holds the square
 * cell size that setTZGItemSize writes.
 */
package app.ast.fragment1;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class TZGAdapter extends StkProviderMultiAdapter<Object> {

    public int itemWidth;
    public int itemHeight;

    public TZGAdapter(int spanCount) {
        super(spanCount);
    }
}
