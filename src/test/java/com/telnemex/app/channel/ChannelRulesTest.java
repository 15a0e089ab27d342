/*
 * Checks the behaviour the listing channels share: publish rights, login before opening an item,
 * town filtering, the close and publish images, filter labels and row actions. It also covers the
 * new-store and store-celebration screens. Each test starts logged out in CITY; login stores the
 * backend's token and user 1. The helpers open, list and row are used by every test: open passes
 * the city, list finds the adapter-backed RecyclerView inside the refresh layout, and row waits
 * until a position has a bound view.
 */
package com.telnemex.app.channel;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.telnemex.app.BackendTest;
import com.telnemex.app.R;
import com.telnemex.app.activity.BusinessTransferActivity;
import com.telnemex.app.activity.JoinActivity;
import com.telnemex.app.activity.LifeServiceActivity;
import com.telnemex.app.activity.LifeServiceTypeActivity;
import com.telnemex.app.activity.NewStoreActivity;
import com.telnemex.app.activity.RecruitmentActivity;
import com.telnemex.app.activity.RecyclingActivity;
import com.telnemex.app.activity.RecyclingTypeActivity;
import com.telnemex.app.activity.ShopRentalActivity;
import com.telnemex.app.activity.ShopRentalWebViewActivity;
import com.telnemex.app.activity.StoreCelebrationActivity;
import com.telnemex.app.activity.StoreSellActivity;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.versiontwo.activity.JiGuangLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.telnemex.app.Views.shows;
import static com.telnemex.app.channel.ChannelsTest.CITY;
import static com.telnemex.app.channel.ChannelsTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the channels share (filters, publish, login, row actions), the new-store openings and the store celebrations. */
@RunWith(RobolectricTestRunner.class)
public class ChannelRulesTest extends BackendTest {

    /**
     * The application used for preferences, the clipboard and intents.
     */
    final android.app.Application app = RuntimeEnvironment.getApplication();

    @Before
    public void inTheCity() {
        // Each test starts in CITY with an empty token, so only tests that call login are logged
        // in.
        SharePreferenceUtils.saveToGlobalSp(app, "cityAddressCode", CITY);
        SharePreferenceUtils.saveToGlobalSp(app, "token", "");
    }

    void login() {
        // The token comes from the backend's own login for user 13800000001, paired with user_id
        // 1.
        SharePreferenceUtils.saveToGlobalSp(app, "token", server.login(server.user("13800000001")).get("token").getAsString());
        SharePreferenceUtils.saveIntToGlobalSp(app, "user_id", 1);
    }

    static <T extends Activity> T open(Class<T> screen) {
        // The code extra carries the city code each channel screen receives.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("code", CITY);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static RecyclerView list(View root) {
        // Only a RecyclerView with an adapter inside a SmartRefreshLayout matches, which skips
        // lists in headers and filters.
        return find(root, RecyclerView.class, true);
    }

    static View row(RecyclerView list, int position) throws Exception {
        // A holder exists only after the list has laid out that position, so the wait precedes the
        // lookup.
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aNewUserSeesNoPublishButtonAndLogsInToOpenAnItem() throws Exception {
        RecruitmentActivity screen = open(RecruitmentActivity.class);
        RecyclerView list = list(screen.getWindow().getDecorView());
        // The check waits for the first page of 10 and for the Quanxian request, so the hidden
        // publish button reflects the permission answer rather than the state before it.
        await(() -> list.getAdapter().getItemCount() == 10 && server.handled.contains("App.Common.Quanxian"));
        assertEquals(View.GONE, screen.findViewById(R.id.release_activity).getVisibility());
        row(list, 0).performClick();
        // Opening an item while logged out starts the JiGuang login screen instead of the item
        // page.
        assertEquals(JiGuangLoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLoggedInUserIsGrantedThePublishFormAndTheTownFilterNarrowsTheList() throws Exception {
        login();
        RecruitmentActivity screen = open(RecruitmentActivity.class);
        RecyclerView list = list(screen.getWindow().getDecorView());
        await(() -> list.getAdapter().getItemCount() == 10);
        // For a logged-in user the publish button becomes visible once permission is granted.
        await(() -> screen.findViewById(R.id.release_activity).getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.release_activity).performClick();
        String form = shadowOf(screen).getNextStartedActivity().getStringExtra("url");
        // The form URL must start with the release route and contain exactly one '?', since
        // indexOf equals lastIndexOf only for a single occurrence.
        assertTrue(form, form.startsWith("https://app.example//h5/#/release/1?h=") && form.indexOf('?') == form.lastIndexOf('?'));

        // The popup takes the towns it finds when it opens: the user opens it once they are in.
        await(() -> screen.townshipStreets != null && screen.townshipStreets.size() > 1);
        screen.findViewById(R.id.popupWindow_address_item).performClick();
        // addressPopup is private, so reflection reaches its content view.
        java.lang.reflect.Field popup = RecruitmentActivity.class.getDeclaredField("addressPopup");
        popup.setAccessible(true);
        RecyclerView towns = ((android.widget.PopupWindow) popup.get(screen)).getContentView().findViewById(R.id.type_list_recycler);
        // The popup's list isn't laid out here: its second row is made and bound as the list would.
        RecyclerView.ViewHolder town = towns.getAdapter().createViewHolder(towns, towns.getAdapter().getItemViewType(1));
        // Binding position 1 attaches the same click listener the laid-out row would carry.
        towns.getAdapter().bindViewHolder(town, 1);
        town.itemView.performClick(); // 裕华街道: 5 of the 13 posts
        // The list must narrow to 5 rows and the filter label must show the chosen town.
        await(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("裕华街道", ((android.widget.TextView) screen.findViewById(R.id.popupWindow_address_tv)).getText().toString());
    }

    @Test
    public void eachChannelShowsItsCloseAndPublishPicturesAndItsFilterWordsBeforeAPick() throws Exception {
        login();
        // Each call passes the channel's own image button ids and the filter words it shows before
        // any pick; some channels have no publish button or no filter words.
        showsBeforeAPick(open(RecruitmentActivity.class), new int[]{R.id.close_img, R.id.release_activity}, "全部分类");
        showsBeforeAPick(open(ShopRentalActivity.class), new int[]{R.id.close_img, R.id.release_activity}, "全部分类", "不限");
        showsBeforeAPick(open(RecyclingTypeActivity.class), new int[]{R.id.close_img, R.id.release_activity});
        showsBeforeAPick(open(RecyclingActivity.class), new int[]{R.id.close_img}, "不限");
        showsBeforeAPick(open(LifeServiceTypeActivity.class), new int[]{R.id.close_img, R.id.release_activity});
        showsBeforeAPick(open(LifeServiceActivity.class), new int[]{R.id.close_img}, "不限");
        showsBeforeAPick(open(BusinessTransferActivity.class), new int[]{R.id.close_img, R.id.img_release_activity}, "全部分类", "不限");
        showsBeforeAPick(open(JoinActivity.class), new int[]{R.id.closeImg, R.id.releaseActivity}, "全部分类", "默认");
        showsBeforeAPick(open(StoreSellActivity.class), new int[]{R.id.close_img}, "全部分类", "默认");
    }

    /** The buttons show a picture once the channel granted publishing, and the filter tabs their words. */
    static void showsBeforeAPick(Activity screen, int[] buttons, String... words) throws Exception {
        for (int id : buttons) {
            // A button may appear only after permission arrives, so each one is awaited before its
            // drawable is checked.
            await(() -> screen.findViewById(id).isShown());
            assertNotNull(((ImageView) screen.findViewById(id)).getDrawable());
        }
        // The failure message is the missing word itself.
        for (String word : words) assertTrue(word, shows(screen.getWindow().getDecorView(), word));
    }

    @Test
    public void recyclingRowsCopyTheWechatIdAndOfferThePhone() throws Exception {
        login();
        RecyclingActivity screen = open(RecyclingActivity.class);
        RecyclerView list = list(screen.getWindow().getDecorView());
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        View first = row(list, 0);
        // The WeChat button copies the row's id, which starts with "wx", and confirms with the
        // 复制成功 toast.
        first.findViewById(R.id.weixin_button).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().startsWith("wx"));

        // The phone area opens a dialog listing numbers; its list is found without the
        // refresh-layout condition.
        first.findViewById(R.id.phone_layout).performClick();
        Dialog phones = ShadowDialog.getLatestDialog();
        RecyclerView numbers = find(phones.getWindow().getDecorView(), RecyclerView.class, false);
        row(numbers, 0).performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Picking the first number starts ACTION_DIAL with a tel: URI for a number beginning
        // 1380000.
        assertTrue(dial.getData().toString().startsWith("tel:1380000"));
    }

    @Test
    public void newStoreOpeningsListByDate() throws Exception {
        login();
        NewStoreActivity screen = open(NewStoreActivity.class);
        RecyclerView list = list(screen.getWindow().getDecorView());
        TabLayout dates = screen.findViewById(R.id.tab_layout_date);
        // Two date tabs must exist, and the first tab's list must have rows, before the second tab
        // is picked.
        await(() -> dates.getTabCount() == 2 && list.getAdapter().getItemCount() > 0);
        dates.getTabAt(1).select(); // 明天: 6 of the 13 openings
        await(() -> list.getAdapter().getItemCount() == 6);
        row(list, 0).performClick();
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShopRentalWebViewActivity.class.getName(), page.getComponent().getClassName());
        // An opening's row opens the rental web view at the activity H5 route.
        assertTrue(page.getStringExtra("url").contains("/h5/#/activity?"));
    }

    @Test
    public void storeCelebrationsShowTheForecastAndTheOngoingOnes() throws Exception {
        login();
        StoreCelebrationActivity screen = open(StoreCelebrationActivity.class);
        androidx.viewpager.widget.ViewPager pager = screen.findViewById(R.id.store_celebration_pager);
        // The pager's first page lists 6 celebrations.
        await(() -> list(pager.getChildAt(0)) != null && list(pager.getChildAt(0)).getAdapter().getItemCount() == 6);
        ((TabLayout) screen.findViewById(R.id.store_celebration_tabs)).getTabAt(1).select();
        // A second Shoplist request shows that selecting the tab loaded its own list.
        await(() -> server.handled.stream().filter("App.Dianqing.Shoplist"::equals).count() >= 2);
        // Every pager child is checked for the 7-row list, so the match does not depend on the
        // order of the pager's children.
        await(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                RecyclerView l = list(pager.getChildAt(i));
                if (l != null && l.getAdapter().getItemCount() == 7) return true;
            }
            return false;
        });
    }
}
