package com.telnemex.app.activity;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.tencent.qcloud.tim.tuiofflinepush.TUIOfflinePushManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.component.UnreadCountTextView;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.telnemex.app.R;
import com.telnemex.app.base.activity.BaseActivity;
import com.telnemex.app.base.fragment.AbstractSimpleFragment;
import com.telnemex.app.fragment.MyFragment;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.DesktopCornerUtil;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.versiontwo.fragment.FreeChargeFragment;
import com.telnemex.app.versiontwo.fragment.MessageListFragment;
import com.telnemex.app.versiontwo.fragment.VersionTowClassIficationFragment;
import com.telnemex.app.versiontwo.fragment.VersionTwoHomeFragment;

import app.presenter.MainPresenter;
import app.view.contract.ServiceView;

import org.json.JSONObject;

/**
 * The main screen: five bottom tabs over one content frame. Tapping a tab selects it; each tab
 * shows its fragment in the frame.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements ServiceView, View.OnClickListener {
    public final String TAG = "MainActivity";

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

    public int currentTab = -1;

    /** The fragment each tab shows, in tab order. */
    public static final Class<?>[] TAB_FRAGMENTS = {VersionTwoHomeFragment.class, VersionTowClassIficationFragment.class,
            FreeChargeFragment.class, MessageListFragment.class, MyFragment.class};

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void init() {
        selectTab(TAB_HOME);
        String token = SharePreferenceUtils.getFromGlobaSP(this, "token");
        int userId = SharePreferenceUtils.getintFromGlobaSP(this, "user_id", 0);
        // A logged-in user is signed in to IM again and the push id is bound to the account.
        if (!token.equals("")) {
            if (!TUILogin.isUserLogined()) {
                mPresenter.getUserSig(userId, token);
            }
            mPresenter.setRegistrationId(userId, token, JPushInterface.getRegistrationID(this));
            mPresenter.loadNews(userId, token);
        }
    }

    @Override
    public void setOnClickListener() {
        mTabHomeItem.setOnClickListener(this);
        mTabClassificationItem.setOnClickListener(this);
        mTabFreeChargeItem.setOnClickListener(this);
        mTabMessageItem.setOnClickListener(this);
        mTabMyItem.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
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
        if (tab == currentTab) {
            return;
        }
        currentTab = tab;
        View[] icons = {mTabHomeIcon, mTabClassificationIcon, mTabFreeChargeIcon, mTabMessageIcon, mTabMyIcon};
        TextView[] texts = {mTabHomeTv, mTabClassificationTv, mTabFreeChargeTv, mTabMessageTv, mTabMyTv};
        for (int i = 0; i < icons.length; i++) {
            icons[i].setSelected(i == tab);
            texts[i].setSelected(i == tab);
            texts[i].setTextColor(getResources().getColor(i == tab ? R.color.main_color : R.color.color8f8f8f));
        }
        addFragment(TAB_FRAGMENTS[tab].asSubclass(AbstractSimpleFragment.class), R.id.main_content, TAB_FRAGMENTS[tab].getSimpleName());
    }

    public void hideUnreadBadge() {
        mTotalUnread.setVisibility(View.GONE);
    }

    /**
     * Called when the message tab marks everything read: the total badge goes away.
     */
    public void markAllMessagesRead() {
        mTotalUnread.setText("");
        hideUnreadBadge();
    }

    @Override
    public void showGetUserSigSuccess(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getInt("ret") == 200) {
                JSONObject data = jsonObject.getJSONObject("data");
                TUILogin.login(getApplicationContext(), 1400705116, data.getString("uid"),
                        data.getString("sig"), new TUICallback() {
                            @Override
                            public void onError(final int code, final String msg) {
                                Log.e("TUILogin", "onError:" + code);
                            }

                            @Override
                            public void onSuccess() {
                                TUIOfflinePushManager.getInstance().registerPush(getApplicationContext());
                                Logger.d(TAG + "%s", "IM_onSuccess:");
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showInfo(String info) {
        Logger.d(TAG + "%s", info);
        // The unread counts of the three notice channels: their sum is the message tab's badge.
        try {
            JSONObject jsonObject = new JSONObject(info);
            if (jsonObject.getInt("ret") == 200) {
                JSONObject data = jsonObject.getJSONObject("data");
                int total = data.getJSONObject("youhui").getInt("num") + data.getJSONObject("guanfang").getInt("num")
                        + data.getJSONObject("xitong").getInt("num");
                DesktopCornerUtil.setBadgeNumber(total);
                if (total > 0) {
                    mTotalUnread.setText(total > 99 ? "99+" : String.valueOf(total));
                    mTotalUnread.setVisibility(View.VISIBLE);
                } else {
                    hideUnreadBadge();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showTip(String tip) {
        Logger.d(TAG + "%s", tip);
    }

    @Override
    public void showHint(String hint) {
        Logger.d(TAG + "%s", hint);
    }

    @Override
    public void showDetail(String msg) {
        Logger.d(TAG + "%s", msg);
    }

    @Override
    public void showPrompt(String prompt) {
        Logger.d(TAG + "%s", prompt);
    }

    @Override
    public void showStatus(String status) {
        Logger.d(TAG + "%s", status);
    }

    @Override
    public void showFailed(String error) {
        Logger.d(TAG + "%s", error);
    }
}
