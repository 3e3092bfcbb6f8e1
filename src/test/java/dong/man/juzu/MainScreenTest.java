/*
 * Robolectric tests of MainActivity's four tabs and what their lists open. Home introductions open
 * ArticleDetailActivity, wallpapers open ArticleDetailActivity1 and videos open SimplePlayer. One
 * test checks the banner and video ad after a full launch with ads. Every test starts ad-free;
 * only the ads test changes that, through AppRun.launchWithAds and the shipped config. tapItem is
 * the shared path: select a tab, run the looper, find that page's RecyclerView, click one holder
 * and return the next started intent. A local HttpServer serves the article page, and
 * ShadowMediaPlayer is given media info for the video's source.
 */
package dong.man.juzu;

import static dong.man.juzu.AppRun.app;
import static dong.man.juzu.AppRun.idle;
import static dong.man.juzu.AppRun.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.sun.net.httpserver.HttpServer;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import dong.man.juzu.activty.ArticleDetailActivity;
import dong.man.juzu.activty.ArticleDetailActivity1;
import dong.man.juzu.activty.SimplePlayer;
import dong.man.juzu.ad.AdConfig;
import dong.man.juzu.entity.ArticleModel1;
import dong.man.juzu.entity.DataModel;
import dong.man.juzu.entity.Tab2Model;
import dong.man.juzu.entity.VideoModel;
import dong.man.juzu.fragment.HomeFrament;
import dong.man.juzu.fragment.SettingFragment;
import dong.man.juzu.fragment.Tab2Frament;
import dong.man.juzu.fragment.Tab3Frament;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.util.DataSource;

/** The main screen's tabs and what each list opens. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void adFree() {
        // With ads off, the showAdOrFinish that follows each tap finishes at once and shows no ad
        // screen.
        AdConfig.adFree = true;
    }

    /**
     * Reads the title from the QMUI top bar under R.id.topbar in the given view tree.
     */
    static String title(View screen) {
        return ((QMUITopBarLayout) screen.findViewById(R.id.topbar)).getTopBar().getTitle().toString();
    }

    /** Shows tab i of a MainActivity and taps item position of that page's list. */
    private static Intent tapItem(MainActivity main, int tab, int position) {
        ((QMUITabSegment) main.findViewById(R.id.tabs)).selectTab(tab);
        // Lets the pager switch pages and the selected fragment create its view.
        idle(1);
        QMUIViewPager pager = main.findViewById(R.id.pager);
        assertEquals(tab, pager.getCurrentItem());
        // getView() is non-null only for the fragment the pager has attached, so this needs
        // getItem to return that same instance.
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.list);
        // findViewHolderForAdapterPosition is null for items not laid out, so position must be
        // among the visible cells.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(app()).getNextStartedActivity();
    }

    @Test
    public void fourTabsOverAPagerThatDoesNotSwipe() {
        MainActivity main = open(MainActivity.class);
        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        QMUIViewPager pager = main.findViewById(R.id.pager);
        // Tab labels and page classes are listed by index, in the order the tab segment holds
        // them.
        String[] labels = {"首页", "壁纸", "头像", "我的"};
        Class<?>[] pages = {HomeFrament.class, Tab2Frament.class, Tab3Frament.class, SettingFragment.class};
        assertEquals(4, tabs.getTabCount());
        // Walking from the last tab back means each selection moves the pager, and the loop ends
        // on the first tab.
        for (int i = 3; i >= 0; i--) {
            assertEquals(labels[i], tabs.getTab(i).getText());
            tabs.selectTab(i);
            idle(1);
            assertEquals(i, pager.getCurrentItem());
            assertTrue(pages[i].isInstance(((FragmentPagerAdapter) pager.getAdapter()).getItem(i)));
        }
        // A touch on the pager is not handled, so the user cannot swipe between pages.
        assertFalse(pager.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
        // Ad-free, the banner container stays empty.
        assertEquals(0, ((FrameLayout) main.findViewById(R.id.bannerView)).getChildCount());
    }

    @Test
    public void withAdsTheBannerShowsAndTheVideoAdRuns() throws Exception {
        // A full launch with the shipped config, so ads are on when MainActivity opens.
        MainActivity main = AppRun.launchWithAds();
        idle(1);
        assertEquals(1, ((FrameLayout) main.findViewById(R.id.bannerView)).getChildCount());
        // Opening the main screen counted one vertical video ad.
        assertEquals(1, AdConfig.verticalVideoCount);
        // Reads the private fullScreenAd field of the manager singleton by reflection, to see that
        // an ad was loaded. Renaming that field breaks this test.
        java.lang.reflect.Field loaded = dong.man.juzu.ad.FullScreenAdManager.class.getDeclaredField("fullScreenAd");
        loaded.setAccessible(true);
        assertNotNull(loaded.get(dong.man.juzu.ad.FullScreenAdManager.getInstance()));
    }

    @Test
    public void homeListsTheIntroductionsAndOpensTheArticle() throws Exception {
        MainActivity main = open(MainActivity.class);
        RecyclerView list = main.findViewById(R.id.list);
        // Row 1 is compared with entry 1 of the same fixed list.
        DataModel second = DataModel.getdata().get(1);
        assertEquals(DataModel.getdata().size(), list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(second.getTitle(), ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals(second.getDesString(), ((TextView) row.findViewById(R.id.desString)).getText().toString());
        // The row's image view must have a drawable set.
        assertNotNull(((ImageView) row.findViewById(R.id.img)).getDrawable());
        // Tab 0 is the home list; tapping row 1 must pass that row's model.
        Intent intent = tapItem(main, 0, 1);
        assertEquals(ArticleDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(second.getTitle(), ((DataModel) intent.getSerializableExtra("model")).getTitle());
    }

    @Test
    public void articleShowsTheCutDownPage() throws Exception {
        // The article screen keeps only the d-warp-left block. It drops its inner d-title, the
        // reply-read and d-http parts and the style. It sets images to width 100% and strips link
        // targets, as the assertions below check.
        String page = "<html><head><style>p{}</style></head><body><div class=\"d-title\">site</div>"
                + "<div class=\"d-warp-left fl\"><div class=\"d-title\">head</div><p>the story</p>"
                + "<img style=\"width:10px\" src=\"a.png\"><a href=\"http://example.com/\">more</a>"
                + "<div class=\"reply-read\">replies</div><p class=\"d-http\">source</p></div></body></html>";
        // Port 0 lets the system pick a free port, which the model's address reads back.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The handler waits on this latch, so the page cannot arrive before the test has seen the
        // loading dialog.
        CountDownLatch loadingSeen = new CountDownLatch(1);
        server.createContext("/", exchange -> {
            try {
                loadingSeen.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            byte[] body = page.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The image and description stay empty; the article screen needs only the title and the
        // content address.
        DataModel model = new DataModel("", "《灌篮高手》", "", "http://127.0.0.1:" + server.getAddress().getPort() + "/a.html");
        Intent intent = new Intent(app(), ArticleDetailActivity.class).putExtra("model", model);
        try {
            ArticleDetailActivity article = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
            assertEquals("《灌篮高手》", title(article.getWindow().getDecorView()));
            assertTrue(ShadowDialog.getLatestDialog() instanceof QMUITipDialog);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            // Releases the response now that the loading dialog has been checked.
            loadingSeen.countDown();
            ShadowWebView web = shadowOf((android.webkit.WebView) article.findViewById(R.id.webView));
            // The page is fetched off the main thread, so this waits until the cut-down HTML
            // reaches the WebView.
            AppRun.await(() -> web.getLastLoadDataWithBaseURL() != null, 20);
            String html = web.getLastLoadDataWithBaseURL().data;
            assertTrue(html, html.startsWith("<div class=\"d-warp-left fl\">") && html.contains("<p>the story</p>"));
            assertTrue(html, html.contains("width=\"100%\"") && html.contains("<a>more</a>"));
            assertFalse(html, html.contains("style") || html.contains("head") || html.contains("replies") || html.contains("source"));
            // The loading dialog is dismissed once the page is loaded.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            AppRun.tapBack(article);

            // The first child of the WebView is the progress bar ProgressWebView adds.
            android.webkit.WebView webView = article.findViewById(R.id.webView);
            View bar = ((android.view.ViewGroup) webView).getChildAt(0);
            // At 40 percent the bar shows; at 100 it is GONE.
            web.getWebChromeClient().onProgressChanged(webView, 40);
            assertEquals(View.VISIBLE, bar.getVisibility());
            web.getWebChromeClient().onProgressChanged(webView, 100);
            assertEquals(View.GONE, bar.getVisibility());
        } finally {
            server.stop(0);
        }

        // An address the test expects to fail to load.
        model = new DataModel("", "《灌篮高手》", "", "http://127.0.0.1:9/a.html");
        // Reuses the same intent with the model extra replaced.
        Robolectric.buildActivity(ArticleDetailActivity.class, intent.putExtra("model", model)).setup();
        AppRun.await(() -> Launch.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("加载失败"), 20);
        assertTrue(Launch.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("加载失败"));
        // Only the failure dialog is showing, so the loading dialog was dismissed on failure.
        assertEquals("the loading dialog is gone", 1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
    }

    @Test
    public void wallpaperOpensThePictureWithItsQuote() {
        // Item 2 of the same fixed list the wallpaper grid shows.
        Tab2Model item = Tab2Model.getData().get(2);
        Intent intent = tapItem(open(MainActivity.class), 1, 2);
        // Title goes to name, content to url and image to img.
        ArticleModel1 model = (ArticleModel1) intent.getSerializableExtra("model");
        assertEquals(item.title, model.name);
        assertEquals(item.content, model.url);
        assertEquals(item.img, model.img);
        ArticleDetailActivity1 detail = open(intent);
        assertEquals(item.title, title(detail.getWindow().getDecorView()));
        // The detail screen shows the content string as text under the title.
        assertEquals(item.content, ((TextView) detail.findViewById(R.id.content)).getText().toString());
        AppRun.tapBack(detail);
    }

    @Test
    public void wallpaperGridSpacesItsColumnsAndRows() {
        MainActivity main = open(MainActivity.class);
        ((QMUITabSegment) main.findViewById(R.id.tabs)).selectTab(1);
        idle(1);
        RecyclerView list = ((FragmentPagerAdapter) ((QMUIViewPager) main.findViewById(R.id.pager)).getAdapter()).getItem(1).getView().findViewById(R.id.list);
        RecyclerView.LayoutManager grid = list.getLayoutManager();
        // Per cell: left, right and top decoration sizes. The cells alternate columns, and the
        // second row (cells 2 and 3) gets 20 on top.
        int[][] offsets = {{0, 10, 0}, {10, 0, 0}, {0, 10, 20}, {10, 0, 20}};
        for (int i = 0; i < offsets.length; i++) {
            View cell = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(offsets[i][0], grid.getLeftDecorationWidth(cell));
            assertEquals(offsets[i][1], grid.getRightDecorationWidth(cell));
            assertEquals(offsets[i][2], grid.getTopDecorationHeight(cell));
        }
    }

    @Test
    public void videoPlaysAndBackLeavesFullScreenFirst() {
        // Video 1 of the same list the video grid shows.
        VideoModel video = VideoModel.getVideos().get(1);
        Intent intent = tapItem(open(MainActivity.class), 2, 1);
        assertEquals(SimplePlayer.class.getName(), intent.getComponent().getClassName());
        assertEquals(video.name, intent.getStringExtra("title"));
        assertEquals(video.rawId, intent.getStringExtra("rawId"));

        // Registers a 60000 ms duration and no preparation delay for the rawId source, so the
        // shadow player can prepare and start it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.rawId), new ShadowMediaPlayer.MediaInfo(60000, 0));
        ActivityController<SimplePlayer> controller = Robolectric.buildActivity(SimplePlayer.class, intent).setup();
        idle(1);
        SimplePlayer player = controller.get();
        NiceVideoPlayer view = player.findViewById(R.id.video_player);
        MediaPlayer media = view.getMediaPlayer();
        // Setting up the activity and running the looper starts playback.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(media).getState());
        assertEquals(video.name, title(player.getWindow().getDecorView()));

        ((View) view.getChildAt(1)).performClick();
        assertTrue(view.b());
        // This first back press is taken by the player and does not finish the activity.
        player.onBackPressed();
        assertFalse(view.b());
        assertFalse(player.isFinishing());
        // The top bar button does close the screen.
        AppRun.tapBack(player);
        // Pausing, stopping and destroying the activity moves the media player to END.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(media).getState());
    }
}
