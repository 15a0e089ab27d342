/*
 * Drives the store detail page for store 101 against the backend fixture that BackendTest exposes
 * as server. It checks what the page renders, the favourite heart, the contact rows, the error
 * report screen and the photo album. Every test builds the page through open(), which stores a
 * fixed location and waits until the store name has loaded. Tests that need a user call login(),
 * either first or midway; it stores the token and user id, signs in to IM and sends the login
 * broadcast the open page reacts to. logoutIm signs IM out after each test so that sign-in does
 * not carry into the next one.
 */
package com.telnemex.app.store;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.tencent.qcloud.tuicore.TUILogin;
import com.telnemex.app.BackendTest;
import com.telnemex.app.R;
import com.telnemex.app.activity.DetailsAlbumActivity;
import com.telnemex.app.activity.PhotoActivity;
import com.telnemex.app.activity.ShopErrorActivity;
import com.telnemex.app.activity.ShopRentalWebViewActivity;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.versiontwo.activity.JiGuangLoginActivity;
import com.telnemex.app.versiontwo.activity.NewDetailsActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.page.ChatActivity;

import org.junit.After;
import org.junit.Test;
import server.AccountActions;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.telnemex.app.UiHelpers.row;
import static org.robolectric.Shadows.shadowOf;

/** The store detail page, favourite, contact, report and photos. */
@RunWith(RobolectricTestRunner.class)
public class StoreDetailsTest extends BackendTest {

    /**
     * Application context that preferences, broadcasts and the record of started activities all go
     * through; shadowOf(app) reads activities started from it, such as the chat screen.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void logoutIm() {
        // Undoes the IM sign-in made by login(); the null callback means the outcome is not
        // observed.
        TUILogin.logout(null);
    }

    /** The detail page of store 101 as a list opens it, seen from about 1 km away. */
    private NewDetailsActivity open() throws InterruptedException {
        // The location the page measures distance from; with these coordinates the township line
        // reads "裕华街道 1.0km". Both values must be stored before the activity is built so the page
        // finds them when it loads.
        SharePreferenceUtils.saveToGlobalSp(app, "locateLongitude", "116.3913");
        SharePreferenceUtils.saveToGlobalSp(app, "locateLatitude", "39.1291");
        // cityCode and shopId are the extras the page uses to request the store; 101 is the store
        // every assertion in this class checks.
        Intent intent = new Intent(app, NewDetailsActivity.class).putExtra("cityCode", "131081").putExtra("shopId", 101);
        NewDetailsActivity page = Robolectric.buildActivity(NewDetailsActivity.class, intent).setup().get();
        // The details arrive asynchronously from the backend, so returning before the name appears
        // would let callers assert against empty views.
        await(() -> "老北京涮肉火锅".contentEquals(page.storeName.getText()));
        return page;
    }

    /** Logs user 1 in as the login screens leave it: token and user id stored, signed in to IM, the login broadcast. */
    private int login() {
        // The backend issues a session for user 1; its token is what the page needs before the
        // heart can send a collect request.
        JsonObject session = server.login(server.userById(1));
        SharePreferenceUtils.saveToGlobalSp(app, "token", session.get("token").getAsString());
        SharePreferenceUtils.saveIntToGlobalSp(app, "user_id", 1);
        // Mirrors the IM sign-in done by the login screens, so the consulting row can later open a
        // chat for this user.
        TUILogin.login(app, 0, "1", "sig1", null);
        // An already open detail page learns of the login through this broadcast;
        // theHeartAsksForLogin... waits for page.token to fill before clicking again.
        app.sendBroadcast(new Intent("com.telnemex.app.home.login.broadcast"));
        return 1;
    }

    @Test
    public void aStoreShowsItsDetailsAndTabs() throws Exception {
        NewDetailsActivity page = open();
        assertEquals("老北京涮肉火锅", page.titleStoreName.getText().toString());
        assertEquals("2", page.count.getText().toString());
        // Three tag chips, the third being the cuisine text.
        assertEquals(3, page.flowViewGroup.getChildCount());
        assertEquals("火锅", ((TextView) page.flowViewGroup.getChildAt(2)).getText().toString());
        assertEquals("周一至周日 09:00-21:00", page.date.getText().toString());
        assertEquals("霸州市裕华街道金康道18号", page.storeAddress.getText().toString());
        // Township followed by the distance to the stored location, formatted with one decimal and
        // "km".
        assertEquals("裕华街道 1.0km", page.township.getText().toString());
        assertEquals(View.VISIBLE, page.wechatItem.getVisibility());
        assertEquals(View.VISIBLE, page.consultingItem.getVisibility());
        assertEquals(View.VISIBLE, page.onlinePaymentItem.getVisibility());
        // For this store the VIP row is hidden while the WeChat, consulting and online payment
        // rows show.
        assertEquals(View.GONE, page.vipItem.getVisibility());
        // Eight tabs with vouchers first; StoreTabsTest opens each of them.
        assertEquals(8, page.mTabLayout.getTabCount());
        assertEquals("代金券", page.mTabLayout.getTabAt(0).getText().toString());
        // Two numbers, matching the two rows the phone dialog lists in contactOpensChat....
        assertEquals(2, page.storeDetails.getMobile().size());
    }

    @Test
    public void theHeartAsksForLoginThenFavouritesAndUnfavourites() throws Exception {
        NewDetailsActivity page = open();
        // With no token the heart opens the login screen instead, and the handled-action list
        // proves no collect request reached the server.
        page.whiteCollection.performClick();
        assertEquals(JiGuangLoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertFalse(server.handled.contains("App.Collect.Collect"));

        login();
        // Clicking before the broadcast has delivered the token would land on the login screen
        // again, as the first click did.
        await(() -> !page.token.isEmpty());
        page.whiteCollection.performClick();
        // The toast appears only after the server replied, so the favourite check on server data
        // below is not racing the request.
        await(() -> "收藏成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(AccountActions.isFavourite(server, 1, 101));
        // getCreatedFromResId names the resource the heart's drawable was made from, here the
        // filled red heart.
        assertEquals(R.drawable.shixin_collection_red, shadowOf(page.whiteCollection.getDrawable()).getCreatedFromResId());
        // Favouriting also sends the collection broadcast, found among every broadcast the app has
        // sent so far.
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> "com.telnemex.app.collection.broadcast".equals(i.getAction())));

        // Opened again, the page shows it favourited; the heart then takes it back off.
        NewDetailsActivity again = open();
        // A freshly opened page reads the favourite state back from the server, so it starts with
        // the red heart.
        assertEquals(R.drawable.shixin_collection_red, shadowOf(again.whiteCollection.getDrawable()).getCreatedFromResId());
        again.whiteCollection.performClick();
        await(() -> "取消收藏".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(AccountActions.isFavourite(server, 1, 101));
        // After unfavouriting, the heart returns to the hollow drawable.
        assertEquals(R.drawable.hollow_heart, shadowOf(again.whiteCollection.getDrawable()).getCreatedFromResId());
        // Opening the page while logged in leaves a footprint; the first entry in the account's
        // footprints is store 101.
        assertEquals(101, server.data("account").getAsJsonArray("footprints").get(0).getAsJsonObject().get("shop_id").getAsInt());
    }

    @Test
    public void contactOpensChatCopiesWechatDialsMapsAndPays() throws Exception {
        // Logging in before opening means the page starts with a token and an IM session.
        login();
        NewDetailsActivity page = open();

        page.consultingItem.performClick();
        // The chat is started from the application context, so it is read from shadowOf(app) and
        // not from the page.
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // Builds the chat screen from that intent to check it takes the store name as its title.
        ChatActivity screen = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        assertEquals("老北京涮肉火锅", screen.title.getText().toString());
        // The chat id is "shop" followed by the store id.
        assertEquals("shop101", chat.getStringExtra("chatId"));

        // The WeChat row copies the store's WeChat id to the clipboard and shows a dialog, whose
        // cancel button dismisses it.
        page.wechatItem.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("laojie101", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(page.wechatDialog.isShowing());
        page.wechatDialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(page.wechatDialog.isShowing());

        page.phoneItem.performClick();
        RecyclerView phones = page.phoneDialog.findViewById(R.id.phone_recycler_view);
        assertEquals(2, phones.getAdapter().getItemCount());
        // Tapping the second row opens the dialer with that number filled in, using ACTION_DIAL
        // rather than placing a call.
        row(phones, 1).performClick();
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0755-8000101", dial.getDataString());

        page.storeAddressItem.performClick();
        // No map app is installed in the test environment, so the address row shows a toast
        // instead of navigating.
        assertEquals("您还未安装地图软件", ShadowToast.getTextOfLatestToast());

        page.onlinePaymentItem.performClick();
        Intent pay = shadowOf(page).getNextStartedActivity();
        assertEquals(ShopRentalWebViewActivity.class.getName(), pay.getComponent().getClassName());
        // The payment page url carries the logged-in user id in its query and ends with the shop
        // id.
        assertTrue(pay.getStringExtra("url").contains("/h5/#/ongoing?user_id=1&"));
        assertTrue(pay.getStringExtra("url").endsWith("&shop_id=101"));
    }

    @Test
    public void eachReportTabSendsItsAnswerAndAnEmptyOneIsRefused() throws Exception {
        login();
        NewDetailsActivity page = open();
        // The warning icon opens the error report screen for this store.
        page.whiteWarning.performClick();
        Intent report = shadowOf(page).getNextStartedActivity();
        assertEquals(ShopErrorActivity.class.getName(), report.getComponent().getClassName());
        ShopErrorActivity screen = Robolectric.buildActivity(ShopErrorActivity.class, report).setup().get();

        // Tags and tab views are indexed by type - 1; type runs 1 to 4 and is also the report type
        // the server stores.
        String[] tags = {"ShopNameFragment", "ShopPhoneFragment", "ShopAddressFragment", "ShopLeaseFragment"};
        View[] tabs = {screen.mErroeName, screen.mErroePhone, screen.mErroeAddress, screen.mErroeLease};
        for (int type = 1; type <= 4; type++) {
            tabs[type - 1].performClick();
            // The tab click only schedules the fragment change; without flushing it
            // findFragmentByTag would return null.
            screen.getSupportFragmentManager().executePendingTransactions();
            Fragment tab = screen.getSupportFragmentManager().findFragmentByTag(tags[type - 1]);
            View submit = tab.getView().findViewById(R.id.submit);
            // With no option checked, submit is refused with a toast and nothing is sent.
            submit.performClick();
            assertEquals("请选择您要反馈的问题", ShadowToast.getTextOfLatestToast());

            RadioGroup group = tab.getView().findViewById(R.id.rg_select_fix);
            RadioButton answer = (RadioButton) group.getChildAt(0);
            answer.setChecked(true);
            // The lambda below needs an effectively final copy of the loop counter.
            int sent = type;
            submit.performClick();
            // Each tab adds one report, so after type n the array holds n entries; on the third
            // pass it waits for size 3 and then reads index 2.
            await(() -> server.data("stores").has("reports") && server.data("stores").getAsJsonArray("reports").size() == sent);
            JsonObject stored = server.data("stores").getAsJsonArray("reports").get(type - 1).getAsJsonObject();
            assertEquals(type, stored.get("type").getAsInt());
            assertEquals(101, stored.get("id").getAsInt());
            // var holds the label text of the chosen option.
            assertEquals(answer.getText().toString(), stored.get("var").getAsString());
            await(() -> "感谢您的反馈！".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        }
    }

    @Test
    public void theAlbumListsThePicturesAndOneOpensFullScreenAtItsPosition() throws Exception {
        NewDetailsActivity page = open();
        // Tapping the store image opens the album of the store's pictures.
        page.storeImg.performClick();
        Intent albumIntent = shadowOf(page).getNextStartedActivity();
        DetailsAlbumActivity album = Robolectric.buildActivity(DetailsAlbumActivity.class, albumIntent).setup().get();
        assertEquals(3, album.mAlbumRecyclerView.getAdapter().getItemCount());
        // Taps the third picture, at index 2.
        row(album.mAlbumRecyclerView, 2).findViewById(R.id.details_album_item_image).performClick();

        Intent photoIntent = shadowOf(album).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), photoIntent.getComponent().getClassName());
        // The photo screen receives the whole list of image urls, not only the tapped one; index 2
        // is the third file served by the backend.
        assertEquals(server.url() + "files/s101c.png", photoIntent.getStringArrayListExtra("imgs").get(2));
        PhotoActivity photo = Robolectric.buildActivity(PhotoActivity.class, photoIntent).setup().get();
        // The pager opens at the tapped position rather than at the first picture.
        assertEquals(2, ((ViewPager) photo.findViewById(R.id.viewPager)).getCurrentItem());
    }
}
