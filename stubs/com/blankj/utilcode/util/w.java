package com.blankj.utilcode.util;

/**
 * Stand-in under a short name that the code uses, handing on to utilcodex: is a permission granted?
 */
public class w {

    public static boolean c(String... permissions) {
        return PermissionUtils.isGranted(permissions);
    }
}
