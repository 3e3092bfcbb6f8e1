/*
 * Builds the settings screen: it sets the top bar title and sends taps on four entries, wired by
 * @OnClick, to other screens. The two privacy entries go through PrivacyActivity.start with a
 * number, while about and feedback build an explicit Intent that is started at the end only if one
 * was set.
 */
package dong.man.juzu.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dong.man.juzu.R;
import dong.man.juzu.activty.AboutActivity;
import dong.man.juzu.activty.FeedbackActivity;
import dong.man.juzu.activty.PrivacyActivity;
import dong.man.juzu.base.BaseFragment;

public class SettingFragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("我的");
    }

    @OnClick({R.id.policy, R.id.layoutPrivacy, R.id.layoutAbout, R.id.feedback})
    public void viewClick(View view) {
        // Stays null for the PrivacyActivity cases, which start their own screen, so the check
        // below skips startActivity for them.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.policy:
                PrivacyActivity.start(getContext(), 1);
                break;
            case R.id.layoutPrivacy:
                PrivacyActivity.start(getContext(), 0);
                break;
            case R.id.layoutAbout:
                intent = new Intent(getActivity(), AboutActivity.class);
                break;
            case R.id.feedback:
                intent = new Intent(getActivity(), FeedbackActivity.class);
                break;
            default:
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }
}
