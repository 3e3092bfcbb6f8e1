/*
 * Sets the subclass layout, binds its views, then runs initViews and then initData. It keeps one
 * reference each to a loading dialog and a success tip, replacing each on every show and
 * cancelling both on destroy. Slide animations play on entry and on finish.
 */
package dong.man.juzu.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.b;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import dong.man.juzu.R;

public abstract class BaseActivity extends b {

    protected Activity activity;
    protected Context context;

    private QMUITipDialog loadingDialog;
    private QMUITipDialog tipDialog;

    protected abstract int getLayoutId();

    protected void initViews() {
    }

    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = BaseActivity.this;
        activity = BaseActivity.this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

        // The layout must be set before ButterKnife.bind, which looks up views in it. The hooks
        // run after binding so they can use the bound views.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initViews();
        initData();
    }


    public void showLoading(String message) {
        // Dismisses any earlier loading dialog first, since its reference is about to be
        // overwritten.
        dismissLoading();
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(message);
        loadingDialog = builder.create();
        loadingDialog.show();
    }


    public void showTip(View view, String msg) {
        dismissTipDialog();
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
        builder.setTipWord(msg);
        tipDialog = builder.create();
        tipDialog.show();

        // The tip closes itself after 1000 ms through a callback posted on the given view, so that
        // view should stay attached.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTipDialog();
            }
        }, 1000);
    }


    public void dismissLoading() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    private void dismissTipDialog() {
        if (null != tipDialog && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Set after super.finish so these animations replace the default exit transition.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != tipDialog) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (null != loadingDialog) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }
}
