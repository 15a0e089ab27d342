/*
 * Drives the voucher screen, opened with a city code and coordinates, and its voucher tab. The
 * tests cover the town, type and sort filter popups, paging by pulling up, the login gate on a
 * voucher, and the broadcast that marks a voucher collected. A last test hosts the discount and
 * VIP coupon fragments in the same container. open builds the screen, vouchers fetches the tab by
 * its tag, and shop reads a row's store name. Paging checks count the server's handled method
 * names, because a final page with no vouchers changes no item count.
 */
package com.telnemex.app.store;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnemex.app.BackendTest;
import com.telnemex.app.R;
import com.telnemex.app.activity.ShopRentalWebViewActivity;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.versiontwo.activity.CouponActivity;
import com.telnemex.app.versiontwo.activity.JiGuangLoginActivity;
import com.telnemex.app.versiontwo.fragment.CouponFragment;
import com.telnemex.app.versiontwo.fragment.VipCouponFragment;
import com.telnemex.app.versiontwo.fragment.VoucherFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.telnemex.app.UiHelpers.pullUp;
import static com.telnemex.app.UiHelpers.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The city's vouchers with their filters, and the discount and VIP coupon lists. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest extends BackendTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The voucher screen as the home module (type 3) opens it. */
    private CouponActivity open() {
        // This screen reads longitude and latitude extras, not the locate-prefixed keys the search
        // screens use.
        Intent intent = new Intent(app, CouponActivity.class).putExtra("cityCode", "131081")
                .putExtra("longitude", "116.3913").putExtra("latitude", "39.1197");
        return Robolectric.buildActivity(CouponActivity.class, intent).setup().get();
    }

    /** The voucher tab that the screen opens with. */
    private static VoucherFragment vouchers(CouponActivity screen) {
        // Runs the transaction the activity committed on creation, so the lookup by tag finds the
        // fragment.
        screen.getSupportFragmentManager().executePendingTransactions();
        return (VoucherFragment) screen.getSupportFragmentManager().findFragmentByTag("VoucherFragment");
    }

    private static String shop(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.store_name)).getText().toString();
    }

    @Test
    public void vouchersFilterPageAndOpenAfterLogin() throws Exception {
        CouponActivity screen = open();
        VoucherFragment vouchers = vouchers(screen);
        RecyclerView list = vouchers.mRecyclerView;
        // Waiting for the type label as well as the first five vouchers means the filter choices
        // have loaded before the popups are opened.
        await(() -> list.getAdapter().getItemCount() == 5 && vouchers.mPopupWindowTypeTv.getText().toString().equals("全部"));
        // The returned row is not used; only the helper's effect on the list matters before the
        // pull-up.
        row(list, 4);
        pullUp(vouchers.mSmartRefreshLayout);
        await(() -> list.getAdapter().getItemCount() == 6);

        // Town: 信安镇 has the foot spa's two vouchers.
        vouchers.mPopupWindowAddressItem.performClick();
        row(vouchers.addressPopup.getContentView().findViewById(R.id.addressRecyclerView), 3).performClick();
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("良子足疗", shop(list, 0));
        // Type: 餐饮美食 with the town back at "all": the hot-pot restaurant's three.
        vouchers.mPopupWindowAddressItem.performClick();
        row(vouchers.addressPopup.getContentView().findViewById(R.id.addressRecyclerView), 0).performClick();
        vouchers.mPopupWindowTypeItem.performClick();
        row(vouchers.typePopup.getContentView().findViewById(R.id.typeRecyclerView), 1).performClick();
        await(() -> list.getAdapter().getItemCount() == 3 && "老北京涮肉火锅".equals(shop(list, 2)));
        // 售罄 is the same state text that the collected voucher shows at the end of this test.
        assertEquals("售罄", ((TextView) row(list, 1).findViewById(R.id.states)).getText().toString());
        // Sort by distance, all types: the appliance repairer (farthest) comes last.
        vouchers.mPopupWindowTypeItem.performClick();
        row(vouchers.typePopup.getContentView().findViewById(R.id.typeRecyclerView), 0).performClick();
        vouchers.mPopupWindowSortItem.performClick();
        // Row 1 of the sort popup is the distance sort named in the comment above.
        row(vouchers.sortPopup.getContentView().findViewById(R.id.priceRecyclerView), 1).performClick();
        await(() -> list.getAdapter().getItemCount() == 5 && "老北京涮肉火锅".equals(shop(list, 2)));
        row(list, 4);
        pullUp(vouchers.mSmartRefreshLayout);
        await(() -> list.getAdapter().getItemCount() == 6 && "海尔家电维修".equals(shop(list, 5)));

        row(list, 0).performClick();
        assertEquals(JiGuangLoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Logs user 1 in through preferences only, without the application restart that loggedIn
        // does, which is enough for the voucher click to pass the login check.
        JsonObject session = server.login(server.userById(1));
        SharePreferenceUtils.saveToGlobalSp(app, "token", session.get("token").getAsString());
        SharePreferenceUtils.saveIntToGlobalSp(app, "user_id", 1);
        row(list, 0).performClick();
        Intent collect = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShopRentalWebViewActivity.class.getName(), collect.getComponent().getClassName());
        assertTrue(collect.getStringExtra("url").contains("/h5/#/volumeDetail?type=2&"));
        // The collect page url carries type 2 and the user id stored above, 1.
        assertTrue(collect.getStringExtra("url").contains("&user_id=1&"));

        // The web page's modifyState broadcast marks the collected voucher.
        int collected = vouchers.cashCouponList.get(0).getId();
        app.sendBroadcast(new Intent("com.telnemex.app.coupon.broadcast").putExtra("id", collected));
        // Status 1 is what the broadcast sets, and it shows as 售罄 in the row.
        await(() -> vouchers.cashCouponList.get(0).getStatus() == 1);
        assertEquals("售罄", ((TextView) row(list, 0).findViewById(R.id.states)).getText().toString());
    }

    @Test
    public void aSortChosenAfterTheLastVoucherPageListsItsSecondPageOnPullingUp() throws Exception {
        VoucherFragment vouchers = vouchers(open());
        RecyclerView list = vouchers.mRecyclerView;
        await(() -> list.getAdapter().getItemCount() == 5);
        // Called before counting requests, so the counts taken in the loop only cover the
        // pull-ups.
        awaitQuiet();
        // Page 2 holds the sixth voucher, page 3 none: the list has reached its end.
        for (int page = 2; page <= 3; page++) {
            // Each round waits for one more voucher request. Page 2 adds the sixth voucher, and
            // page 3 adds none, so only the request count can show that page 3 was asked for.
            long asked = server.handled.stream().filter("App.Aajuan.Daijinjuan"::equals).count();
            scrollToEnd(list);
            pullUp(vouchers.mSmartRefreshLayout);
            awaitAsked("App.Aajuan.Daijinjuan", asked + 1);
        }
        assertEquals(6, list.getAdapter().getItemCount());

        // Choosing a sort after the list has ended must restart paging: the list drops back to
        // five, and a pull-up loads the second page again.
        vouchers.mPopupWindowSortItem.performClick();
        row(vouchers.sortPopup.getContentView().findViewById(R.id.priceRecyclerView), 1).performClick();
        await(() -> list.getAdapter().getItemCount() == 5);
        scrollToEnd(list);
        pullUp(vouchers.mSmartRefreshLayout);
        await(() -> list.getAdapter().getItemCount() == 6 && "海尔家电维修".equals(shop(list, 5)));
    }

    @Test
    public void hostedDiscountAndVipListsLoadAndPage() throws Exception {
        CouponActivity screen = open();
        // Both fragments take turns in the same container; their first pages hold 2 and 1 coupons.
        for (Fragment fragment : new Fragment[]{new CouponFragment(), new VipCouponFragment()}) {
            screen.getSupportFragmentManager().beginTransaction().replace(R.id.coupon_frameLayout, fragment).commitNow();
            RecyclerView list = Screens.list(fragment.getView());
            await(() -> list.getAdapter().getItemCount() == (fragment instanceof CouponFragment ? 2 : 1));
            SmartRefreshLayout more = fragment instanceof CouponFragment ? ((CouponFragment) fragment).mSmartRefreshLayout : ((VipCouponFragment) fragment).mSmartRefreshLayout;
            // Any request handled after this point counts, since a page with nothing new leaves
            // the item count as it was.
            long before = server.handled.size();
            list.scrollBy(0, 10_000);
            pullUp(more);
            await(() -> server.handled.size() > before);
        }
        // Each fragment must have asked its own method: App.Aajuan.Youhui for discounts and
        // App.Aajuan.Zhuanxiang for VIP coupons.
        assertTrue(server.handled.contains("App.Aajuan.Youhui"));
        assertTrue(server.handled.contains("App.Aajuan.Zhuanxiang"));
    }
}
