/*
 * Runs the playback screens end to end under Robolectric. Each test logs in on a fresh
 * MainActivity, taps a drama in Home's guess-you-like grid, and builds the player from the intent
 * Home started. It then checks playback, the episode picker, the locked-episode tip, payment,
 * progress, collecting and reporting against BackendServer. The helpers carry the shared path:
 * openFromHome finds and clicks the row and returns the started intent, and open builds that
 * activity. pickerTab opens the episode dialog on one tab, tipDialog waits for the lock tip, and
 * playing waits until GSYVideoManager's listener is the given page's view and is playing. Every
 * wait goes through Await, so background answers and the main looper settle before an assert.
 */
package com.elletix.qingdou.sping.exclusive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import backend.BackendServer;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elletix.qingdou.sping.Await;
import com.elletix.qingdou.sping.MainActivity;
import com.elletix.qingdou.sping.bean.CollectionEntity;
import com.elletix.qingdou.sping.twmanager.utils.AppConfig;
import com.elletix.qingdou.sping.twmanager.utils.MmkvUtil;
import com.elletix.qingdou.sping.ad.AdManager;
import com.elletix.qingdou.sping.event.UpdateUserInfoEvent;
import com.elletix.qingdou.sping.frame.AppStatusManager;
import com.elletix.qingdou.sping.frame.BaseActivity;
import com.elletix.qingdou.sping.main.activity.NewRechargeActivity;
import com.elletix.qingdou.sping.main.activity.ViewingRecordsActivity;
import com.google.gson.JsonObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.songhua.video.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** Issue 6: open a drama from Home and play it (players, picker, locked episodes, collect, progress, report). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayerJobsTest {

    /**
     * Built fresh in setUp for every test; openFromHome and the progress checks read its views and
     * its queue of started activities.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        // Set before the activity is built so MainActivity already sees this status during setup.
        AppStatusManager.getInstance().setAppStatus(1);
        // Also set before building, so startup takes the already-agreed path and no consent dialog
        // is left in front of the main screen.
        MmkvUtil.setBoolean("agreementagreed", true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Login answers asynchronously, so setup blocks until a non-empty user_token is stored;
        // the signed requests of later steps append that token.
        main.mViewModel.loginApp(main.getLifecycle());
        Await.until(() -> !MmkvUtil.getString("user_token", "").isEmpty());
    }

    @Test
    public void homeOpensPlayersWithTheirExtras() {
        // Extras are read back with get(), so each assertion also pins the stored type: a boxed
        // Integer 1 is not equal to a String "1".
        Intent intent = openFromHome("1008");
        assertEquals(PlayerVideo2Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1008", intent.getStringExtra("vId"));
        assertEquals(1, intent.getExtras().get("sourceType"));
        assertEquals(1, intent.getExtras().get("isEnd"));
        assertEquals("战神归来", intent.getStringExtra("vname"));
        assertEquals(1210, intent.getExtras().get("collectNum"));
        assertEquals(2, intent.getExtras().get("isCollect"));
        // Only the suffix is compared, so the host the server runs on does not matter.
        assertTrue(intent.getStringExtra("coverImage").endsWith("img/1008.png"));

        // The second id routes to PlayerDramaActivity, whose extras describe episode paging and
        // locks rather than collect counts, so the two ids cover both player kinds.
        Intent drama = openFromHome("1013");
        assertEquals(PlayerDramaActivity.class.getName(), drama.getComponent().getClassName());
        assertEquals(52013, drama.getExtras().get("id"));
        assertEquals(1, drama.getExtras().get("index"));
        assertEquals(20, drama.getExtras().get("total"));
        assertEquals(5, drama.getExtras().get("freeSet"));
        assertEquals(2, drama.getExtras().get("lockSet"));
        assertEquals(10, drama.getExtras().get("unlockMaxNum"));
        assertEquals("云端之上", drama.getStringExtra("title"));
    }

    @Test
    public void playerPlaysSwipesAndPicksOnSecondTab() throws Exception {
        // Episode pages live in a ViewPager2, and playing() blocks until page 0 is the manager's
        // active, playing view, so the URL and title come from the running video.
        PlayerVideo2Activity player = open(PlayerVideo2Activity.class, openFromHome("1008"));
        GSYVideoView first = playing(player.mBinding.vpPlayerVideo, 0);
        assertTrue(first.getUrl().endsWith("media/1008/1.mp4"));
        assertEquals("战神归来", first.getTitle());
        assertEquals("共36集 已完结", player.mBinding.tvVideoSize.getText().toString());

        player.mBinding.vpPlayerVideo.setCurrentItem(1, false); // swipe: free, interstitial fails in no-ad mode
        assertTrue(playing(player.mBinding.vpPlayerVideo, 1).getUrl().endsWith("media/1008/2.mp4"));

        AppConfig.vipType = 2; // a VIP picks a locked episode on the second tab
        // Tab 1 holds the episodes after the first 30, so 36 episodes leave 6 items there.
        RecyclerView tab2 = pickerTab(player, player.selectVideoDialog, 1);
        assertEquals(6, tab2.getAdapter().getItemCount());
        tab2.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Position 2 on tab 1 is episode 31 + 2 = 33, which is ViewPager2 page 32 because pages
        // count from zero.
        assertTrue(playing(player.mBinding.vpPlayerVideo, 32).getUrl().endsWith("media/1008/33.mp4"));
        // The picker is reopened so fresh holders are read; the tapped row now shows the playing
        // marker.
        tab2 = pickerTab(player, player.selectVideoDialog, 1);
        assertEquals(View.VISIBLE, tab2.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.aciv_playing).getVisibility());
        // the episode list answered again while the picker is open: still one tab per 30 episodes
        Object list = player.mViewModel.videoLiveData.getValue();
        // The earlier value was kept by reference, so the identity check below sees a new answer
        // arrive even if its content is equal.
        player.mViewModel.videoDetail(player.getLifecycle(), "1008", 1, 9);
        Await.until(() -> player.mViewModel.videoLiveData.getValue() != list);
        // Still two pages for 36 episodes: the second answer must replace the tabs, not add a
        // second set.
        assertEquals(2, ((ViewPager) player.selectVideoDialog.getView().findViewById(R.id.vp_video)).getAdapter().getCount());
    }

    @Test
    public void lockedEpisodeShowsVipTipWithItsThreeWays() throws Exception {
        PlayerVideo2Activity player = open(PlayerVideo2Activity.class, openFromHome("1008"));
        // Page 0 must be playing first, so the swipe starts from a settled player.
        playing(player.mBinding.vpPlayerVideo, 0);
        player.mBinding.vpPlayerVideo.setCurrentItem(3, false); // episode 4 is locked
        Dialog tip = tipDialog();
        // A locked page opens the tip and starts nothing, so the manager has no listener.
        assertNull(GSYVideoManager.instance().listener());
        tip.findViewById(R.id.tv_look_adv).performClick(); // no-ad mode: the reward fails, the tip stays
        // The failing reward reports back asynchronously; the short idle gives it time before the
        // tip is checked.
        Await.idle(300);
        assertTrue(tip.isShowing());
        tip.findViewById(R.id.iv_close).performClick();
        assertFalse(tip.isShowing());

        // Another locked page gives a fresh tip on which to try the VIP path.
        player.mBinding.vpPlayerVideo.setCurrentItem(4, false);
        tipDialog().findViewById(R.id.tv_open_vip).performClick();
        // The tip stores the pay location as 8-<vId> before starting the recharge; the order below
        // copies it into paySite.
        assertEquals("8-1008", MmkvUtil.getString("paylocation", ""));
        Intent recharge = shadowOf(player).getNextStartedActivity();
        assertEquals(NewRechargeActivity.class.getName(), recharge.getComponent().getClassName());

        // the recharge is paid: the user info event makes the VIP play locked episodes directly
        NewRechargeActivity pay = Robolectric.buildActivity(NewRechargeActivity.class, recharge).setup().get();
        // The order carries product 11 and the stored pay location, and alipayVip posts it to the
        // backend.
        Map<String, Object> order = new HashMap<>();
        order.put("product_id", "11");
        order.put("paySite", MmkvUtil.getString("paylocation", ""));
        pay.presenter.alipayVip(order);
        // Orders show up on the backend asynchronously; the first one is then marked paid through
        // BackendServer, which returns true on success.
        Await.until(() -> !BackendServer.orders().isEmpty());
        assertTrue(BackendServer.payOrder(BackendServer.orders().get(0).get("orderNo").getAsString()));
        // The event makes the app refresh user info, and the wait ends once vipType reads 2 after
        // the paid order.
        EventBus.getDefault().post(new UpdateUserInfoEvent());
        Await.until(() -> AppConfig.vipType == 2);
        // With vipType 2, page 5 plays directly, and its URL names episode 6.
        player.mBinding.vpPlayerVideo.setCurrentItem(5, false);
        assertTrue(playing(player.mBinding.vpPlayerVideo, 5).getUrl().endsWith("media/1008/6.mp4"));
    }

    @Test
    public void watchAdInAdModeShowsRewardThenPlays() throws Exception {
        // Set before AdManager.init so the ads start in ad mode; waiting on sStart keeps the
        // player from opening first.
        MmkvUtil.setInt("platformaudit", 1);
        AdManager.getInstance().init(RuntimeEnvironment.getApplication());
        Await.until(() -> AdManager.getInstance().sStart);
        PlayerVideo2Activity player = open(PlayerVideo2Activity.class, openFromHome("1008"));
        // Page 3 is episode 4, a locked one, so the tip with its native ad appears.
        player.mBinding.vpPlayerVideo.setCurrentItem(3, false);
        Dialog tip = tipDialog();
        FrameLayout ad = tip.findViewById(R.id.adContainer);
        Await.until(() -> ad.getChildCount() > 0); // the native ad
        tip.findViewById(R.id.tv_look_adv).performClick();
        // The reward shows as a new dialog, told apart from the tip because the latest dialog
        // changes.
        Await.until(() -> ShadowDialog.getLatestDialog() != tip);
        Dialog reward = ShadowDialog.getLatestDialog();
        Await.idle(5200); // the placeholder video runs 5 s before it can close
        // The close control is found by its text anywhere in the reward window, since it is not
        // looked up by id.
        clickText(reward.getWindow().getDecorView(), "关闭");
        // A reward that has run to the end dismisses the tip and plays the locked episode on the
        // same page.
        assertFalse(tip.isShowing());
        assertTrue(playing(player.mBinding.vpPlayerVideo, 3).getUrl().endsWith("media/1008/4.mp4"));
    }

    @Test
    public void progressFollowsIntoHomeAndHistoryAndContinueOpensThatEpisode() throws Exception {
        PlayerVideo2Activity player = open(PlayerVideo2Activity.class, openFromHome("1008"));
        // Playing page 0 and then page 1 records progress at episode 2.
        playing(player.mBinding.vpPlayerVideo, 0);
        player.mBinding.vpPlayerVideo.setCurrentItem(1, false);
        playing(player.mBinding.vpPlayerVideo, 1);
        // Tab 0 marks row 1, the playing episode 2, and leaves row 0 unmarked.
        RecyclerView tab1 = pickerTab(player, player.selectVideoDialog, 0); // the picker marks the playing episode
        assertEquals(View.VISIBLE, tab1.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.aciv_playing).getVisibility());
        assertEquals(View.GONE, tab1.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.aciv_playing).getVisibility());
        // Going back returns to main, where Home's last-watched card picks up the recorded
        // episode.
        player.mBinding.ivReturn.performClick();
        TextView lastNum = main.findViewById(R.id.tvLastNum);
        Await.until(() -> "上次观看到2集".equals(lastNum.getText().toString()));

        // The Mine tab's viewing-records entry starts ViewingRecordsActivity, which should list
        // the single drama watched.
        main.findViewById(R.id.rbMine).performClick();
        main.findViewById(R.id.tvViewingRecords).performClick();
        ViewingRecordsActivity history = open(ViewingRecordsActivity.class, shadowOf(main).getNextStartedActivity());
        Await.until(() -> history.mAdapter.getData().size() == 1);
        assertEquals("1008", history.mAdapter.getData().get(0).getId());

        // Continue starts the player only after a request answers, so the started intent is polled
        // rather than read at once.
        main.findViewById(R.id.tvContinue).performClick();
        // A one-element array lets the lambda store the intent it polls.
        Intent[] next = {null};
        Await.until(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        PlayerVideo2Activity again = open(PlayerVideo2Activity.class, next[0]);
        // Page 1 plays in the new player, so it resumes at episode 2 rather than 1.
        assertTrue(playing(again.mBinding.vpPlayerVideo, 1).getUrl().endsWith("media/1008/2.mp4"));
    }

    @Test
    public void collectTogglesIconCountAndRefreshesLists() {
        PlayerVideo2Activity player = open(PlayerVideo2Activity.class, openFromHome("1008"));
        TextView heart = player.mBinding.tvCollectionCount;
        // The count starts at the collectNum extra, 1210, taken from Home's intent.
        assertEquals("1210", heart.getText().toString());
        // Each tap waits for the server's answer; the count moves by one, from 1210 to 1211 and
        // back.
        heart.performClick();
        Await.until(() -> "1211".equals(heart.getText().toString()));
        // Index 1 of getCompoundDrawables is the top drawable; assertSame requires the activity's
        // own collectioned instance, not an equal copy.
        assertSame(player.collectioned, heart.getCompoundDrawables()[1]);
        // A collect also sets the app view model's refresh event, so other lists can reload.
        assertNotNull(player.appViewModel.exclusiveRefreshDataEvent.getValue());
        heart.performClick();
        Await.until(() -> "1210".equals(heart.getText().toString()));
        assertSame(player.nonCollectioned, heart.getCompoundDrawables()[1]);
    }

    @Test
    public void reportFromPlayerChecksInputAndStores() throws Exception {
        PlayerVideo2Activity player = open(PlayerVideo2Activity.class, openFromHome("1008"));
        // The more button opens a dialog whose report entry starts ReportActivity with the video
        // id.
        player.mBinding.ivMore.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_report).performClick();
        Intent intent = shadowOf(player).getNextStartedActivity();
        assertEquals("1008", intent.getStringExtra("vId"));
        ReportActivity report = open(ReportActivity.class, intent);
        RecyclerView reasons = report.mBinding.rvReport;
        // The reasons load from the server, so this waits for all six and for row 1 to be bound
        // before tapping it.
        Await.until(() -> reasons.getAdapter().getItemCount() == 6 && reasons.findViewHolderForAdapterPosition(1) != null);
        // Position 1 is stored as reason "2", checked at the end.
        reasons.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_check).performClick();
        // Builds 250 copies of one character; the field keeps 200, which the counter shows as
        // 200/200.
        report.mBinding.etReportContent.setText(new String(new char[250]).replace('\0', '字'));
        assertEquals("200/200", report.mBinding.tvSize.getText().toString());
        // An empty phone field gives the first toast; ten digits give the second, both without a
        // request.
        report.mBinding.tvCommitInfo.performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        report.mBinding.etAddress.setText("1380013800");
        report.mBinding.tvCommitInfo.performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        report.mBinding.etAddress.setText("1380013800x"); // 11 characters, the server refuses it
        report.mBinding.tvCommitInfo.performClick();
        // This toast follows a server round trip and has the same text as the local one, so the
        // wait also requires the toast count to reach 3.
        Await.until(() -> "请输入正确的手机号码".equals(ShadowToast.getTextOfLatestToast()) && ShadowToast.shownToastCount() == 3);
        // A refused submit stores nothing.
        assertTrue(BackendServer.reports().isEmpty());
        report.mBinding.etAddress.setText("13800138000");
        report.mBinding.tvCommitInfo.performClick();
        // Success finishes the activity after a toast, and the stored report carries the reason,
        // the 200-character content, the phone and the video id.
        Await.until(report::isFinishing);
        assertEquals("举报成功!", ShadowToast.getTextOfLatestToast());
        JsonObject stored = BackendServer.reports().get(0);
        assertEquals("2", stored.get("reason").getAsString());
        assertEquals(200, stored.get("content").getAsString().length());
        assertEquals("13800138000", stored.get("mobile").getAsString());
        assertEquals("1008", stored.get("vId").getAsString());
    }

    @Test
    public void dramaPlayerShowsLocksCollectsAndSavesPaidPick() throws Exception {
        PlayerDramaActivity drama = open(PlayerDramaActivity.class, openFromHome("1013"));
        assertEquals("云端之上", drama.mBinding.tvVideoName.getText().toString());
        assertEquals("第1集", drama.mBinding.tvEnum.getText().toString());
        assertEquals("共20集 已完结", drama.mBinding.tvVideoSize.getText().toString());
        // Collecting raises this drama's count to 89.
        drama.mBinding.tvCollectionCount.performClick();
        Await.until(() -> "89".equals(drama.mBinding.tvCollectionCount.getText().toString()));

        // The drama picker shows all 20 episodes on its first tab.
        RecyclerView tab = pickerTab(drama, drama.selectVideoDialog, 0);
        assertEquals(20, tab.getAdapter().getItemCount());
        // With freeSet 5, positions 0 to 4 are free and position 5, episode 6, shows the lock
        // icon.
        assertEquals(View.GONE, tab.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.aciv_suo).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.aciv_suo).getVisibility());
        // Position 7 is episode 8; picking it is saved as progress, which Home's card then shows.
        tab.findViewHolderForAdapterPosition(7).itemView.performClick();
        TextView lastNum = main.findViewById(R.id.tvLastNum);
        Await.until(() -> "上次观看到8集".equals(lastNum.getText().toString()));
        assertEquals("第8集", drama.mBinding.tvEnum.getText().toString());

        drama.mBinding.ivMore.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_report).performClick();
        // The report intent carries the current episode number as a string.
        assertEquals("8", shadowOf(drama).getNextStartedActivity().getStringExtra("episodeNum"));
    }

    // ------------------------------------------------------------------ helpers

    /** Taps the drama in Home's guess-you-like grid and returns the player intent it starts. */
    private Intent openFromHome(String vId) {
        // More than one item is required because the adapter counts its header; a count of 1 would
        // be the header alone.
        RecyclerView like = main.findViewById(R.id.likeRecycler);
        Await.until(() -> like.getAdapter() != null && like.getAdapter().getItemCount() > 1);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) like.getAdapter();
        // Array so the lambda can write the index it finds.
        int[] pos = {-1};
        // Each poll scans the loaded data and, when the drama is absent, scrolls to the last row
        // so load more fetches the next page.
        Await.until(() -> {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (vId.equals(((CollectionEntity) adapter.getData().get(i)).getId())) pos[0] = i;
            }
            if (pos[0] < 0) like.scrollToPosition(adapter.getItemCount() - 1);
            return pos[0] >= 0;
        });
        Await.idle(500); // a page still loading may replace the list
        // Rescans because a page that landed during the idle may have moved the drama.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (vId.equals(((CollectionEntity) adapter.getData().get(i)).getId())) pos[0] = i;
        }
        // Data index plus header count gives the adapter position; for example, data index 0 under
        // one header is row 1.
        int at = pos[0] + adapter.getHeaderLayoutCount();
        like.scrollToPosition(at);
        // Rows bind only after layout, so the holder is polled.
        Await.until(() -> like.findViewHolderForAdapterPosition(at) != null);
        like.findViewHolderForAdapterPosition(at).itemView.performClick();
        Intent[] next = {null};
        Await.until(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        // Confirms the click opened this drama and not a neighbour.
        assertEquals(vId, next[0].getStringExtra("vId"));
        return next[0];
    }

    private static <A extends Activity> A open(Class<A> cls, Intent intent) {
        // setClass fixes the intent's component to the class being built, so Robolectric creates
        // exactly that activity.
        intent.setClass(RuntimeEnvironment.getApplication(), cls);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Opens the episode picker from "共N集" and returns the episode grid of one tab. */
    private static RecyclerView pickerTab(BaseActivity<?> player, DialogFragment dialog, int tab) {
        // Waits until the episode header is filled before clicking it.
        TextView size = player.findViewById(R.id.tv_video_size);
        Await.until(() -> size.getText().length() > 0);
        size.performClick();
        // The dialog's view and pager adapter exist only after the fragment is created and the
        // episode list is bound.
        Await.until(() -> dialog.getView() != null && ((ViewPager) dialog.getView().findViewById(R.id.vp_video)).getAdapter() != null);
        ViewPager pager = dialog.getView().findViewById(R.id.vp_video);
        pager.setCurrentItem(tab, false);
        // The page comes from the adapter's getItem, and the wait requires its grid to have items
        // and a bound first holder.
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
        Await.until(() -> page.getView() != null && ((RecyclerView) page.getView().findViewById(R.id.rv_video)).getAdapter().getItemCount() > 0
                && ((RecyclerView) page.getView().findViewById(R.id.rv_video)).findViewHolderForAdapterPosition(0) != null);
        return page.getView().findViewById(R.id.rv_video);
    }

    /**
     * The tip is recognised by its watch-ad control, so other dialogs do not match.
     */
    private static Dialog tipDialog() {
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_look_adv) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static boolean clickText(View view, String text) {
        // Depth-first search for a TextView with exactly this text; it clicks the first match and
        // returns what performClick returns, true only when a click listener ran.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view.performClick();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Waits until the page's player is GSY's playing one, and returns it. */
    private static GSYVideoView playing(ViewPager2 pager, int page) {
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0.
        RecyclerView rv = (RecyclerView) pager.getChildAt(0);
        Await.until(() -> {
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(page);
            GSYVideoView v = h == null ? null : h.itemView.findViewById(R.id.video_item_player);
            // Matches only when the manager's current listener is this page's player and that
            // player is in the playing state.
            return v != null && GSYVideoManager.instance().listener() == v && v.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING;
        });
        return GSYVideoManager.instance().listener();
    }
}
