/*
 * Runs one launch of the app under Robolectric and prints a text dump of the screen it ends on.
 * launch follows the chain of started activities. texts collects visible text from a view tree
 * depth first; MainScreenTest also uses it to read a dialog's message.
 */
package dong.man.juzu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import configserver.ConfigServer;

import dong.man.juzu.entity.ApiConfig;

import java.io.File;
import java.net.BindException;
import java.net.URI;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start, not a test: `mvn -B test -Dtest=Launch` starts the config server stand-in (unless one
 * already listens on ApiConfig.baseUrl's port), launches the app from its launcher entry as a tap on
 * its icon would, lets the main looper run, follows each activity it starts, and prints where it
 * settles and what that screen shows. It presses nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        // server stays null when another process already holds the port, and only a server started
        // here is stopped at the end.
        ConfigServer server = null;
        try {
            server = new ConfigServer(URI.create(ApiConfig.baseUrl).getPort(), new File(ConfigServer.DEFAULT_DATA)).start();
        } catch (BindException e) {
            System.out.println("using the config server already on " + ApiConfig.baseUrl);
        }
        Application app = RuntimeEnvironment.getApplication();
        // The package's launcher intent, the same one a tap on the icon sends.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // Each pass builds and sets up the named activity and runs the main looper for ten
        // seconds. It then takes the next intent Robolectric recorded as started, and stops when
        // there is none. activity ends as the last one built.
        while (intent != null) {
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            intent = shadowOf(app).getNextStartedActivity();
        }
        // Also marks a screen that has already asked to finish.
        System.out.println("== settled on " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        System.out.println("screen:" + texts(activity.getWindow().getDecorView()));
        // Only the most recent dialog is printed, and only while it is showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:" + texts(dialog.getWindow().getDecorView()));
        }
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Walks the tree depth first, adding a top bar's title and the text of each shown, non-empty
     * TextView on its own indented line. For example, a shown group holding TextViews "a" and "b"
     * gives "\n  a\n  b".
     */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof QMUITopBarLayout) {
            out.append("\n  title: ").append(((QMUITopBarLayout) view).getTopBar().getTitle());
        }
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
