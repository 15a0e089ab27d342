/*
 * Drives the two older store pages, the home page and the classification page, inside a running
 * main screen and checks what they load and open. Before each test a fixed located city, code and
 * coordinates are written to the global preferences, and the home page later passes that code on
 * to the new-store screen. The host helper attaches a page to the main content container, runs
 * queued main-looper work and then finds the page again, using its class's simple name as the tag
 * both times. Each test waits for the lists to load and then drives taps through the shared view
 * helpers.
 */
package com.telnemex.app.channel;

import android.content.Intent;

import com.telnemex.app.BackendTest;
import com.telnemex.app.R;
import com.telnemex.app.activity.MainActivity;
import com.telnemex.app.activity.NewStoreActivity;
import com.telnemex.app.activity.StoreCelebrationActivity;
import com.telnemex.app.fragment.ClassIficationFragment;
import com.telnemex.app.fragment.HomeFragment;
import com.telnemex.app.utils.SharePreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static com.telnemex.app.Views.click;
import static com.telnemex.app.Views.shows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Section O: the legacy home and classification pages, hosted in the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LegacyPagesTest extends BackendTest {

    private final android.app.Application app = RuntimeEnvironment.getApplication();

    @Before
    public void locatedInBazhou() {
        SharePreferenceUtils.putBoolean(app, "permissionFlag", false);
        // The city code written here comes back as the code extra of the new-store screen's start
        // intent in the home test.
        SharePreferenceUtils.saveToGlobalSp(app, "locateCity", "霸州市");
        SharePreferenceUtils.saveToGlobalSp(app, "locateCityCode", "131081");
        SharePreferenceUtils.saveToGlobalSp(app, "locateLongitude", "116.6920");
        SharePreferenceUtils.saveToGlobalSp(app, "locateLatitude", "39.0520");
    }

    /**
     * The page class is narrowed to the simple-fragment base for addFragment, so a class outside
     * that hierarchy fails in asSubclass with a ClassCastException. The simple class name is the
     * tag for both the add and the lookup, so the two must stay in step.
     */
    private static <T> T host(MainActivity main, Class<T> page) {
        main.addFragment(page.asSubclass(com.telnemex.app.base.fragment.AbstractSimpleFragment.class), R.id.main_content, page.getSimpleName());
        // Runs the main-looper work queued by the add, so the page is attached before it is looked
        // up by tag.
        ShadowLooper.idleMainLooper();
        return page.cast(main.getSupportFragmentManager().findFragmentByTag(page.getSimpleName()));
    }

    @Test
    public void theLegacyHomeShowsItsMenuAndStoreGridAndOpensNewStoresAndCelebrations() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = host(main, HomeFragment.class);
        // Ten stores and the menu label must both be present before the grid text is checked.
        await(() -> home.staggeredList.size() == 10 && shows(home.mPageMenuLayout, "新店开业"));
        await(() -> shows(home.mStaggeredGridLayoutRecyclerView, "老北京涮肉火锅"));
        // Tab 0 is the all-stores tab, shown before any street tabs.
        assertEquals("全部", home.tabLayout.getTabAt(0).getText().toString());

        // A street tab narrows the grid to that town's stores.
        home.tabLayout.getTabAt(5).select();
        // Checking the first row's street as well as the count of 3 keeps a stale list of the same
        // size from passing.
        await(() -> home.staggeredList.size() == 3 && home.staggeredList.get(0).getStreet_name().equals("胜芳镇"));

        click(home.mPageMenuLayout, "新店开业");
        // getNextStartedActivity takes the recorded intent off the queue, so the second menu tap
        // below is checked against its own start.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewStoreActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("131081", next.getStringExtra("code"));
        click(home.mPageMenuLayout, "店庆活动");
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(StoreCelebrationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theLegacyClassificationListsStoresAndFiltersByTown() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ClassIficationFragment page = host(main, ClassIficationFragment.class);
        // A non-null addressList means the town filter data has arrived, which the popup below
        // needs.
        await(() -> page.shopList.size() == 10 && page.addressList != null);
        await(() -> shows(page.mRecyclerView, "老北京涮肉火锅"));

        page.mPopupWindowAddressItem.performClick();
        await(() -> shows(page.filterPopup.getContentView(), "胜芳镇"));
        click(page.filterPopup.getContentView(), "胜芳镇");
        // Picking 胜芳镇 narrows 10 stores to 3, the same count the home page's street tab gives.
        await(() -> page.shopList.size() == 3);
        assertEquals("胜芳镇", page.mPopupWindowAddressTv.getText().toString());
        // The first narrowed store's name must reach the list view, which shows the adapter was
        // refreshed and not only the backing list.
        await(() -> shows(page.mRecyclerView, page.shopList.get(0).getName()));
    }
}
