/*
 * Its view-building override inflates the subclass layout, binds views to this fragment, runs
 * initView and then initData, and returns the view. Any dialogs still held are cancelled on
 * destroy.
 */
package dong.man.juzu.base;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseFragment extends QMUIFragment {
    private QMUITipDialog loadingDialog;
    private QMUITipDialog tipDialog;

    @Override
    protected View N() {
        // Inflating with a null parent means the root element's layout parameters are not applied.
        View view = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }


    protected void initView() {

    }

    protected abstract int getLayoutId();

    protected void initData() {
    }

    @Override
    public void onDestroy() {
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
