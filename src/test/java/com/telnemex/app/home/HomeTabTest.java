/*
 * Tests the home tab header: choosing the working city on first run, on a location fix, or from a
 * stored city; the location banner; and the header buttons. A final test covers the server-driven
 * home menu, its cache and its login-gated items. Each test builds MainActivity, finds
 * VersionTwoHomeFragment by tag and reads its public views and fields. City state lives in global
 * preferences under keys such as locateCityCode, locateFlag and cityAddressCode, and assertions
 * read them back directly. Started activities are consumed one at a time through next.
 */
package com.telnemex.app.home;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.telnemex.app.BackendTest;
import com.telnemex.app.UiHelpers;
import com.telnemex.app.R;
import com.telnemex.app.activity.CityActivity;
import com.telnemex.app.activity.MainActivity;
import com.telnemex.app.activity.SearchActivity;
import com.telnemex.app.activity.ShopRentalWebViewActivity;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.versiontwo.activity.CouponActivity;
import com.telnemex.app.versiontwo.activity.DynamicActivity;
import com.telnemex.app.versiontwo.activity.JiGuangLoginActivity;
import com.telnemex.app.versiontwo.activity.WriteActivity;
import com.telnemex.app.versiontwo.fragment.DynamicFragment;
import com.telnemex.app.versiontwo.fragment.LocateStoreFragment;
import com.telnemex.app.versiontwo.fragment.VersionTwoHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The working city, the home header and the home menu. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest extends BackendTest {

    /**
     * Robolectric's application for the running test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** A returning user whose last run stored this city. */
    private void returningUser(String code, String name) {
        // A permissionFlag of false marks the location prompt as already handled, so no permission
        // dialog opens.
        SharePreferenceUtils.putBoolean(app, "permissionFlag", false);
        SharePreferenceUtils.saveToGlobalSp(app, "locateCityCode", code);
        SharePreferenceUtils.saveToGlobalSp(app, "locateCity", name);
        SharePreferenceUtils.saveToGlobalSp(app, "locateLongitude", "116.3913");
        SharePreferenceUtils.saveToGlobalSp(app, "locateLatitude", "39.1197");
    }

    private VersionTwoHomeFragment home(MainActivity main) {
        return (VersionTwoHomeFragment) main.getSupportFragmentManager().findFragmentByTag("VersionTwoHomeFragment");
    }

    /**
     * Finds the location prompt among all shown dialogs by its mCancel view, and returns null when
     * no such dialog was shown.
     */
    private static Dialog permissionDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(R.id.mCancel) != null) return d;
        }
        return null;
    }

    /**
     * Each call takes the next started activity from the queue, so calls must follow the order of
     * the taps.
     */
    private Intent next(MainActivity main) {
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void firstRunCancelStoresTheFallbackCityAndOpensThePicker() throws Exception {
        // No preferences are set, so this is a first run and the location prompt is shown.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = permissionDialog();
        assertTrue(dialog.isShowing());
        // Cancelling stores 131081 and 霸州市 as the fallback city, sets locateFlag to 1, clears
        // permissionFlag and opens the city picker.
        dialog.findViewById(R.id.mCancel).performClick();
        assertEquals("131081", SharePreferenceUtils.getFromGlobaSP(app, "locateCityCode"));
        assertEquals("霸州市", SharePreferenceUtils.getFromGlobaSP(app, "locateCity"));
        assertEquals("1", SharePreferenceUtils.getFromGlobaSP(app, "locateFlag"));
        assertFalse(SharePreferenceUtils.getBoolean(app, "permissionFlag", true));
        assertEquals(CityActivity.class.getName(), next(main).getComponent().getClassName());
        assertEquals("霸州市", home(main).mAddressTv.getText().toString());
        // The menu was asked for before any city was stored: it shows all the same.
        LocateStoreFragment menu = (LocateStoreFragment) home(main).getChildFragmentManager().findFragmentByTag("LocateStoreFragment");
        // Six nav items, which is the fallback city's menu.
        await(() -> menu.mTabLayout.getTabCount() == 3 && menu.mTabRecyclerView.getAdapter().getItemCount() == 6);
    }

    @Test
    public void firstRunDeniedPermissionStoresTheFallbackCity() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Authorizing hands the request to the RxPermissions fragment, whose result the test feeds
        // in by hand.
        permissionDialog().findViewById(R.id.mAuthorize).performClick();
        // The system permission dialog: the user denies.
        Fragment ask = main.getSupportFragmentManager().findFragmentByTag("RxPermissions");
        String[] names = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // Any request code works here, since the fragment itself is called directly.
        ask.onRequestPermissionsResult(42, names, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // The denial is handled asynchronously, so the fallback city is awaited rather than
        // checked at once.
        await(() -> "1".equals(SharePreferenceUtils.getFromGlobaSP(app, "locateFlag")));
        assertEquals("131081", SharePreferenceUtils.getFromGlobaSP(app, "locateCityCode"));
        assertFalse(SharePreferenceUtils.getBoolean(app, "permissionFlag", true));
    }

    @Test
    public void aLocationFixInAnotherCityIsStoredBroadcastAndOfferedAsSwitch() throws Exception {
        // Privacy consent is set before the activity is built, so that the fragment can make its
        // AMap client.
        AMapLocationClient.updatePrivacyShow(app, true, true);
        AMapLocationClient.updatePrivacyAgree(app, true);
        returningUser("131081", "霸州市");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        VersionTwoHomeFragment home = home(main);
        assertNotNull("the AMap client was made", home.locationClient);
        // The client registers the listener on its own handler.
        await(() -> listenerOf(home) != null);
        AMapLocationListener listener = listenerOf(home);
        // A fix with error code 0 in district 131003, which differs from the stored 131081.
        AMapLocation fix = new AMapLocation("gps");
        fix.setErrorCode(0);
        fix.setAdCode("131003");
        fix.setDistrict("广阳区");
        fix.setLongitude(116.7104);
        fix.setLatitude(39.5228);
        listener.onLocationChanged(fix);
        // A fix in another city replaces the stored code, sets locateFlag to 2, broadcasts the
        // locate action and shows the switch row.
        assertEquals("131003", SharePreferenceUtils.getFromGlobaSP(app, "locateCityCode"));
        assertEquals("2", SharePreferenceUtils.getFromGlobaSP(app, "locateFlag"));
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "com.telnemex.app.home.locate.broadcast".equals(i.getAction())));
        assertEquals(View.VISIBLE, home.linearLayout.getVisibility());
        assertEquals("切换到广阳区", home.locationAddress.getText().toString());

        // Accepting the switch stores the new code as cityAddressCode. The header then shows the
        // district, and the menu reloads with one item.
        home.locationAddress.performClick();
        assertEquals("131003", SharePreferenceUtils.getFromGlobaSP(app, "cityAddressCode"));
        assertTrue("the header row stays", home.mAddressItem.isShown() && home.mSearch.isShown());
        await(() -> "广阳区".equals(home.mAddressTv.getText().toString()));
        LocateStoreFragment menu = (LocateStoreFragment) home.getChildFragmentManager().findFragmentByTag("LocateStoreFragment");
        await(() -> menu.mTabRecyclerView.getAdapter().getItemCount() == 1);   // 广阳区's menu

        // A failed fix falls back to the fixed city.
        AMapLocation failed = new AMapLocation("gps");
        // Any nonzero error code counts as failed, restoring 131081 and a locateFlag of 1.
        failed.setErrorCode(12);
        listener.onLocationChanged(failed);
        assertEquals("131081", SharePreferenceUtils.getFromGlobaSP(app, "locateCityCode"));
        assertEquals("1", SharePreferenceUtils.getFromGlobaSP(app, "locateFlag"));
    }

    @Test
    public void aCityTheServiceDoesNotRunInShowsTheCityDialog() throws Exception {
        returningUser("131081", "霸州市");
        // A chosen city the service does not run in. The header keeps the located city and the
        // dialog's OK opens the picker.
        SharePreferenceUtils.saveToGlobalSp(app, "cityAddressCode", "131022");
        SharePreferenceUtils.saveToGlobalSp(app, "cityAddress", "固安县");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        VersionTwoHomeFragment home = home(main);
        await(() -> home.cityDialog != null);
        assertEquals("霸州市", home.mAddressTv.getText().toString());
        assertEquals("131081", home.cityCode);
        home.cityDialog.findViewById(R.id.mOk).performClick();
        assertEquals(CityActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void theEnableLocationBannerWaitsTheServersTimeAfterBeingHidden() throws Exception {
        returningUser("131081", "霸州市");
        // Hidden one hour ago: once the Getip answer is in, the banner stays hidden.
        SharePreferenceUtils.saveToLongSp(app, "permissions_time", System.currentTimeMillis() - 3_600_000L);
        VersionTwoHomeFragment home = home(Robolectric.buildActivity(MainActivity.class).setup().get());
        awaitAsked("App.Edition.Getip", 1);
        assertEquals(View.GONE, home.permissionsLinearLayout.getVisibility());

        // Hidden two days ago: reloading the answer shows the banner again, so the server's wait
        // lies between those two ages.
        SharePreferenceUtils.saveToLongSp(app, "permissions_time", System.currentTimeMillis() - 2 * 86_400_000L);
        home.mPresenter.loadEditionIp();
        await(() -> home.permissionsLinearLayout.getVisibility() == View.VISIBLE);
        long before = System.currentTimeMillis();
        home.hide.performClick();
        assertEquals(View.GONE, home.permissionsLinearLayout.getVisibility());
        // Hiding the banner stamps the current time, which starts the wait over.
        assertTrue(SharePreferenceUtils.getLongFromSP(app, "permissions_time") >= before);
    }

    @Test
    public void theHeaderShowsTheCityAndOpensPickerSearchAndScan() throws Exception {
        returningUser("131081", "霸州市");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        VersionTwoHomeFragment home = home(main);
        assertEquals("霸州市", home.mAddressTv.getText().toString());
        home.mAddressItem.performClick();
        assertEquals(CityActivity.class.getName(), next(main).getComponent().getClassName());
        home.mSearch.performClick();
        Intent search = next(main);
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("131081", search.getStringExtra("cityCode"));
        // Logged out, scan goes to login; once the broadcast is handled, it opens WriteActivity
        // with type 3.
        home.ic_scan.performClick();
        assertEquals(JiGuangLoginActivity.class.getName(), next(main).getComponent().getClassName());

        SharePreferenceUtils.saveToGlobalSp(app, "token", "t");
        SharePreferenceUtils.saveIntToGlobalSp(app, "user_id", 1);
        app.sendBroadcast(new Intent("com.telnemex.app.home.login.broadcast"));
        // The broadcast's receiver only runs when the main looper is idled.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        home.ic_scan.performClick();
        Intent scan = next(main);
        assertEquals(WriteActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals(3, scan.getIntExtra("type", 0));
    }

    @Test
    public void theHomeMenuOfTheCityShowsAndIsCachedAndItsItemsOpenTheirTargets() throws Exception {
        returningUser("131081", "霸州市");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LocateStoreFragment menu = (LocateStoreFragment) home(main).getChildFragmentManager().findFragmentByTag("LocateStoreFragment");
        await(() -> menu.mTabLayout.getTabCount() == 3);
        // A zero height would mean the menu views exist without having been laid out.
        assertTrue("the home content is laid out", menu.getView().getHeight() > 0);
        assertEquals(View.VISIBLE, menu.title_img.getVisibility());
        assertEquals(6, menu.mTabRecyclerView.getAdapter().getItemCount());
        assertEquals(2, menu.mActivityTabRecyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, menu.mBanner.getVisibility());
        assertEquals("动态", menu.mTabLayout.getTabAt(1).getText().toString());
        // The feed tab at index 1 is selected by default and hosts the DynamicFragment.
        await(() -> menu.mTabLayout.getSelectedTabPosition() == 1);
        await(() -> menu.getChildFragmentManager().findFragmentByTag("DynamicFragment") instanceof DynamicFragment);
        assertEquals(View.VISIBLE, menu.mDynaminImg.getVisibility());

        // Nav items: is_login=1 asks for login; type 3 opens the coupons, type 8 the one-tap post page.
        RecyclerView grid = menu.mTabRecyclerView;
        // Measured and laid out at 1080 px wide so that holders exist at the tapped positions.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(JiGuangLoginActivity.class.getName(), next(main).getComponent().getClassName());
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent coupons = next(main);
        assertEquals(CouponActivity.class.getName(), coupons.getComponent().getClassName());
        assertEquals("131081", coupons.getStringExtra("cityCode"));
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(DynamicActivity.class.getName(), next(main).getComponent().getClassName());

        // Offline, a second start shows the cached menu.
        shadowOf(app.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        // Requests of the online start that are still on their way are answered first.
        awaitQuiet();
        // Counts requests after the online start has settled. An unchanged count after the offline
        // start proves the cached menu was used.
        int asked = server.handled.size();
        MainActivity offline = Robolectric.buildActivity(MainActivity.class).setup().get();
        LocateStoreFragment cached = (LocateStoreFragment) home(offline).getChildFragmentManager().findFragmentByTag("LocateStoreFragment");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(3, cached.mTabLayout.getTabCount());
        assertEquals(6, cached.mTabRecyclerView.getAdapter().getItemCount());
        assertEquals(asked, server.handled.size());
    }

    @Test
    public void signInOpensItsPageOnceTheUserLogsIn() throws Exception {
        returningUser("131081", "霸州市");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LocateStoreFragment menu = (LocateStoreFragment) home(main).getChildFragmentManager().findFragmentByTag("LocateStoreFragment");
        RecyclerView grid = menu.mTabRecyclerView;
        await(() -> grid.getAdapter().getItemCount() == 6);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();   // 签到
        assertEquals(JiGuangLoginActivity.class.getName(), next(main).getComponent().getClassName());

        // Logged in as the login screens do (token stored, the login broadcast sent), the menu is reloaded.
        awaitQuiet();
        // Menu requests before login; one more is expected after the broadcast.
        long asked = server.handled.stream().filter("App.Aaindex.Menulist"::equals).count();
        SharePreferenceUtils.saveToGlobalSp(app, "token", server.login(server.user("13800000001")).get("token").getAsString());
        SharePreferenceUtils.saveIntToGlobalSp(app, "user_id", 1);
        app.sendBroadcast(new Intent("com.telnemex.app.home.login.broadcast"));
        awaitAsked("App.Aaindex.Menulist", asked + 1);
        // Position 3 is the same sign-in item that asked for login before.
        UiHelpers.tap(grid, 3);
        Intent page = next(main);
        assertEquals(ShopRentalWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").startsWith("https://portal.example//h5/#/balance?h="));
    }

    private static AMapLocationListener listenerOf(VersionTwoHomeFragment home) {
        try {
            // Exceptions become null, so await keeps polling until the client has registered its
            // listener.
            return UiHelpers.find(home.locationClient, AMapLocationListener.class, 3);
        } catch (IllegalAccessException | RuntimeException e) {
            return null;
        }
    }
}
