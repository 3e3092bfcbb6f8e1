/*
 * Shows an ArticleModel1 read from the "model" intent extra. Its name becomes the bar title, its
 * url field is shown as plain text in the content view, and its image is loaded with Glide. A
 * white back button finishes the activity, and the full-screen and banner ads start once the views
 * are filled.
 */
package dong.man.juzu.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dong.man.juzu.R;
import dong.man.juzu.ad.AdActivity;
import dong.man.juzu.entity.ArticleModel1;

public class ArticleDetailActivity1 extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tab2_ui;
    }

    @Override
    protected void initViews() {

        ArticleModel1 model = (ArticleModel1) getIntent().getSerializableExtra("model");
        topbar.setTitle(model.name);
        content.setText(model.url);
        // Tying Glide to this activity stops the load if the activity is destroyed first.
        Glide.with(this).load(model.img).into(img);
        topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(view -> onBackClick(view));

        showAd();
        showBannerAd(bannerView);

    }

    private void onBackClick(View v) {
        finish();
    }

}
