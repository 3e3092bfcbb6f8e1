/*
 * Builds the video tab from VideoModel.getVideos(). Only the cover strings go to Tab3Adapter in a
 * spaced two-column grid. A tap looks up the video at the same position and starts SimplePlayer
 * with its name as "title" and its rawId as "rawId". The adapter list and the videos list are
 * matched by index, so they must keep the same order and length. After starting the player, the
 * page calls showAdOrFinish from AdFragment.
 */
package dong.man.juzu.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dong.man.juzu.R;
import dong.man.juzu.activty.SimplePlayer;
import dong.man.juzu.ad.AdFragment;
import dong.man.juzu.adapter.Tab3Adapter;
import dong.man.juzu.b.SpacingItemDecoration;
import dong.man.juzu.entity.VideoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Videos: a grid of the VideoModel covers; a tap plays the video.
 */
public class Tab3Frament extends AdFragment {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initView() {
        topbar.setTitle("视频");
        List<VideoModel> videos = VideoModel.getVideos();
        List<String> covers = new ArrayList<>();
        for (VideoModel video : videos) {
            // Keeps covers index-aligned with videos, which the click handler relies on through
            // position.
            covers.add(video.cover);
        }
        Tab3Adapter adapter = new Tab3Adapter(covers);
        list.setLayoutManager(new GridLayoutManager(getContext(), 2));
        list.addItemDecoration(new SpacingItemDecoration(2, 20, 20));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            VideoModel video = videos.get(position);
            Intent intent = new Intent(getContext(), SimplePlayer.class);
            intent.putExtra("title", video.name);
            // Passed as a string extra. MainScreenTest reads it with getStringExtra and registers
            // it as the player's data source.
            intent.putExtra("rawId", video.rawId);
            startActivity(intent);
            // Runs right after startActivity. With AdConfig.adFree set, it finishes at once, as
            // AdsTest shows.
            showAdOrFinish();
        });
    }
}
