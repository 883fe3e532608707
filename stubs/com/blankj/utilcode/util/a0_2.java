package com.blankj.utilcode.util;

/**
 * Stand-in under a short name that the code uses, handing on to utilcodex: the blank-string test.
 */
public class a0_2 {

    public static boolean g(String s) {
        return StringUtils.isSpace(s);
    }
}
