/*
 * Builds the wallpaper tab from Tab2Model.getData(). Only the image strings go to Tab2Adapter,
 * which is laid out in a spaced two-column grid. On a tap, the click handler looks up the full
 * model at the same position and opens ArticleDetailActivity1 with an ArticleModel1. The adapter
 * list and the data list are matched by index, so both must keep the same order and length. After
 * starting the detail screen, the page calls showAdOrFinish inherited from AdFragment.
 */
package dong.man.juzu.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dong.man.juzu.R;
import dong.man.juzu.activty.ArticleDetailActivity1;
import dong.man.juzu.ad.AdFragment;
import dong.man.juzu.adapter.Tab2Adapter;
import dong.man.juzu.b.SpacingItemDecoration;
import dong.man.juzu.entity.ArticleModel1;
import dong.man.juzu.entity.Tab2Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Wallpapers: a grid of the Tab2Model images; a tap opens the picture with its title and quote.
 */
public class Tab2Frament extends AdFragment {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {
        topbar.setTitle("壁纸");
        List<Tab2Model> data = Tab2Model.getData();
        List<String> images = new ArrayList<>();
        for (Tab2Model model : data) {
            // Builds images in the same order as data, so adapter position i is data.get(i) in the
            // click handler.
            images.add(model.img);
        }
        Tab2Adapter adapter = new Tab2Adapter(images);
        list.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // MainScreenTest measures the result for the first four cells. The left-column cells get 0
        // left and 10 right, the right-column cells get 10 left and 0 right, and cells from the
        // second row on get 20 on top.
        list.addItemDecoration(new SpacingItemDecoration(2, 20, 20));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            Tab2Model item = data.get(position);
            Intent intent = new Intent(getContext(), ArticleDetailActivity1.class);
            // The model's content goes into the url field. ArticleDetailActivity1 shows it as the
            // text of R.id.content, under the title.
            intent.putExtra("model", new ArticleModel1(item.title, item.content, item.img));
            startActivity(intent);
            showAdOrFinish();
        });
    }
}
