package dong.man.juzu;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import dong.man.juzu.ad.AdActivity;
import dong.man.juzu.ad.AdConfig;
import dong.man.juzu.ad.FullScreenAdManager;
import dong.man.juzu.base.BaseFragment;
import dong.man.juzu.fragment.HomeFrament;
import dong.man.juzu.fragment.SettingFragment;
import dong.man.juzu.fragment.Tab2Frament;
import dong.man.juzu.fragment.Tab3Frament;

import g.e.a.o.e_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Main screen with four tabs over a pager of four fragments, plus full-screen and banner ads
 * unless the app is ad-free.
 */
public class MainActivity extends AdActivity {

    @BindView
    QMUIViewPager viewPager;
    @BindView
    QMUITabSegment tabSegment;
    @BindView
    FrameLayout bannerView;


    private ArrayList<BaseFragment> fragments;
    /**
     * Keys are page indices as decimal strings, e.g. "2"; the value is always true, so only the
     * presence of a key matters.
     */
    private Map<String, Boolean> visitedTabs = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * The tabs and fragments are created in the same order (home, wallpaper, avatar, mine), so tab
     * i and page i belong together.
     */
    @Override
    protected void initViews() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        initTabs();
        initFragments();
        initAd();
    }


    private void initTabs() {

        com.qmuiteam.qmui.widget.tab.c tabBuilder = tabSegment.G();

        // One builder is shared by all four tabs, so each tab block below sets its own icons and
        // label again before taking its tab.
        tabBuilder.j(null, Typeface.DEFAULT_BOLD);
        tabBuilder.g(1f);
        tabBuilder.i(e_2.k(this, 13), e_2.k(this, 13));
        tabBuilder.b(false);

        tabBuilder.e(androidx.core.content.a.d(this, R.mipmap.tab1_nor));
        tabBuilder.f(androidx.core.content.a.d(this, R.mipmap.tab1_sel));
        tabBuilder.h("首页");
        tabBuilder.b(false);
        tabBuilder.k(false);
        com.qmuiteam.qmui.widget.tab.a tab1 = tabBuilder.a(this);


        tabBuilder.e(androidx.core.content.a.d(this, R.mipmap.tab2_nor));
        tabBuilder.f(androidx.core.content.a.d(this, R.mipmap.tab2_sel));
        tabBuilder.h("壁纸");
        tabBuilder.b(false);
        tabBuilder.k(false);
        com.qmuiteam.qmui.widget.tab.a tab2 = tabBuilder.a(this);


        tabBuilder.e(androidx.core.content.a.d(this, R.mipmap.tab3_nor));
        tabBuilder.f(androidx.core.content.a.d(this, R.mipmap.tab3_sel));
        tabBuilder.h("头像");
        tabBuilder.b(false);
        tabBuilder.k(false);
        com.qmuiteam.qmui.widget.tab.a tab3 = tabBuilder.a(this);


        tabBuilder.e(androidx.core.content.a.d(this, R.mipmap.tab4_nor));
        tabBuilder.f(androidx.core.content.a.d(this, R.mipmap.tab4_sel));
        tabBuilder.h("我的");
        tabBuilder.b(false);
        tabBuilder.k(false);
        com.qmuiteam.qmui.widget.tab.a tab4 = tabBuilder.a(this);


        // Keep these in the same order as the fragments added in initFragments.
        tabSegment.p(tab1);
        tabSegment.p(tab2);
        tabSegment.p(tab3);
        tabSegment.p(tab4);
        tabSegment.A();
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

        // The adapter keeps this same list, so all four fragments are created up front and stay
        // referenced for the activity's lifetime.
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        // Pages cannot be swiped, so only the tab bar changes the page.
        viewPager.setSwipeable(false);

        viewPager.c(new ViewPager.j_2() {
            @Override
            public void a(int i, float v, int i1) {

            }

            @Override
            public void b(int i) {

            }

            @Override
            public void c(int i) {

                //判断是否是已经访问过的
                if (!visitedTabs.containsKey(String.valueOf(i))) {
                    visitedTabs.put(String.valueOf(i), true);
                }

            }
        });
        tabSegment.M(viewPager, false);

    }

    /**
     * Returns at once in ad-free mode, so neither the full-screen ad nor the banner is requested.
     */
    private void initAd() {

        if (AdConfig.adFree){
            return;
        }

        FullScreenAdManager manager = FullScreenAdManager.getInstance();
        manager.setActivity(this);
        manager.loadFullScreenAd(false);

        FullScreenAdManager bannerManager = FullScreenAdManager.getInstance();
        bannerManager.setActivity(this);
        bannerManager.showBannerAd(bannerView);


        showAd();

    }


    /**
     * Serves fragments by position from the list it was given; getItem needs a position below
     * getCount.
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
