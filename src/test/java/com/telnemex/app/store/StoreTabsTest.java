/*
 * Walks the tabs of the store detail page for store 101, then the variant detail page for store
 * 102 and the legacy detail page for store 101. store() saves a location and builds the launch
 * intent for whichever screen class it is given. tab() selects a tab, flushes fragment
 * transactions, finds the tab's fragment by tag and waits until the first list in its view tree,
 * located by Screens.list, holds exactly the expected number of rows. login() here only writes the
 * token and user id to preferences, with no IM sign-in and no login broadcast.
 */
package com.telnemex.app.store;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telnemex.app.BackendTest;
import com.telnemex.app.R;
import com.telnemex.app.activity.DetailsActivity;
import com.telnemex.app.activity.ShopRentalWebViewActivity;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.versiontwo.activity.JiGuangLoginActivity;
import com.telnemex.app.versiontwo.activity.NewDetailsActivity;
import com.telnemex.app.versiontwo.activity.NewStoreDetailsActivity;
import com.telnemex.app.versiontwo.fragment.StoreVoucherFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.telnemex.app.store.Screens.list;
import static com.telnemex.app.UiHelpers.pullUp;
import static com.telnemex.app.UiHelpers.row;
import static com.telnemex.app.Views.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The detail page's tabs, the variant detail page and the legacy detail page. */
@RunWith(RobolectricTestRunner.class)
public class StoreTabsTest extends BackendTest {

    /**
     * Application context for preferences and for launching the screens.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private void login() {
        JsonObject session = server.login(server.userById(1));
        SharePreferenceUtils.saveToGlobalSp(app, "token", session.get("token").getAsString());
        // No broadcast is sent, yet the voucher tapped after this still gets user_id=1 in its url,
        // so that path reads the stored values at click time.
        SharePreferenceUtils.saveIntToGlobalSp(app, "user_id", 1);
    }

    private static Intent store(Class<?> screen, int shopId) {
        // The location the nearby list's distances are measured from; nothing here asserts a
        // distance directly.
        SharePreferenceUtils.saveToGlobalSp(RuntimeEnvironment.getApplication(), "locateLongitude", "116.3913");
        SharePreferenceUtils.saveToGlobalSp(RuntimeEnvironment.getApplication(), "locateLatitude", "39.1197");
        // The same two extras serve all three screen classes, so one helper builds every launch
        // intent.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("cityCode", "131081").putExtra("shopId", shopId);
    }

    /** The tab's fragment once its list came: the list's rows. */
    private static RecyclerView tab(NewDetailsActivity page, int position, String tag, int rows) throws InterruptedException {
        // Selecting a tab only schedules its fragment; executePendingTransactions makes it
        // findable by tag at once.
        page.mTabLayout.getTabAt(position).select();
        page.getSupportFragmentManager().executePendingTransactions();
        Fragment fragment = page.getSupportFragmentManager().findFragmentByTag(tag);
        // Rows load asynchronously; the wait is for the exact count, not at least that many, so an
        // extra page loaded by mistake fails too.
        await(() -> list(fragment.getView()).getAdapter().getItemCount() == rows);
        // Looks the list up again in the same view tree the wait used.
        return list(fragment.getView());
    }

    @Test
    public void eachTabListsTheStoresItemsPagesAndOpensThemAfterLogin() throws Exception {
        NewDetailsActivity page = Robolectric.buildActivity(NewDetailsActivity.class, store(NewDetailsActivity.class, 101)).setup().get();
        // The tabs are built once the store data has arrived, so eight tabs means the page has
        // loaded.
        await(() -> page.mTabLayout.getTabCount() == 8);

        // Vouchers (the first tab): 5 a page, the 6th on pulling up, then the end.
        RecyclerView vouchers = tab(page, 0, "StoreVoucherFragment", 5);
        StoreVoucherFragment voucherTab = (StoreVoucherFragment) page.getSupportFragmentManager().findFragmentByTag("StoreVoucherFragment");
        // The fourth voucher shows the sold-out status.
        assertEquals("售罄", ((TextView) row(vouchers, 3).findViewById(R.id.tv_status)).getText().toString());
        // Vouchers load five to a page; pulling up fetches the next page, so the count goes from 5
        // to 6.
        pullUp(voucherTab.mSmartRefreshLayout);
        await(() -> vouchers.getAdapter().getItemCount() == 6);
        // Without a token a voucher tap opens the login screen.
        row(vouchers, 0).performClick();
        assertEquals(JiGuangLoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        login();
        // After login the sixth voucher, id 306, opens its detail url with the user id appended.
        row(vouchers, 5).performClick();
        String url = shadowOf(page).getNextStartedActivity().getStringExtra("url");
        assertTrue(url, url.contains("/h5/#/volumeDetail?type=2&") && url.contains("&id=306&user_id=1&"));

        tab(page, 1, "StoreDynamicFragment", 2);
        // The business scope tab has no list, so it is awaited by its text instead of through
        // tab().
        page.mTabLayout.getTabAt(3).select();
        page.getSupportFragmentManager().executePendingTransactions();
        Fragment scope = page.getSupportFragmentManager().findFragmentByTag("StoreBusinessScopeFragment");
        await(() -> "面食、小炒、外卖".contentEquals(((TextView) scope.getView().findViewById(R.id.content)).getText()));
        // The activity tab's single row opens the performDetail page for activity 601.
        RecyclerView activities = tab(page, 4, "StoreActivityFragment", 1);
        row(activities, 0).performClick();
        Intent activity = shadowOf(page).getNextStartedActivity();
        assertEquals(ShopRentalWebViewActivity.class.getName(), activity.getComponent().getClassName());
        assertTrue(activity.getStringExtra("url").contains("/h5/#/performDetail?") && activity.getStringExtra("url").contains("&id=601&"));
        // The last three tabs list one row each; clearanceAndTodaysSpecial... checks their
        // contents.
        tab(page, 5, "StoreGroupPurchaseFragment", 1);
        tab(page, 6, "StoreClearanceFragment", 1);
        tab(page, 7, "StoreSpecialTodayFragment", 1);

        // Nearby stores, nearest first; one opens the variant detail page in place of this one.
        RecyclerView nearby = tab(page, 2, "StoreNearbyStoreFragment", 5);
        // The nearest store is 114; its row opens the variant detail page with that id.
        row(nearby, 0).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(NewStoreDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(114, next.getIntExtra("shopId", 0));
        // The page finishes itself when it opens another store's page.
        assertTrue(page.isFinishing());
    }

    @Test
    public void clearanceAndTodaysSpecialRowsShowEachOfTheirTwoOrThreeLines() throws Exception {
        // Edits the backend data before the page is built, so the first fetch already carries the
        // added subtitles; the first item under keys "21" and "29" gets one and two extra lines.
        JsonObject items = server.data("stores").getAsJsonArray("stores").get(0).getAsJsonObject().getAsJsonObject("items");
        items.getAsJsonArray("21").get(0).getAsJsonObject().getAsJsonArray("subtitle").add("满百减二十");
        JsonArray special = items.getAsJsonArray("29").get(0).getAsJsonObject().getAsJsonArray("subtitle");
        special.add("第二份半价");
        special.add("到店自取");
        // Built only after the data edit, so the page's first fetch includes the added subtitle
        // lines.
        NewDetailsActivity page = Robolectric.buildActivity(NewDetailsActivity.class, store(NewDetailsActivity.class, 101)).setup().get();
        await(() -> page.mTabLayout.getTabCount() == 8);
        View clearance = row(tab(page, 6, "StoreClearanceFragment", 1), 0);
        // The clearance row shows its existing line plus the added one.
        assertTrue(shows(clearance, "全场五折") && shows(clearance, "满百减二十"));
        View today = row(tab(page, 7, "StoreSpecialTodayFragment", 1), 0);
        // The special row shows its existing line plus both added ones, three in all.
        assertTrue(shows(today, "限量50份") && shows(today, "第二份半价") && shows(today, "到店自取"));
    }

    @Test
    public void theVariantPageShowsTheStoreItsNearbyTabAndContactDialogs() throws Exception {
        login();
        // Store 102 opened on the variant page, with the user already logged in.
        NewStoreDetailsActivity page = Robolectric.buildActivity(NewStoreDetailsActivity.class, store(NewStoreDetailsActivity.class, 102)).setup().get();
        await(() -> "胜芳家常菜馆".contentEquals(page.storeName.getText()));
        assertEquals("周一至周五 10:00-22:00", page.date.getText().toString());
        // The variant page has a single tab, the nearby stores.
        assertEquals(1, page.mTabLayout.getTabCount());
        // The nearby fragment may still be in a pending transaction; flushing makes it findable by
        // tag.
        page.getSupportFragmentManager().executePendingTransactions();
        Fragment nearby = page.getSupportFragmentManager().findFragmentByTag("NewStoreNearbyStoreFragment");
        await(() -> list(nearby.getView()).getAdapter().getItemCount() == 5);

        page.phoneItem.performClick();
        // The variant page's phone dialog uses its own list id, unlike the main page's
        // phone_recycler_view.
        RecyclerView phones = page.phoneDialog.findViewById(R.id.phoneList);
        row(phones, 0).performClick();
        // The first row of this store's phone list dials a mobile number.
        assertEquals("tel:13600000102", shadowOf(page).getNextStartedActivity().getDataString());
        page.storeAddressItem.performClick();
        assertEquals("您还未安装地图软件", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theLegacyPageShowsTheStoreBannerAndRecommendedStores() throws Exception {
        DetailsActivity page = Robolectric.buildActivity(DetailsActivity.class, store(DetailsActivity.class, 101)).setup().get();
        await(() -> "老北京涮肉火锅".contentEquals(((TextView) page.findViewById(R.id.shopName)).getText()));
        // The legacy page shows the township alone, without the distance the new page adds.
        assertEquals("裕华街道", ((TextView) page.findViewById(R.id.town)).getText().toString());
        assertEquals(android.view.View.VISIBLE, page.findViewById(R.id.storeEntryItem).getVisibility());
        assertTrue(shows(page.findViewById(R.id.chatItem), "微信"));
        // The picture strip opens the page, with the picture count laid over it.
        RecyclerView strip = page.findViewById(R.id.imgRecyclerView);
        TextView count = page.findViewById(R.id.imgCount);
        // Both the strip's rows and the count text fill in after loading, so the layout is
        // measured only once both have content.
        await(() -> strip.getChildCount() > 0 && count.length() > 0);
        Rect pictures = new Rect(), number = new Rect(), name = new Rect();
        strip.getGlobalVisibleRect(pictures);
        count.getGlobalVisibleRect(number);
        page.findViewById(R.id.shopName).getGlobalVisibleRect(name);
        // The count's rectangle must lie inside the strip's, and the strip must end above the shop
        // name; the message prints all three rectangles on failure.
        assertTrue(pictures + " " + number + " " + name, pictures.contains(number) && pictures.bottom <= name.top);
        RecyclerView recommended = page.findViewById(R.id.recyclerView);
        // Ten recommended stores are listed.
        await(() -> recommended.getAdapter().getItemCount() == 10);
        // The banner becomes visible only after its data loads.
        await(() -> page.findViewById(R.id.banner).getVisibility() == android.view.View.VISIBLE);

        // No login() was called in this test, so the favourite button sends the user to the login
        // screen.
        page.findViewById(R.id.collection).performClick();
        assertEquals(JiGuangLoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
