/*
 * Drives the merchant-centre screens in Robolectric against the shared backend `server`. Each test
 * first logs in through StoreEntryTest.login, so the activities read the saved user_id and token
 * from the global preferences. A test builds an activity, waits with await until the asynchronous
 * load fills a view, then acts on views or fields directly and checks toasts, dialogs and the
 * intents the activity starts. Several tests then open a second screen (a reload, a store detail
 * page, a search list) to confirm that the change reached the backend data. started consumes the
 * next started intent, so each call sees a newer one.
 */
package com.telnemex.app.merchant;

import android.app.Application;
import android.content.Intent;
import android.os.Message;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.telnemex.app.BackendTest;
import com.telnemex.app.R;
import com.telnemex.app.activity.LabelManagementActivity;
import com.telnemex.app.activity.StoreAlbumActivity;
import com.telnemex.app.activity.StoreEntryNameActivity;
import com.telnemex.app.activity.StoreManagementActivity;
import com.telnemex.app.activity.SearchListActivity;
import com.telnemex.app.activity.ShopRentalWebViewActivity;
import com.telnemex.app.versiontwo.activity.CollectCodeActivity;
import com.telnemex.app.versiontwo.activity.MoreActivity;
import com.telnemex.app.versiontwo.activity.NewStoreDetailsActivity;
import com.telnemex.app.versiontwo.activity.WriteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static com.telnemex.app.Views.shows;
import static com.telnemex.app.merchant.StoreEntryTest.login;
import static com.telnemex.app.merchant.StoreEntryTest.picture;
import static com.telnemex.app.merchant.StoreEntryTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The merchant centre of store owner 1 (a member) and of owner 31 (not a member). */
@RunWith(RobolectricTestRunner.class)
public class MerchantCentreTest extends BackendTest {

    /**
     * The Robolectric application, used as the context for preferences, intents and the picture
     * files.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * String.valueOf turns a missing toast into the text "null", so assertions compare strings
     * instead of failing on a null.
     */
    private String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Pops the next intent the activity started and returns its target class name, or null when
     * nothing was started. The member-gate check relies on that null to show the tap was blocked.
     */
    private String started(android.app.Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Passes userId and token as extras read from the preferences that login just wrote, so login
     * must run before this.
     */
    private MoreActivity more() {
        Intent intent = new Intent(app, MoreActivity.class).putExtra("userId", com.telnemex.app.utils.SharePreferenceUtils.getintFromGlobaSP(app, "user_id", 0))
                .putExtra("token", com.telnemex.app.utils.SharePreferenceUtils.getFromGlobaSP(app, "token"));
        return Robolectric.buildActivity(MoreActivity.class, intent).setup().get();
    }

    @Test
    public void theCentreShowsBalanceAndGatesMemberItems() throws Exception {
        login(app, 1);
        MoreActivity centre = more();
        // The balance arrives asynchronously, so the test waits for it before checking the
        // settlement and membership fields.
        await(() -> "1280.50".equals(centre.balance.getText().toString()));
        assertEquals("36", centre.settlement.getText().toString());
        assertEquals("2099-12-31", centre.memTime.getText().toString());
        // Row 2 of the centre's menu opens label management for owner 1, whose membership runs to
        // 2099-12-31.
        StoreEntryTest.click(centre.recyclerView, 2);
        assertEquals(LabelManagementActivity.class.getName(), started(centre));

        // Owner 31 gets a settled store copied from the fifteenth stores entry, with a membership
        // that ended 2020-01-01. deepCopy leaves the original entry unchanged.
        JsonObject store = server.data("stores").getAsJsonArray("stores").get(14).getAsJsonObject().deepCopy();
        store.addProperty("id", 31);
        store.addProperty("uid", 31);
        store.addProperty("state", "settled");
        store.addProperty("member_until", "2020-01-01");
        server.data("stores").getAsJsonArray("stores").add(store);
        login(app, 31);
        MoreActivity other = more();
        // 未开通 appears once the expired membership has loaded.
        await(() -> "未开通".equals(other.memTime.getText().toString()));
        StoreEntryTest.click(other.recyclerView, 2);
        // The same row now starts nothing and shows the membership dialog instead.
        assertEquals(null, started(other));
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.content);
        assertEquals("开通会员后可使用此功能", content.getText().toString());
        // Confirming the dialog opens the web page under the h5 member path.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        Intent buy = shadowOf(other).getNextStartedActivity();
        assertEquals(ShopRentalWebViewActivity.class.getName(), buy.getComponent().getClassName());
        assertTrue(buy.getStringExtra("url").startsWith("https://h5.example/h5/#/member?"));
        // Row 0, store management, is not gated, so it opens for a non-member too.
        StoreEntryTest.click(other.recyclerView, 0);
        assertEquals(StoreManagementActivity.class.getName(), started(other));
    }

    @Test
    public void theOwnerEditsTheStoreAndSeesTheChangeOnReload() throws Exception {
        login(app, 1);
        StoreManagementActivity form = Robolectric.buildActivity(StoreManagementActivity.class).setup().get();
        // Waits for the store's current name to load before editing the form.
        await(() -> "老王面馆".equals(form.mShopNameTv.getText().toString()));
        // An empty public phone is rejected at once with a toast.
        form.mShopPhoneEt.setText("");
        form.submit.performClick();
        assertEquals("请填写商家对外电话", toast());

        form.mShopPhoneEt.setText("13800000009");
        form.mShopNameItem.performClick();
        // The name screen's reply is fed back as result 1 with a shopName and shopId 0, the shape
        // the name screen returns for a typed name.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), 1, new Intent().putExtra("shopName", "老王牛肉面").putExtra("shopId", 0));
        // Business days and times are set on the form's fields directly, bypassing the picker
        // dialog. The hours text is set to match so the reload can compare it.
        form.workWeek = "周六,周日";
        form.mShopBusinessHoursTv.setText("周六,周日  09:00 - 22:00");
        form.startTime = "09:00";
        form.endTime = "22:00";
        // Selecting photo slot 0 and then handling message what=1, which carries a local picture
        // path, gives the form the picked photo as the picker's callback would.
        form.onPhotoClick(0, form.imageUrl);
        Message photo = Message.obtain(form.messageHandler, 1, picture(app, "new-image.jpg"));
        form.messageHandler.handleMessage(photo);
        form.submit.performClick();
        await(() -> "已提交审核，请耐心等待".equals(toast()));

        // A fresh activity loads from the backend, which proves the edit was stored: the name, the
        // hours and an image URL under the server's files/.
        StoreManagementActivity reload = Robolectric.buildActivity(StoreManagementActivity.class).setup().get();
        await(() -> "老王牛肉面".equals(reload.mShopNameTv.getText().toString()));
        assertEquals("周六,周日  09:00 - 22:00", reload.mShopBusinessHoursTv.getText().toString());
        assertTrue(reload.imageUrl.startsWith(server.url() + "files/") && reload.imageUrl.endsWith("new-image.jpg"));
        // The reloaded store is under review, which the screen reports with the toast 审核中.
        assertEquals("审核中", toast());
    }

    @Test
    public void theAlbumListsUploadsAndDeletesPictures() throws Exception {
        login(app, 1);
        StoreAlbumActivity album = Robolectric.buildActivity(StoreAlbumActivity.class).setup().get();
        // The album starts with the two pictures the backend holds for owner 1.
        await(() -> album.items.size() == 2);
        LocalMedia picked = new LocalMedia();
        picked.setPath(picture(app, "album-new.jpg"));
        picked.setRealPath(picked.getPath());
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(picked);
        // The picker's result is delivered as PICK_REQUEST with RESULT_OK and PictureSelector's
        // intent; the screen uploads it and appends it as the third item.
        shadowOf(album).callOnActivityResult(StoreAlbumActivity.PICK_REQUEST, android.app.Activity.RESULT_OK, PictureSelector.putIntentResult(list));
        await(() -> album.items.size() == 3);
        assertTrue(album.items.get(2).getImg().endsWith("album-new.jpg"));

        // Manage mode is switched on before the boxes at adapter positions 1 and 3 are checked.
        // After delete, one item remains: id 1 with album2.png.
        album.manage.performClick();
        ((CheckBox) row(album.recyclerView, 1).findViewById(R.id.check_box)).setChecked(true);
        ((CheckBox) row(album.recyclerView, 3).findViewById(R.id.check_box)).setChecked(true);
        album.delete.performClick();
        await(() -> album.items.size() == 1);
        assertEquals(1, album.items.get(0).getId());
        assertTrue(album.items.get(0).getImg().endsWith("files/album2.png"));
        // The album is the store's own: its detail page counts the one picture left.
        NewStoreDetailsActivity page = detailsOf(114);
        // contentEquals compares the CharSequence from getText without converting it to a String
        // first.
        await(() -> "1".contentEquals(page.count.getText()));
    }

    /**
     * Opens the public detail page for a store id, with the cityCode and shopId extras the page
     * reads.
     */
    private NewStoreDetailsActivity detailsOf(int store) {
        Intent intent = new Intent(app, NewStoreDetailsActivity.class).putExtra("cityCode", "131081").putExtra("shopId", store);
        return Robolectric.buildActivity(NewStoreDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void labelsListTheChosenOnesAndSaveANewChoice() throws Exception {
        login(app, 1);
        LabelManagementActivity screen = Robolectric.buildActivity(LabelManagementActivity.class).setup().get();
        // Owner 1's store already has two labels, and mNum shows that count.
        await(() -> screen.selectedLabels.size() == 2);
        assertEquals("2", screen.mNum.getText().toString());
        // Grid position 2 holds the free-text input. Typing 牛肉面 and pressing Done adds it to the
        // choice that mConfirm then saves.
        EditText input = screen.labelAdapter.getView(2, null, screen.mMyGridView).findViewById(R.id.et_search);
        input.setText("牛肉面");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        screen.mConfirm.performClick();
        await(() -> "提交成功".equals(toast()));
        // The labels are the store's own: its row in a search for it shows the new one.
        Intent search = new Intent(app, SearchListActivity.class).putExtra("cityCode", "131081").putExtra("search", "老王面馆").putExtra("typeId", 0);
        SearchListActivity results = Robolectric.buildActivity(SearchListActivity.class, search).setup().get();
        // Both the new label and the existing 手工 appear, so saving kept the earlier choice as
        // well.
        await(() -> shows(results.getWindow().getDecorView(), "牛肉面") && shows(results.getWindow().getDecorView(), "手工"));
    }

    @Test
    public void aTypedCodeOpensItsConfirmationAndTheRecordsLinkItsPage() {
        login(app, 1);
        WriteActivity write = Robolectric.buildActivity(WriteActivity.class, new Intent(app, WriteActivity.class).putExtra("type", 0)).setup().get();
        // Earlier started intents are cleared so that the next one read is the confirmation page.
        shadowOf(write).clearNextStartedActivities();
        // The manual item opens a dialog for typing a code.
        write.findViewById(R.id.write_manual_item).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.code_ed)).setText(" SN 123 ");
        dialog.findViewById(R.id.determine).performClick();
        Intent confirm = shadowOf(write).getNextStartedActivity();
        assertEquals(ShopRentalWebViewActivity.class.getName(), confirm.getComponent().getClassName());
        assertTrue(confirm.getStringExtra("url").contains("/h5/#/confirmSuccess?") && confirm.getStringExtra("url").endsWith("&sn=SN%20123"));
        // The records button opens the h5 writeOff page.
        write.findViewById(R.id.record).performClick();
        assertTrue(shadowOf(write).getNextStartedActivity().getStringExtra("url").contains("/h5/#/writeOff?"));
    }

    @Test
    public void thePosterShowsAndSaveWritesItToTheGallery() throws Exception {
        login(app, 1);
        // Storage permissions are granted up front so that saving does not stop at a permission
        // request.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        Intent intent = new Intent(app, CollectCodeActivity.class).putExtra("userId", 1)
                .putExtra("token", com.telnemex.app.utils.SharePreferenceUtils.getFromGlobaSP(app, "token"));
        CollectCodeActivity screen = Robolectric.buildActivity(CollectCodeActivity.class, intent).setup().get();
        // The poster URL is files/poster-114.png on the server, where 114 is the id of owner 1's
        // store as used in the album test.
        await(() -> (server.url() + "files/poster-114.png").equals(screen.haibaoUrl));
        screen.findViewById(R.id.save).performClick();
        // The poster is downloaded and copied to the app's picture file; MediaStore.insertImage then
        // needs a real image decoder, which Robolectric's legacy graphics lack, so the gallery insert
        // itself is not asserted here.
        await(() -> screen.imagePath != null && new java.io.File(screen.imagePath).length() > 0);
        // The saved file must hold exactly as many bytes as the server serves for the poster URL.
        try (java.io.InputStream served = new java.net.URL(screen.haibaoUrl).openStream()) {
            assertEquals(served.readAllBytes().length, new java.io.File(screen.imagePath).length());
        }
    }
}
