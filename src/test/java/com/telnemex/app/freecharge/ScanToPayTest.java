/*
 * Drives the scan-to-pay flow of the free-charge tab from start to finish under Robolectric. Each
 * hop is followed by reading the next started Intent and building that activity from it: tab, then
 * login or the gate activity, then the scanner, then the pay page. Logged-in state lives only in
 * the global shared preferences and is picked up after the login broadcast. A second test covers
 * the scanner's manual code dialog on its own.
 */
package com.telnemex.app.freecharge;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.telnemex.app.R;
import com.telnemex.app.activity.MainActivity;
import com.telnemex.app.activity.ShopRentalWebViewActivity;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.versiontwo.activity.JiGuangLoginActivity;
import com.telnemex.app.versiontwo.activity.WriteActivity;
import com.telnemex.app.versiontwo.activity.WriteOffActivity;
import com.telnemex.app.versiontwo.fragment.FreeChargeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Scanning a store's code (or type it) to pay. */
@RunWith(RobolectricTestRunner.class)
public class ScanToPayTest {

    /**
     * Robolectric's application for the running test, used to write preferences, send broadcasts
     * and grant permissions.
     */
    private final android.app.Application app = RuntimeEnvironment.getApplication();

    @Test
    public void scanAsksForLoginThenAHandedInCodeOpensThePayPage() {
        // The stored city code; it later shows up as the code parameter of the pay URL.
        SharePreferenceUtils.saveToGlobalSp(app, "locateCityCode", "131081");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_free_charge_item).performClick();
        // Runs the posted tab switch so the fragment can be found by its tag.
        ShadowLooper.idleMainLooper();
        FreeChargeFragment tab = (FreeChargeFragment) main.getSupportFragmentManager().findFragmentByTag("FreeChargeFragment");
        tab.mIcScan.performClick();
        // No token is stored yet, so the scan icon sends the user to login instead.
        assertEquals(JiGuangLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        SharePreferenceUtils.saveToGlobalSp(app, "token", "tk");
        SharePreferenceUtils.saveIntToGlobalSp(app, "user_id", 3);
        // setPackage limits delivery to this app's receivers; the idle that follows lets them run
        // before the second tap.
        app.sendBroadcast(new Intent("com.telnemex.app.home.login.broadcast").setPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper();
        tab.mIcScan.performClick();
        Intent gate = shadowOf(main).getNextStartedActivity();
        assertEquals(WriteActivity.class.getName(), gate.getComponent().getClassName());

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Camera permission is granted first, so the gate forwards straight to the scanner and
        // finishes itself.
        WriteActivity write = Robolectric.buildActivity(WriteActivity.class, gate).setup().get();
        Intent scanner = shadowOf(write).getNextStartedActivity();
        assertEquals(WriteOffActivity.class.getName(), scanner.getComponent().getClassName());
        assertTrue(write.isFinishing());

        WriteOffActivity scan = Robolectric.buildActivity(WriteOffActivity.class, scanner).setup().get();
        // handIn returns true when the code is accepted.
        assertTrue(scan.capture.handIn("PAY 88"));
        String url = shadowOf(scan).getNextStartedActivity().getStringExtra("url");
        // User id 3 and token tk come from the preferences, and code=131081 from the stored city.
        assertTrue(url, url.startsWith("https://shop.example/h5/#/ongoing?user_id=3&token=tk&code=131081&"));
        // The space in the code is percent-encoded: "PAY 88" becomes PAY%2088. The shop id is -1
        // because the scan came from no store.
        assertTrue(url, url.endsWith("&shop_id=-1&sweep_code=PAY%2088"));
        assertTrue(scan.isFinishing());
    }

    @Test
    public void theManualEntryRefusesAnEmptyCodeAndOpensTheConfirmPageWithATypedOne() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        SharePreferenceUtils.saveToGlobalSp(app, "token", "tk");
        SharePreferenceUtils.saveIntToGlobalSp(app, "user_id", 3);
        // Built with no Intent, because this test starts directly on the scanner.
        WriteOffActivity scan = Robolectric.buildActivity(WriteOffActivity.class).setup().get();
        scan.mWriteManualitem.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with the field still empty shows a toast and leaves the dialog open.
        dialog.findViewById(R.id.determine).performClick();
        assertEquals("请输入要核销的券码", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.code_ed)).setText(" A1 ");
        // The typed " A1 " is trimmed before use, so the URL ends in sn=A1 and the dialog closes.
        dialog.findViewById(R.id.determine).performClick();
        assertFalse(dialog.isShowing());
        Intent page = shadowOf(scan).getNextStartedActivity();
        assertEquals(ShopRentalWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("&user_id=3&token=tk&sn=A1"));
    }
}
