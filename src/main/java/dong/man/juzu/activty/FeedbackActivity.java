/*
 * Shows a feedback form with a back button and a submit button. Submitting shows a success tip,
 * clears the text box and closes the screen.
 */
package dong.man.juzu.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dong.man.juzu.R;
import dong.man.juzu.base.BaseActivity;

public class FeedbackActivity extends BaseActivity {


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.etContent)
    EditText etContent;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("建议反馈");
        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.topbar_right_btn).setOnClickListener(view -> onBackClick(view));
    }

    @OnClick(R.id.btnSubmit)
    public void onViewClick(View view) {
        // Only the submit button is bound to this handler, and the entered text is cleared without
        // being read.
        if (view.getId() == R.id.btnSubmit) {
            showTip(etContent, "提交成功");
            etContent.setText("");
            finish();
        }
    }

    private void onBackClick(View v) {
        finish();
    }

}
