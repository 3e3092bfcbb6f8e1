/*
 * Shows a vertical list of DataModel entries under a titled top bar and opens
 * ArticleDetailActivity for a tapped entry. initView relies on topbar and list already being
 * bound, then sets the title, builds the adapter from DataModel.getdata() and attaches the click
 * handler. Each tap also calls showAdOrFinish from AdFragment.
 */
package dong.man.juzu.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dong.man.juzu.R;
import dong.man.juzu.adapter.DataModelAdapter;
import dong.man.juzu.activty.ArticleDetailActivity;
import dong.man.juzu.ad.AdFragment;
import dong.man.juzu.entity.DataModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class HomeFrament extends AdFragment {


    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    private DataModelAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initView() {
        topbar.setTitle("动漫介绍");

        adapter = new DataModelAdapter(DataModel.getdata());

        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // The adapter was built from DataModel.getdata(), so the item at the tapped
                // position is cast back to DataModel.
                DataModel item = (DataModel) baseQuickAdapter.getItem(position);
                ArticleDetailActivity.start2(getContext(), item);
                showAdOrFinish();
            }
        });
    }

    /**
     * Both ad hooks are left empty, so this screen does no extra work on them.
     */
    @Override
    protected void onAdFinished() {

    }

    @Override
    protected void onAdDialogClosed() {

    }
}
