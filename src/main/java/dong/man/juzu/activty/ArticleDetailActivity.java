/*
 * Shows one article from a DataModel passed by start2: the model's title goes to the top bar and
 * its content is used as a page URL. loadArticle fetches that page with Jsoup on a background
 * thread and strips image sizing, link targets and several page blocks. It keeps only the article
 * container's HTML and posts it to the WebView on the main thread. Ads start as soon as loading
 * begins, without waiting for the article.
 */
package dong.man.juzu.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dong.man.juzu.R;
import dong.man.juzu.ad.AdActivity;
import dong.man.juzu.entity.DataModel;
import dong.man.juzu.view.ProgressWebView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;



    /**
     * Stores the model under the key "model", which initViews reads back with
     * getSerializableExtra.
     */
    public static void start2(Context context, DataModel model) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initViews() {

        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // This needs the "model" extra from start2; without it, model is null and the next line
        // throws.
        DataModel model = (DataModel) getIntent().getSerializableExtra("model");
        topBar.setTitle(model.getTitle());
        loadArticle(model.getContent());

        // Ads start right away, while the article is still loading on the worker thread.
        showAd();
        showBannerAd(bannerView);

    }


    // 下载文章页面，去掉样式、链接和无关区块后只把正文交给 WebView 显示
    private void loadArticle(final String url){

        // The dialog is shown before the worker starts, and both the success and the failure
        // branch dismiss it on the main thread.
        showLoading("加载中...");
        // The network fetch runs off the main thread, where Android rejects network access.
        Thread thread = new Thread(){
            @Override
            public void run() {
                super.run();

                try {

                    // On any failure the loading dialog goes and a tip tells that loading failed.
                    Document document = Jsoup.connect(url).get();
                    Elements elements = document.getElementsByTag("img");

                    for (Element element: elements) {

                        // Inline styles are removed first, so the 100% width and auto height set
                        // next decide the size and images fit the WebView width.
                        element.removeAttr("style");
                        element.attr("width","100%").attr("height","auto");

                    }

                    Elements links = document.getElementsByTag("a");
                    for (Element link: links) {
                        // With href removed, tapping a link in the WebView does not navigate
                        // anywhere.
                        link.removeAttr("href");
                    }

                    Elements rmElements = document.getElementsByClass("reply-read");
                    // If nothing has this class, the list is empty and remove does nothing.
                    if (rmElements!=null){
                        rmElements.remove();
                    }

                    // These removals must run before the container's HTML is taken as a string
                    // below, or the removed blocks would still appear.
                    document.select("div.d-play-list").remove();
                    document.select("i.iconfont").remove();
                    document.select("p.d-http").remove();
                    document.select("div.d-title d-nn").remove();
                    document.select("div.d-title").remove();

                    // Only the matching container's outer HTML is kept; if nothing matches, html
                    // is an empty string and the WebView shows a blank page.
                    String html = document.getElementsByClass("d-warp-left fl").toString();
                    // Posting through topBar moves the UI work back to the main thread, the only
                    // thread allowed to touch the dialog and the WebView.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {

                            dismissLoading();
                            webView.loadDataWithBaseURL(null,html,"text/html","utf-8",null);
                        }
                    });
                }catch (Exception e){
                    e.printStackTrace();
                    topBar.post(() -> {
                        dismissLoading();
                        showTip(topBar, "加载失败");
                    });
                }

            }
        };
        thread.start();
    }

}
