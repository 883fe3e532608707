/*
 * Adapter for the PaintColorItem swatches, used by both the pen and the canvas pickers.
 */
package app.ast.fragment1;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class PaintColorAdapter extends StkProviderMultiAdapter<PaintColorItem> {

    public PaintColorAdapter() {
        addItemProvider(new MediaItemProvider(1));
    }
}
