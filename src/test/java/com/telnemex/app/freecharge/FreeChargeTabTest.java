/*
 * Checks the free-charge tab of the main screen: what its grid modules, menu, totals, ticker and
 * seckill block show for the located district, how its entries ask for login and then open web
 * pages whose url carries the token, user id, coordinates and code, and how one category's store
 * list filters, sorts and pages. The setup writes the located code and coordinates, and the url
 * checks below depend on those exact strings. openTab taps the tab, runs the looper and waits for
 * three category tabs, two ticker items and the district name. Login is simulated by storing a
 * server-issued token and user id and then sending the login broadcast to this package.
 */
package com.telnemex.app.freecharge;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.BackendTest;
import com.telnemex.app.R;
import com.telnemex.app.activity.AboutActivity;
import com.telnemex.app.activity.MainActivity;
import com.telnemex.app.activity.ShopRentalWebViewActivity;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.versiontwo.activity.JiGuangLoginActivity;
import com.telnemex.app.versiontwo.fragment.FreeChargeFragment;
import com.telnemex.app.versiontwo.fragment.FreeChargeStoreFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static com.telnemex.app.UiHelpers.pullUp;
import static com.telnemex.app.UiHelpers.row;
import static com.telnemex.app.UiHelpers.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The free-charge tab, its H5 entries and the stores of a category. */
@RunWith(RobolectricTestRunner.class)
public class FreeChargeTabTest extends BackendTest {

    private final android.app.Application app = RuntimeEnvironment.getApplication();

    @Before
    public void inBazhou() {
        SharePreferenceUtils.saveToGlobalSp(app, "locateCityCode", "131081");
        SharePreferenceUtils.saveToGlobalSp(app, "locateLongitude", "116.3913");
        SharePreferenceUtils.saveToGlobalSp(app, "locateLatitude", "39.1197");
    }

    /**
     * The ticker's child count and the address text are awaited too, so the assertions on them do
     * not race the load.
     */
    private FreeChargeFragment openTab(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.tab_free_charge_item).performClick();
        ShadowLooper.idleMainLooper();
        FreeChargeFragment tab = (FreeChargeFragment) main.getSupportFragmentManager().findFragmentByTag("FreeChargeFragment");
        await(() -> tab.mTabLayout.getTabCount() == 3 && tab.flipper.getChildCount() == 2
                && "霸州市".contentEquals(tab.mAddressTv.getText()));
        return tab;
    }

    /**
     * Takes the next started intent off the queue, checks its target screen and returns its url
     * extra, which is null when the extra is absent.
     */
    private static String startedUrl(MainActivity main, Class<?> screen) {
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next.getStringExtra("url");
    }

    @Test
    public void theTabShowsCityGridModulesTickerAndCategoriesAndReloadsOnLogin() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FreeChargeFragment tab = openTab(main);
        assertEquals("美食", tab.mTabLayout.getTabAt(0).getText().toString());
        assertEquals(4, tab.mFreeChargeActivityRecyclerView.getAdapter().getItemCount());
        assertEquals(2, tab.mFreeChargeMenuRecyclerView.getAdapter().getItemCount());
        assertEquals("12580.50元", tab.mTotalAmountTv.getText().toString());
        assertEquals("已有3560人参与免单活动", tab.mParticipateCountTv.getText().toString());
        assertEquals("整点秒杀", tab.mSeckillTitle.getText().toString());
        TextView winner = tab.flipper.getChildAt(0).findViewById(R.id.tvContent);
        assertEquals("用户138****0001 获得免单 58元", winner.getText().toString());

        // Counts the App.Aymdc.Gd requests the server has handled so far; a higher count after the
        // broadcast proves the login broadcast set off a reload.
        long before = server.handled.stream().filter("App.Aymdc.Gd"::equals).count();
        // setPackage limits delivery to this app's own receivers.
        app.sendBroadcast(new Intent("com.telnemex.app.home.login.broadcast").setPackage(app.getPackageName()));
        await(() -> server.handled.stream().filter("App.Aymdc.Gd"::equals).count() > before);
    }

    @Test
    public void inTheAppsFallbackCityTheTabShowsItsGridModulesAndFlashSaleWithTheirImages() throws Exception {
        SharePreferenceUtils.saveToGlobalSp(app, "locateCityCode", "131081");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_free_charge_item).performClick();
        ShadowLooper.idleMainLooper();
        FreeChargeFragment tab = (FreeChargeFragment) main.getSupportFragmentManager().findFragmentByTag("FreeChargeFragment");
        await(() -> tab.mTabLayout.getTabCount() == 3 && tab.mFreeChargeMenuRecyclerView.getAdapter().getItemCount() == 2);
        assertEquals(4, tab.mFreeChargeActivityRecyclerView.getAdapter().getItemCount());
        assertEquals("整点秒杀", tab.mSeckillTitle.getText().toString());
        // The seckill image gets its drawable only after loading, so it is awaited separately from
        // the title.
        await(() -> tab.mSeckillImg.getDrawable() != null);
    }

    @Test
    public void entriesAskForLoginThenOpenTheirPagesWithTheLoginParameters() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FreeChargeFragment tab = openTab(main);
        // While logged out, the first grid module opens the login screen instead of its page.
        tap(tab.mFreeChargeActivityRecyclerView, 0);
        assertEquals(JiGuangLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // A token for a server user is stored with user_id 1, and the tab reads them after the
        // login broadcast.
        String token = server.login(server.user("13800000001")).get("token").getAsString();
        SharePreferenceUtils.saveToGlobalSp(app, "token", token);
        SharePreferenceUtils.saveIntToGlobalSp(app, "user_id", 1);
        app.sendBroadcast(new Intent("com.telnemex.app.home.login.broadcast").setPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper();

        tap(tab.mFreeChargeActivityRecyclerView, 0);
        String url = startedUrl(main, ShopRentalWebViewActivity.class);
        // The module url keeps its h parameter and then gets token, user_id, lat, lon and code
        // appended in that order, taken from the preferences.
        assertTrue(url, url.startsWith("https://h5.example/h5/#/free?h="));
        assertTrue(url, url.endsWith("&token=" + token + "&user_id=1&lat=39.1197&lon=116.3913&code=131081"));
        tap(tab.mFreeChargeMenuRecyclerView, 1);
        // The second menu entry opens the invite page in AboutActivity with no parameters added.
        assertEquals("https://h5.example/h5/#/invite", startedUrl(main, AboutActivity.class));
        tab.mSeckillItem.performClick();
        // The seckill url puts code before lat and lon, an order unlike the grid module's, and h
        // must be digits.
        assertTrue(startedUrl(main, ShopRentalWebViewActivity.class).matches(
                "https://h5.example/h5/#/seckill\\?h=\\d+&code=131081&lat=39.1197&lon=116.3913&token=" + token + "&user_id=1"));

        tab.mMoreItem.performClick();
        // 300 ms lets the popup show before its list is read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        RecyclerView categories = tab.categoryPopup.getContentView().findViewById(R.id.all_type_recyclerView);
        // Tapping category row 2 selects tab 2 and closes the popup.
        tap(categories, 2);
        assertEquals(2, tab.mTabLayout.getSelectedTabPosition());
        assertTrue(!tab.categoryPopup.isShowing());
    }

    @Test
    public void aCategoryListsItsStoresFiltersThemAndPages() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FreeChargeFragment tab = openTab(main);
        FreeChargeStoreFragment food = (FreeChargeStoreFragment) tab.fragments.get(0);
        // The first category page starts with five stores and three second-level types.
        await(() -> food.storeList.size() == 5 && food.twoTypeList.size() == 3);
        assertEquals("老北京涮肉火锅", food.storeList.get(0).getBname());  // nearest first

        // Each of the three filter cells must be laid out with a width above zero.
        for (int i = 0; i < 3; i++) assertTrue("附近 / 筛选 / 距离离我最近 take room", row(food.mTypeRecyclerView, i).getWidth() > 0);
        // Asking for row 4, the last of five, puts the list at its end before the pull; the next
        // page adds one store, so 5 + 1 = 6.
        row(food.mStoreRecyclerView, 4);
        pullUp(food.mSmartRefreshLayout);
        await(() -> food.storeList.size() == 6);

        tap(food.mTypeRecyclerView, 0);                          // area
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // In the area popup the first column picks the district and the second column picks the
        // town, row 5, which leaves 2 stores.
        tap(food.areaPopup.getContentView().findViewById(R.id.m_area_popup_recycler_view), 0);  // 霸州市
        tap(food.areaPopup.getContentView().findViewById(R.id.m_area_popup_sub_recycler_view), 5);  // 胜芳镇
        await(() -> food.storeList.size() == 2);
        assertEquals("胜芳古镇面馆", food.storeList.get(0).getBname());

        tap(food.mTypeRecyclerView, 2);                          // sort
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // Row 4 of the sort popup is price descending: the same two stores reorder so that 重庆小天鹅火锅
        // leads.
        tap(food.pricePopup.getContentView().findViewById(R.id.m_popup_store_type_recycler_view), 4);  // price down
        await(() -> food.storeList.size() == 2 && "重庆小天鹅火锅".equals(food.storeList.get(0).getBname()));

        tap(food.mTypeRecyclerView, 1);                          // type
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // The type 小吃 keeps the area filter and leaves one of the two stores.
        tap(food.twoTypePopup.getContentView().findViewById(R.id.m_popup_two_type_recycler_view), 2);  // 小吃
        await(() -> food.storeList.size() == 1 && "胜芳古镇面馆".equals(food.storeList.get(0).getBname()));
        // The adapter count must match the backing list.
        assertEquals(1, food.mStoreRecyclerView.getAdapter().getItemCount());

        // The first town row, 全部霸州市, lists the whole district again.
        tap(food.mTypeRecyclerView, 0);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        tap(food.areaPopup.getContentView().findViewById(R.id.m_area_popup_recycler_view), 0);
        tap(food.areaPopup.getContentView().findViewById(R.id.m_area_popup_sub_recycler_view), 0);
        // Town row 0 drops the town filter but the type filter stays, giving 4 snack stores across
        // 霸州市.
        await(() -> food.storeList.size() == 4);   // 小吃 anywhere in 霸州市
        // The area cell's title becomes the district name.
        assertEquals("霸州市", food.typeList.get(0).getTitle());
    }
}
