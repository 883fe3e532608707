/*
 * Permission callback for Fragment1: when access is granted it starts PhotoSelActivity through the
 * fragment it holds, and on denial, even a permanent one, it does nothing.
 */
package app.ast.fragment1;

import stark.common.basic.utils.StkPermissionHelper;

public final class FragmentPermissionCallback extends StkPermissionHelper.ACallback {
    public final Fragment1 fragment;

    public FragmentPermissionCallback(Fragment1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGranted() {
        fragment.startActivity(PhotoSelActivity.class);
    }

    @Override
    public final void onDenied(boolean isAlwaysDenied) {
    }
}
