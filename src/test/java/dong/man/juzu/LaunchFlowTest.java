/*
 * Robolectric tests of the launch path. StartActivity shows an AgreementDialog on each launch
 * until the user agrees, and agreeing starts LauncherActivity. LauncherActivity fetches a config
 * from a local server on ApiConfig.baseUrl's port, sets AdConfig and the ad and analytics SDKs
 * from it, then moves on to MainActivity. The tests shape the server's reply with ConfigServer,
 * using the shipped data or a given JSON string, or with a bare HttpServer that always answers
 * 500. Started screens are followed through Robolectric's record of started intents, and
 * background requests through AppRun.await.
 */
package dong.man.juzu;

import static dong.man.juzu.AppRun.app;
import static dong.man.juzu.AppRun.awaitStart;
import static dong.man.juzu.AppRun.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.umeng.commonsdk.UMConfigure;

import configserver.ConfigServer;

import dong.man.juzu.activty.LauncherActivity;
import dong.man.juzu.activty.PrivacyActivity;
import dong.man.juzu.activty.StartActivity;
import dong.man.juzu.ad.AdConfig;
import dong.man.juzu.ad.AdSdkInitializer;
import dong.man.juzu.entity.ApiConfig;
import dong.man.juzu.view.AgreementDialog;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** From a tap on the icon, through the agreement and the config server, to MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {

    /**
     * Opens the activity named by the package's launcher intent, as a tap on the icon would. The
     * generic open casts it to StartActivity.
     */
    private static StartActivity launchFromIcon() {
        return open(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
    }

    /**
     * Each launch shows a new dialog, so this always reads the latest one.
     */
    private static AgreementDialog agreement() {
        return (AgreementDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void agreementShowsOnEachLaunchUntilAgreed() {
        // Until the user agrees, the start screen stays open and starts nothing.
        StartActivity first = launchFromIcon();
        assertTrue(agreement().isShowing());
        assertTrue(((TextView) agreement().findViewById(R.id.message)).getText().toString().startsWith("请您先阅读并了解《用户协议》和《隐私政策》"));
        assertFalse(first.isFinishing());
        assertNull(shadowOf(app()).getNextStartedActivity());

        // Backing out of the dialog does not count as agreeing: the next launch shows another,
        // different dialog.
        agreement().onBackPressed();
        AgreementDialog shown = agreement();
        StartActivity second = launchFromIcon();
        assertNotSame(shown, agreement());
        assertTrue(agreement().isShowing());
        assertNull(shadowOf(app()).getNextStartedActivity());
        agreement().findViewById(R.id.positive).performClick();
        assertTrue(second.isFinishing());
        // Drains the LauncherActivity intent from the agreement, so the third launch's check reads
        // its own intent.
        shadowOf(app()).getNextStartedActivity();

        StartActivity third = launchFromIcon();
        // Once the user has agreed, a launch goes straight to LauncherActivity without a dialog.
        assertEquals(LauncherActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(third.isFinishing());
    }

    @Test
    public void agreementLinksOpenTheAgreementAndThePolicy() {
        launchFromIcon();
        TextView message = agreement().findViewById(R.id.message);
        Spanned text = (Spanned) message.getText();
        // The +1 steps inside each bracketed link, so getSpans over one character finds that
        // link's ClickableSpan.
        int[] linkStarts = {text.toString().indexOf("《用户协议》") + 1, text.toString().indexOf("《隐私政策》") + 1};
        // The user agreement opens PrivacyActivity with type 1 and the privacy policy with type 0.
        int[] types = {1, 0};
        for (int i = 0; i < 2; i++) {
            text.getSpans(linkStarts[i], linkStarts[i] + 1, ClickableSpan.class)[0].onClick(message);
            Intent intent = shadowOf(app()).getNextStartedActivity();
            assertEquals(PrivacyActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(types[i], intent.getIntExtra("type", -1));
        }
    }

    @Test
    public void agreeStartsTheLauncherAndDisagreeCloses() {
        StartActivity start = launchFromIcon();
        agreement().findViewById(R.id.positive).performClick();
        assertFalse(agreement().isShowing());
        assertEquals(LauncherActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());

        // Clearing these preferences, mode 0 being private, brings the dialog back as on a first
        // launch.
        app().getSharedPreferences("LuckyPrivacy", 0).edit().clear().commit();
        start = launchFromIcon();
        // Refusing finishes the start screen, starts nothing, and leaves the next launch asking
        // again.
        agreement().findViewById(R.id.negtive).performClick();
        assertTrue(start.isFinishing());
        assertNull(shadowOf(app()).getNextStartedActivity());
        AgreementDialog refused = agreement();
        launchFromIcon();
        assertNotSame(refused, agreement());
        assertTrue(agreement().isShowing());
    }

    @Test
    public void serverConfigTurnsAdsOnAndTheSplashLeadsToMain() throws Exception {
        // Serves the shipped config data on the port ApiConfig.baseUrl names.
        ConfigServer server = new ConfigServer(URI.create(ApiConfig.baseUrl).getPort(),
                new java.io.File(ConfigServer.DEFAULT_DATA)).start();
        try {
            LauncherActivity launcher = open(LauncherActivity.class);
            FrameLayout splash = launcher.findViewById(R.id.splash_container);
            // The config request runs off the main thread, so this loops the looper until the
            // splash ad view appears or 20 seconds pass.
            AppRun.await(() -> splash.getChildCount() > 0, 20);
            assertEquals(1, splash.getChildCount());
            assertFalse(AdConfig.adFree);
            // These ids come from the shipped config data.
            assertEquals("887120001", AdConfig.getRewardCodeId());
            assertEquals("947120002", AdConfig.getFullScreenCodeId());
            assertEquals("947120003", AdConfig.getVerticalVideoCodeId());
            assertEquals("947120004", AdConfig.getBannerCodeId());
            // The config also starts the analytics SDK and builds the ad manager.
            assertTrue(UMConfigure.getInitStatus());
            assertNotNull(AdSdkInitializer.getAdManager());
            // After the splash, the launcher starts MainActivity and finishes itself.
            assertEquals(MainActivity.class.getName(), awaitStart(20).getComponent().getClassName());
            assertTrue(launcher.isFinishing());
        } finally {
            server.stop();
        }
    }

    @Test
    public void otherStatusOrUnknownKeyLaunchesAdFree() throws Exception {
        // The first entry has status "0". The second is keyed by a package name other than this
        // app's. Both must end ad-free.
        String[] configs = {
            "{\"dong.man.juzu\":{\"code\":200,\"msg\":\"ok\",\"obj\":{\"appName\":\"5120001\",\"status\":\"0\",\"huawei\":\"1\"}}}",
            "{\"another.app\":{\"code\":200,\"msg\":\"ok\",\"obj\":{\"appName\":\"5120001\",\"status\":\"1\"}}}"};
        for (String config : configs) {
            ConfigServer server = AppRun.server(config);
            try {
                // Reset before each launch so the assertion shows that launch set adFree itself.
                AdConfig.adFree = false;
                open(LauncherActivity.class);
                assertEquals(MainActivity.class.getName(), awaitStart(20).getComponent().getClassName());
                assertTrue(AdConfig.adFree);
            } finally {
                server.stop();
            }
        }
    }

    @Test
    public void splashErrorStillLeadsToMain() throws Exception {
        // This config carries only appName and status "1", without the ad code ids.
        ConfigServer server = AppRun.server("{\"dong.man.juzu\":{\"code\":200,\"msg\":\"ok\",\"obj\":{\"appName\":\"5120001\",\"status\":\"1\"}}}");
        try {
            LauncherActivity launcher = open(LauncherActivity.class);
            assertEquals(MainActivity.class.getName(), awaitStart(20).getComponent().getClassName());
            assertFalse(AdConfig.adFree);
            // No splash view is added, yet ads stay on and MainActivity still starts.
            assertEquals(0, ((FrameLayout) launcher.findViewById(R.id.splash_container)).getChildCount());
        } finally {
            server.stop();
        }
    }

    @Test
    public void failedRequestIsTriedThreeTimesThenLaunchesAdFree() throws Exception {
        // With nothing listening on the port, the launch still reaches MainActivity and turns ads
        // off.
        AdConfig.adFree = false;
        open(LauncherActivity.class);
        assertEquals("no server listening", MainActivity.class.getName(), awaitStart(20).getComponent().getClassName());
        assertTrue(AdConfig.adFree);

        AtomicInteger requests = new AtomicInteger();
        // Binds the port ApiConfig.baseUrl uses, and answers every request with 500 and no body
        // (length -1).
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(ApiConfig.baseUrl).getPort()), 0);
        failing.createContext("/", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        try {
            open(LauncherActivity.class);
            assertEquals(MainActivity.class.getName(), awaitStart(20).getComponent().getClassName());
            // The launcher makes exactly three requests before giving up.
            assertEquals(3, requests.get());
            assertTrue(AdConfig.adFree);
        } finally {
            // Stops with no delay so the port is free for later tests.
            failing.stop(0);
        }
    }
}
