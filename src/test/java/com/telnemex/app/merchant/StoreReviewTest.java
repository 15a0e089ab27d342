/*
 * Robolectric tests that drive the store collection, entry, edit and review screens against the
 * fake backend from BackendTest, then check the backend's "stores" data. Each screen handoff is
 * replayed by taking the intent the caller started, building that activity from it, and feeding
 * its result back with receiveResult under the request code the caller uses. apply and editCopy
 * clone row 13 of the stores array to add pending applications or owned copies. openPending and
 * clickRow walk the agent's examine home list to a named store. Waits go through await and
 * awaitAsked, so asynchronous answers and toasts have arrived before anything is asserted.
 */
package com.telnemex.app.merchant;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Message;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.telnemex.app.BackendTest;
import com.telnemex.app.R;
import com.telnemex.app.Views;
import com.telnemex.app.activity.AllTownshipActivity;
import com.telnemex.app.activity.StoreCollectionActivity;
import com.telnemex.app.activity.StoreCollectionNameActivity;
import com.telnemex.app.activity.StoreEntryActivity;
import com.telnemex.app.activity.StoreManagementActivity;
import com.telnemex.app.activity.StoreTypeActivity;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.versiontwo.activity.StoreEntryExamineActivity;
import com.telnemex.app.versiontwo.activity.StoreExamineHomeActivity;
import com.telnemex.app.versiontwo.activity.StoreModifyExamineActivity;
import com.telnemex.app.versiontwo.activity.StoreSettledActivity;
import com.telnemex.app.versiontwo.activity.StoreUnclaimedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.telnemex.app.merchant.StoreEntryTest.TOWN;
import static com.telnemex.app.merchant.StoreEntryTest.click;
import static com.telnemex.app.merchant.StoreEntryTest.login;
import static com.telnemex.app.merchant.StoreEntryTest.picture;
import static com.telnemex.app.merchant.StoreEntryTest.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recording a store for someone else, and the agent's review of applications and changes. User 1 is the city's agent. */
@RunWith(RobolectricTestRunner.class)
public class StoreReviewTest extends BackendTest {

    /**
     * Shared context for logins, preferences and the intents that start each screen.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * String.valueOf turns the toast's CharSequence into a String, so assertEquals against a
     * String literal compares like types; with no toast shown yet it yields "null" rather than
     * throwing.
     */
    private String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRecordedStoreJoinsTheUnclaimedStores() throws Exception {
        login(app, 1);
        // The form is opened for one city code; the examine home screens below are opened with the
        // same code.
        Intent intent = new Intent(app, StoreCollectionActivity.class).putExtra("cityCode", "131081");
        StoreCollectionActivity form = Robolectric.buildActivity(StoreCollectionActivity.class, intent).setup().get();
        form.mShopNameItem.performClick();
        // The name search screen is built from the very intent the form started, so its result can
        // be handed back to the form under that request.
        Intent nameScreen = shadowOf(form).getNextStartedActivity();
        StoreCollectionNameActivity names = Robolectric.buildActivity(StoreCollectionNameActivity.class, nameScreen).setup().get();
        names.mShopNameSearch.setText("包子");
        // The search is answered asynchronously, so the test waits until the list holds exactly
        // three matches and the third is the expected shop.
        await(() -> names.dataList.size() == 3 && names.dataList.get(2).getName().equals("裕华包子铺"));
        names.mShopNameSearch.setText("西街修鞋铺");
        // Typing a name that is not in the results and tapping add makes the name screen finish
        // itself, which the next wait relies on.
        names.mAddItem.performClick();
        await(names::isFinishing);
        shadowOf(form).receiveResult(nameScreen, 1, shadowOf(names).getResultIntent());
        form.mShopTypeItem.performClick();
        // The type picker is not run; its result is given directly with the name and id extras the
        // form reads, under request code 2.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), 2, new Intent().putExtra("storeTypeName", "理发店").putExtra("storeTypeId", 331));
        form.submit.performClick();
        // Name and type are set but location, address, phone, hours and photo are not, and the
        // toast asks for the location, so the location check runs before the checks on those other
        // fields.
        assertEquals("请选择门店定位地址", toast());

        // Location permissions are granted before the location row is tapped; the next started
        // activity is then answered as the map picker, under request code 11.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, "android.permission.ACCESS_BACKGROUND_LOCATION");
        form.mShopLocationItem.performClick();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), 11,
                new Intent().putExtra("mapLongitude", "114.05").putExtra("mapLatitude", "32.11").putExtra("mapAddress", "城关镇西街30号"));
        // The township picker is skipped: the street name and code are written where it leaves
        // them, then its event name is posted so the form reads them.
        SharePreferenceUtils.saveToGlobalSp(app, "streetName", "裕华街道");
        SharePreferenceUtils.saveIntToGlobalSp(app, "streetCode", TOWN);
        form.onEventReceived(AllTownshipActivity.class.getSimpleName());
        form.mShopDetailedAddressEt.setText("西街30号");
        form.mShopPhoneEt.setText("13600000069");
        form.mShopBusinessHoursItem.performClick();
        Dialog hours = ShadowDialog.getLatestDialog();
        // Tapping a day toggles it. Starting from all seven days, deselecting Tuesday, Thursday,
        // Friday and Sunday leaves Monday, Wednesday and Saturday, as the next assertion shows.
        for (String day : new String[]{"周二", "周四", "周五", "周日"}) Views.click(hours.getWindow().getDecorView(), day);
        hours.findViewById(R.id.confirm).performClick();
        assertEquals("周一,周三,周六  00:00 - 23:00", form.mShopBusinessHoursTv.getText().toString());
        // A message with what = 1 carrying the picture is handed to the form's image handler as a
        // finished photo; without it the second submit would not get past validation.
        form.imageHandler.handleMessage(Message.obtain(form.imageHandler, 1, picture(app, "shoe.jpg")));
        form.submit.performClick();
        await(() -> "收录成功".equals(toast()));

        // Finds the newly recorded store by name; if none matches, recorded stays null and the
        // first assertion below throws.
        JsonObject recorded = null;
        for (com.google.gson.JsonElement e : server.data("stores").getAsJsonArray("stores")) {
            if (e.getAsJsonObject().get("name").getAsString().equals("西街修鞋铺")) recorded = e.getAsJsonObject();
        }
        assertEquals("unclaimed", recorded.get("state").getAsString());
        // TOWN, written as the street code above, comes back from the backend as street_id 1.
        assertEquals(1, recorded.get("street_id").getAsInt());
        assertEquals("周一,周三,周六", recorded.get("work_week").getAsString());
        assertEquals("理发店", recorded.getAsJsonArray("form_cate").get(0).getAsJsonObject().get("cname").getAsString());
    }

    /**
     * Clones row 13 with deepCopy so the seeded row stays as it was, gives the clone a new id,
     * owner, name and the pending state, drops member_until, and appends it to the backend's
     * stores. The returned object is the one stored, so reads through it see later server changes.
     */
    private JsonObject apply(int owner, int id, String name) {
        JsonObject application = server.data("stores").getAsJsonArray("stores").get(13).getAsJsonObject().deepCopy();
        application.remove("member_until");
        application.addProperty("id", id);
        application.addProperty("uid", owner);
        application.addProperty("state", "pending");
        application.addProperty("name", name);
        server.data("stores").getAsJsonArray("stores").add(application);
        return application;
    }

    /** Taps the row of the store with this name once the tab's list has it. */
    static void clickRow(StoreExamineHomeActivity home, String name) throws InterruptedException {
        // The tab's list loads asynchronously; once the name is present the loop finds its index,
        // and that adapter position is what gets tapped.
        await(() -> home.storeExamineList.stream().anyMatch(s -> s.getName().equals(name)));
        int row = 0;
        while (!home.storeExamineList.get(row).getName().equals(name)) row++;
        click(home.mRecyclerView, row);
    }

    /**
     * Opens the agent's examine home for the city, taps the named row, checks that it leads to the
     * entry review screen and returns that screen once the store's name shows.
     */
    static StoreEntryExamineActivity openPending(Application app, String name) throws Exception {
        StoreExamineHomeActivity home = Robolectric.buildActivity(StoreExamineHomeActivity.class,
                new Intent(app, StoreExamineHomeActivity.class).putExtra("cityCode", "131081")).setup().get();
        clickRow(home, name);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(StoreEntryExamineActivity.class.getName(), open.getComponent().getClassName());
        StoreEntryExamineActivity page = Robolectric.buildActivity(StoreEntryExamineActivity.class, open).setup().get();
        await(() -> name.equals(page.mShopNameTv.getText().toString()));
        return page;
    }

    @Test
    public void theAgentRejectsWithAReasonOrApproves() throws Exception {
        // Two pending applications from owners 51 and 52 (ids 151 and 152): one is rejected and
        // resubmitted, the other approved.
        apply(51, 151, "待审面馆");
        apply(52, 152, "待批火锅");
        login(app, 1);
        StoreEntryExamineActivity page = openPending(app, "待审面馆");
        page.findViewById(R.id.submit).performClick();
        Dialog review = ShadowDialog.getLatestDialog();
        review.findViewById(R.id.reject_option).performClick();
        // Confirming a rejection with no reason only shows a toast and leaves the dialog open, so
        // the reason can be typed and confirm tapped again.
        review.findViewById(R.id.confirm_button).performClick();
        assertEquals("请填写拒绝原因", toast());
        ((EditText) review.findViewById(R.id.reject_reason_edit)).setText("门面照不清晰");
        review.findViewById(R.id.confirm_button).performClick();
        await(() -> "审核成功".equals(toast()));
        assertEquals("rejected", store(51).get("state").getAsString());

        login(app, 51);
        // A stored storeState of 2 makes the owner's entry form show the rejection reason and its
        // tips row.
        SharePreferenceUtils.saveIntToGlobalSp(app, "storeState", 2);
        StoreEntryActivity form = Robolectric.buildActivity(StoreEntryActivity.class).setup().get();
        await(() -> "门面照不清晰".equals(form.mReasonTv.getText().toString()));
        assertTrue(form.mStoreEntryFailTipsItem.isShown());
        // Sent again as reloaded (all but the map position comes back), it is under review again.
        form.mCheckBox.setChecked(true);
        form.submit.performClick();
        await(() -> "已提交审核，请耐心等待".equals(toast()));
        assertEquals("pending", store(51).get("state").getAsString());

        login(app, 1);
        StoreEntryExamineActivity other = openPending(app, "待批火锅");
        other.findViewById(R.id.submit).performClick();
        // Confirming without choosing the reject option approves, and the application becomes
        // settled.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        await(() -> "settled".equals(store(52).get("state").getAsString()));
    }

    /** A copy of the 面馆 store (row 13) owned by this user, open on its owner's edit screen. */
    private StoreManagementActivity editCopy(int owner, String name) throws Exception {
        // Unlike apply, the copy keeps row 13's state and member_until; its id is 100 plus the
        // owner, for example 171 for owner 71.
        JsonObject store = server.data("stores").getAsJsonArray("stores").get(13).getAsJsonObject().deepCopy();
        store.addProperty("id", 100 + owner);
        store.addProperty("uid", owner);
        store.addProperty("name", name);
        server.data("stores").getAsJsonArray("stores").add(store);
        login(app, owner);
        // The edit screen loads the logged-in owner's store, so the wait on the name ensures it
        // shows this copy and not another.
        StoreManagementActivity form = Robolectric.buildActivity(StoreManagementActivity.class).setup().get();
        await(() -> name.equals(form.mShopNameTv.getText().toString()));
        return form;
    }

    @Test
    public void anApprovedChangeChangesOnlyWhatTheEditScreenSends() throws Exception {
        StoreManagementActivity form = editCopy(71, "七一面馆");
        // The assertions at the end read this object after the review, so they depend on the
        // backend changing this record in place.
        JsonObject store = store(71);
        form.mShopPhoneEt.setText("13800000071");
        form.submit.performClick();
        await(() -> "已提交审核，请耐心等待".equals(toast()));

        login(app, 1);
        // Counts the App.Daili.All requests answered so far, so the wait below can require two
        // more from this screen.
        long asked = server.handled.stream().filter("App.Daili.All"::equals).count();
        StoreExamineHomeActivity home = Robolectric.buildActivity(StoreExamineHomeActivity.class,
                new Intent(app, StoreExamineHomeActivity.class).putExtra("cityCode", "131081")).setup().get();
        awaitAsked("App.Daili.All", asked + 2);
        home.tabLayout.getTabAt(1).select();   // 修改待审
        clickRow(home, "七一面馆");
        StoreModifyExamineActivity page = Robolectric.buildActivity(StoreModifyExamineActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        await(() -> "七一面馆".equals(page.mShopNameTv.getText().toString()));
        page.findViewById(R.id.submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        await(() -> "审核成功".equals(toast()));
        // Only the phone was edited on the form, and after approval it is among the store's
        // numbers.
        assertTrue(store.getAsJsonArray("mobile").toString().contains("13800000071"));
        // The licence and its number, which the edit screen never sends, stay the store's.
        assertEquals("files/lic1.png", store.get("yingye").getAsString());
        assertEquals("91131081MA001", store.get("zhucehao").getAsString());
    }

    @Test
    public void theTypePickerReopensAtTheStoresOwnType() throws Exception {
        StoreManagementActivity form = editCopy(72, "七二面馆");
        // The picker is built from the intent the edit screen starts, which carries the store's
        // current type.
        form.mShopTypeItem.performClick();
        StoreTypeActivity picker = Robolectric.buildActivity(StoreTypeActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        // 面馆 (121) sits under 小吃快餐, the second row of 美食: the third column lists that row's children.
        await(() -> !picker.threeLevelList.isEmpty());
        assertEquals("面馆", picker.threeLevelList.get(0).getName());
    }

    @Test
    public void theUnclaimedAndSettledTabsOpenTheirPages() throws Exception {
        login(app, 1);
        // Baseline count of App.Daili.All requests before the home screen opens.
        long asked = server.handled.stream().filter("App.Daili.All"::equals).count();
        StoreExamineHomeActivity home = Robolectric.buildActivity(StoreExamineHomeActivity.class,
                new Intent(app, StoreExamineHomeActivity.class).putExtra("cityCode", "131081")).setup().get();
        // init and onResume each ask for the first tab: both answers are in before the user picks another.
        awaitAsked("App.Daili.All", asked + 2);
        // Tab 2 lists unclaimed stores; its first row opens the unclaimed store page.
        home.tabLayout.getTabAt(2).select();
        await(() -> !home.storeExamineList.isEmpty() && home.storeExamineList.get(0).getName().equals("裕华包子铺"));
        click(home.mRecyclerView, 0);
        Intent unclaimed = shadowOf(home).getNextStartedActivity();
        StoreUnclaimedActivity page = Robolectric.buildActivity(StoreUnclaimedActivity.class, unclaimed).setup().get();
        await(() -> "裕华包子铺".equals(page.mShopNameTv.getText().toString()));

        // Tab 3 lists settled stores, and its first row opens the settled store page.
        home.tabLayout.getTabAt(3).select();
        await(() -> !home.storeExamineList.isEmpty() && home.storeExamineList.get(0).getName().equals("老王面馆"));
        click(home.mRecyclerView, 0);
        StoreSettledActivity settled = Robolectric.buildActivity(StoreSettledActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        await(() -> "老王面馆".equals(settled.mShopNameTv.getText().toString()));

        // User 61 is not an agent: the home screen shows a toast, and its list must not contain
        // the settled store seen by the agent.
        login(app, 61);
        StoreExamineHomeActivity stranger = Robolectric.buildActivity(StoreExamineHomeActivity.class,
                new Intent(app, StoreExamineHomeActivity.class).putExtra("cityCode", "131081")).setup().get();
        await(() -> "您还不是代理".equals(toast()));
        assertFalse(stranger.storeExamineList.stream().anyMatch(s -> s.getName().equals("老王面馆")));
    }
}
