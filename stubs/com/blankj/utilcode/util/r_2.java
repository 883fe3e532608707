package com.blankj.utilcode.util;

import java.io.File;

/**
 * Stand-in under a short name that the code uses, handing on to utilcodex: the app's own files
 * folder, which is always writable, ending in a separator.
 */
public class r_2 {

    public static String b() {
        return PathUtils.getInternalAppFilesPath() + File.separator;
    }
}
