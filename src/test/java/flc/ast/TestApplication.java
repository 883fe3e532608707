package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The app as each test starts it. On a device utilcodex is set up by its provider when the process
 * starts; Robolectric starts a new application for each test in the same process, so it is set up
 * here, as that provider does.
 */
public class TestApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // After super.onCreate(), so utilcodex holds this application before any test code runs.
        Utils.init(this);
    }
}
