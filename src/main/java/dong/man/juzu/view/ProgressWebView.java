package dong.man.juzu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * A WebView with a ProgressView bar along its top edge that follows the page's load progress and
 * hides once the page has loaded.
 */
public class ProgressWebView extends WebView {

    private final ProgressView progressView;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressView = new ProgressView(context);
        addView(progressView, new LayoutParams(LayoutParams.MATCH_PARENT, 8, 0, 0));
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressView.setVisibility(newProgress >= 100 ? GONE : VISIBLE);
                progressView.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });
    }
}
