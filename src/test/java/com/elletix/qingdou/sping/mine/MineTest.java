/*
 * Robolectric tests that drive the Mine tab and every screen behind it, building real activities
 * against the in-JVM BackendServer. Each test logs in as a new user through start(). Later
 * assertions pass the saved token to BackendServer to look up the user's id, mobile number or
 * stored feedback. Await.until polls conditions while requests settle, and row() forces a
 * RecyclerView layout so item views exist to be clicked. Started activities come from
 * Robolectric's shadow queue. Each click that starts a screen must be matched by one
 * getNextStartedActivity read, or the next read sees a stale intent.
 */
package com.elletix.qingdou.sping.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elletix.qingdou.sping.Await;
import com.elletix.qingdou.sping.MainActivity;
import com.elletix.qingdou.sping.SplashActivity;
import com.elletix.qingdou.sping.main.activity.AboutMeActivity;
import com.elletix.qingdou.sping.main.activity.BindPhoneActivity;
import com.elletix.qingdou.sping.main.activity.BindPhoneAgainActivity;
import com.elletix.qingdou.sping.main.activity.CollectActivity;
import com.elletix.qingdou.sping.main.activity.CooperateActivity;
import com.elletix.qingdou.sping.main.activity.FeedBackActivity;
import com.elletix.qingdou.sping.main.activity.PrivacyActivity;
import com.elletix.qingdou.sping.main.activity.SettingActivity;
import com.elletix.qingdou.sping.main.activity.ViewingRecordsActivity;
import com.elletix.qingdou.sping.main.vm.AppViewModel;
import com.elletix.qingdou.sping.twmanager.utils.AppUtil;
import com.elletix.qingdou.sping.twmanager.utils.MmkvUtil;
import com.google.gson.JsonObject;
import com.songhua.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;

/** Issue 8: the Mine tab and the screens it (or nothing) opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class MineTest {

    /** Splash, agree to the policy, wait for the login and the main screen, as a new user starts. */
    private static MainActivity start() {
        // setup() runs the splash through create, start and resume, so its own start-up logic runs
        // as on a device.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits for whichever happens first: the policy dialog is showing, or the splash has
        // already queued the next screen.
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                || shadowOf(splash).peekNextStartedActivity() != null);
        // The agree control is only clicked when the dialog is what appeared; if the splash
        // already moved on, there is nothing to agree to.
        if (shadowOf(splash).peekNextStartedActivity() == null) {
            ShadowDialog.getLatestDialog().findViewById(R.id.llcAgree).performClick();
        }
        // peekNextStartedActivity leaves the intent queued. The get call below consumes it, so
        // later reads in the test start from an empty queue.
        Await.until(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The token is written to MMKV when the login response arrives. Waiting here lets every
        // later token() call return a usable value for BackendServer lookups.
        Await.until(() -> !token().isEmpty());
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    /**
     * Consumes the next intent started by from, checks that it targets cls, and builds cls with
     * that same intent so its extras reach the new screen. If nothing was started, next is null
     * and the test fails here.
     */
    private static <T extends Activity> T open(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /**
     * Builds a screen directly with the given intent, skipping the click that would normally open
     * it. The tests use this once start() has logged in.
     */
    private static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Under Robolectric a RecyclerView only binds rows after measure and layout, so this scrolls
     * to position and then lays the list out at a fixed size. A vertical list gets 30000 px of
     * height so many rows bind at once; a horizontal one gets 1000. For example, row(rv, 12, 0)
     * binds position 12, the load-more row after a 12-item page. An id of 0 returns the whole item
     * view. A position that still has no holder fails with a NullPointerException.
     */
    private static View row(RecyclerView rv, int position, int id) {
        rv.scrollToPosition(position);
        boolean across = rv.getLayoutManager().canScrollHorizontally();
        int w = 1080, h = across ? 1000 : 30000;
        rv.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, w, h);
        View item = rv.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? item : item.findViewById(id);
    }

    /** Draws the screen to /tmp/mine-NAME.png, to look at by hand. */
    private static void snap(Activity a, String name) {
        View root = a.getWindow().getDecorView();
        // Each side is at least 1 px because createBitmap rejects a zero width or height, which a
        // decor view that was never laid out would have.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (java.io.FileOutputStream os = new java.io.FileOutputStream("/tmp/mine-" + name + ".png")) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, os);
        } catch (java.io.IOException e) {
            // Rethrows unchecked so a write failure fails the test instead of being ignored.
            throw new java.io.UncheckedIOException(e);
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly, so text watchers fire but no key events are sent.
     */
    private static void type(Activity a, int id, String value) {
        ((TextView) a.findViewById(id)).setText(value);
    }

    private static String token() {
        // Reads the MMKV entry under user_token, or an empty string when none is stored.
        return MmkvUtil.getString("user_token", "");
    }

    @Test
    public void mineShowsUserIdAndOpensItsEntries() {
        MainActivity main = start();
        main.findViewById(R.id.rbMine).performClick();
        // The expected id comes from BackendServer for the current token, not from the UI.
        String id = BackendServer.userInfo(token()).get("id").getAsString();
        // The tab fills tvId asynchronously, so this polls until it shows that id.
        Await.until(() -> id.equals(text(main, R.id.tvId)));
        snap(main, "tab");
        // entries and screens are parallel arrays: clicking entries[i] must start screens[i].
        int[] entries = {R.id.tvAboutMe, R.id.tvCollect, R.id.tvViewingRecords, R.id.tvSetting, R.id.tvFeedBack};
        Class<?>[] screens = {AboutMeActivity.class, CollectActivity.class, ViewingRecordsActivity.class, SettingActivity.class, FeedBackActivity.class};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            // Each read consumes that click's intent, so the next iteration checks only its own
            // click.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void collectionsCollectFromGuessLikeLoadMoreAndDeleteTwo() {
        MainActivity main = start();
        main.findViewById(R.id.rbMine).performClick();
        main.findViewById(R.id.tvCollect).performClick();
        CollectActivity c = open(main, CollectActivity.class);
        RecyclerView like = c.findViewById(R.id.likeRecycler);
        // The guess-like row starts with 10 dramas and the collection list starts empty.
        Await.until(() -> c.likeAdapter.getData().size() == 10 && c.mAdapter.getData().isEmpty());
        // hearts on the whole guess-like row, then refresh for the other three: 13 collected
        for (int round = 0; round < 2; round++) {
            int n = c.likeAdapter.getData().size();
            for (int i = 0; i < n; i++) {
                // before and at are copied into effectively final locals so the lambda below can
                // read them.
                int before = c.mAdapter.getData().size();
                int at = i;
                row(like, i, R.id.collectLayout).performClick();
                // Waits for the heart flag on that guess-like item and for the collection list to
                // grow by one, capped at 12 because the first page holds 12. In round 0 the list
                // goes from 0 to 10. In round 1 the three refreshed items take it to 11, 12 and
                // then it stays at 12, since the 13th sits on page 2.
                Await.until(() -> c.likeAdapter.getData().get(at).getIsCollect() == 1
                        && c.mAdapter.getData().size() == Math.min(before + 1, 12));
            }
            c.findViewById(R.id.tvRefresh).performClick();
            // After each refresh the guess-like row is expected to hold 3 items.
            Await.until(() -> c.likeAdapter.getData().size() == 3);
        }
        // 12 a page; scrolling to the end loads the 13th
        RecyclerView rv = c.findViewById(R.id.rvCollection);
        row(rv, 12, 0); // the load-more row comes into view
        // One load-more appends the 13th collected drama, and pageNo moves to 2.
        Await.until(() -> c.mAdapter.getData().size() == 13);
        assertEquals(2, c.pageNo);

        // edit: pick two, delete through the dialog, the list reloads from page 1
        c.findViewById(R.id.ivClose).performClick();
        // ivClose switches the list into edit mode, which shows the bottom bar.
        assertEquals(View.VISIBLE, c.findViewById(R.id.btmLayout).getVisibility());
        String first = c.mAdapter.getData().get(0).getId();
        String second = c.mAdapter.getData().get(1).getId();
        row(rv, 0, R.id.ivCheck).performClick();
        row(rv, 1, R.id.ivCheck).performClick();
        // getSelectIds joins the selected ids with commas in the order they were picked.
        assertEquals(first + "," + second, c.getSelectIds());
        snap(c, "collect-edit");
        c.findViewById(R.id.tvDel).performClick();
        // The latest dialog is the delete confirmation. Its confirm button reuses the id tvDel, so
        // this lookup is scoped to the dialog, not the activity.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvDel).performClick();
        // After deleting, the list reloads from page 1: 13 minus 2 leaves 11, and pageNo goes back
        // to 1.
        Await.until(() -> c.pageNo == 1 && c.mAdapter.getData().size() == 11);
        for (int i = 0; i < 11; i++) {
            assertTrue(!first.equals(c.mAdapter.getData().get(i).getId()) && !second.equals(c.mAdapter.getData().get(i).getId()));
        }

        // an item opens the drama
        row(rv, 0, 0).performClick();
        Await.until(() -> shadowOf(c).peekNextStartedActivity() != null);
        // The drama screen receives the item's id in the vId extra.
        assertEquals(c.mAdapter.getData().get(0).getId(), shadowOf(c).getNextStartedActivity().getStringExtra("vId"));
    }

    @Test
    public void collectionsSelectAllAndEmptyViewGoesHome() {
        // The MainActivity is not used here; start() only runs to complete the login.
        start();
        CollectActivity c = launch(CollectActivity.class, new Intent());
        Await.until(() -> c.likeAdapter.getData().size() == 10);
        row(c.findViewById(R.id.likeRecycler), 0, R.id.collectLayout).performClick();
        // One heart from the guess-like row gives exactly one collected item.
        Await.until(() -> c.mAdapter.getData().size() == 1);
        // nothing selected: the delete is refused with its toast
        c.findViewById(R.id.ivClose).performClick();
        c.findViewById(R.id.tvDel).performClick();
        // Edit mode with nothing selected refuses the delete and shows a toast instead of the
        // dialog.
        assertEquals("请选择短剧", ShadowToast.getTextOfLatestToast());
        ((android.widget.CheckBox) c.findViewById(R.id.cbAll)).setChecked(true);
        // Checking cbAll selects every item. With a single item, the joined ids are just that
        // item's id.
        assertEquals(c.mAdapter.getData().get(0).getId(), c.getSelectIds());
        c.findViewById(R.id.tvDel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDel).performClick();
        // Once the last item is deleted, the edit bar hides and the adapter shows its empty view.
        Await.until(() -> c.findViewById(R.id.btmLayout).getVisibility() == View.GONE);
        assertTrue(c.mAdapter.getData().isEmpty() && c.mAdapter.hasEmptyView());
        View empty = c.mAdapter.getEmptyLayout();
        // The empty view's button closes the screen, which returns the user to the main screen.
        empty.findViewById(R.id.tv_next_fun).performClick();
        assertTrue(c.isFinishing());
    }

    @Test
    public void historyListsSavedProgressCollectsAndGoesHome() {
        MainActivity main = start();
        ViewingRecordsActivity empty = launch(ViewingRecordsActivity.class, new Intent());
        // With no saved progress yet, the history screen shows its noData view.
        Await.until(() -> empty.findViewById(R.id.noData).getVisibility() == View.VISIBLE);
        empty.findViewById(R.id.tvToJC).performClick();
        // tvToJC finishes the screen rather than starting another one.
        assertTrue(empty.isFinishing());

        // the players report progress through AppViewModel.isPlayingEnum
        AppViewModel app = empty.appViewModel;
        // A one-element array works as a counter that the observer lambda can change.
        int[] saved = {0};
        // observeForever needs no lifecycle owner, so every saveUserPlayData emission is counted.
        app.saveUserPlayData.observeForever(v -> saved[0]++);
        // Reports episode 2 for dramas 1001 to 1009. n is the count expected after each report,
        // starting one above the current count, and each report is awaited before the next one is
        // sent.
        for (int id = 1001, n = saved[0] + 1; id <= 1009; id++, n++) {
            app.isPlayingEnum(main.getLifecycle(), String.valueOf(id), 2);
            int done = n;
            Await.until(() -> saved[0] == done);
        }
        ViewingRecordsActivity h = launch(ViewingRecordsActivity.class, new Intent());
        // The first page holds 8 of the nine records, newest first, so 1009 is at the top.
        Await.until(() -> h.mAdapter.getData().size() == 8);
        assertEquals(View.GONE, h.findViewById(R.id.noData).getVisibility());
        assertEquals("1009", h.mAdapter.getData().get(0).getId());
        snap(h, "history");
        RecyclerView rv = h.findViewById(R.id.recyclerView);
        // tvNum shows the saved episode number, which is 2 for every record here.
        assertEquals("观看至2集", ((TextView) row(rv, 0, R.id.tvNum)).getText().toString());
        // Scrolling to position 8, the load-more row, fetches the ninth record.
        rv.scrollToPosition(8);
        Await.until(() -> h.mAdapter.getData().size() == 9);

        row(rv, 0, R.id.collectLayout).performClick();
        Await.until(() -> h.mAdapter.getData().get(0).getIsCollect() == 1);
        // Collecting from history posts exclusiveRefreshDataEvent so that other lists can reload.
        assertNotNull(app.exclusiveRefreshDataEvent.getValue());

        row(rv, 0, R.id.iv).performClick();
        Await.until(() -> shadowOf(h).peekNextStartedActivity() != null);
        // Tapping the cover opens the drama, with the record's id in the vId extra.
        assertEquals("1009", shadowOf(h).getNextStartedActivity().getStringExtra("vId"));
    }

    @Test
    public void settingsAboutAndPrivacy() {
        start();
        SettingActivity s = launch(SettingActivity.class, new Intent());
        s.findViewById(R.id.tvFont).performClick();
        // tvFont hands off to the system display settings instead of an in-app screen.
        assertEquals(Settings.ACTION_DISPLAY_SETTINGS, shadowOf(s).getNextStartedActivity().getAction());
        s.findViewById(R.id.tvUserAgreement).performClick();
        Intent user = shadowOf(s).getNextStartedActivity();
        // Both agreement rows start the same screen, told apart by the app_agreement extra: 1 for
        // the user agreement, 2 for privacy.
        assertEquals(1, user.getIntExtra("app_agreement", 0));
        s.findViewById(R.id.tvPrivateAgreement).performClick();
        Intent privacy = shadowOf(s).getNextStartedActivity();
        assertEquals(2, privacy.getIntExtra("app_agreement", 0));

        // PrivacyActivity picks the page its WebView loads from that extra, and the assertion
        // checks the loaded address.
        PrivacyActivity p = launch(PrivacyActivity.class, user);
        assertEquals("https://docs.example/static/user.html", shadowOf((android.webkit.WebView) p.findViewById(R.id.web)).getLastLoadedUrl());
        p = launch(PrivacyActivity.class, privacy);
        assertEquals("https://docs.example/static/privacy.html", shadowOf((android.webkit.WebView) p.findViewById(R.id.web)).getLastLoadedUrl());

        snap(s, "settings");
        AboutMeActivity about = launch(AboutMeActivity.class, new Intent());
        snap(about, "about");
        // The version label is a fixed prefix followed by the channel that AppUtil.getChannelMc
        // reports.
        assertEquals("V1.0.0." + AppUtil.getChannelMc(about), text(about, R.id.tvVersion));
    }

    @Test
    public void feedbackRefusesBadInputThenReachesTheBackend() {
        start();
        FeedBackActivity f = launch(FeedBackActivity.class, new Intent());
        // The checks run in order: empty content, then empty contact, then the phone format. Each
        // submit stops at the first failure with its own toast.
        f.findViewById(R.id.tv_commit_info).performClick();
        assertEquals(f.getString(R.string.feed_back_content), ShadowToast.getTextOfLatestToast());
        type(f, R.id.et_suggestion_content, "希望多更新古装剧");
        f.findViewById(R.id.tv_commit_info).performClick();
        assertEquals(f.getString(R.string.feed_back_email), ShadowToast.getTextOfLatestToast());
        // A 10-digit number gets past the empty check but fails the phone format check.
        type(f, R.id.et_address, "1380013800");
        f.findViewById(R.id.tv_commit_info).performClick();
        assertEquals("请输入正确的手机号码!", ShadowToast.getTextOfLatestToast());
        // None of the refused submits reached the backend.
        assertTrue(BackendServer.feedbacks().isEmpty());

        type(f, R.id.et_address, "13800138000");
        snap(f, "feedback");
        f.findViewById(R.id.tv_commit_info).performClick();
        // A valid submit closes the screen once the request succeeds.
        Await.until(f::isFinishing);
        List<JsonObject> stored = BackendServer.feedbacks();
        assertEquals(1, stored.size());
        assertEquals("希望多更新古装剧", stored.get(0).get("content").getAsString());
        assertEquals("13800138000", stored.get(0).get("contact").getAsString());
        // The stored feedback is tied to the id of the logged-in user.
        assertEquals(BackendServer.userInfo(token()).get("id").getAsString(), stored.get(0).get("userId").getAsString());
    }

    @Test
    public void cooperateChecksItsFormInOrder() {
        start();
        CooperateActivity c = launch(CooperateActivity.class, new Intent());
        // toasts, fill and values are parallel arrays. Each submit shows the toast for the first
        // invalid field, and the loop then fills that field. etPhone is filled twice: first with
        // 10 digits to reach the format check, then with 11 to pass it.
        String[] toasts = {"请输入公司名称", c.getString(R.string.feed_back_email), "请输入正确的手机号码!", "请输入合作内容描述"};
        int[] fill = {R.id.etCompany, R.id.etPhone, R.id.etPhone, R.id.et_suggestion_content};
        String[] values = {"松花传媒", "1380013800", "13800138000", "合作"};
        for (int i = 0; i < toasts.length; i++) {
            ShadowToast.reset();
            c.findViewById(R.id.tvSubmit).performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            type(c, fill[i], values[i]);
        }
        // tvNum counts the description's characters out of 500; the two-character value gives 2.
        assertEquals("2/500", text(c, R.id.tvNum));
        snap(c, "cooperate");
        ShadowToast.reset();
        c.findViewById(R.id.tvSubmit).performClick();
        // With every field valid, the submit shows no toast at all.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void bindPhoneThenBoundElsewhereRebindsBySmsCode() {
        start();
        // The token is kept so BackendServer can report this user's mobile number after each bind.
        String mine = token();
        BindPhoneActivity first = launch(BindPhoneActivity.class, new Intent());
        type(first, R.id.et_input_user_name, "13700137000");
        type(first, R.id.et_input_user_name_two, "13700137001");
        first.findViewById(R.id.tv_bind_phone).performClick();
        // The two phone fields must match before any request is sent.
        assertEquals("手机号码不一致,请重新输入!", ShadowToast.getTextOfLatestToast());
        type(first, R.id.et_input_user_name_two, "13700137000");
        // The current user-info value is kept so a reload can be detected by identity.
        Object info = first.appViewModel.userInfoData.getValue();
        first.findViewById(R.id.tv_bind_phone).performClick();
        Await.until(first::isFinishing);
        assertEquals("绑定成功!", ShadowToast.getTextOfLatestToast());
        assertEquals("13700137000", BackendServer.mobileOf(mine));
        // A successful bind reloads the user info, which replaces the LiveData value with a new
        // object.
        Await.until(() -> first.appViewModel.userInfoData.getValue() != info);

        // a number another device has bound: 808, the tip, then the rebind screen
        String other = BackendServer.addUser("13900139000");
        BindPhoneActivity b = launch(BindPhoneActivity.class, new Intent());
        type(b, R.id.et_input_user_name, "13900139000");
        type(b, R.id.et_input_user_name_two, "13900139000");
        b.findViewById(R.id.tv_bind_phone).performClick();
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // Confirming the tip starts the rebind screen with the number already filled in.
        BindPhoneAgainActivity again = open(b, BindPhoneAgainActivity.class);
        assertEquals("13900139000", text(again, R.id.et_input_user_name));

        BackendServer.setFailing("api/bn/pc/sendSms", true); // a failed send gives the button back
        again.findViewById(R.id.tv_send_msg).performClick();
        // A failed send re-enables the button so the user can try again.
        Await.until(() -> again.findViewById(R.id.tv_send_msg).isEnabled());
        BackendServer.setFailing("api/bn/pc/sendSms", false);
        ShadowToast.reset();
        again.findViewById(R.id.tv_send_msg).performClick();
        // A successful send disables the button immediately and starts a countdown whose label
        // ends in s.
        assertTrue(!again.findViewById(R.id.tv_send_msg).isEnabled());
        Await.until(() -> text(again, R.id.tv_send_msg).endsWith("s"));
        String code = BackendServer.smsCode("13900139000");
        snap(again, "rebind");
        // Picks any six-digit code that differs from the real one: 111111 when the real code is
        // 000000, otherwise 000000.
        type(again, R.id.et_input_user_name_two, code.equals("000000") ? "111111" : "000000");
        again.findViewById(R.id.tv_bind_phone).performClick();
        // String.valueOf turns a missing toast into the text null, so startsWith never throws.
        Await.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("错误码"));
        assertEquals("错误码:1,验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(!again.findViewById(R.id.tv_send_msg).isEnabled()); // the countdown still runs

        type(again, R.id.et_input_user_name_two, code);
        Object before = again.appViewModel.userInfoData.getValue();
        again.findViewById(R.id.tv_bind_phone).performClick();
        Await.until(again::isFinishing);
        // The rebind moves the number from the other account to this user, leaving the other
        // account with none.
        assertEquals("13900139000", BackendServer.mobileOf(mine));
        assertEquals(null, BackendServer.mobileOf(other));
        Await.until(() -> again.appViewModel.userInfoData.getValue() != before);
        // the countdown runs out after 60 s and the button comes back
        Await.idle(61000);
        assertEquals("获取验证码", text(again, R.id.tv_send_msg));
        assertTrue(again.findViewById(R.id.tv_send_msg).isEnabled());
    }
}
