/*
 * Shows a static about screen: it sets the bar title, adds a back button that finishes the
 * activity, and shows a fixed version label.
 */
package dong.man.juzu.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dong.man.juzu.R;
import dong.man.juzu.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;


    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;

    }

    @Override
    protected void initViews() {
        topBar.setTitle("关于我们");
        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.topbar_right_btn).setOnClickListener(view -> onBackClick(view));
        // This is a fixed string, not read from the installed package info.
        version.setText("V1.1");
    }

    private void onBackClick(View v) {
        finish();
    }

}
