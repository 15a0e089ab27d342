/*
 * Exercises the home menu's three feeds: followed stores, the city's posts and nearby promotions,
 * plus the one-tap post page. The backend is the shared server from BackendTest. Each test logs in
 * a returning user, builds MainActivity through homeMenu, selects a feed tab and then polls with
 * await until the fragment's list matches. Hidden and deleted posts persist in the server data
 * across tests, which is why test names carry job numbers and run in name order. Gestures, popup
 * picks and row taps are produced by the small helpers below.
 */
package com.telnemex.app.home;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnemex.app.BackendTest;
import com.telnemex.app.R;
import com.telnemex.app.activity.MainActivity;
import com.telnemex.app.versiontwo.activity.NewDetailsActivity;
import com.telnemex.app.activity.ShopRentalWebViewActivity;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.versiontwo.activity.DynamicActivity;
import com.telnemex.app.versiontwo.bean.DynaminBean;
import com.telnemex.app.versiontwo.bean.PreferentialActivityBean;
import com.telnemex.app.versiontwo.fragment.DynamicFragment;
import com.telnemex.app.versiontwo.fragment.FollowFragment;
import com.telnemex.app.versiontwo.fragment.LocateStoreFragment;
import com.telnemex.app.versiontwo.fragment.MenuDynamicFragment;
import com.telnemex.app.versiontwo.fragment.PreferentialActivitiesFragment;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home feeds and the one-tap post page. */
/* The stand-in keeps hides and deletes for the class, so the jobs run in order. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class HomeFeedsTest extends BackendTest {

    /**
     * Robolectric's application for the running test, used for preferences, popups and broadcasts.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by homeMenu; tests read the activities it started from here.
     */
    private MainActivity main;

    @Before
    public void returningUserLoggedIn() {
        // A permissionFlag of false is what the first-run cancel leaves, so the app starts as for
        // a user who has seen the location prompt.
        SharePreferenceUtils.putBoolean(app, "permissionFlag", false);
        SharePreferenceUtils.saveToGlobalSp(app, "locateCityCode", "131081");
        SharePreferenceUtils.saveToGlobalSp(app, "locateCity", "霸州市");
        SharePreferenceUtils.saveToGlobalSp(app, "locateLongitude", "116.3913");
        SharePreferenceUtils.saveToGlobalSp(app, "locateLatitude", "39.1197");
        // A real token from the server login of this phone number, so authenticated feed requests
        // succeed.
        SharePreferenceUtils.saveToGlobalSp(app, "token", server.login(server.user("13800000001")).get("token").getAsString());
        SharePreferenceUtils.saveIntToGlobalSp(app, "user_id", 1);
    }

    /** The home tab's menu fragment, with the feed tab at index selected. */
    private LocateStoreFragment homeMenu(int tab) throws Exception {
        // A new MainActivity per call, stored in the main field for later Intent checks.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LocateStoreFragment menu = (LocateStoreFragment) main.getSupportFragmentManager().findFragmentByTag("VersionTwoHomeFragment")
                .getChildFragmentManager().findFragmentByTag("LocateStoreFragment");
        // The menu tabs come from the server, so selecting one before three exist would fail.
        await(() -> menu.mTabLayout.getTabCount() == 3);
        menu.mTabLayout.getTabAt(tab).select();
        idle();
        // The home's start may load a feed more than once: its rows are tapped once all answers are in.
        awaitQuiet();
        return menu;
    }

    /**
     * Advances the main looper by 400 ms, running posted and delayed UI tasks such as popup
     * animations and list updates.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(400, TimeUnit.MILLISECONDS);
    }

    /**
     * Reduces posts to their ids so that order and contents can be compared with a plain list.
     */
    private static List<Integer> ids(List<DynaminBean.DataListBean.ListListBean> list) {
        List<Integer> ids = new ArrayList<>();
        for (DynaminBean.DataListBean.ListListBean p : list) ids.add(p.getId());
        return ids;
    }

    /**
     * Scrolls first because findViewHolderForAdapterPosition returns null for a row that has no
     * bound holder.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks the entry at position in the filter popup that is showing. */
    private void pick(int position) {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        RecyclerView choices = find(popup.getContentView(), RecyclerView.class);
        // Popup content is never laid out in the test, so the list is measured at 1080 px wide and
        // up to 2000 px tall to create its view holders.
        choices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        choices.layout(0, 0, 1080, choices.getMeasuredHeight());
        choices.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The user's pull-up at the end of the list. */
    private static void loadMore(SmartRefreshLayout refresh, RecyclerView list) throws Exception {
        // Starting at the end of the list, the gesture begins 10 px above the bottom edge and
        // moves up in ten steps of 60 px, 10 ms apart. It is released 600 px higher at 120 ms,
        // which the refresh layout takes as a pull-up to load more.
        scrollToEnd(list);
        long t = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f, y = refresh.getHeight() - 10f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 600, 0));
    }

    @SuppressWarnings("unchecked")
    static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) return (V) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Reads the yue count of a post from the server's home data. It returns -1 when the post is
     * absent, which is how a deletion is detected.
     */
    private static int views(int postId) {
        for (JsonElement p : server.data("home").getAsJsonArray("posts")) {
            if (p.getAsJsonObject().get("id").getAsInt() == postId) return p.getAsJsonObject().get("yue").getAsInt();
        }
        return -1;
    }

    @Test
    public void job21FeedListsPagesAndFiltersTheCitysPosts() throws Exception {
        // Tab 1 is the city's feed.
        DynamicFragment feed = (DynamicFragment) homeMenu(1).getChildFragmentManager().findFragmentByTag("DynamicFragment");
        // The first page holds five posts, newest id first; after the pull-up, the second page
        // brings the total to seven.
        await(() -> feed.dynamicList.size() == 5);
        assertEquals(Arrays.asList(7, 6, 5, 4, 3), ids(feed.dynamicList));
        loadMore(feed.mSmartRefreshLayout, feed.mStoreRecyclerView);
        await(() -> feed.dynamicList.size() == 7);

        feed.mPopupWindowAddressItem.performClick();
        idle();
        // Entry 2 of the address popup filters the posts to 7, 5 and 3 and puts the town name on
        // the filter label.
        pick(2);
        await(() -> ids(feed.dynamicList).equals(Arrays.asList(7, 5, 3)));
        assertEquals("胜芳镇", feed.mPopupWindowAddressTv.getText().toString());

        feed.mPopupWindowTypeItem.performClick();
        idle();
        pick(1);
        // Adding the type filter leaves 7 and 3; the sort popup's entry 1 then reverses them to 3
        // and 7.
        await(() -> ids(feed.dynamicList).equals(Arrays.asList(7, 3)));

        feed.mPopupWindowSortItem.performClick();
        idle();
        pick(1);
        await(() -> ids(feed.dynamicList).equals(Arrays.asList(3, 7)));

        feed.mResetImg.performClick();
        // Reset drops all filters and reloads the first page of five.
        await(() -> feed.dynamicList.size() == 5 && feed.dynamicList.get(0).getId() == 7);
    }

    @Test
    public void job21ItemIsHiddenDeletedAndOpened() throws Exception {
        DynamicFragment feed = (DynamicFragment) homeMenu(1).getChildFragmentManager().findFragmentByTag("DynamicFragment");
        await(() -> feed.dynamicList.size() == 5);

        // "Not interested" on another store's post (6): gone now and on the next load.
        row(feed.mStoreRecyclerView, 1).findViewById(R.id.like_save).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.follow_item).performClick();
        idle();
        await(() -> server.handled.contains("App.Aadongtai.Yincang") && !ids(feed.dynamicList).contains(6));

        // Deleting one's own post (7).
        row(feed.mStoreRecyclerView, 0).findViewById(R.id.like_save).performClick();
        await(() -> server.handled.contains("App.Aadongtai.Dtdel") && !ids(feed.dynamicList).contains(7));
        await(() -> views(7) == -1);

        feed.mResetImg.performClick();
        // With 7 deleted and 6 hidden, the reloaded first page starts at post 5 and is still five
        // long.
        await(() -> feed.dynamicList.size() == 5 && feed.dynamicList.get(0).getId() == 5);
        assertFalse(ids(feed.dynamicList).contains(6));

        // Opening a post counts a view of that post and opens its store.
        int before = views(5);
        // The head opens the store's details with shopId 109 and raises post 5's view count by
        // exactly one.
        row(feed.mStoreRecyclerView, 0).findViewById(R.id.head).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(NewDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("109", details.getStringExtra("shopId"));
        await(() -> views(5) == before + 1);
    }

    @Test
    public void job22FollowFeedListsFollowedStoresAndHidesOneThroughItsPopup() throws Exception {
        // Tab 0 is the followed stores' feed, with posts 4, 3 and 1.
        FollowFragment follow = (FollowFragment) homeMenu(0).getChildFragmentManager().findFragmentByTag("FollowFragment");
        await(() -> follow.dynamicList.size() == 3);
        assertEquals(Arrays.asList(4, 3, 1), ids(follow.dynamicList));
        row(follow.mStoreRecyclerView, 1).findViewById(R.id.like_save).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.praise_item).performClick();
        idle();
        // Checked without waiting: the row leaves the list before the server has answered the hide
        // request.
        assertEquals(Arrays.asList(4, 1), ids(follow.dynamicList));
        await(() -> server.handled.contains("App.Aadongtai.Yincang"));
    }

    @Test
    public void job23NearbyPromotionsPageHideAndOpenTheirPage() throws Exception {
        PreferentialActivitiesFragment promos = (PreferentialActivitiesFragment) homeMenu(2).getChildFragmentManager()
                .findFragmentByTag("PreferentialActivitiesFragment");
        // The fields are private, so they are read by reflection through get.
        List<PreferentialActivityBean.DataListBean> shown = get(promos, "dataList");
        RecyclerView list = get(promos, "mRecyclerView");
        await(() -> shown.size() == 4);
        // A one-element array so the anonymous observer can add to a count the test can read.
        int[] inserted = {0};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserted[0] += count;
            }
        });
        loadMore(get(promos, "mSmartRefreshLayout"), list);
        await(() -> shown.size() == 6);
        idle();
        assertEquals(2, inserted[0]); // the second page's rows, reported once each

        // The id is kept before hiding, so the next load can be checked for its absence.
        int hiddenId = shown.get(0).getId();
        row(list, 0).findViewById(R.id.hide_img).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.uninterested_item).performClick();
        idle();
        await(() -> server.handled.contains("App.Aaindex.Yincang") && shown.size() == 5);

        // After the hide, row 0 holds the next promotion, and its page URL carries that
        // promotion's id.
        row(list, 0).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopRentalWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").contains("activity?id=" + shown.get(0).getId()));

        // The hidden promotion stays away on the next load.
        SharePreferenceUtils.saveToGlobalSp(app, "cityAddressCode", "131081");
        // Changing the city through this broadcast reloads the promotions from page one.
        app.sendBroadcast(new Intent("com.telnemex.app.home.selectCity.broadcast"));
        idle();
        await(() -> shown.size() == 4);
        for (int i = 0; i < 4; i++) assertTrue(shown.get(i).getId() != hiddenId);
    }

    @SuppressWarnings("unchecked")
    static <T> T get(Object owner, String name) throws Exception {
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }

    @Test
    public void job24OneTapPostPageListsPostsAndShowsPublishOnlyWhenGranted() throws Exception {
        String token = SharePreferenceUtils.getFromGlobaSP(app, "token");
        // The page takes the city code, user id and token from its Intent extras rather than from
        // preferences.
        Intent intent = new Intent(app, DynamicActivity.class).putExtra("code", "131081").putExtra("user_id", 1).putExtra("token", token);
        DynamicActivity page = Robolectric.buildActivity(DynamicActivity.class, intent).setup().get();
        MenuDynamicFragment list = (MenuDynamicFragment) page.getSupportFragmentManager().findFragmentByTag("DynamicActivity");
        // The adapter is null until the first answer arrives, hence the null check.
        await(() -> list.dynamicAdapter != null && list.dynamicAdapter.getItemCount() >= 4);
        // The publish button turns visible only once the server grants the permission for this
        // user.
        await(() -> page.mReleaseActivity.getVisibility() == View.VISIBLE);
        page.mReleaseActivity.performClick();
        assertTrue(shadowOf(page).getNextStartedActivity().getStringExtra("url").startsWith("https://portal.example//h5/#/publish?"));

        // Without user_id and token in the Intent, the permission check is not granted.
        Intent loggedOut = new Intent(app, DynamicActivity.class).putExtra("code", "131081");
        DynamicActivity other = Robolectric.buildActivity(DynamicActivity.class, loggedOut).setup().get();
        // Both pages ask for the permission, so two requests means the second page's answer is in.
        // The following idle applies it before the check.
        await(() -> server.handled.stream().filter("App.Common.Quanxian"::equals).count() >= 2);
        idle();
        assertEquals(View.GONE, other.mReleaseActivity.getVisibility());
    }
}
