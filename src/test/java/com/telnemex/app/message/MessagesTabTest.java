/*
 * Robolectric tests of the messages tab and the screens it leads to: chat conversations through
 * the IM SDK, the three notice channels with their unread counts, mark all read, customer service
 * from the My tab, and the legacy message page. Users are logged in through a local helper that
 * stores the token and user id and sends the login broadcast, as the login screens do, after which
 * MainActivity signs in to IM. The conversation list keeps the three channels in rows 0 to 2, with
 * chats after them; badge and title read those rows by child position. Waits rely on BackendTest's
 * await and awaitAsked and on the fake server's request log.
 */
package com.telnemex.app.message;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.ui.page.ChatActivity;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListLayout;
import com.telnemex.app.BackendTest;
import com.telnemex.app.R;
import com.telnemex.app.activity.AboutActivity;
import com.telnemex.app.activity.MainActivity;
import com.telnemex.app.bean.MyMenuBean;
import com.telnemex.app.fragment.MessageFragment;
import com.telnemex.app.fragment.MyFragment;
import com.telnemex.app.fragment.OfficialCommunicationFragment;
import com.telnemex.app.fragment.PreferentialFragment;
import com.telnemex.app.fragment.SystemMessageFragment;
import com.telnemex.app.utils.DesktopCornerUtil;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.versiontwo.activity.JiGuangLoginActivity;
import com.telnemex.app.versiontwo.activity.MessageActivity;
import com.telnemex.app.versiontwo.fragment.MessageListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static com.telnemex.app.UiHelpers.pullUp;
import static com.telnemex.app.UiHelpers.row;
import static com.telnemex.app.UiHelpers.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Conversations, the notice channels and their counts, mark all read, customer service, the legacy page. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTabTest extends BackendTest {

    /**
     * Context used for preferences, broadcasts and activity intents.
     */
    private final android.app.Application app = RuntimeEnvironment.getApplication();

    @After
    public void logoutIm() {
        // Logs out of IM after each test so the next test's login state starts signed out.
        TUILogin.logout(null);
    }

    /** Logs a user in as the login screens do: token and id stored, the login broadcast sent. */
    private int login(String mobile) {
        // Reuses a user with this number if the backend has one, otherwise creates it, so a test
        // can log the same number in twice.
        com.google.gson.JsonObject user = server.user(mobile) == null ? server.addUser(mobile) : server.user(mobile);
        SharePreferenceUtils.saveToGlobalSp(app, "token", server.login(user).get("token").getAsString());
        SharePreferenceUtils.saveIntToGlobalSp(app, "user_id", user.get("user_id").getAsInt());
        // The broadcast is restricted to this app's package so only its own receivers react to the
        // login.
        app.sendBroadcast(new Intent("com.telnemex.app.home.login.broadcast").setPackage(app.getPackageName()));
        return user.get("user_id").getAsInt();
    }

    private static MessageListFragment openTab(MainActivity main) {
        main.findViewById(R.id.tab_message_item).performClick();
        // Idling the main looper commits the fragment transaction, so the lookup by tag finds the
        // newly shown fragment.
        ShadowLooper.idleMainLooper();
        return (MessageListFragment) main.getSupportFragmentManager().findFragmentByTag("MessageListFragment");
    }

    /**
     * The count is the row's second child; a hidden count reads as "", so three cleared channels
     * concatenate to "".
     */
    private static String badge(ConversationListLayout list, int channel) {
        TextView badge = (TextView) ((ViewGroup) row(list, channel)).getChildAt(1);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    private static String title(ConversationListLayout list, int position) {
        // The title is the first child of the row's first child.
        return ((TextView) ((ViewGroup) ((ViewGroup) row(list, position)).getChildAt(0)).getChildAt(0)).getText().toString();
    }

    @Test
    public void afterLoginTheListShowsTheConversationsWhichOpenAndDelete() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MessageListFragment tab = openTab(main);
        // Before any login the tab shows the sign-in tips, hides mark all read, and its login link
        // opens the phone login screen.
        assertEquals(View.VISIBLE, tab.mNotLoginTips.getVisibility());
        assertEquals(View.GONE, tab.mAllReadItem.getVisibility());
        tab.mLoginTv.performClick();
        assertEquals(JiGuangLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        login("13800000001");
        await(TUILogin::isUserLogined);
        assertEquals(View.GONE, tab.mNotLoginTips.getVisibility());
        // Sending one message from a chat creates the conversation; with the three channel rows
        // ahead of it, the list grows to four and the chat sits at position 3.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent(app, ChatActivity.class)
                .putExtra("chatId", "shop_7").putExtra("chatName", "老街火锅")).setup().get();
        chat.input.setText("有包间吗");
        chat.send.performClick();
        ConversationListLayout list = tab.mConversationLayout.getConversationList();
        await(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("老街火锅", title(list, 3));

        tap(list, 3);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("shop_7", opened.getStringExtra("chatId"));

        // Signed in to IM, a new login pushes the member's name and face to the IM profile.
        login("13800000001");
        await(() -> V2TIMManager.getInstance().getSelfInfo() != null);
        assertEquals("老王", V2TIMManager.getInstance().getSelfInfo().getNickName());

        // A long press opens the popup menu; item 0 deletes the conversation, removing it from the
        // list and from the IM SDK's conversation list.
        row(list, 3).performLongClick();
        ListView menu = tab.popListView;
        menu.performItemClick(menu.getAdapter().getView(0, null, menu), 0, 0);
        await(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(V2TIMManager.getInstance().getConversationList().isEmpty());
    }

    @Test
    public void theHeaderCountsUnreadAndEachChannelListsPagesAndOpensItsMessages() throws Exception {
        login("13900000046");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MessageListFragment tab = openTab(controller.get());
        ConversationListLayout list = tab.mConversationLayout.getConversationList();
        // This user's seeded data gives channels 0, 1 and 2 unread counts of 12, 3 and 2.
        await(() -> "12".equals(badge(list, 0)) && "3".equals(badge(list, 1)) && "2".equals(badge(list, 2)));

        tap(list, 1);
        Intent official = shadowOf(controller.get()).getNextStartedActivity();
        // The official notices channel starts MessageActivity with flag 1, which shows that
        // channel's fragment.
        assertEquals(1, official.getIntExtra("flag", -1));
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class, official).setup().get();
        assertEquals("官方通知", screen.mTitle.getText().toString());
        OfficialCommunicationFragment notices = (OfficialCommunicationFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("OfficialCommunicationFragment");
        await(() -> notices.mRecyclerView.getAdapter().getItemCount() == 3);
        // Tapping a notice opens it in AboutActivity with the notice's web page as the url extra.
        tap(notices.mRecyclerView, 0);
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://h5.example/h5/#/news?type=2&id=1", page.getStringExtra("url"));

        // Pausing and resuming the main screen refetches the counts: reading one notice drops
        // channel 1 from 3 to 2.
        controller.pause().resume();
        await(() -> "2".equals(badge(list, 1)));
        // The main screen's badge and the launcher's follow: 12 + 2 + 2.
        await(() -> "16".equals(controller.get().mTotalUnread.getText().toString()) && DesktopCornerUtil.getBadgeNumber() == 16);

        // Baseline count of App.News.Zixun requests before the promotions screen opens.
        long asked = server.handled.stream().filter("App.News.Zixun"::equals).count();
        MessageActivity promotions = Robolectric.buildActivity(MessageActivity.class,
                new Intent(app, MessageActivity.class).putExtra("flag", 0)).setup().get();
        PreferentialFragment promos = (PreferentialFragment) promotions.getSupportFragmentManager().findFragmentByTag("PreferentialFragment");
        // init and onResume each ask for page 1: both answers are in before the user pulls up.
        awaitAsked("App.News.Zixun", asked + 2);
        // The first page holds ten entries; row 9 is reached before the pull-up so the next page
        // is requested, adding two entries for twelve in all.
        await(() -> promos.mRecyclerView.getAdapter().getItemCount() == 10);
        row(promos.mRecyclerView, 9);
        pullUp(promos.mSmartRefreshLayout);
        await(() -> promos.mRecyclerView.getAdapter().getItemCount() == 12);
    }

    @Test
    public void promotionsShowNoEntryTwiceAfterPagingAndComingBack() throws Exception {
        login("13900000050");
        // Baseline count of App.News.Zixun requests before the promotions screen opens.
        long asked = server.handled.stream().filter("App.News.Zixun"::equals).count();
        ActivityController<MessageActivity> screen = Robolectric.buildActivity(MessageActivity.class,
                new Intent(app, MessageActivity.class).putExtra("flag", 0)).setup();
        PreferentialFragment promos = (PreferentialFragment) screen.get().getSupportFragmentManager().findFragmentByTag("PreferentialFragment");
        awaitAsked("App.News.Zixun", asked + 2);
        row(promos.mRecyclerView, 9);
        pullUp(promos.mSmartRefreshLayout);
        await(() -> promos.mRecyclerView.getAdapter().getItemCount() == 12);
        screen.pause().resume();
        // Waits until two more App.News.Zixun requests are answered, so the check below runs on
        // the list as it stands after the reload.
        awaitAsked("App.News.Zixun", asked + 4);
        // If the reload appended any entry a second time, the distinct id count would fall below
        // the list size.
        assertEquals(promos.dataList.size(), promos.dataList.stream().mapToInt(m -> m.getId()).distinct().count());
    }

    @Test
    public void markAllReadClearsEveryCountTheTabBadgeAndTheLauncherBadge() throws Exception {
        login("13900000047");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This user's counts add up to 17, shown both on the main screen's tab badge and on the
        // launcher badge.
        await(() -> main.mTotalUnread.getVisibility() == View.VISIBLE && DesktopCornerUtil.getBadgeNumber() == 17);
        assertEquals("17", main.mTotalUnread.getText().toString());
        MessageListFragment tab = openTab(main);
        ConversationListLayout list = tab.mConversationLayout.getConversationList();
        await(() -> "12".equals(badge(list, 0)));

        tab.mAllReadItem.performClick();
        await(() -> DesktopCornerUtil.getBadgeNumber() == 0 && main.mTotalUnread.getVisibility() == View.GONE);
        assertEquals("", badge(list, 0) + badge(list, 1) + badge(list, 2));
        // A fresh main screen, once the backend is quiet, still shows no count, so the read state
        // came from the backend and not only from the views of the first screen.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitQuiet();
        assertEquals(View.GONE, again.mTotalUnread.getVisibility());
    }

    @Test
    public void customerServiceFromTheMyTabOpensAChatWithTheServiceAccount() throws Exception {
        // The city code stored here reappears in the expected service chat id below.
        SharePreferenceUtils.saveToGlobalSp(app, "locateCityCode", "131081");
        login("13900000048");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(TUILogin::isUserLogined);
        main.findViewById(R.id.tab_my_item).performClick();
        ShadowLooper.idleMainLooper();
        MyFragment my = (MyFragment) main.getSupportFragmentManager().findFragmentByTag("MyFragment");
        // A menu entry with id 31 is clicked at position 0; the chat opens only after
        // App.Service.Getservice2 has been answered.
        MyMenuBean.DataListBean.ServiceListBean service = new MyMenuBean.DataListBean.ServiceListBean();
        service.setId(31);
        my.onItemClick(0, service);
        await(() -> server.handled.contains("App.Service.Getservice2"));
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("service_131081", chat.getStringExtra("chatId"));
        assertEquals("霸州客服", chat.getStringExtra("chatName"));
        ChatActivity screen = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        assertEquals("霸州客服", screen.title.getText().toString());
    }

    @Test
    public void theLegacyMessagePageHostedListsTheThreeChannels() throws Exception {
        login("13900000049");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The legacy page is added into the main content area, and idling commits it before the
        // lookup by tag.
        main.addFragment(MessageFragment.class, R.id.main_content, "MessageFragment");
        ShadowLooper.idleMainLooper();
        MessageFragment page = (MessageFragment) main.getSupportFragmentManager().findFragmentByTag("MessageFragment");
        assertEquals(View.VISIBLE, page.mFrameLayout.getVisibility());
        // The page starts on promotions; each channel item swaps in its child fragment, committed
        // by idling the looper before its lookup.
        PreferentialFragment promos = (PreferentialFragment) page.getChildFragmentManager().findFragmentByTag("PreferentialFragment");
        await(() -> promos.mRecyclerView.getAdapter().getItemCount() == 10);
        page.mOfficialCommunicationItem.performClick();
        ShadowLooper.idleMainLooper();
        OfficialCommunicationFragment notices = (OfficialCommunicationFragment) page.getChildFragmentManager().findFragmentByTag("OfficialCommunicationFragment");
        await(() -> notices.mRecyclerView.getAdapter().getItemCount() == 3);
        page.mSystemMessageItem.performClick();
        ShadowLooper.idleMainLooper();
        SystemMessageFragment system = (SystemMessageFragment) page.getChildFragmentManager().findFragmentByTag("SystemMessageFragment");
        await(() -> system.mRecyclerView.getAdapter().getItemCount() == 2);
    }
}
