/*
 * Drives the 我的 tab of MainActivity and the screens it leads to under Robolectric, using AppRun's
 * open, idle and tapBack helpers. One test clicks each settings row and reads the intents it
 * starts. The others open AboutActivity, FeedbackActivity and PrivacyActivity directly and check
 * their titles, text and dialogs, and the asset page and script each PrivacyActivity type gets.
 */
package dong.man.juzu;

import static dong.man.juzu.AppRun.app;
import static dong.man.juzu.AppRun.idle;
import static dong.man.juzu.AppRun.open;
import static dong.man.juzu.AppRun.tapBack;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import dong.man.juzu.activty.AboutActivity;
import dong.man.juzu.activty.FeedbackActivity;
import dong.man.juzu.activty.PrivacyActivity;
import dong.man.juzu.ad.AdConfig;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/** The 我的 tab and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void settingRowsOpenTheirScreens() {
        // Set before the activity is opened, so the value is already in place when MainActivity
        // starts.
        AdConfig.adFree = true;
        MainActivity main = open(MainActivity.class);
        ((QMUITabSegment) main.findViewById(R.id.tabs)).selectTab(3);
        idle(1);
        QMUIViewPager pager = main.findViewById(R.id.pager);
        // Index 3 is the same one passed to selectTab, so the view checked is the page of the tab
        // just selected.
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(3).getView();
        assertEquals("我的", MainScreenTest.title(page));
        int[] rows = {R.id.policy, R.id.layoutPrivacy, R.id.layoutAbout, R.id.feedback};
        Class<?>[] screens = {PrivacyActivity.class, PrivacyActivity.class, AboutActivity.class, FeedbackActivity.class};
        // The value -1 is also the default passed to getIntExtra below. For About and Feedback it
        // therefore passes whether the intent has no "type" extra or an explicit -1. The policy
        // row sends 1, which the last test shows is the 用户协议 page.
        int[] types = {1, 0, -1, -1};
        for (int i = 0; i < rows.length; i++) {
            page.findViewById(rows[i]).performClick();
            idle(1);
            // getNextStartedActivity takes the oldest intent off Robolectric's queue. Each pass of
            // the loop therefore reads exactly the intent its own click started, and the rows must
            // stay in the same order as screens and types.
            Intent intent = shadowOf(app()).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals(types[i], intent.getIntExtra("type", -1));
        }
    }

    @Test
    public void aboutShowsTheVersion() {
        AboutActivity about = open(AboutActivity.class);
        assertEquals("关于我们", MainScreenTest.title(about.getWindow().getDecorView()));
        assertEquals("V1.1", ((TextView) about.findViewById(R.id.version)).getText().toString());
        tapBack(about);
    }

    @Test
    public void feedbackSubmitTipsEmptiesAndCloses() {
        FeedbackActivity feedback = open(FeedbackActivity.class);
        assertEquals("建议反馈", MainScreenTest.title(feedback.getWindow().getDecorView()));
        EditText content = feedback.findViewById(R.id.etContent);
        content.setText("多一些动漫");
        feedback.findViewById(R.id.btnSubmit).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertTrue(Launch.texts(tip.getWindow().getDecorView()).contains("提交成功"));
        // Checked straight after the click with no idle, so clearing the text and finishing must
        // happen within the click itself.
        assertEquals("", content.getText().toString());
        assertTrue(feedback.isFinishing());

        // The first activity is already finishing, so back is tried on a new one.
        tapBack(open(FeedbackActivity.class));
    }

    @Test
    public void aSecondTipOrLoadingDialogReplacesTheFirst() {
        FeedbackActivity feedback = open(FeedbackActivity.class);
        feedback.showLoading("加载中...");
        Dialog firstLoading = ShadowDialog.getLatestDialog();
        // Only one dismissLoading follows two showLoading calls. Both dialogs being hidden
        // afterwards means the second call replaced the first rather than stacking on it.
        feedback.showLoading("加载中...");
        feedback.dismissLoading();
        assertFalse(firstLoading.isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        View content = feedback.findViewById(R.id.etContent);
        feedback.showTip(content, "提交成功");
        Dialog firstTip = ShadowDialog.getLatestDialog();
        feedback.showTip(content, "提交成功");
        // Neither tip is dismissed explicitly. The test relies on both being closed once idle(2)
        // has run.
        idle(2);
        assertFalse(firstTip.isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void policyPagesLoadFromAssetsAndGetTheNames() throws Exception {
        String[] titles = {"隐私政策", "用户协议", "购买须知"};
        String[] pages = {"privacy_policy.html", "user_agreement.html", "vip.html"};
        for (int type = 0; type < 3; type++) {
            PrivacyActivity privacy = open(new Intent(app(), PrivacyActivity.class).putExtra("type", type));
            assertEquals(titles[type], MainScreenTest.title(privacy.getWindow().getDecorView()));
            WebView webView = privacy.findViewById(R.id.webView);
            ShadowWebView web = shadowOf(webView);
            assertEquals("file:///android_asset/" + pages[type], web.getLastLoadedUrl());
            // Robolectric's WebView loads nothing, so the page-finished callback has to be invoked
            // by hand to reach the script call.
            web.getWebViewClient().onPageFinished(webView, web.getLastLoadedUrl());
            // The app name comes from R.string.app_name, so changing that string changes the
            // expected script.
            assertEquals("textModify('" + app().getString(R.string.app_name) + "')", web.getLastEvaluatedJavascript());
            try (InputStream in = app().getAssets().open(pages[type])) {
                String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                // This shows that the evaluated textModify call has a function defined in every
                // page. setCompany is only checked to exist.
                assertTrue(html.contains("function setCompany(name)") && html.contains("function textModify(name)"));
            }
            tapBack(privacy);
        }
    }
}
