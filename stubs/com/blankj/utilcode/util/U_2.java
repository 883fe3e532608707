package com.blankj.utilcode.util;

/**
 * Stand-in under a short name that the code uses, handing on to utilcodex: a short toast.
 */
public class U_2 {

    public static void b(CharSequence text) {
        ToastUtils.showShort(text);
    }
}
