package com.blankj.utilcode.util;

import java.io.File;

/**
 * Stand-in under a short name that the code uses, handing on to utilcodex's FileUtils.
 */
public class j_2 {

    /** The file at a path, null for a blank path. */
    public static File g(String path) {
        return FileUtils.getFileByPath(path);
    }

    /** Makes the folder unless it is there. */
    public static boolean c(File dir) {
        return FileUtils.createOrExistsDir(dir);
    }

    /** Makes the file unless it is there. */
    public static boolean d(File file) {
        return FileUtils.createOrExistsFile(file);
    }

    /** Deletes a file or a folder with all it holds. */
    public static boolean e(File file) {
        return FileUtils.delete(file);
    }
}
