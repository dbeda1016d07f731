/*
 * Exercises Home against BackendServer's data: the start from splash to main, the category tabs
 * and their error state, and the first tab's banner, rank, last-played card and paging. It also
 * covers category grids paging by eight, the side category drawer and the search screen. Most
 * tests start through main(), which marks the agreement accepted and follows the splash's started
 * intent into a MainActivity. follow, assertStarted and assertPlayer each take the next started
 * intent from the shadow, so every expected start is consumed once, in order.
 * BackendServer.setFailing breaks and restores one endpoint to drive the error and retry paths,
 * and drawn renders the window so pending layout and animation move on.
 */
package com.elletix.qingdou.sping.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elletix.qingdou.sping.Await;
import com.elletix.qingdou.sping.MainActivity;
import com.elletix.qingdou.sping.SplashActivity;
import com.elletix.qingdou.sping.bean.BannerBean;
import com.elletix.qingdou.sping.bean.HomeVideoItemBean;
import com.elletix.qingdou.sping.bean.HotVideoBean;
import com.elletix.qingdou.sping.exclusive.PlayerDramaActivity;
import com.elletix.qingdou.sping.exclusive.PlayerVideo2Activity;
import com.elletix.qingdou.sping.main.activity.CollectActivity;
import com.elletix.qingdou.sping.main.activity.SearchActivity;
import com.elletix.qingdou.sping.main.activity.ViewingRecordsActivity;
import com.elletix.qingdou.sping.main.fragment.HomeChildFragment;
import com.elletix.qingdou.sping.main.fragment.HomeFirstFragment;
import com.elletix.qingdou.sping.main.fragment.HomeFragment;
import com.elletix.qingdou.sping.twmanager.utils.MmkvUtil;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.songhua.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import backend.BackendServer;

/** Jobs 4-7 (issue 5): home tabs, the 首页 tab, category grids, the category drawer and search, against stubs/backend/data.json. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

    /**
     * Endpoint path passed to setFailing to break and restore the category request.
     */
    private static final String CATEGORY_LIST = "api/bn/shortvideo/categoryList";

    @Test
    public void homeShowsOneTabPerCategoryAndItsIconsOpenTheirScreens() {
        // A start without the agreement flag: the splash shows a dialog, accepted here by its
        // agree control.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.llcAgree).performClick();
        MainActivity main = follow(splash);
        // Fragment 0 of main is Home, whose pager adapter exists only once the categories arrive.
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        Await.until(() -> home.homePagerAdapter != null);
        assertEquals(Arrays.asList("首页", "都市", "古装", "甜宠", "逆袭"), home.titles);
        // drawn always returns true, so it can sit inside conditions while still rendering the
        // window.
        assertTrue(drawn(main) && home.mBinding.noData.getVisibility() == View.GONE);
        home.mBinding.tvSearch.performClick();
        assertStarted(main, SearchActivity.class);
        home.mBinding.ivHeadVip.performClick();
        assertStarted(main, CollectActivity.class);
        home.mBinding.ivViewingRecords.performClick();
        assertStarted(main, ViewingRecordsActivity.class);
    }

    @Test
    public void categoryListErrorShowsNoDataAndRetryBuildsTheTabs() {
        // Set before main() so the very first category request fails.
        BackendServer.setFailing(CATEGORY_LIST, true);
        MainActivity main = main();
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        Await.until(() -> home.mBinding.noData.getVisibility() == View.VISIBLE && drawn(main));
        assertNull(home.homePagerAdapter);
        BackendServer.setFailing(CATEGORY_LIST, false);
        // The retry control repeats the request, now answered, giving 首页 plus four category tabs.
        home.mBinding.tvNextFun.performClick();
        Await.until(() -> home.homePagerAdapter != null);
        assertEquals(5, home.homePagerAdapter.getCount());
        assertEquals(View.GONE, home.mBinding.noData.getVisibility());
    }

    @Test
    public void firstTabShowsBannerRankLastPlayAndGuessLikeAndEveryItemOpensThePlayer() throws Exception {
        MainActivity main = main();
        // Child fragment 0 of Home is the first tab.
        HomeFirstFragment first = (HomeFirstFragment) ((HomeFragment) main.fragments.get(0)).fragments.get(0);
        // Waits for all three lists because they answer independently.
        Await.until(() -> first.likeAdapter.getData().size() == 10 && first.rankAdapter.getData().size() == 6
                && first.banner.getData().size() == 3);
        List<BannerBean> banners = first.banner.getData();
        assertEquals(Arrays.asList("战神归来", "外卖小哥是首富", "我的契约男友"), names(banners, BannerBean::getName));
        assertEquals(Arrays.asList("1008", "1003", "1006", "1002", "1012", "1009"), names(first.rankAdapter.getData(), r -> r.getvData().getId()));
        assertEquals("1008", first.likeAdapter.getData().get(0).getId()); // most collected first
        assertEquals(View.GONE, first.mBinding.lastVideoLayout.getVisibility()); // nothing watched yet

        // the player records progress: the card shows it, continue opens that drama, close hides it
        main.appViewModel.isPlayingEnum(main.getLifecycle(), "1004", 3);
        Await.until(() -> first.mBinding.lastVideoLayout.getVisibility() == View.VISIBLE);
        assertTrue(drawn(main));
        assertEquals("长安月下", first.mBinding.tvLastName.getText().toString());
        assertEquals("上次观看到3集", first.mBinding.tvLastNum.getText().toString());
        first.mBinding.tvContinue.performClick();
        // Continue fetches the details before opening the player; 150 is that drama's collect
        // count.
        assertPlayer(main, "1004", "长安月下", 150, 1);
        first.mBinding.ivLastClose.performClick();
        assertEquals(View.GONE, first.mBinding.lastVideoLayout.getVisibility());

        // The banner page is found by its text, since banner pages are not rows that clickRow
        // could reach.
        clickText(first.banner, "战神归来");
        assertPlayer(main, "1008", "战神归来", 1210, 1);
        clickRow(first.rankRecycler, 1);
        assertPlayer(main, "1003", "外卖小哥是首富", 880, 1);
        clickRow(first.mBinding.likeRecycler, 2); // row 0 is the header (banner and rank row)
        assertPlayer(main, "1006", "我的契约男友", 930, 1);

        // load more brings the last 3 of 13 and ends; pull to refresh reloads all four from page 1
        scrollToEnd(first.mBinding.likeRecycler);
        // The first page held 10, and the second adds 3 for 13.
        Await.until(() -> first.likeAdapter.getData().size() == 13);
        scrollToEnd(first.mBinding.likeRecycler); // a non-empty page means more: page 3 comes back empty
        Await.until(() -> first.likeAdapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        assertEquals(13, first.likeAdapter.getData().size());
        // refresh clears the list at once, so it is empty before any answer comes back.
        refresh(first.mBinding.refreshLayout);
        assertEquals(0, first.likeAdapter.getData().size());
        // All four parts reload, and the card returns because the progress is still recorded.
        Await.until(() -> first.likeAdapter.getData().size() == 10 && first.rankAdapter.getData().size() == 6
                && first.banner.getData().size() == 3 && first.mBinding.lastVideoLayout.getVisibility() == View.VISIBLE);
        assertFalse(first.mBinding.refreshLayout.isRefreshing());
    }

    @Test
    public void categoryTabPagesByEightFiltersByCategoryAndRetriesAfterAnError() throws Exception {
        BackendServer.copyDrama("1009", 7); // 逆袭: 3 of the data file + 7 = 10, two pages of 8
        MainActivity main = main();
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        Await.until(() -> home.homePagerAdapter != null);
        // 逆袭 is tab 4, and its fragment is at index 4 as well because index 0 is the first tab.
        clickText(home.mBinding.paperTab, "逆袭");
        HomeChildFragment child = (HomeChildFragment) home.fragments.get(4);
        Await.until(() -> child.mAdapter != null && child.mAdapter.getData().size() == 8);
        assertTrue(drawn(main));
        assertEquals("1003", child.mAdapter.getData().get(0).getId());
        // Scrolling to the end loads page 2 with the last 2 of 10.
        scrollToEnd(child.mBinding.recyclerView);
        Await.until(() -> child.mAdapter.getData().size() == 10);
        for (HomeVideoItemBean b : child.mAdapter.getData()) {
            // Ids must be 1003, 1008 or 1009, or one of their copies with a _n suffix, so every
            // row belongs to this category.
            assertTrue(b.getId(), b.getId().matches("100[389](_\\d)?"));
        }
        clickRow(child.mBinding.recyclerView, 1);
        assertPlayer(main, "1008", "战神归来", 1210, 1);
        // pull to refresh empties the grid at once: a scroll before the answer binds no stale row
        child.mBinding.recyclerView.scrollToPosition(0);
        Await.idle(200);
        // With the list request failing, refresh empties the grid and the scroll must not bind old
        // rows; the error then shows no-data.
        BackendServer.setFailing("api/bn/shortvideo/indexVideoList", true);
        refresh(child.mBinding.refreshLayout);
        child.mBinding.recyclerView.scrollBy(0, 3000);
        Await.until(() -> child.mBinding.noData.getVisibility() == View.VISIBLE);
        BackendServer.setFailing("api/bn/shortvideo/indexVideoList", false);

        clickText(home.mBinding.paperTab, "都市"); // 4 dramas: one page, load more ends
        HomeChildFragment city = (HomeChildFragment) home.fragments.get(1);
        Await.until(() -> city.mAdapter != null && city.mAdapter.getData().size() == 4);
        // Four items are fewer than a page of 8, so load more ends at once.
        assertEquals(LoadMoreStatus.End, city.mAdapter.getLoadMoreModule().getLoadMoreStatus());
        BackendServer.setFailing("api/bn/shortvideo/indexVideoList", true);
        refresh(city.mBinding.refreshLayout);
        Await.until(() -> city.mBinding.noData.getVisibility() == View.VISIBLE && drawn(main));
        assertEquals("数据加载失败，请稍后重试~", city.mBinding.tvContent.getText().toString());
        BackendServer.setFailing("api/bn/shortvideo/indexVideoList", false);
        // Retry from no-data reloads the same four.
        city.mBinding.tvNextFun.performClick();
        Await.until(() -> city.mBinding.noData.getVisibility() == View.GONE && city.mAdapter.getData().size() == 4);
    }

    @Test
    public void drawerMarksTheCurrentCategoryAndAPickSwitchesTheHomeTab() {
        MainActivity main = main();
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        // The drawer lists the 4 categories without 首页, so drawer rows sit one below tab indexes:
        // 古装 is tab 2 and drawer row 1.
        Await.until(() -> home.homePagerAdapter != null && main.mainSideCategoryAdapter.getData().size() == 4);
        clickText(home.mBinding.paperTab, "古装");
        home.mBinding.ivClassification.performClick();
        // drawn lets the opening animation advance.
        Await.until(() -> drawn(main) && main.mBinding.drawerLayout.isDrawerOpen(Gravity.RIGHT));
        assertTrue(main.mainSideCategoryAdapter.getData().get(1).isCheck());
        assertFalse(main.mainSideCategoryAdapter.getData().get(0).isCheck());
        // Drawer row 2 is 甜宠, which maps to tab 3.
        clickRow(main.mBinding.sideCategoryRecyclerView, 2); // 甜宠
        Await.until(() -> drawn(main) && !main.mBinding.drawerLayout.isDrawerVisible(Gravity.RIGHT));
        assertEquals(3, home.mBinding.viewPager.getCurrentItem());
    }

    @Test
    public void searchShowsHotWordsAndHotDramasFindsByButtonKeyboardOrChipAndBackRestores() {
        MainActivity main = main(); // entered from Home's search box
        ((HomeFragment) main.fragments.get(0)).mBinding.tvSearch.performClick();
        // Builds search from the intent Home started.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, assertStarted(main, SearchActivity.class)).setup().get();
        Await.until(() -> search.hotSearchWordsAdapter.getData().size() == 6 && search.mAdapter.getData().size() == 8);
        assertTrue(drawn(search) && search.mBinding.hotSearchRecycler.getVisibility() == View.VISIBLE);
        assertEquals(Arrays.asList("战神", "总裁", "千金", "神医", "长安", "甜宠"), search.hotSearchWordsAdapter.getData());
        assertEquals("战神归来", search.mAdapter.getData().get(0).getvData().getName()); // most clicked first

        search.mBinding.edSearch.setText("云端");
        search.mBinding.tvSearch.performClick();
        // The header switches to results; 7 rows are one match plus 6 recommendations.
        Await.until(() -> "搜索结果".contentEquals(search.mBinding.tvHot.getText()) && search.mAdapter.getData().size() == 7);
        assertTrue(drawn(search));
        assertEquals("云端之上", search.mAdapter.getData().get(0).getvData().getName()); // the match, then 6 recommendations
        assertEquals(View.GONE, search.mBinding.hotSearchRecycler.getVisibility());
        clickRow(search.mBinding.recyclerView, 0);
        Intent drama = assertStarted(search, PlayerDramaActivity.class);
        assertEquals(52013, drama.getIntExtra("id", 0));
        assertEquals("1013", drama.getStringExtra("vId"));
        assertEquals(20, drama.getIntExtra("total", 0));
        assertEquals(1, drama.getIntExtra("index", 0));
        assertEquals("云端之上", drama.getStringExtra("title"));

        search.mBinding.edSearch.setText("没有这部剧");
        // IME_ACTION_SEARCH goes through the editor action handler, the keyboard path.
        search.mBinding.edSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Await.until(() -> search.mAdapter.getData().size() == 6); // no match: the recommendations only

        search.mBinding.ivBack.performClick(); // back from results restores the hot view
        assertEquals("热门观看", search.mBinding.tvHot.getText().toString());
        assertEquals(View.VISIBLE, search.mBinding.hotSearchRecycler.getVisibility());
        // Back restores the 8 hot dramas and clears the field.
        assertEquals(8, search.mAdapter.getData().size());
        assertEquals("", search.mBinding.edSearch.getText().toString());
        // The idle lets the restored chips bind before one is clicked.
        Await.idle(200);
        clickRow(search.mBinding.hotSearchRecycler, 0); // chip 战神
        Await.until(() -> "搜索结果".contentEquals(search.mBinding.tvHot.getText()) && search.mAdapter.getData().size() == 7);
        // A chip fills the field with its word and searches.
        assertEquals("战神", search.mBinding.edSearch.getText().toString());
        HotVideoBean hit = search.mAdapter.getData().get(0);
        assertEquals("战神归来", hit.getvData().getName());
        search.mBinding.ivBack.performClick();
        // The first back only leaves the results; the second one finishes.
        assertFalse(search.isFinishing());
        search.mBinding.ivBack.performClick(); // back from the hot view leaves
        assertTrue(search.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    /** The app's start for a returning user who agreed before: splash logs in and opens the main screen. */
    private static MainActivity main() {
        MmkvUtil.setBoolean("agreementagreed", true);
        return follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    private static MainActivity follow(SplashActivity splash) {
        // Polls the splash's started intents, builds MainActivity from the one it starts, then
        // idles so startup requests settle.
        Intent[] next = new Intent[1];
        Await.until(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        Await.idle(300);
        return main;
    }

    /** Draws the window as the screen would; views that animate (the drawer) move on by it. */
    private static boolean drawn(Activity a) {
        // Renders into a bitmap the size of the decor view, which needs a laid-out window with
        // non-zero size.
        View root = a.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        return true;
    }

    private static Intent assertStarted(Activity from, Class<?> cls) {
        // Takes the next started intent once, so a second call needs a second start.
        Intent[] next = new Intent[1];
        Await.until(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(cls.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** getVideoInfo answered and JumpVideoUtils opened the self-hosted player with the extras it reads. */
    private static void assertPlayer(Activity from, String vId, String name, int collectNum, int isEnd) {
        Intent i = assertStarted(from, PlayerVideo2Activity.class);
        assertEquals(vId, i.getStringExtra("vId"));
        assertEquals(name, i.getStringExtra("vname"));
        assertEquals(1, i.getIntExtra("sourceType", 0));
        assertEquals(isEnd, i.getIntExtra("isEnd", -1));
        assertEquals(collectNum, i.getIntExtra("collectNum", -1));
        assertEquals(2, i.getIntExtra("isCollect", 0));
        assertTrue(i.getStringExtra("coverImage").endsWith("img/" + vId + ".png"));
    }

    private static void clickRow(RecyclerView rv, int position) {
        // Scrolls first so the row is bound, and fails with the position if it is not.
        rv.scrollToPosition(position);
        Await.idle(100);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        holder.itemView.performClick();
    }

    private static void scrollToEnd(RecyclerView rv) {
        // Shows the last row, which is what triggers load more.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        Await.idle(200);
    }

    /** Pull to refresh as the user's gesture ends: the layout's listener fires. */
    private static void refresh(SwipeRefreshLayout layout) throws Exception {
        // The listener is read from the private mListener field and called directly after the
        // spinner is shown, because setRefreshing(true) does not notify it.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
    }

    private static void clickText(View root, String text) {
        // Finds the text, climbs to the nearest clickable ancestor, clicks it and idles.
        View v = find(root, text);
        assertNotNull(text, v);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        Await.idle(300);
    }

    private static View find(View v, String text) {
        // Depth-first; contentEquals accepts any CharSequence text.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static <T> List<String> names(List<T> list, Function<T, String> name) {
        List<String> out = new ArrayList<>();
        for (T t : list) out.add(name.apply(t));
        return out;
    }
}
