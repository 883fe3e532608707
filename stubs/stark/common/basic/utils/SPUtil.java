package stark.common.basic.utils;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Stand-in for the outside library's preference helper, which can't be had: strings in the app's
 * default shared preferences.
 */
public class SPUtil {

    public static String getString(Context context, String key, String defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
