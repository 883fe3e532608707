/*
 * Handles the permission result for NormalDrawActivity: on grant it starts the save through
 * startSave, and on denial it does nothing, so nothing is saved.
 */
package app.ast.fragment1;

import stark.common.basic.utils.StkPermissionHelper;

public final class PermissionCallback extends StkPermissionHelper.ACallback {
    public final NormalDrawActivity activity;

    public PermissionCallback(NormalDrawActivity normalDrawActivity) {
        this.activity = normalDrawActivity;
    }

    @Override
    public final void onGranted() {
        NormalDrawActivity.startSave(this.activity);
    }

    @Override
    public final void onDenied(boolean flag) {
    }
}
