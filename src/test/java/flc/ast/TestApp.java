package flc.ast;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.UtilsTransActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/** What the tests do as a user would: taps, strokes, looks at the screen and the toasts. */
public final class TestApp {

    /** Starts the app, taps a view of the home tab and returns the activity that the tap opened. */
    public static <T extends Activity> T openFromHome(Class<T> type, int viewId) {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(viewId).performClick();
        return open(type, home);
    }

    /** Sets up the activity that the given one started last. */
    public static <T extends Activity> T open(Class<T> type, Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        // A tap that opened another activity fails here rather than at a later cast.
        assertTrue(intent.getComponent().getClassName().equals(type.getName()));
        // setup() runs create, start and resume; idle() then runs queued layout.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The user's answer to the system's permission request, made from a transparent activity. */
    public static void answerPermissions(boolean grant) {
        Application app = RuntimeEnvironment.getApplication();
        // The permission request runs in the UtilsTransActivity started by the earlier tap. This
        // must follow that tap.
        UtilsTransActivity asking = Robolectric.buildActivity(UtilsTransActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
        // Dropped, so the next getNextStartedActivity() returns the app's own next screen.
        shadowOf(app).getNextStartedActivity(); // the system's permission screen
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) {
            // Granted before results are delivered, so permission checks inside the callback see
            // them.
            shadowOf(app).grantPermissions(request.requestedPermissions);
        }
        asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle();
    }

    /** Runs what the main thread has queued, layout passes included. */
    public static void idle() {
        // Advances the paused clock 100 ms, running everything due by then, delayed posts
        // included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 200 tries × 20 ms, about 4 s of real time. The sleep lets background threads
        // work, and idle() runs what they post.
        for (int tries = 0; tries < 200 && !condition.getAsBoolean(); tries++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    public static void tapItem(RecyclerView list, int position) {
        idle();
        // If the position is not laid out, the view holder is null and this throws
        // NullPointerException.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    public static String latestToast() {
        // Null when no toast was shown. Otherwise it reads the standard android.R.id.message view
        // of the toast.
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** A finger stroke on the view from (x1, y1) to (x2, y2). */
    public static void stroke(View view, float x1, float y1, float x2, float y2) {
        long time = SystemClock.uptimeMillis();
        // Down, move and up share one downTime. The move lands at the midpoint: (20,40) to
        // (200,40) moves through (110,40).
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    /** What the view shows, drawn as it is on the screen. */
    public static Bitmap screen(View view) {
        // The view must be laid out; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
