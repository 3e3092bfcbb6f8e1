/*
 * Robolectric tests of the app's ad code. They cover how FullScreenAdManager spaces vertical-video
 * and interstitial ads, how AdActivity and AdFragment subclasses hear that their ads closed, and
 * how a banner is removed through DislikeDialog. The test instance registers on the default
 * EventBus before each test and counts AdDialogClosedEvent and AdClosedEvent in two fields. The
 * helpers compare a count before and after a call. An event that arrives during the call means no
 * ad was shown; a later one means an ad ran and closed when the looper ran. JUnit makes a new
 * instance per test, so both counts start at zero.
 */
package dong.man.juzu;

import static dong.man.juzu.AppRun.idle;
import static dong.man.juzu.AppRun.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;
import android.widget.ListAdapter;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;

import dong.man.juzu.ad.AdActivity;
import dong.man.juzu.ad.AdClosedEvent;
import dong.man.juzu.ad.AdConfig;
import dong.man.juzu.ad.AdDialogClosedEvent;
import dong.man.juzu.ad.AdFragment;
import dong.man.juzu.ad.AdSdkInitializer;
import dong.man.juzu.ad.DislikeDialog;
import dong.man.juzu.ad.FullScreenAdManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The app's own ad code, through the ad SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Counts of events received on this instance since registering, raised by the two on methods.
     */
    private int dialogClosed;
    private int adClosed;

    /**
     * Exposes the protected showAd and counts each onAdDialogClosed callback.
     */
    public static class Screen extends AdActivity {
        int dialogsClosed;

        @Override
        protected int getLayoutId() {
            return R.layout.activity_start_ui;
        }

        @Override
        protected void onAdDialogClosed() {
            dialogsClosed++;
        }

        void show() {
            showAd();
        }
    }

    /**
     * Exposes the protected showAdOrFinish and counts each onAdFinished callback.
     */
    public static class Page extends AdFragment {
        int finished;

        @Override
        protected int getLayoutId() {
            return R.layout.fragment_tab4;
        }

        @Override
        protected void onAdFinished() {
            finished++;
        }

        void showOrFinish() {
            showAdOrFinish();
        }
    }

    /**
     * EventBus delivers on the posting thread by default, so a post made during a call is counted
     * before that call returns.
     */
    @Subscribe
    public void on(AdDialogClosedEvent event) {
        dialogClosed++;
    }

    @Subscribe
    public void on(AdClosedEvent event) {
        adClosed++;
    }

    /** Ads on, as LauncherActivity leaves them after a config with status "1". */
    @Before
    public void adsOn() {
        // adFree and the code ids are set before AdSdkInitializer.init(), so the SDK starts with
        // ads on. Both counters are reset so each test's first call is counted from zero.
        AdConfig.adFree = false;
        AdConfig.setAppId("5120001");
        AdConfig.setFullScreenCodeId("947120002");
        AdConfig.setVerticalVideoCodeId("947120003");
        AdConfig.setBannerCodeId("947120004");
        AdConfig.verticalVideoCount = 0;
        AdConfig.interstitialCount = 0;
        AdSdkInitializer.init();
        // The default bus is shared by the whole process. unregister in @After keeps earlier test
        // instances from counting later events.
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /** Which of calls calls of run posted their event at once; an ad shown posts nothing then. */
    private List<Boolean> postsAtOnce(Runnable run, int calls, boolean dialog) {
        // One entry per call, true when that call raised the chosen counter before returning.
        List<Boolean> posted = new ArrayList<>();
        for (int i = 0; i < calls; i++) {
            int before = dialog ? dialogClosed : adClosed;
            run.run();
            posted.add((dialog ? dialogClosed : adClosed) > before);
        }
        return posted;
    }

    /**
     * Expected shape for a limit. For example, limit 2 with 7 calls gives i % 3 != 0: false, true,
     * true, false, true, true, false. So ads land on calls 0, 3 and 6, and the other calls post at
     * once.
     */
    private static List<Boolean> adEvery(int limit, int calls) {
        List<Boolean> expected = new ArrayList<>();
        for (int i = 0; i < calls; i++) {
            expected.add(i % (limit + 1) != 0);
        }
        return expected;
    }

    @Test
    public void adsComeOnTheFirstOfEveryLimitPlusOneCalls() {
        FullScreenAdManager manager = FullScreenAdManager.getInstance().setActivity(open(Screen.class));
        // Two full cycles plus one call, so exactly three ads fall in the run: at 0, limit+1 and
        // 2*(limit+1).
        int calls = 2 * (AdConfig.verticalVideoLimit + 1) + 1;
        assertEquals(adEvery(AdConfig.verticalVideoLimit, calls), postsAtOnce(manager::loadVerticalVideoAd, calls, true));
        calls = 2 * (AdConfig.interstitialLimit + 1) + 1;
        assertEquals(adEvery(AdConfig.interstitialLimit, calls), postsAtOnce(manager::showInterstitialAd, calls, false));
        int before = adClosed;
        // Running the looper lets the three interstitials that were shown close, and each close
        // posts one AdClosedEvent.
        idle(1);
        assertEquals("each interstitial shown closes with AdClosedEvent", before + 3, adClosed);

        // With adFree set, every call posts its event during the call, whatever the counters say.
        AdConfig.adFree = true;
        assertEquals(Arrays.asList(true, true), postsAtOnce(manager::loadVerticalVideoAd, 2, true));
        assertEquals(Arrays.asList(true, true), postsAtOnce(manager::showInterstitialAd, 2, false));
    }

    @Test
    public void pendingScreensAndPagesHearTheirAdsClose() {
        Screen screen = open(Screen.class);
        // The vertical video shown here closes while the looper runs, and the screen hears it
        // once.
        screen.show();
        idle(1);
        assertEquals("the video ad closed", 1, screen.dialogsClosed);
        // A later event not tied to a pending ad must not reach onAdDialogClosed again.
        EventBus.getDefault().post(new AdDialogClosedEvent());
        assertEquals(1, screen.dialogsClosed);
        // The counter is reset so the next call tries an ad. The empty code id makes that load
        // fail, and the screen must still hear a close.
        AdConfig.verticalVideoCount = 0;
        AdConfig.setVerticalVideoCodeId("");
        screen.show();
        idle(1);
        assertEquals("the video ad failed to load", 2, screen.dialogsClosed);

        Page page = new Page();
        // commitNow attaches the page at once, so it has a host activity before showOrFinish runs.
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // The first call finishes during the call. The second call finishes only after the looper
        // runs, when its ad closes.
        page.showOrFinish();
        assertEquals(1, page.finished);
        page.showOrFinish();
        assertEquals(1, page.finished);
        idle(1);
        assertEquals(2, page.finished);
        // A stray close event is ignored once the page has nothing pending.
        EventBus.getDefault().post(new AdClosedEvent());
        assertEquals(2, page.finished);
    }

    @Test
    public void bannerCanBeDislikedAway() {
        // With ads on, MainActivity's banner container holds exactly one ad view.
        MainActivity main = open(MainActivity.class);
        FrameLayout banner = main.findViewById(R.id.bannerView);
        assertEquals(1, banner.getChildCount());
        banner.getChildAt(0).performClick();
        DislikeDialog dislike = (DislikeDialog) ShadowDialog.getLatestDialog();
        assertTrue(dislike.isShowing());
        TTDislikeListView words = dislike.findViewById(R.id.lv_dislike_custom);
        ListAdapter adapter = words.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(((FilterWord) adapter.getItem(i)).getName());
        }
        // The dislike list must offer these four filter words in this order.
        assertEquals(Arrays.asList("不感兴趣", "看过了", "屏蔽此广告主", "屏蔽此类广告"), names);
        // Picking the word at position 2 dismisses the dialog and removes the banner view.
        words.performItemClick(null, 2, 2);
        assertFalse(dislike.isShowing());
        assertEquals(0, banner.getChildCount());
    }
}
