package dong.man.juzu;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import configserver.ConfigServer;

import dong.man.juzu.activty.LauncherActivity;
import dong.man.juzu.entity.ApiConfig;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helper: drives the app as its host would, one started activity after another. */
public final class AppRun {

    private AppRun() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Creates, starts and shows the activity that the intent names, then runs the main looper. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            idle(1);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static <T extends Activity> T open(Class<T> type) {
        return open(new Intent(app(), type));
    }

    public static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Taps the top bar's back button, which closes the screen. */
    public static void tapBack(Activity activity) {
        activity.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    /** Runs the main looper, pausing for background threads, until done holds or seconds pass. */
    public static void await(BooleanSupplier done, int seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Waits as await does until an activity is started, and gives its intent. */
    public static Intent awaitStart(int seconds) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null, seconds);
        return next[0];
    }

    /** Starts the config server stand-in where ApiConfig.baseUrl points, answering from json. */
    public static ConfigServer server(String json) throws IOException {
        File data = File.createTempFile("config", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), json.getBytes(StandardCharsets.UTF_8));
        return new ConfigServer(URI.create(ApiConfig.baseUrl).getPort(), data).start();
    }

    /** The launch with the shipped config (ads on), up to MainActivity. */
    public static MainActivity launchWithAds() throws Exception {
        ConfigServer server = new ConfigServer(URI.create(ApiConfig.baseUrl).getPort(),
                new File(ConfigServer.DEFAULT_DATA)).start();
        try {
            open(LauncherActivity.class);
            return open(awaitStart(20));
        } finally {
            server.stop();
        }
    }
}
