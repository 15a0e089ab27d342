package com.telnemex.app.versiontwo.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.R;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tim.tuiofflinepush.TUIOfflinePushManager;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.component.action.PopActionClickListener;
import com.tencent.qcloud.tuicore.component.action.PopDialogAdapter;
import com.tencent.qcloud.tuicore.component.action.PopMenuAction;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListAdapter;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListLayout;
import com.telnemex.app.activity.MainActivity;
import com.telnemex.app.base.fragment.BaseLoadingFragment;
import com.telnemex.app.utils.DesktopCornerUtil;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.versiontwo.activity.JiGuangLoginActivity;
import com.telnemex.app.versiontwo.activity.MessageActivity;

import app.message.presenter.HomePresenter2;

import e.q.a.ui.view.GuideView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 消息通知列表
 */
public class MessageListFragment extends BaseLoadingFragment<HomePresenter2>  implements GuideView, View.OnClickListener {
    public final String  TAG = "MessageListFragment";

    @BindView(R.id.title)
    public TextView        title;
    @BindView(R.id.all_read_item)
    public LinearLayout    mAllReadItem;
    @BindView(R.id.conversation_layout)
    public ConversationLayout mConversationLayout;        // 会话列表
    public ConversationPresenter conversationPresenter;
    public PopupWindow popupWindow;
    public PopDialogAdapter popAdapter;
    public ListView popListView;
    public List<PopMenuAction> popMenuActions = new ArrayList<>();
    @BindView(R.id.normal_view)
    public LinearLayout mNotLoginTips;
    @BindView(R.id.login_tv)
    public TextView     mLoginTv;
    @BindView(R.id.view)
    public View     view;


    @Override
    public int getFragmtLayout() {
        return R.layout.fragment_message_list;
    }

    @Override
    public void reload() {

    }

    public MessageReceiver messageReceiver;
    public String token = "";
    public int userId = 0;
    /**
     * token starts as "" and userId as 0 until they are read from shared preferences. An empty
     * token means logged out throughout this class.
     */
    public int pageIndex = 0, pageSize = 0, pageTotal = 0;


    /**
     * Handles the login broadcast by re-reading the credentials and repeating the same login-state
     * branch as init. Both copies must change together.
     */
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
            userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
            // The IM user signature is requested whenever the IM session is absent, even when
            // token is empty.
            if (!TUILogin.isUserLogined()) {
                mPresenter.fetchUserSig(userId, token);
            }
            // An empty token shows the login tip, hides the all-read button and clears the unread
            // badge. The cast requires the host activity to be MainActivity.
            if (token.equals("")) {
                mNotLoginTips.setVisibility(View.VISIBLE);
                mAllReadItem.setVisibility(View.GONE);
                ((MainActivity) getActivity()).hideUnreadBadge();
            } else {
                mPresenter.fetchNewsList(userId, token);
                // Member info is fetched here only if the IM session already exists. Otherwise it
                // waits for the user-signature path.
                if (TUILogin.isUserLogined()) {
                    mPresenter.fetchMemberInfo(userId, token);
                }
                mNotLoginTips.setVisibility(View.GONE);
                mAllReadItem.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void init() {
        StatusBarUtil.setPaddingSmart(getContext(), view);
        messageReceiver = new MessageReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.telnemex.app.home.login.broadcast");
        // Registered in init and unregistered in onDestroy. The null check there stops a second
        // unregister.
        getContext().registerReceiver(messageReceiver, intentFilter);
        token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
        userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
        if (!TUILogin.isUserLogined()) {
            mPresenter.fetchUserSig(userId, token);
        }
        if (token.equals("")) {
            mNotLoginTips.setVisibility(View.VISIBLE);
            mAllReadItem.setVisibility(View.GONE);
            ((MainActivity) getActivity()).hideUnreadBadge();
        } else {
            mPresenter.fetchNewsList(userId, token);
            if (TUILogin.isUserLogined()) {
                mPresenter.fetchMemberInfo(userId, token);
            }
            mNotLoginTips.setVisibility(View.GONE);
            mAllReadItem.setVisibility(View.VISIBLE);
        }
        conversationPresenter = new ConversationPresenter();
        conversationPresenter.setConversationListener();
        mConversationLayout.setPresenter(conversationPresenter);

        // 获取会话列表组件对象
        mConversationLayout.initDefault();
        ConversationListLayout listLayout = mConversationLayout.getConversationList();
        listLayout.setItemTopTextSize(16);
        listLayout.setItemBottomTextSize(12);
        listLayout.setItemDateTextSize(10);
        listLayout.setItemAvatarRadius(500);

        // Passing false keeps the unread dots shown on conversation items.
        listLayout.disableItemUnreadDot(false);
        initPopMenuAction();

        // Resets a clicked item's highlight that may remain from an earlier view.
        restoreConversationItemBackground();
    }

    /**
     * Does nothing until the list has an adapter or while no item is marked clicked. Otherwise it
     * clears the mark and redraws only that item's position.
     */
    public void restoreConversationItemBackground() {
        if (mConversationLayout.getConversationList().getAdapter() != null) {
            if (mConversationLayout.getConversationList().getAdapter().isClick()) {
                mConversationLayout.getConversationList().getAdapter().setClick(false);
                mConversationLayout.getConversationList().getAdapter().notifyItemChanged(mConversationLayout.getConversationList().getAdapter().getCurrentPosition());
            }
        }
    }

    /**
     * Builds the long-press menu: delete conversation first, then clear its messages.
     * showItemPopMenu uses the list position as the index into popMenuActions, so this order is
     * the menu order.
     */
    public final void initPopMenuAction() {
        // 设置长按弹出窗口
        List<PopMenuAction> pops = new ArrayList<>();
        PopMenuAction pop = new  PopMenuAction();
        pop.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                // 删除会话
                mConversationLayout.deleteConversation((ConversationInfo) data);
            }
        });

        pop.setActionName(getResources().getString(R.string.conversation_delete));
        pops.add(pop);

        PopMenuAction clearC2CHistoryAction = new PopMenuAction();
        clearC2CHistoryAction.setActionName(getResources().getString(R.string.conversation_clear_history));
        clearC2CHistoryAction.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                // 清空会话消息列表
                mConversationLayout.clearConversationMessage((ConversationInfo) data);

            }
        });
        pops.add(clearC2CHistoryAction);

        // Replacing the contents rather than appending means calling this again does not duplicate
        // actions.
        popMenuActions.clear();
        popMenuActions.addAll(pops);
    }

    @Override
    public void setOnClickListener() {
        mLoginTv.setOnClickListener(this);
        mAllReadItem.setOnClickListener(this);
        // 点击头部消息分类，打开消息页面
        mConversationLayout.getConversationList().getAdapter().setHeaderItemOnClickLisenter(new ConversationListAdapter.HeaderItemOnClickLisenter() {
            @Override
            public void headerItemOnClickLisenter(int position) {
                Intent intent = new Intent(getActivity(), MessageActivity.class);
                intent.putExtra("flag", position);
                startActivity(intent);
            }
        });

        // 点击操作
        mConversationLayout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo messageInfo) {
                startChatActivity(messageInfo);
            }
        });
        //添加长按弹出删除对话框
        mConversationLayout.getConversationList().setOnItemLongClickListener(new ConversationListLayout.OnItemLongClickListener() {
            @Override
            public void OnItemLongClick(View view, ConversationInfo messageInfo) {
                showItemPopMenu(view, messageInfo);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all_read_item:
                //一键已读
                mPresenter.fetchNews(userId, token);
                break;
            case R.id.login_tv:
                //点击登录
                startJiGuangActivity(JiGuangLoginActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Handles the mark-all-read reply. Only ret 200 clears the app badge, the desktop badge and
     * all three header counts. Any other reply or parse error leaves them unchanged.
     */
    @Override
    public void showNews(String s) {
        Logger.d(TAG + "%s", s);
        try {
            JSONObject jsonObject = new JSONObject(s);
            int ret = jsonObject.getInt("ret");
            if (ret == 200) {
                ((MainActivity) getActivity()).markAllMessagesRead();
                DesktopCornerUtil.setBadgeNumber(0);
                mConversationLayout.getConversationList().getAdapter().setUnreadCount(0, 0, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the user-signature reply: data.uid and data.sig sign in to IM. IM errors are only
     * logged.
     */
    @Override
    public void showGetUserSigSuccess(String s) {
        Logger.d(TAG + "%s", s);
        try {
            JSONObject jsonObject = new JSONObject(s);
            int ret = jsonObject.getInt("ret");
            if (ret == 200) {
                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                TUILogin.login(getContext(), 1400705116, jsonObject1.getString("uid"),
                        jsonObject1.getString("sig"), new TUICallback() {
                    @Override
                    public void onError(int i, String s) {
                        Logger.d(TAG + "%s", "IM_onError:" + i);
                    }

                    @Override
                    public void onSuccess() {
                        userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
                        token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
                        // IM 登录成功后注册离线推送
                        TUIOfflinePushManager.getInstance().registerPush(getContext());
                        Logger.d(TAG + "%s", "IM_ononSuccess:");
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies data.img and data.name to the IM self profile. Both success and failure are only
     * logged.
     */
    @Override
    public void showMemberInfo(String s) {
        Logger.d(TAG + "%s", s);
        try {
            JSONObject jsonObject = new JSONObject(s);
            int ret = jsonObject.getInt("ret");
            if (ret == 200) {
                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
                v2TIMUserFullInfo.setFaceUrl(jsonObject1.getString("img"));
                v2TIMUserFullInfo.setNickname(jsonObject1.getString("name"));
                V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        Logger.d(TAG + "%s", "设置个人资料成功");
                    }

                    @Override
                    public void onError(int i, String s) {
                        Logger.d(TAG + "%s", "设置个人资料失败");
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads the three header unread counts from data.youhui, data.guanfang and data.xitong, in
     * that argument order. A missing key throws inside the try, and the counts stay as they were.
     */
    @Override
    public void showNewsList(String s) {

        Logger.d(TAG + "%s", s);
        try {
            JSONObject jsonObject = new JSONObject(s);
            int ret = jsonObject.getInt("ret");
            if (ret == 200) {
                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                JSONObject youhui = jsonObject1.getJSONObject("youhui");
                JSONObject guanfang = jsonObject1.getJSONObject("guanfang");
                JSONObject xitong = jsonObject1.getJSONObject("xitong");
                ConversationLayout conversationLayout = mConversationLayout;
                int rUnReadCount = youhui.getInt("num");
                int IUnReadCount = guanfang.getInt("num");
                int systemRUnReadCount = xitong.getInt("num");
                conversationLayout.getConversationList().getAdapter().setUnreadCount(rUnReadCount, IUnReadCount, systemRUnReadCount);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showFailed(String s) {
        ToastUnil.showCenter(getResources().getString(R.string.network_failed));
        Logger.d(TAG + "%s", s);
    }

    /**
     * Refreshes the news list on every resume with the last credentials read. Those may be empty
     * or 0.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.fetchNewsList(userId, token);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (messageReceiver != null) {
            getContext().unregisterReceiver(messageReceiver);
            messageReceiver = null;
        }
    }

    /**
     * 长按item，弹出对话框。
     * 删除当前会话
     * 清空会话消息
     */
    public final void showItemPopMenu(View centerPoint, final ConversationInfo info) {
        // With no actions no popup is shown.
        if (popMenuActions == null || popMenuActions.size() == 0) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View popView = inflater.inflate(R.layout.conversation_pop_menu_layout, null);
        popListView = (ListView) popView.findViewById(R.id.pop_menu_list);
        popListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position indexes popMenuActions directly. This holds because the
                // same list is the adapter's data source.
                PopMenuAction action = popMenuActions.get(position);
                if (action.getActionClickListener() != null) {
                    action.getActionClickListener().onActionClick(position, info);
                }
                // Dismissing also triggers the dismiss listener's restore. The second restore is a
                // no-op because the click mark is already cleared.
                popupWindow.dismiss();

                restoreConversationItemBackground();
            }
        });

        // Swaps the two pin labels so the text matches info.isTop(). Matching is by displayed
        // text, so only actions named with one of those strings change.
        for (int i = 0; i < popMenuActions.size(); i++) {
            PopMenuAction action = popMenuActions.get(i);
            if (info.isTop()) {
                // 设置置顶文字提示为 取消置顶
                if (action.getActionName().equals(getResources().getString(R.string.conversation_top))) {
                    action.setActionName(getResources().getString(R.string.conversation_cancel_top));
                }
            } else {
                if (action.getActionName().equals(getResources().getString(R.string.conversation_cancel_top))) {
                    action.setActionName(getResources().getString(R.string.conversation_top));
                }
            }
        }

        popAdapter = new PopDialogAdapter();
        popListView.setAdapter(popAdapter);
        popAdapter.setDataSource(popMenuActions);
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background is set so that outside touches can dismiss the window together with
        // setOutsideTouchable.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                restoreConversationItemBackground();
            }
        });

        // For a 1000×150 px item: xOff = 500 and yOff = -50. With dip2px(45) at 90 px,
        // popViewHeight is 270, room for three 45dp rows.
        int xOff = centerPoint.getWidth() / 2;
        int yOff = -centerPoint.getHeight() / 3;
        int popViewHeight = ScreenUtil.dip2px(45) * 3;
        // In that example, if y + 150 - 50 + 270 exceeds the layout bottom, yOff becomes -320 and
        // the menu opens above the item.
        if (centerPoint.getY() + centerPoint.getHeight() + yOff + popViewHeight > mConversationLayout.getBottom()) {
            // 显示不完弹窗的情况下，翻转窗口显示方向
            yOff -= popViewHeight;
        }
        popupWindow.showAsDropDown(centerPoint, xOff, yOff, Gravity.TOP | Gravity.START);
    }

    /**
     * Opens the chat screen through TUICore by name. chatType is 2 for groups and 1 otherwise.
     */
    public final void startChatActivity(ConversationInfo info) {
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", info.isGroup() ? 2 : 1);
        bundle.putString("chatId", info.getId());
        bundle.putString("chatName", info.getTitle());
        // Draft keys are added only when a draft exists, so the chat screen must treat them as
        // optional.
        if (info.getDraft() != null) {
            bundle.putString("draftText", info.getDraft().getDraftText());
            bundle.putLong("draftTime", info.getDraft().getDraftTime());
        }
        bundle.putBoolean("isTopChat", info.isTop());
        bundle.putString("faceUrl",info.getIconPath());
        // Group type and @-mention info are sent only for group chats.
        if(info.isGroup()){
            bundle.putString("groupType", info.getGroupType());
            bundle.putSerializable("atInfoList", (Serializable) info.getGroupAtInfoList());
        }
        TUICore.startActivity("ChatActivity", bundle);
    }



}
