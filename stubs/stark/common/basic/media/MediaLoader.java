package stark.common.basic.media;

import android.database.Cursor;
import android.provider.MediaStore;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.bean.ImgBean;

/**
 * Stand-in for the outside library's media loader, which can't be had: the images that the
 * device's MediaStore holds, newest first.
 */
public class MediaLoader {

    public static List<ImgBean> loadImage() {
        List<ImgBean> images = new ArrayList<>();
        try (Cursor cursor = Utils.getApp().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                images.add(new ImgBean(cursor.getString(0)));
            }
        }
        return images;
    }
}
