/*
 * Entry screen that gates the app on the agreement dialog. If the dialog appears, agreeing opens
 * LauncherActivity and disagreeing closes the app. If it is not shown, LauncherActivity opens at
 * once. Either way this screen finishes.
 */
package dong.man.juzu.activty;

import android.content.Intent;

import dong.man.juzu.R;
import dong.man.juzu.base.BaseActivity;
import dong.man.juzu.view.AgreementDialog;

public class StartActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initData() {
        // 检查是否需要显示协议弹窗
        boolean shown = AgreementDialog.showIfFirstLaunch(this, new AgreementDialog.AgreementListener() {
            @Override
            public void onAgree() {
                // 用户同意，启动主流程
                startActivity(new Intent(StartActivity.this, LauncherActivity.class));
                finish();
            }

            @Override
            public void onDisagree() {
                // 用户不同意，退出
                finish();
            }
        });

        // 未显示弹窗时直接启动主流程
        if (!shown) {
            // Each path finishes this screen after starting the launcher, so it never stays on the
            // back stack.
            startActivity(new Intent(StartActivity.this, LauncherActivity.class));
            finish();
        }
    }
}
