/*
 * Builds the four-page main screen: a QMUI tab segment drives a ViewPager that cannot be swiped.
 * The pager's four fragments sit in the same order as the four tabs, so tab n shows fragment n.
 * initViews builds the tabs, then the fragments and pager, then the ads. Ads are skipped entirely
 * when AdConfig.adFree is set, and each page selection is recorded in visitedTabs.
 */
package dong.man.juzu;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import dong.man.juzu.ad.AdActivity;
import dong.man.juzu.ad.AdConfig;
import dong.man.juzu.ad.FullScreenAdManager;
import dong.man.juzu.base.BaseFragment;
import dong.man.juzu.fragment.HomeFrament;
import dong.man.juzu.fragment.SettingFragment;
import dong.man.juzu.fragment.Tab2Frament;
import dong.man.juzu.fragment.Tab3Frament;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends AdActivity {

    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;


    /**
     * Created in initFragments and handed to FragmentAdapter, which serves pages straight from
     * this list by index.
     */
    private ArrayList<BaseFragment> fragments;
    /**
     * Holds each page index that has been selected, keyed as a string; for example, selecting page
     * 2 stores "2" → true.
     */
    private Map<String, Boolean> visitedTabs = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        // Fade animations for the transition into this screen.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Tabs must exist before initFragments calls setupWithViewPager, which links the pager to
        // the tabs already added.
        initTabs();
        initFragments();
        initAd();
    }


    private void initTabs() {

        // One builder is reused for all four tabs. The font, size and icon settings below carry
        // over, and only the drawables and text change before each build.
        QMUITabBuilder tabBuilder = tabSegment.tabBuilder();

        tabBuilder.setTypeface(null, Typeface.DEFAULT_BOLD);
        // A scale of 1 keeps the selected icon the same size, so selection shows only through the
        // separate selected drawable.
        tabBuilder.setSelectedIconScale(1f);
        // Normal and selected text both use 13sp, converted to pixels, so labels do not change
        // size when selected.
        tabBuilder.setTextSize(QMUIDisplayHelper.sp2px(this, 13), QMUIDisplayHelper.sp2px(this, 13));
        tabBuilder.setDynamicChangeIconColor(false);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel));
        tabBuilder.setText("首页");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab1 = tabBuilder.build(this);


        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
        tabBuilder.setText("壁纸");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab2 = tabBuilder.build(this);


        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel));
        tabBuilder.setText("头像");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab3 = tabBuilder.build(this);


        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_sel));
        tabBuilder.setText("我的");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab4 = tabBuilder.build(this);


        // The order here must match the fragment order in initFragments; for example, the third
        // tab (头像) shows Tab3Frament.
        tabSegment.addTab(tab1);
        tabSegment.addTab(tab2);
        tabSegment.addTab(tab3);
        tabSegment.addTab(tab4);
        // Refreshes the segment so the added tabs are laid out.
        tabSegment.notifyDataChanged();
    }


    /**
     * 添加Fragment
     */
    private void initFragments() {

        fragments = new ArrayList<>();
        fragments.add(new HomeFrament());
        fragments.add(new Tab2Frament());
        fragments.add(new Tab3Frament());
        fragments.add(new SettingFragment());

        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        // Pages change only through the tabs, never by swiping.
        viewPager.setSwipeable(false);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int i) {

                //判断是否是已经访问过的
                if (!visitedTabs.containsKey(String.valueOf(i))) {
                    visitedTabs.put(String.valueOf(i), true);
                }

            }
        });
        // Passing false keeps the tabs built in initTabs instead of rebuilding them from adapter
        // page titles, which FragmentAdapter does not provide.
        tabSegment.setupWithViewPager(viewPager, false);

    }

    private void initAd() {

        // Ad-free mode returns before any ad manager call, so showAd is not reached either.
        if (AdConfig.adFree){
            return;
        }

        // setActivity is called before each ad call so the manager works with this activity. The
        // full-screen ad is loaded first, then the banner is shown in bannerView.
        FullScreenAdManager manager = FullScreenAdManager.getInstance();
        manager.setActivity(this);
        manager.loadFullScreenAd(false);

        FullScreenAdManager bannerManager = FullScreenAdManager.getInstance();
        bannerManager.setActivity(this);
        bannerManager.showBannerAd(bannerView);


        showAd();

    }


    /**
     * Serves the fixed fragment list: the count is the list size (four here) and position maps
     * directly to the list index, so the same fragment instances are returned every time.
     */
    private class FragmentAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> fragments;

        public FragmentAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

    }

}
