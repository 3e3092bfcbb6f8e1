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

import g.b.a.a.a.c.d_2;

public class HomeFrament extends AdFragment {


    @BindView
    QMUITopBarLayout topbar;
    @BindView
    RecyclerView list;
    private DataModelAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initView() {
        topbar.q("动漫介绍");

        adapter = new DataModelAdapter(DataModel.getdata());

        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);

        adapter.K(new d_2() {
            @Override
            public void a(g.b.a.a.a.a<?, ?> baseQuickAdapter, View view, int i) {
                DataModel item = (DataModel) baseQuickAdapter.v(i);
                ArticleDetailActivity.start(getContext(), item);
                showAdOrFinish();
            }
        });
    }

    @Override
    protected void onAdFinished() {

    }

    @Override
    protected void onAdDialogClosed() {

    }
}
