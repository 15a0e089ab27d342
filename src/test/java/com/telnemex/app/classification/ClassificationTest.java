/*
 * Exercises the classification tab of the main screen against the test backend: its paged store
 * list, its street, type and sort popups, reset, opening a detail page, the offline cache, the
 * channel menu and a district coming back from the address screen. Each test opens the tab through
 * openTab, which taps the tab item and waits until the fragment exists and its store list,
 * industry types and menu have all loaded. Store ids are compared as lists, so both the set of
 * stores and their order are checked. Load-more is driven by scrolling to the end and then a
 * synthetic upward drag on the refresh layout.
 */
package com.telnemex.app.classification;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.telnemex.app.BackendTest;
import com.telnemex.app.R;
import com.telnemex.app.activity.ClassIficationAddressActivity;
import com.telnemex.app.activity.LifeServiceTypeActivity;
import com.telnemex.app.activity.MainActivity;
import com.telnemex.app.activity.RecruitmentActivity;
import com.telnemex.app.activity.RecyclingTypeActivity;
import com.telnemex.app.activity.ShopRentalActivity;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.versiontwo.activity.NewDetailsActivity;
import com.telnemex.app.versiontwo.bean.VersionTowClassIficationShopBean;
import com.telnemex.app.versiontwo.fragment.VersionTowClassIficationFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static com.telnemex.app.Views.click;
import static com.telnemex.app.Views.shows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The classification tab's store list, its filters, paging, cache and channels. */
@RunWith(RobolectricTestRunner.class)
public class ClassificationTest extends BackendTest {

    private final android.app.Application app = RuntimeEnvironment.getApplication();

    @Before
    public void locatedInBazhou() {
        SharePreferenceUtils.saveToGlobalSp(app, "locateCity", "霸州市");
        SharePreferenceUtils.saveToGlobalSp(app, "locateCityCode", "131081");
        // Standing in 胜芳镇: its stores are the nearest.
        SharePreferenceUtils.saveToGlobalSp(app, "locateLongitude", "116.6920");
        SharePreferenceUtils.saveToGlobalSp(app, "locateLatitude", "39.0520");
    }

    /**
     * Waits twice: first for the fragment to be added, since the tag lookup returns null until
     * then, and then for the three lists, so callers get a tab that already has data.
     */
    private VersionTowClassIficationFragment openTab(MainActivity main) throws Exception {
        main.findViewById(R.id.tab_classification_item).performClick();
        await(() -> main.getSupportFragmentManager().findFragmentByTag("VersionTowClassIficationFragment") != null);
        VersionTowClassIficationFragment tab = (VersionTowClassIficationFragment)
                main.getSupportFragmentManager().findFragmentByTag("VersionTowClassIficationFragment");
        await(() -> tab.shopList.size() > 0 && tab.industryTypes.size() > 0 && tab.menuList.size() > 0);
        return tab;
    }

    /** A finger pulling the list up by 200 pixels. */
    private static void pullUp(View view) {
        long now = android.os.SystemClock.uptimeMillis();
        // x is at mid width so every event lands inside the view.
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, 250, 0));
        // After a down at y 250 come ten moves, y 230 down to 50 in steps of 20, with event times
        // 20 to 200 ms after the down, then an up at 50 and 250 ms; all events share the same down
        // time.
        for (int y = 230; y >= 50; y -= 20) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 250 - y, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 250, android.view.MotionEvent.ACTION_UP, x, 50, 0));
    }

    /**
     * Keeps the ids in list order, so equality checks the order as well as the members.
     */
    private static List<Integer> ids(VersionTowClassIficationFragment tab) {
        List<Integer> ids = new ArrayList<>();
        for (VersionTowClassIficationShopBean.DataListBean.ListListBean shop : tab.shopList) ids.add(shop.getId());
        return ids;
    }

    @Test
    public void theTabListsTheCityStoresAndEachFilterChangesTheList() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        VersionTowClassIficationFragment tab = openTab(main);
        // The first page holds ten stores, ids 101 to 110, in the server's order.
        assertEquals(List.of(101, 102, 103, 104, 105, 106, 107, 108, 109, 110), ids(tab));
        await(() -> shows(tab.mRecyclerView, "老北京涮肉火锅"));

        // Load more: scrolling to the end brings page 2.
        scrollToEnd(tab.mRecyclerView);
        pullUp(tab.mSmartRefreshLayoutList);
        await(() -> tab.shopList.size() == 15);

        // Street popup.
        tab.mPopupWindowAddressItem.performClick();
        await(() -> shows(tab.addressPopup.getContentView(), "胜芳镇"));
        click(tab.addressPopup.getContentView(), "胜芳镇");
        // The street filter leaves the three 胜芳镇 stores.
        await(() -> ids(tab).equals(List.of(102, 109, 110)));
        assertEquals("胜芳镇", tab.mPopupWindowAddressTv.getText().toString());

        // Three-level type popup: 美食 > 中餐 > 火锅.
        tab.mPopupWindowTypeItem.performClick();
        await(() -> shows(tab.typePopup.getContentView(), "美食"));
        // Each level has to show before its row is tapped, because the next level's entries appear
        // only after the tap.
        click(tab.typePopup.getContentView(), "美食");
        await(() -> shows(tab.typePopup.getContentView(), "中餐"));
        click(tab.typePopup.getContentView(), "中餐");
        await(() -> shows(tab.typePopup.getContentView(), "火锅"));
        click(tab.typePopup.getContentView(), "火锅");
        // Only store 109 remains once the type filter is applied.
        await(() -> ids(tab).equals(List.of(109)));
        assertEquals("火锅", tab.mPopupWindowTypeTv.getText().toString());

        // Reset, then sort nearest first: the 胜芳镇 stores lead.
        tab.mSwitchLayoytImg.performClick();
        // Waiting for first id 101 as well as the size tells the reset list apart from one that is
        // still filtered.
        await(() -> tab.shopList.size() == 10 && tab.shopList.get(0).getId() == 101);
        tab.mPopupWindowSortItem.performClick();
        // The sort choices appear in the same popup object as the streets, addressPopup.
        await(() -> shows(tab.addressPopup.getContentView(), "距离优先"));
        click(tab.addressPopup.getContentView(), "距离优先");
        // The first three are checked only as a set, since their order among themselves depends on
        // distance from the located point.
        await(() -> ids(tab).subList(0, 3).containsAll(List.of(102, 109, 110)));

        // An item opens its detail page.
        tab.onItemClick(0, tab.shopList.get(0).getId());
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(NewDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(tab.shopList.get(0).getId(), details.getIntExtra("shopId", 0));

        // Offline, the tab shows the cached list and menu.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity offline = Robolectric.buildActivity(MainActivity.class).setup().get();
        offline.findViewById(R.id.tab_classification_item).performClick();
        await(() -> offline.getSupportFragmentManager().findFragmentByTag("VersionTowClassIficationFragment") != null);
        VersionTowClassIficationFragment cached = (VersionTowClassIficationFragment)
                offline.getSupportFragmentManager().findFragmentByTag("VersionTowClassIficationFragment");
        await(() -> cached.shopList.size() > 0 && cached.menuList.size() == 4);
        // The cached list is the sorted one: its first three are the 胜芳镇 stores, so the cache
        // keeps the last order shown.
        assertEquals(true, ids(cached).subList(0, 3).containsAll(List.of(102, 109, 110)));
    }

    @Test
    public void aCityPickedAfterPagingListsThatCityFromItsFirstPage() throws Exception {
        // Starts with 131081 stored as the picked city.
        SharePreferenceUtils.saveToGlobalSp(app, "cityAddressCode", "131081");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        VersionTowClassIficationFragment tab = openTab(main);
        scrollToEnd(tab.mRecyclerView);
        pullUp(tab.mSmartRefreshLayoutList);
        await(() -> tab.shopList.size() == 15);
        // A page past the end stops load-more.
        scrollToEnd(tab.mRecyclerView);
        pullUp(tab.mSmartRefreshLayoutList);
        // Lets the third pull, past the last page, settle before the city changes.
        awaitQuiet();

        SharePreferenceUtils.saveToGlobalSp(app, "cityAddressCode", "131003");
        // The broadcast makes the tab read cityAddressCode again; 131003 lists only 201 and 202,
        // so no paging state from the first city leaks into the list.
        app.sendBroadcast(new Intent("com.telnemex.app.home.selectCity.broadcast"));
        await(() -> ids(tab).equals(List.of(201, 202)));

        // Back in the first city, its list pages again.
        SharePreferenceUtils.saveToGlobalSp(app, "cityAddressCode", "131081");
        app.sendBroadcast(new Intent("com.telnemex.app.home.selectCity.broadcast"));
        // Getting back to ten shows the list restarted at page one, and a further pull reaches 15
        // again.
        await(() -> tab.shopList.size() == 10);
        scrollToEnd(tab.mRecyclerView);
        pullUp(tab.mSmartRefreshLayoutList);
        await(() -> tab.shopList.size() == 15);
    }

    @Test
    public void aStoreTappedInTheListOpensTheDetailPageOfThatSameStore() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        VersionTowClassIficationFragment tab = openTab(main);
        // Position 1 and its id are passed, and the detail page's store name must then match the
        // tapped row's name.
        tab.onItemClick(1, tab.shopList.get(1).getId());
        NewDetailsActivity page = Robolectric.buildActivity(NewDetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        await(() -> "胜芳家常菜馆".equals(tab.shopList.get(1).getName()) && "胜芳家常菜馆".contentEquals(page.storeName.getText()));
    }

    @Test
    public void theChannelMenuOpensEachChannelByItsType() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        VersionTowClassIficationFragment tab = openTab(main);
        // The grid shows each channel's picture, in the order of the stand-in's menu.
        await(() -> tab.mAdvertisementRecyclerView.getChildCount() == 4);
        String[] channels = {RecyclingTypeActivity.class.getName(), LifeServiceTypeActivity.class.getName(),
                ShopRentalActivity.class.getName(), RecruitmentActivity.class.getName()};
        // Each position opens its channel screen in array order, each with code 131081 from the
        // located city.
        for (int i = 0; i < channels.length; i++) {
            tab.mAdvertisementRecyclerView.findViewHolderForAdapterPosition(i).itemView.performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(channels[i], next.getComponent().getClassName());
            assertEquals("131081", next.getStringExtra("code"));
        }

        // A district picked on the address screen comes back and the list follows it.
        tab.mAddressItem.performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(ClassIficationAddressActivity.class.getName(), pick.getComponent().getClassName());
        // receiveResult delivers the same shape the district screen returns, result code 1 with
        // city and code extras, and the tab then reloads for 131003.
        shadowOf(main).receiveResult(pick, 1, new Intent().putExtra("city", "广阳区").putExtra("code", "131003"));
        await(() -> ids(tab).equals(List.of(201, 202)));
        assertEquals("广阳区", tab.mAddressTv.getText().toString());
    }
}
