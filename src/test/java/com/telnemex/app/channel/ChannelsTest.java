/*
 * Runs each listing channel through one path: open it in CITY, see the first page of 10, pull up
 * for 13 in total, then open the first item's page. listsPagesAndOpens drives this using find to
 * locate the list, loadMore to send a pull-up gesture, and the checks on the started intent. The
 * setup logs in user 1 through the backend and stores the token, user id and city code before each
 * test. Some tests also check text the rows render, using Views.shows.
 */
package com.telnemex.app.channel;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnemex.app.BackendTest;
import com.telnemex.app.activity.BusinessTransferActivity;
import com.telnemex.app.activity.JoinActivity;
import com.telnemex.app.activity.LifeServiceActivity;
import com.telnemex.app.activity.RecruitmentActivity;
import com.telnemex.app.activity.RecyclingActivity;
import com.telnemex.app.activity.ShopRentalActivity;
import com.telnemex.app.activity.ShopRentalWebViewActivity;
import com.telnemex.app.activity.StoreSellActivity;
import com.telnemex.app.utils.SharePreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.telnemex.app.Views.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each channel lists the stand-in's posts for the city, pages on, and an item opens its H5 page. */
@RunWith(RobolectricTestRunner.class)
public class ChannelsTest extends BackendTest {

    /**
     * The city code shared with ChannelRulesTest and sent as the code extra.
     */
    static final String CITY = "131081";
    final android.app.Application app = RuntimeEnvironment.getApplication();

    @Before
    public void loggedInInTheCity() {
        // The backend's own login supplies a token it will accept.
        com.google.gson.JsonObject login = server.login(server.user("13800000001"));
        SharePreferenceUtils.saveToGlobalSp(app, "token", login.get("token").getAsString());
        SharePreferenceUtils.saveIntToGlobalSp(app, "user_id", 1);
        SharePreferenceUtils.saveToGlobalSp(app, "cityAddressCode", CITY);
    }

    /** Opens the channel, checks its first page, its second page and its first item's page. */
    static <T extends Activity> T listsPagesAndOpens(Class<T> screen, String route) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("code", CITY);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        RecyclerView list = find(activity.getWindow().getDecorView(), RecyclerView.class, true);
        // The first page holds 10 rows; loading another page makes 13, so the second page adds 3.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        loadMore(activity);
        await(() -> list.getAdapter().getItemCount() == 13);
        // After the pull-up the list may sit at its end, so it is scrolled back to bind position 0
        // before the click.
        list.scrollToPosition(0);
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Every channel's item opens ShopRentalWebViewActivity, and the URL must contain the
        // channel's route.
        assertEquals(ShadowRentalWeb.NAME, next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url"), next.getStringExtra("url").contains(route));
        return activity;
    }

    /** The user's pull-up at the end of the list. */
    static void loadMore(Activity activity) throws Exception {
        // The list inside the refresh layout is scrolled to its end first, because a pull-up
        // starting mid-list only scrolls the list.
        SmartRefreshLayout refresh = find(activity.getWindow().getDecorView(), SmartRefreshLayout.class, false);
        RecyclerView list = find(refresh, RecyclerView.class, true);
        scrollToEnd(list);
        long t = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        // The touch starts 10 px above the bottom edge, centred across the width.
        float y = refresh.getHeight() - 10f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves of 60 px each, 10 ms apart, lift the finger by 600 px in all; the
            // ACTION_UP at 120 ms ends at that same height.
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 600, 0));
    }

    @SuppressWarnings("unchecked")
    static <V extends View> V find(View root, Class<V> type, boolean insideRefresh) {
        // && binds before ||, so a match needs the right type and, when insideRefresh is true, a
        // SmartRefreshLayout ancestor and a non-null adapter; with insideRefresh true the cast
        // needs the type to be a RecyclerView.
        if (type.isInstance(root) && (!insideRefresh || hasAncestor(root, SmartRefreshLayout.class) && ((RecyclerView) root).getAdapter() != null)) {
            return (V) root;
        }
        // The search is depth-first in child order and returns the first match, or null if no view
        // matches.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type, insideRefresh);
                if (found != null) return found;
            }
        }
        return null;
    }

    static boolean hasAncestor(View view, Class<?> type) {
        // Walks up the parent chain until getParent returns null.
        for (Object p = view.getParent(); p != null; p = ((android.view.ViewParent) p).getParent()) {
            if (type.isInstance(p)) return true;
        }
        return false;
    }

    static final class ShadowRentalWeb {
        /**
         * The class name a channel item's intent must target.
         */
        static final String NAME = ShopRentalWebViewActivity.class.getName();
    }

    @Test
    public void recruitment() throws Exception {
        View rows = listsPagesAndOpens(RecruitmentActivity.class, "/h5/#/recruit?").getWindow().getDecorView();
        // The rows add the units themselves: each reads once.
        assertTrue(shows(rows, "招1人·服务员") && shows(rows, "距此0.5公里"));
    }

    @Test
    public void shopRental() throws Exception {
        View rows = listsPagesAndOpens(ShopRentalActivity.class, "/h5/#/advert?").getWindow().getDecorView();
        // Rental rows show the rent with its unit and the area in ㎡.
        assertTrue(shows(rows, "租金: 800元/月") && shows(rows, "20㎡"));
    }

    @Test
    public void recycling() throws Exception {
        listsPagesAndOpens(RecyclingActivity.class, "/h5/#/recovery?type=1");
    }

    @Test
    public void localServices() throws Exception {
        listsPagesAndOpens(LifeServiceActivity.class, "/h5/#/recovery?type=2");
    }

    @Test
    public void shopTransfer() throws Exception {
        listsPagesAndOpens(BusinessTransferActivity.class, "/h5/#/advert?type=2");
    }

    @Test
    public void franchise() throws Exception {
        // A franchise row shows the amount 5万.
        assertTrue(shows(listsPagesAndOpens(JoinActivity.class, "/h5/#/join?").getWindow().getDecorView(), "5万"));
    }

    @Test
    public void shopForSale() throws Exception {
        View rows = listsPagesAndOpens(StoreSellActivity.class, "/h5/#/advert?type=3").getWindow().getDecorView();
        // Sale rows show the area together with the town, and the price per ㎡.
        assertTrue(shows(rows, "20㎡ 裕华街道") && shows(rows, "30元/㎡"));
    }
}
