package com.stark.more.about;

import com.stark.more.entity.AboutItem;

import app.ast.fragment1.AdapterItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Stand-in for the outside library's about-page adapter, which can't be had: the rows are drawn by
 * the app's AdapterItemProvider of type 2.
 */
public class DefAboutItemAdapter extends StkProviderMultiAdapter<AboutItem> {

    public DefAboutItemAdapter() {
        addItemProvider(new AdapterItemProvider(this, 2));
    }

    /** The number of rows, headers and footers left out. */
    public int getRealDataCount() {
        return getData().size();
    }
}
