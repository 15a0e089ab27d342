/*
 * Switches the content frame between the five tab fragments and keeps the signed-in session in
 * step. init selects the home tab, registers the login broadcast receiver and the IM kick-off
 * listener, requests three edition checks and runs signIn; onDestroy undoes both registrations.
 * With a stored token, signIn chains IM login (user signature, then TUILogin, then the member
 * profile), binds the push id and requests unread counts. The show... callbacks below parse the
 * JSON replies. They act only when ret is 200 and swallow parse errors in their catch blocks.
 */
package com.telnemex.app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tim.tuiofflinepush.TUIOfflinePushManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.component.UnreadCountTextView;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;
import com.telnemex.app.R;
import com.telnemex.app.base.activity.BaseActivity;
import com.telnemex.app.base.fragment.AbstractSimpleFragment;
import com.telnemex.app.fragment.MyFragment;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.DesktopCornerUtil;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.versiontwo.activity.JiGuangLoginActivity;
import com.telnemex.app.versiontwo.fragment.FreeChargeFragment;
import com.telnemex.app.versiontwo.fragment.MessageListFragment;
import com.telnemex.app.versiontwo.fragment.VersionTowClassIficationFragment;
import com.telnemex.app.versiontwo.fragment.VersionTwoHomeFragment;

import app.net.ActivityCollector;
import app.presenter.MainPresenter;
import app.view.contract.ServiceView;

import org.json.JSONObject;

/**
 * The main screen: five bottom tabs over one content frame. Tapping a tab selects it; each tab
 * shows its fragment in the frame.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements ServiceView, View.OnClickListener {
    /**
     * Prefix of every log line here; each Logger.d call joins it with a "%s" format and passes the
     * text as the argument.
     */
    public final String TAG = "MainActivity";

    /**
     * Each tab index is used in selectTab for the icon array, the text array and TAB_FRAGMENTS, so
     * all three must keep this same order.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_CLASSIFICATION = 1;
    public static final int TAB_FREE_CHARGE = 2;
    public static final int TAB_MESSAGE = 3;
    public static final int TAB_MY = 4;

    @BindView(R.id.tab_home_item)
    public RelativeLayout mTabHomeItem;
    @BindView(R.id.tab_home_icon)
    public ImageView mTabHomeIcon;
    @BindView(R.id.tab_home_tv)
    public TextView mTabHomeTv;
    @BindView(R.id.tab_classification_item)
    public RelativeLayout mTabClassificationItem;
    @BindView(R.id.tab_classification_icon)
    public ImageView mTabClassificationIcon;
    @BindView(R.id.tab_classification_tv)
    public TextView mTabClassificationTv;
    @BindView(R.id.tab_free_charge_item)
    public RelativeLayout mTabFreeChargeItem;
    @BindView(R.id.tab_free_charge_icon)
    public ImageView mTabFreeChargeIcon;
    @BindView(R.id.tab_free_charge_tv)
    public TextView mTabFreeChargeTv;
    @BindView(R.id.tab_message_item)
    public RelativeLayout mTabMessageItem;
    @BindView(R.id.tab_message_icon)
    public ImageView mTabMessageIcon;
    @BindView(R.id.tab_message_tv)
    public TextView mTabMessageTv;
    @BindView(R.id.conversation_total_unread)
    public UnreadCountTextView mTotalUnread;
    @BindView(R.id.tab_my_item)
    public RelativeLayout mTabMyItem;
    @BindView(R.id.tab_my_icon)
    public ImageView mTabMyIcon;
    @BindView(R.id.tab_my_tv)
    public TextView mTabMyTv;

    /**
     * Starts at -1, which matches no tab, so the first selectTab(TAB_HOME) in init is not skipped
     * by the same-tab check.
     */
    public int currentTab = -1;

    /** The app's own edition, sent to the update check (Settings shows the same). */
    public static final String EDITION = "2.2.5";

    /**
     * Holds the last dialog built by showEditionInfo; each newer-edition reply replaces it.
     */
    public AlertDialog updateDialog;
    public LoginReceiver loginReceiver;

    /** IM reports a login of the same account on another device: back to the login gate with flag 3. */
    public final TUILoginListener loginListener = new TUILoginListener() {
        @Override
        public void onKickedOffline() {
            Intent intent = new Intent(MainActivity.this, JiGuangLoginActivity.class);
            intent.putExtra("flag", 3);
            // Nothing finishes this activity here, so the main screen stays in the back stack
            // beneath the login gate.
            startActivity(intent);
        }
    };

    /** Login or logout: IM sign-in, push binding and the unread badge follow the new state. */
    public class LoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // signIn reads the stored token itself, so one call serves both login and logout; with
            // an empty token it only hides the badge.
            signIn();
        }
    }

    /** The fragment each tab shows, in tab order. */
    public static final Class<?>[] TAB_FRAGMENTS = {VersionTwoHomeFragment.class, VersionTowClassIficationFragment.class,
            FreeChargeFragment.class, MessageListFragment.class, MyFragment.class};

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void init() {
        // The home tab is chosen before the registrations and requests below, so the frame has
        // content from the start.
        selectTab(TAB_HOME);
        loginReceiver = new LoginReceiver();
        // Unregistered in onDestroy; while the activity lives, every broadcast with this action
        // re-runs signIn.
        registerReceiver(loginReceiver, new IntentFilter("com.telnemex.app.home.login.broadcast"));
        // Paired with removeLoginListener in onDestroy.
        TUILogin.addLoginListener(loginListener);
        // EDITION is the edition this build reports to the update check.
        mPresenter.loadEditionInfo(1, EDITION);
        mPresenter.loadH5Edition();
        mPresenter.loadSeEdition();
        // Runs once here; later logins and logouts re-run it through LoginReceiver.
        signIn();
    }

    /**
     * A logged-in user is signed in to IM again, the push id is bound to the account and the
     * unread badge is loaded; a logged-out user has no badge.
     */
    public void signIn() {
        String token = SharePreferenceUtils.getFromGlobaSP(this, "token");
        int userId = SharePreferenceUtils.getintFromGlobaSP(this, "user_id", 0);
        // An empty stored token means no signed-in user: the badge is hidden and no IM, push or
        // unread-count request is made.
        if (token.equals("")) {
            hideUnreadBadge();
            return;
        }
        // Without an IM session the signature is fetched first, and showGetUserSigSuccess calls
        // getMember after TUILogin succeeds. With a session, getMember runs at once. Either way
        // the profile is requested only once IM is logged in.
        if (!TUILogin.isUserLogined()) {
            mPresenter.getUserSig(userId, token);
        } else {
            mPresenter.getMember(userId, token);
        }
        // The push registration id is bound to the account on every signIn, not only the first.
        mPresenter.setRegistrationId(userId, token, JPushInterface.getRegistrationID(this));
        mPresenter.loadNews(userId, token);
    }

    /** Back on the main screen, a logged-in user's badge follows the counts read meanwhile. */
    @Override
    protected void onResume() {
        super.onResume();
        String token = SharePreferenceUtils.getFromGlobaSP(this, "token");
        // A logged-out user gets no request; user_id defaults to 0 as in signIn.
        if (!token.equals("")) mPresenter.loadNews(SharePreferenceUtils.getintFromGlobaSP(this, "user_id", 0), token);
    }

    @Override
    public void onDestroy() {
        TUILogin.removeLoginListener(loginListener);
        // The null check and reset stop a second unregister of the same receiver, which Android
        // rejects with an exception.
        if (loginReceiver != null) {
            unregisterReceiver(loginReceiver);
            loginReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public void setOnClickListener() {
        // All five tab containers share onClick, which maps the view id to a tab index.
        mTabHomeItem.setOnClickListener(this);
        mTabClassificationItem.setOnClickListener(this);
        mTabFreeChargeItem.setOnClickListener(this);
        mTabMessageItem.setOnClickListener(this);
        mTabMyItem.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Ids other than the five tab items match no branch and do nothing.
        int id = view.getId();
        if (id == R.id.tab_home_item) {
            selectTab(TAB_HOME);
        } else if (id == R.id.tab_classification_item) {
            selectTab(TAB_CLASSIFICATION);
        } else if (id == R.id.tab_free_charge_item) {
            selectTab(TAB_FREE_CHARGE);
        } else if (id == R.id.tab_message_item) {
            selectTab(TAB_MESSAGE);
        } else if (id == R.id.tab_my_item) {
            selectTab(TAB_MY);
        }
    }

    /**
     * Marks the tab as selected (icon and text) and shows its fragment in the content frame.
     */
    public void selectTab(int tab) {
        // Tapping the tab already shown returns here, so its fragment is not added again.
        if (tab == currentTab) {
            return;
        }
        // tab must be 0 to 4, the indices of the arrays below and of TAB_FRAGMENTS.
        currentTab = tab;
        View[] icons = {mTabHomeIcon, mTabClassificationIcon, mTabFreeChargeIcon, mTabMessageIcon, mTabMyIcon};
        TextView[] texts = {mTabHomeTv, mTabClassificationTv, mTabFreeChargeTv, mTabMessageTv, mTabMyTv};
        for (int i = 0; i < icons.length; i++) {
            icons[i].setSelected(i == tab);
            texts[i].setSelected(i == tab);
            // Example: selectTab(TAB_MESSAGE) selects only index 3 and colours its text
            // main_color; the other four texts get color8f8f8f.
            texts[i].setTextColor(getResources().getColor(i == tab ? R.color.main_color : R.color.color8f8f8f));
        }
        // asSubclass throws ClassCastException if an entry is not an AbstractSimpleFragment. The
        // simple class name is passed as the tag, for example "MessageListFragment" for tab 3.
        addFragment(TAB_FRAGMENTS[tab].asSubclass(AbstractSimpleFragment.class), R.id.main_content, TAB_FRAGMENTS[tab].getSimpleName());
    }

    public void hideUnreadBadge() {
        mTotalUnread.setVisibility(View.GONE);
    }

    /**
     * Called when the message tab marks everything read: the total badge goes away.
     */
    public void markAllMessagesRead() {
        // The text is cleared as well as hidden, so no old count stays on the badge.
        mTotalUnread.setText("");
        hideUnreadBadge();
    }

    @Override
    public void showGetUserSigSuccess(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            // With any other ret, IM stays logged out, getMember is not called and the user sees
            // nothing.
            if (jsonObject.getInt("ret") == 200) {
                JSONObject data = jsonObject.getJSONObject("data");
                // data.uid and data.sig are passed as the IM user id and signature; the numeric
                // argument is fixed in code.
                TUILogin.login(getApplicationContext(), 1400705116, data.getString("uid"),
                        data.getString("sig"), new TUICallback() {
                            @Override
                            public void onError(final int code, final String msg) {
                                // A failed IM login is only logged; nothing retries until the next
                                // signIn.
                                Log.e("TUILogin", "onError:" + code);
                            }

                            @Override
                            public void onSuccess() {
                                // Offline push is registered only after IM login succeeds. The
                                // member profile follows, so showMember's setSelfInfo runs on a
                                // live IM session.
                                TUIOfflinePushManager.getInstance().registerPush(getApplicationContext());
                                mPresenter.getMember(SharePreferenceUtils.getintFromGlobaSP(MainActivity.this, "user_id", 0),
                                        SharePreferenceUtils.getFromGlobaSP(MainActivity.this, "token"));
                                Logger.d(TAG + "%s", "IM_onSuccess:");
                            }
                        });
            }
        } catch (Exception e) {
            // Malformed JSON or a missing data, uid or sig key ends here with a stack trace and no
            // login.
            e.printStackTrace();
        }
    }

    /**
     * The unread counts of the three notice channels (App.News.Newall): their sum shows on the
     * message tab's badge, none hides it.
     */
    @Override
    public void showNews(String info) {
        Logger.d(TAG + "%s", info);
        try {
            JSONObject jsonObject = new JSONObject(info);
            if (jsonObject.getInt("ret") == 200) {
                JSONObject data = jsonObject.getJSONObject("data");
                // getJSONObject throws if any of the three channels is missing, and the catch then
                // leaves both badges as they were. Example: 3 + 0 + 120 gives 123.
                int total = data.getJSONObject("youhui").getInt("num") + data.getJSONObject("guanfang").getInt("num")
                        + data.getJSONObject("xitong").getInt("num");
                // The desktop icon badge gets the uncapped total, 123 in the example.
                DesktopCornerUtil.setBadgeNumber(total);
                if (total > 0) {
                    // Above 99 the tab badge shows "99+": 123 becomes "99+", while 42 stays "42".
                    mTotalUnread.setText(total > 99 ? "99+" : String.valueOf(total));
                    mTotalUnread.setVisibility(View.VISIBLE);
                } else {
                    // A total of 0 or less hides the tab badge.
                    hideUnreadBadge();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSeEdition(String tip) {
        // Only logged; this reply changes nothing on screen.
        Logger.d(TAG + "%s", tip);
    }

    @Override
    public void showH5Edition(String hint) {
        Logger.d(TAG + "%s", hint);
    }

    /**
     * The update check (App.Edition.Getedition): data.status 1 means a newer edition, shown in a
     * dialog whose update button opens the app's page in the store.
     */
    @Override
    public void showEditionInfo(String msg) {
        Logger.d(TAG + "%s", msg);
        try {
            JSONObject jsonObject = new JSONObject(msg);
            if (jsonObject.getInt("ret") == 200) {
                JSONObject data = jsonObject.getJSONObject("data");
                // Any other status, like a non-200 ret, shows no dialog.
                if (data.getInt("status") == 1) {
                    // The title ends in "V" plus data.edition, the message is data.content. The
                    // positive button opens the app's store page by package name; the negative one
                    // has no listener and only closes the dialog.
                    updateDialog = new AlertDialog.Builder(this)
                            .setTitle("发现新版本 V" + data.getString("edition"))
                            .setMessage(data.getString("content"))
                            .setPositiveButton("立即更新", (dialog, which) ->
                                    ActivityCollector.launchAppDetail(MainActivity.this, getPackageName(), ""))
                            .setNegativeButton("以后再说", null)
                            .create();
                    updateDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSetRegistrationIdSuccess(String prompt) {
        Logger.d(TAG + "%s", prompt);
    }

    /** The IM member profile (App.Aatxim.Getmember): data.name and data.img become the IM self info. */
    @Override
    public void showMember(String status) {
        Logger.d(TAG + "%s", status);
        try {
            JSONObject jsonObject = new JSONObject(status);
            // data.img becomes the IM face url and data.name the nickname.
            if (jsonObject.getInt("ret") == 200) {
                JSONObject data = jsonObject.getJSONObject("data");
                V2TIMUserFullInfo info = new V2TIMUserFullInfo();
                info.setFaceUrl(data.getString("img"));
                info.setNickname(data.getString("name"));
                // The outcome is only logged; nothing on screen depends on it.
                V2TIMManager.getInstance().setSelfInfo(info, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        Logger.d(TAG + "%s", "setSelfInfo ok");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        Logger.d(TAG + "%s", "setSelfInfo failed " + code);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showFailed(String error) {
        // Failures of every request here are only logged, with no message to the user.
        Logger.d(TAG + "%s", error);
    }
}
