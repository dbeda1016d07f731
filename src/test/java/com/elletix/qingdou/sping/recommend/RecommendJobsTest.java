/*
 * Robolectric tests for the Recommend tab's two pages, the vertical video feed and the
 * collected-drama page, and for the Exclusive tab's grid, all reached through the real splash and
 * MainActivity. openMain stores the built activity in main, which the other helpers use to find
 * tabs, fragments and started intents. BackendServer.setFailing switches single endpoints on and
 * off to drive the error and retry paths. copyDrama adds dramas so the lists get a known number of
 * pages. Await.until polls while requests settle, and Await.idle lets time pass for layouts and
 * delays.
 */
package com.elletix.qingdou.sping.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.elletix.qingdou.sping.Await;
import com.elletix.qingdou.sping.MainActivity;
import com.elletix.qingdou.sping.SplashActivity;
import com.elletix.qingdou.sping.bean.RecommendEntity;
import com.elletix.qingdou.sping.event.ExclusiveRefreshDataEvent;
import com.elletix.qingdou.sping.exclusive.ExclusiveFragment;
import com.elletix.qingdou.sping.exclusive.PlayerVideo2Activity;
import com.elletix.qingdou.sping.twmanager.utils.MmkvUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.songhua.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.BackendServer;

/** The Recommend tab (推荐 feed, 追剧 page) and the Exclusive tab, reached from the app's start as a new user. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // one sandbox for all tests, so one backend stand-in in the JVM
public class RecommendJobsTest {

    /**
     * Set by openMain at the start of each test. color() and nextStarted() read it, so they only
     * work after a tab has been opened.
     */
    private MainActivity main;

    @Test
    public void tabsSwitchBetweenFeedAndCollectPageWithTheirColours() {
        RecommendContainerFragment c = openRecommendTab();
        SlidingTabLayout tabs = c.mBinding.paperTab;
        assertEquals("推荐", tabs.getTitleView(0).getText().toString());
        assertEquals("追剧", tabs.getTitleView(1).getText().toString());
        ((View) tabs.getTitleView(1).getParent()).performClick();
        assertEquals(1, c.mBinding.vpRecommend.getCurrentItem());
        // On the second page the tabs use black text and a green indicator.
        assertEquals(color(R.color.black), tabs.getTextSelectColor());
        assertEquals(color(R.color.color_02b03a), tabs.getIndicatorColor());
        // back to 推荐 by a tap and by a swipe: the same light colours over the video either way
        ((View) tabs.getTitleView(0).getParent()).performClick();
        assertEquals(color(R.color.white), tabs.getTextSelectColor());
        assertEquals(color(R.color.color_666666), tabs.getTextUnselectColor());
        // Switching pages through the ViewPager instead of the tabs checks that the page-change
        // path restores the same colours.
        c.mBinding.vpRecommend.setCurrentItem(1);
        c.mBinding.vpRecommend.setCurrentItem(0);
        assertEquals(color(R.color.white), tabs.getTextSelectColor());
        assertEquals(color(R.color.color_666666), tabs.getTextUnselectColor());
    }

    @Test
    public void feedPlaysTheSelectedPageFollowsTheTabAndLoadsTheNextPage() {
        RecommendFragment feed = openFeed();
        List<RecommendEntity> data = feed.viewPagerAdapter.getData();
        // playing() is the video view GSYVideoManager currently reports. The wait covers both its
        // creation and the start of page 0.
        Await.until(() -> playing() != null && GSYVideoManager.instance().getPlayPosition() == 0);
        assertEquals(data.get(0).getPlayUrl(), playing().getUrl());
        // Passing false jumps straight to page 1 without a smooth scroll.
        feed.mBinding.vpRecommendVideo.setCurrentItem(1, false);
        Await.until(() -> playing() != null && GSYVideoManager.instance().getPlayPosition() == 1);
        assertEquals(data.get(1).getPlayUrl(), playing().getUrl());
        // leaving the tab pauses the video, coming back plays the same page again
        main.findViewById(R.id.rbHome).performClick();
        // Switching to another tab pauses the video at once, with no wait needed.
        assertEquals(GSYVideoView.CURRENT_STATE_PAUSE, playing().getCurrentState());
        main.findViewById(R.id.rbRecommend).performClick();
        Await.until(() -> playing() != null && playing().getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING);
        assertEquals(data.get(1).getPlayUrl(), playing().getUrl());
        // swiping past the 5th drama onto the load-more page fetches page 2
        feed.mBinding.vpRecommendVideo.setCurrentItem(5, false);
        // The check uses at least 10 because page 2 appends its five dramas to the first five.
        Await.until(() -> data.size() >= 10);
    }

    @Test
    public void feedCollectsWithTheCountOpensTheDramaAndTheCollectPageListsIt() {
        RecommendFragment feed = openFeed();
        // fragments index 1 is the Recommend container, and its list index 1 is the collect page.
        RecommendContainerFragment c = (RecommendContainerFragment) main.fragments.get(1);
        CollectFragment page = (CollectFragment) c.list.get(1);
        View collectTab = (View) c.mBinding.paperTab.getTitleView(1).getParent();
        collectTab.performClick(); // 追剧 loads its list, still empty
        // The LiveData holding a value means the page's first load has finished.
        Await.until(() -> page.mViewModel.recommendLiveData.getValue() != null);
        ((View) c.mBinding.paperTab.getTitleView(0).getParent()).performClick();
        RecommendEntity first = feed.viewPagerAdapter.getData().get(0);
        // The count is read before the heart so the increment can be checked.
        int count = first.getCollectNum();
        // The heart is found in page 0's view inside the ViewPager's internal RecyclerView.
        TextView heart = (TextView) child(pages(feed), 0, R.id.tv_collection);
        heart.performClick();
        Await.until(() -> first.getIsCollect() == 1);
        // The collect raises both the entity's count and the heart's label by one.
        assertEquals(count + 1, first.getCollectNum());
        assertEquals(String.valueOf(count + 1), heart.getText().toString());
        child(pages(feed), 0, R.id.tv_video_size).performClick();
        Intent player = nextStarted();
        assertEquals(PlayerVideo2Activity.class.getName(), player.getComponent().getClassName());
        assertEquals(first.getId(), player.getStringExtra("vId"));
        // The player receives the collect state in the isCollect extra, 1 here.
        assertEquals(1, player.getIntExtra("isCollect", 0));
        // 追剧 reloads on the collect and lists the drama
        collectTab.performClick();
        Await.until(() -> page.collectAdapter.getData().size() == 1);
        assertEquals(first.getId(), page.collectAdapter.getData().get(0).getId());
    }

    @Test
    public void feedErrorShowsRetryAndRetryBringsTheFeedBack() {
        // The failure is switched on before the tab opens, so the very first feed load fails.
        BackendServer.setFailing("api/bn/shortvideo/recommend", true);
        RecommendFragment feed = (RecommendFragment) openRecommendTab().list.get(0);
        Await.until(() -> feed.mBinding.llcEmpty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, feed.mBinding.vpRecommendVideo.getVisibility());
        BackendServer.setFailing("api/bn/shortvideo/recommend", false);
        feed.mBinding.tvNextFun.performClick();
        // Retry loads the first page of 5 and swaps the error view back for the feed.
        Await.until(() -> feed.viewPagerAdapter.getData().size() == 5);
        assertEquals(View.VISIBLE, feed.mBinding.vpRecommendVideo.getVisibility());
        assertEquals(View.GONE, feed.mBinding.llcEmpty.getVisibility());
    }

    @Test
    public void feedKeepsItsVideosWhenALaterPageFailsRetriesThatPageAndEndsOnAnEmptyOne() {
        BackendServer.copyDrama("1001", 2); // 15 dramas: three pages of 5, then an empty one
        RecommendFragment feed = openFeed();
        BackendServer.setFailing("api/bn/shortvideo/recommend", true);
        // Position 5 is the load-more page that follows the first five dramas.
        feed.mBinding.vpRecommendVideo.setCurrentItem(5, false);
        Await.until(() -> feed.viewPagerAdapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);
        // A failed later page keeps the videos already loaded on screen.
        assertEquals(View.VISIBLE, feed.mBinding.vpRecommendVideo.getVisibility());
        BackendServer.setFailing("api/bn/shortvideo/recommend", false);
        pages(feed).findViewHolderForAdapterPosition(5).itemView.performClick(); // the load-more page's retry
        Await.until(() -> feed.viewPagerAdapter.getData().size() == 10);
        feed.mBinding.vpRecommendVideo.setCurrentItem(10, false);
        // Page 3 brings the total to 15. Position 15 then reaches page 4, which is empty and sets
        // the End status.
        Await.until(() -> feed.viewPagerAdapter.getData().size() == 15);
        feed.mBinding.vpRecommendVideo.setCurrentItem(15, false);
        Await.until(() -> feed.viewPagerAdapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        assertEquals(View.VISIBLE, feed.mBinding.vpRecommendVideo.getVisibility());
        assertEquals(View.GONE, feed.mBinding.llcEmpty.getVisibility());
    }

    @Test
    public void collectPageCollectsFromTheHeaderEditsSelectsAllAndDeletes() {
        CollectFragment page = openCollectPage();
        RecyclerView header = page.mBinding.rvRecommend;
        RecyclerView grid = page.mBinding.rvCollection;
        for (int i = 0; i < 2; i++) {
            int n = i + 1;
            // Each tap on a header item's heart adds that drama to the grid below.
            child(header, i, R.id.tv_collction).performClick();
            Await.until(() -> page.collectAdapter.getData().size() == n);
            assertEquals(1, page.collectHeaderAdapter.getData().get(i).getIsCollect());
            // Lets 900 ms pass before the next tap.
            Await.idle(900);
        }
        // cbModify turns on edit mode, which shows an overlay on each grid item.
        page.mBinding.cbModify.performClick();
        assertEquals(View.VISIBLE, page.mBinding.rlModify.getVisibility());
        Await.idle(100);
        assertEquals(View.VISIBLE, child(grid, 0, R.id.fl_overlay).getVisibility());
        child(grid, 0, R.id.aciv_select).performClick();
        assertTrue(page.collectAdapter.getData().get(0).isChecked());
        // With one of two items picked, the select-all box stays unchecked.
        assertFalse(page.mBinding.acrbAllShow.isChecked());
        // The box is marked pressed before the click, as a real touch would leave it.
        page.mBinding.acrbAllShow.setPressed(true);
        page.mBinding.acrbAllShow.performClick();
        assertTrue(page.collectAdapter.getData().get(1).isChecked());
        page.mBinding.tvDeleteNum.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_delete).performClick();
        Await.until(() -> page.collectAdapter.getData().isEmpty());
        assertEquals(View.GONE, page.mBinding.rlModify.getVisibility());
        // The tag 0 and a modify value of 0 mean edit mode ended with the delete.
        assertEquals("0", page.mBinding.cbModify.getTag());
        assertEquals(0, page.collectAdapter.getModify());
        // the empty list offers the way home
        Await.idle(900);
        View goHome = page.collectAdapter.getEmptyLayout().findViewById(R.id.tv_next_fun);
        goHome.performClick();
        Await.idle(100);
        // The empty view's button sends the main ViewPager back to page 0.
        assertEquals(0, main.mBinding.viewPager.getCurrentItem());
    }

    @Test
    public void collectedGridPagesByNineAndReloadsOnTheRefreshEvent() {
        CollectFragment page = openCollectPage();
        RecyclerView header = page.mBinding.rvRecommend;
        // Each header item is scrolled into view and given time to bind before its heart is
        // tapped.
        for (int i = 0; i < 10; i++) {
            header.scrollToPosition(i);
            Await.idle(900);
            child(header, i, R.id.tv_collction).performClick();
            // The grid pages by 9, so it stops at 9 even after the 10th collect. The check uses at
            // least because the count only has to reach n.
            int n = Math.min(i + 1, 9);
            Await.until(() -> page.collectAdapter.getData().size() >= n);
        }
        // 9 fill the first page; the 10th comes with the next page
        page.mBinding.rvCollection.scrollToPosition(page.collectAdapter.getItemCount() - 1);
        Await.until(() -> page.collectAdapter.getData().size() == 10);
        // A refresh event reloads the grid from page 1, so the count drops back to 9.
        page.appViewModel.exclusiveRefreshDataEvent.setValue(new ExclusiveRefreshDataEvent(1));
        Await.until(() -> page.collectAdapter.getData().size() == 9);
    }

    @Test
    public void exclusiveGridPagesOpensADramaRetriesAndReloads() {
        BackendServer.copyDrama("1002", 16); // 21 exclusive dramas: one full page of 18 and 3 more
        ExclusiveFragment grid = openExclusiveTab();
        // The first page holds 18. Scrolling to the load-more row then appends the remaining 3.
        Await.until(() -> grid.exclusiveAdapter.getData().size() == 18);
        grid.mBinding.rvVipTheater.scrollToPosition(grid.exclusiveAdapter.getItemCount() - 1);
        Await.until(() -> grid.exclusiveAdapter.getData().size() == 21);
        grid.mBinding.rvVipTheater.scrollToPosition(0);
        Await.idle(100);
        child(grid.mBinding.rvVipTheater, 0, R.id.iv_mcv).performClick();
        Intent player = nextStarted();
        assertEquals(grid.exclusiveAdapter.getData().get(0).getId(), player.getStringExtra("vId"));
        // a collect elsewhere reloads from page 1; an error shows the retry view, and retry loads again
        BackendServer.setFailing("api/bn/shortvideo/videoList", true);
        // The refresh event reloads page 1 while the endpoint fails, and with no items this shows
        // the error view.
        grid.appViewModel.exclusiveRefreshDataEvent.setValue(new ExclusiveRefreshDataEvent(1));
        Await.until(() -> grid.mBinding.llcEmpty.getVisibility() == View.VISIBLE);
        BackendServer.setFailing("api/bn/shortvideo/videoList", false);
        grid.mBinding.tvNextFun.performClick();
        // Retry fetches page 1 again and hides the error view.
        Await.until(() -> grid.exclusiveAdapter.getData().size() == 18);
        assertEquals(View.GONE, grid.mBinding.llcEmpty.getVisibility());
    }

    @Test
    public void exclusiveGridRetriesAFailedPageAndEndsOnAnEmptyOne() {
        BackendServer.copyDrama("1002", 31); // 36 exclusive dramas: two pages of 18, then an empty one
        ExclusiveFragment grid = openExclusiveTab();
        RecyclerView rv = grid.mBinding.rvVipTheater;
        Await.until(() -> grid.exclusiveAdapter.getData().size() == 18);
        BackendServer.setFailing("api/bn/shortvideo/videoList", true);
        rv.scrollToPosition(18);
        // A failed later page sets the Fail status but keeps the error view hidden, because items
        // are already shown.
        Await.until(() -> grid.exclusiveAdapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);
        assertEquals(View.GONE, grid.mBinding.llcEmpty.getVisibility());
        BackendServer.setFailing("api/bn/shortvideo/videoList", false);
        // The load-more row at 18 needs a bound holder before its retry can be clicked.
        Await.until(() -> rv.findViewHolderForAdapterPosition(18) != null);
        rv.findViewHolderForAdapterPosition(18).itemView.performClick(); // load-more's retry
        Await.until(() -> grid.exclusiveAdapter.getData().size() == 36);
        rv.scrollToPosition(36);
        // Position 36 reaches page 3, which is empty and sets the End status.
        Await.until(() -> grid.exclusiveAdapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        assertEquals(View.GONE, grid.mBinding.llcEmpty.getVisibility());
    }

    // ------------------------------------------------------------ the user's way in

    private void openMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits for the policy dialog and always clicks agree.
        Await.until(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.llcAgree).performClick();
        Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the consumed intent so MainActivity can be
        // built from it.
        Await.until(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        // The login has finished once MMKV holds user_login as true.
        Await.until(() -> MmkvUtil.getBoolean("user_login", false));
        main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
    }

    private RecommendContainerFragment openRecommendTab() {
        openMain();
        main.findViewById(R.id.rbRecommend).performClick();
        // Lets 100 ms pass so the tab's fragment is attached before it is returned.
        Await.idle(100);
        return (RecommendContainerFragment) main.fragments.get(1);
    }

    private RecommendFragment openFeed() {
        RecommendFragment feed = (RecommendFragment) openRecommendTab().list.get(0);
        // The first feed page holds 5 dramas. The idle after it gives the pages time to lay out.
        Await.until(() -> feed.viewPagerAdapter.getData().size() == 5);
        Await.idle(400);
        return feed;
    }

    private CollectFragment openCollectPage() {
        RecommendContainerFragment c = openRecommendTab();
        ((View) c.mBinding.paperTab.getTitleView(1).getParent()).performClick();
        CollectFragment page = (CollectFragment) c.list.get(1);
        // The header list holds 10 dramas that can be collected.
        Await.until(() -> page.collectHeaderAdapter.getData().size() == 10);
        Await.idle(200);
        return page;
    }

    private ExclusiveFragment openExclusiveTab() {
        openMain();
        main.findViewById(R.id.rbVipUse).performClick();
        // fragments index 2 is the Exclusive tab's fragment.
        return (ExclusiveFragment) main.fragments.get(2);
    }

    private Intent nextStarted() {
        Intent[] next = new Intent[1];
        // Consumes the next activity started from main, polling until one has been started.
        Await.until(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        return next[0];
    }

    private static GSYVideoView playing() {
        // The manager's current listener is the video view that is playing.
        return GSYVideoManager.instance().listener();
    }

    private static RecyclerView pages(RecommendFragment feed) {
        // A ViewPager2's first child is its internal RecyclerView, which holds the page views.
        return (RecyclerView) feed.mBinding.vpRecommendVideo.getChildAt(0);
    }

    private static View child(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Fails with a message naming the position when that row has no bound holder.
        assertNotNull("row " + position + " is not laid out", holder);
        return holder.itemView.findViewById(id);
    }

    private int color(int res) {
        // Resolves the colour through main, so a tab must have been opened first.
        return ContextCompat.getColor(main, res);
    }
}
