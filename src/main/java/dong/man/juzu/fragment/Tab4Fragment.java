/*
 * Supplies the fragment_tab4 layout, with a top bar and a list, to AdFragment. initView only sets
 * the top bar title, and both ad hooks are left empty.
 */
package dong.man.juzu.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dong.man.juzu.R;
import dong.man.juzu.ad.AdFragment;

public class Tab4Fragment extends AdFragment {


    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initView() {
        topbar.setTitle("语录");
    }

    @Override
    protected void onAdFinished() {

    }

    @Override
    protected void onAdDialogClosed() {

    }
}
