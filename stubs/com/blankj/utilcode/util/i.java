package com.blankj.utilcode.util;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import java.io.File;

/**
 * Stand-in under a short name that the code uses, handing on to utilcodex: the app, dp to px, a
 * view drawn to a bitmap, a bitmap saved as a PNG file, and a saved image announced to the media
 * scanner.
 */
public class i {

    public static Application i() {
        return Utils.getApp();
    }

    public static int e(float dp) {
        return ConvertUtils.dp2px(dp);
    }

    public static Bitmap F(View view) {
        return ImageUtils.view2Bitmap(view);
    }

    public static boolean C(Bitmap bitmap, File file) {
        return ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG);
    }

    public static void D(Uri uri) {
        Utils.getApp().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
    }
}
