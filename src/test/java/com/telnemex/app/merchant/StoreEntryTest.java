/*
 * Covers how a user becomes a store owner: the My tab's store-state card, the entry form with its
 * name, category, map and hours inputs, the draft kept on leaving, and the approval that makes the
 * application the user's store. It also holds the static helpers login, picture, click, row and
 * store, which the other merchant tests use, all working on the shared backend `server`. Each test
 * logs in, seeds preferences such as storeState, streetName and streetCode, drives the activity
 * and waits for asynchronous replies with await. Sub-screen replies are injected with
 * receiveResult using the result codes those screens return: 1 for name, 2 for category, 11 for
 * map.
 */
package com.telnemex.app.merchant;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telnemex.app.BackendTest;
import com.telnemex.app.R;
import com.telnemex.app.activity.MainActivity;
import com.telnemex.app.activity.SelectStoreTypeActivity;
import com.telnemex.app.activity.StoreEntryActivity;
import com.telnemex.app.activity.StoreEntryHomeActivity;
import com.telnemex.app.activity.StoreEntryNameActivity;
import com.telnemex.app.bean.StoreEntryNameBean;
import com.telnemex.app.fragment.MyFragment;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.versiontwo.activity.NewDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static com.telnemex.app.Views.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The store-state card, the entry form, finding or claiming the store, its category; once approved, it is the applicant's store. */
@RunWith(RobolectricTestRunner.class)
public class StoreEntryTest extends BackendTest {

    /**
     * Street code saved in preferences for the form; the form must pass it on as the streetCode
     * extra of the name screen.
     */
    static final int TOWN = 131081001;
    private final Application app = RuntimeEnvironment.getApplication();

    /** Logs the user in as the login screens do: a token the stand-in issued, kept in the app's preferences. */
    static void login(Application app, int userId) {
        // Gets a token from server.login for the user and saves it, with user_id, under the global
        // preference keys the screens read. Calling it again switches the current user, as the
        // approval flow does.
        JsonObject user = new JsonObject();
        user.addProperty("user_id", userId);
        SharePreferenceUtils.saveToGlobalSp(app, "token", server.login(user).get("token").getAsString());
        SharePreferenceUtils.saveIntToGlobalSp(app, "user_id", userId);
    }

    /**
     * Writes six fixed bytes to a cache file and returns its path. An existing file of the same
     * name is overwritten.
     */
    static String picture(Application app, String name) throws IOException {
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, (byte) 0xFF, (byte) 0xD9});
        }
        return file.getPath();
    }

    /**
     * Lays the list out through row first so that the holder exists, then clicks it.
     */
    static void click(RecyclerView list, int position) {
        row(list, position).performClick();
    }

    /**
     * A RecyclerView has no holders until it is measured and laid out, so a fixed 1080x1920 pass
     * binds the visible rows. findViewHolderForAdapterPosition returns null for a row that was not
     * laid out, so a position past the visible area fails on itemView.
     */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String toast() {
        // Gives "null" when no toast was shown.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theStoreStateCardOpensTheScreenOfTheStoredStatus() throws Exception {
        login(app, 21);
        // User 21 has no store yet.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_my_item).performClick();
        // Idling the main looper after opening the My tab lets the fragment attach, so the
        // store_state card exists.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View card = main.findViewById(R.id.store_state);
        // Cleared so the await below sees only the intent this click starts.
        shadowOf(main).clearNextStartedActivities();
        card.performClick();
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(StoreEntryHomeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // With no store, the card opens the entry home and stores state -1 in preferences.
        assertEquals(-1, SharePreferenceUtils.getintFromGlobaSP(app, "storeState", 0));

        // Adding a pending application makes the next click toast 审核中 and store state 1.
        server.data("stores").getAsJsonArray("stores").add(application(21, "pending"));
        card.performClick();
        await(() -> "审核中".equals(toast()));
        assertEquals(1, SharePreferenceUtils.getintFromGlobaSP(app, "storeState", 0));

        // store(21) returns the live element inside the backend's array, so editing its state
        // changes what the next request sees; a rejected application reopens the form.
        store(21).addProperty("state", "rejected");
        card.performClick();
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(StoreEntryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The stand-in's store (or application) of the owner. */
    static JsonObject store(int owner) {
        // Linear scan that returns the first element whose uid matches, or null. The object is the
        // array element itself, so tests edit it in place.
        for (com.google.gson.JsonElement e : server.data("stores").getAsJsonArray("stores")) {
            if (e.getAsJsonObject().get("uid").getAsInt() == owner) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject application(int owner, String state) {
        // Copies the fifteenth stores entry with id 99 and the given owner and state. The caller
        // must add it to the array itself.
        JsonObject store = server.data("stores").getAsJsonArray("stores").get(14).getAsJsonObject().deepCopy();
        store.addProperty("id", 99);
        store.addProperty("uid", owner);
        store.addProperty("state", state);
        return store;
    }

    @Test
    public void aNewUserSubmitsTheFormAndOnceApprovedItIsTheirStoreInTheMyTab() throws Exception {
        login(app, 22);
        // Seeds the preferences the form uses: no store yet (-1), and the street whose code the
        // name screen must receive.
        SharePreferenceUtils.saveIntToGlobalSp(app, "storeState", -1);
        SharePreferenceUtils.saveToGlobalSp(app, "streetName", "裕华街道");
        SharePreferenceUtils.saveIntToGlobalSp(app, "streetCode", TOWN);
        StoreEntryActivity form = Robolectric.buildActivity(StoreEntryActivity.class).setup().get();
        // An empty form stops at the first missing item, the store name.
        form.submit.performClick();
        assertEquals("请认领或添加您的店铺", toast());

        form.mShopNameItem.performClick();
        Intent nameScreen = shadowOf(form).getNextStartedActivity();
        assertEquals(TOWN, nameScreen.getIntExtra("streetCode", 0));
        // Result 1 carries a typed name, the shape the name screen returns when a new store is
        // added.
        shadowOf(form).receiveResult(nameScreen, 1, new Intent().putExtra("shopName", "小李面馆").putExtra("shopId", 0));
        form.mShopTypeItem.performClick();
        // Result 2 carries category 面馆 with id 121, matching what the category picker returns.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), 2, new Intent().putExtra("storeTypeName", "面馆").putExtra("storeTypeId", 121));
        // Granting the form's locationPermissions lets the location item start the map screen. Its
        // result 11 carries coordinates and address as strings.
        shadowOf(app).grantPermissions(form.locationPermissions);
        form.mShopLocationItem.performClick();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), 11,
                new Intent().putExtra("mapLongitude", "114.07").putExtra("mapLatitude", "32.13").putExtra("mapAddress", "城关镇解放路20号"));
        form.mShopDetailedAddressEt.setText("解放路20号");
        form.mShopPhoneEt.setText("13700000022");
        // Everything but the hours is filled in, so business hours is the check that fails next.
        form.submit.performClick();
        assertEquals("请选择营业时间", toast());

        form.mShopBusinessHoursItem.performClick();
        form.mondayTv.performClick();
        form.tuesdayTv.performClick();
        // Monday and Tuesday are picked in the hours dialog. The root view of complete_tv also
        // reaches that dialog's time pickers.
        View hours = ShadowDialog.getLatestDialog().findViewById(R.id.complete_tv).getRootView();
        ((TimePicker) hours.findViewById(R.id.starttime_tp)).setHour(8);
        ((TimePicker) hours.findViewById(R.id.endtime_tp)).setHour(20);
        hours.findViewById(R.id.complete_tv).performClick();
        assertTrue(form.mShopBusinessHoursTv.getText().toString().startsWith("周一,周二"));
        // Messages 1 to 3 on the form's handler each carry a local picture and fill three photo
        // slots.
        for (int what = 1; what <= 3; what++) {
            Message photo = Message.obtain(form.handler, what, picture(app, "photo" + what + ".jpg"));
            form.handler.handleMessage(photo);
        }
        form.mContactsEt.setText("李先生");
        form.mContactsPhoneEt.setText("13700000022");
        form.mBusinessLicenseCodeEt.setText("91411500MA022");

        form.submit.performClick();
        // With the agreement box unchecked, submit shows mTips and sends nothing: server.handled
        // has no App.Myshop.Submit call.
        assertEquals(View.VISIBLE, form.mTips.getVisibility());
        assertFalse(server.handled.contains("App.Myshop.Submit"));

        form.mCheckBox.setChecked(true);
        form.submit.performClick();
        // Once the box is checked, submit finishes the form. The backend then holds a pending
        // application with the name, the category and an image uploaded under files/.
        await(() -> "已提交审核，请耐心等待".equals(toast()));
        assertTrue(form.isFinishing());
        JsonObject application = store(22);
        assertEquals("pending", application.get("state").getAsString());
        assertEquals("小李面馆", application.get("name").getAsString());
        assertEquals("面馆", application.getAsJsonArray("form_cate").get(0).getAsJsonObject().get("cname").getAsString());
        assertTrue(application.get("mm_img").getAsString().startsWith(server.url() + "files/"));

        // 霸州市's agent approves it; it is then the applicant's store in the My tab.
        login(app, 1);
        // openPending opens the pending application by its name; submitting and confirming
        // approves it.
        StoreReviewTest.openPending(app, "小李面馆").findViewById(R.id.submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        await(() -> "审核成功".equals(toast()));
        // Back as user 22, the My tab loads the approved store and counts one store.
        login(app, 22);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_my_item).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The fragment is found by the MyFragment tag under which the activity adds it.
        MyFragment my = (MyFragment) main.getSupportFragmentManager().findFragmentByTag("MyFragment");
        await(() -> "小李面馆".equals(my.mShopNameTv.getText().toString()));
        assertEquals("店铺数量1", my.mShopCountTv.getText().toString());
        // It is a row of the one store table: its detail page opens with its name.
        Intent details = new Intent(app, NewDetailsActivity.class).putExtra("cityCode", "131081").putExtra("shopId", store(22).get("id").getAsInt());
        NewDetailsActivity page = Robolectric.buildActivity(NewDetailsActivity.class, details).setup().get();
        await(() -> "小李面馆".contentEquals(page.storeName.getText()));
        // Its category is the classification's: the page names it as the lists do.
        assertTrue(shows(page.getWindow().getDecorView(), "小吃快餐"));
    }

    @Test
    public void leavingSavesADraftThatTheNextVisitLoads() throws Exception {
        // User 23 starts with no store, as in the full entry test.
        login(app, 23);
        SharePreferenceUtils.saveIntToGlobalSp(app, "storeState", -1);
        SharePreferenceUtils.saveToGlobalSp(app, "streetName", "裕华街道");
        SharePreferenceUtils.saveIntToGlobalSp(app, "streetCode", TOWN);
        StoreEntryActivity form = Robolectric.buildActivity(StoreEntryActivity.class).setup().get();
        form.mShopNameItem.performClick();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), 1, new Intent().putExtra("shopName", "草稿小店").putExtra("shopId", 0));
        form.mShopDetailedAddressEt.setText("北街5号");
        // Closing shows exitDialog; its positive button saves the draft, which the 保存成功 toast
        // confirms.
        form.close.performClick();
        ((androidx.appcompat.app.AlertDialog) form.exitDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "保存成功".equals(toast()));

        // Store state 0 is set before reopening, and the new form then shows the draft's name and
        // address.
        SharePreferenceUtils.saveIntToGlobalSp(app, "storeState", 0);
        StoreEntryActivity again = Robolectric.buildActivity(StoreEntryActivity.class).setup().get();
        await(() -> "草稿小店".equals(again.mShopNameTv.getText().toString()));
        assertEquals("北街5号", again.mShopDetailedAddressEt.getText().toString());
    }

    @Test
    public void theNameScreenListsClaimsOrReturnsAFreeName() throws Exception {
        login(app, 24);
        Intent intent = new Intent(app, StoreEntryNameActivity.class).putExtra("type", 1).putExtra("streetCode", TOWN);
        StoreEntryNameActivity screen = Robolectric.buildActivity(StoreEntryNameActivity.class, intent).setup().get();
        // Type 1 with the street code opens the list, which holds two stores before any search.
        await(() -> screen.storeList.size() == 2);

        // Typing filters the list to the one match, 裕华包子铺.
        screen.mShopNameSearch.setText("包子");
        await(() -> screen.storeList.size() == 1 && screen.storeList.get(0).getName().equals("裕华包子铺"));
        row(screen.mRecyclerView, 0).findViewById(R.id.shop_claim).performClick();
        // Claiming returns result 111 with the whole store, id 115, as a serializable extra.
        assertEquals(111, shadowOf(screen).getResultCode());
        StoreEntryNameBean.DataListBean store = (StoreEntryNameBean.DataListBean) shadowOf(screen).getResultIntent().getSerializableExtra("store");
        assertEquals(115, store.getId());

        // A second screen from the same intent checks adding: an existing name is refused with a
        // toast, and a new one finishes with result 1 and its shopName.
        StoreEntryNameActivity again = Robolectric.buildActivity(StoreEntryNameActivity.class, intent).setup().get();
        again.mShopNameSearch.setText("裕华包子铺");
        again.mAddItem.performClick();
        await(() -> "当前店铺已存在，请重新输入！".equals(toast()));
        again.mShopNameSearch.setText("新开的店");
        again.mAddItem.performClick();
        await(again::isFinishing);
        assertEquals(1, shadowOf(again).getResultCode());
        assertEquals("新开的店", shadowOf(again).getResultIntent().getStringExtra("shopName"));
    }

    @Test
    public void theCategoryPickerReturnsTheChosenThirdLevel() throws Exception {
        SelectStoreTypeActivity screen = Robolectric.buildActivity(SelectStoreTypeActivity.class).setup().get();
        // Waits for the three top-level categories before choosing the first, second and third
        // levels by position.
        await(() -> screen.mOneRecyclerView.getAdapter().getItemCount() == 3);
        click(screen.mOneRecyclerView, 0);
        click(screen.mTwoRecyclerView, 1);
        click(screen.mThreeRecyclerView, 0);
        // The first top category, its second subcategory, then the first third-level item: that
        // choice finishes the picker with result 2, 面馆 and id 121.
        assertEquals(2, shadowOf(screen).getResultCode());
        assertEquals("面馆", shadowOf(screen).getResultIntent().getStringExtra("storeTypeName"));
        assertEquals(121, shadowOf(screen).getResultIntent().getIntExtra("storeTypeId", 0));
    }
}
