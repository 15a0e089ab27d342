/*
 * Drives the message tab, switching between a logged-out prompt and a three-category message view
 * depending on the token held in global shared preferences. Both onResume, and onHiddenChanged
 * when the fragment becomes visible, re-read the token and user id, restyle the toolbar and title,
 * and toggle the prompt, the category card and the content container. When a token exists, they
 * also reset the selection to the preferential-information category. A tap on a category item
 * recolors the three labels so that only the tapped one uses message_category_selected, then loads
 * that category's fragment into normal_view through addFragment. A tap on the login label starts
 * JiGuangLoginActivity.
 */
package com.telnemex.app.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.telnemex.app.base.fragment.BaseLoadingFragment;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.versiontwo.activity.JiGuangLoginActivity;

import app.message.presenter.HomePresenter2;
import e.q.a.ui.view.GuideView;

/**
 * Message tab. With no login token it shows a login prompt. Otherwise it shows three category
 * items whose content fragment goes into the container R.id.normal_view. Of the GuideView
 * callbacks, only showFailed does anything.
 */
public class MessageFragment extends BaseLoadingFragment<HomePresenter2> implements GuideView, View.OnClickListener {
    /**
     * Re-read on every resume and every time the fragment is shown. An empty string selects the
     * logged-out layout; any other value selects the category view.
     */
    public String token;
    /**
     * Read under the key "user_id", with 0 passed as the default.
     */
    public int userId;
    public final String TAG = "MessageFragment";
    /**
     * The view fields below are assigned by MessageFragment_ViewBinding and set back to null by
     * its unbind, so code that runs after unbind would find them null.
     */
    @BindView(R.id.system_message_tv)
    public TextView mSystemMessageTv;
    @BindView(R.id.official_communication_tv)
    public TextView mOfficialCommunicationTv;
    @BindView(R.id.preferential_information_tv)
    public TextView mPreferentialInformationTv;
    /**
     * Container that every addFragment call in this class targets. It is hidden while no token is
     * stored.
     */
    @BindView(R.id.normal_view)
    public FrameLayout mFrameLayout;
    /**
     * Shown only when a token is stored, and hidden together with the container otherwise.
     */
    @BindView(R.id.cardView)
    public CardView mCardView;
    @BindView(R.id.login_tv)
    public TextView mLoginTv;
    @BindView(R.id.not_login_tips)
    public LinearLayout mNotLoginTips;
    @BindView(butterknife.R.id.title)
    public TextView title;
    @BindView(R.id.toolbar)
    public LinearLayout toolbar;

    /**
     * These item layouts are the click targets. The TextView labels bound above are the ones that
     * carry the selected color.
     */
    @BindView(R.id.preferential_information_item)
    public LinearLayout mPreferentialInformationItem;
    @BindView(R.id.official_communication_item)
    public LinearLayout mOfficialCommunicationItem;
    @BindView(R.id.system_message_item)
    public LinearLayout mSystemMessageItem;

    /**
     * Every id bound by MessageFragment_ViewBinding must exist in this layout, with the view type
     * that the binding expects.
     */
    @Override
    public int getFragmtLayout() {
        return R.layout.fragment_message;
    }

    /**
     * Starts with the preferential-information label highlighted. This matches the fragment that
     * the logged-in branch of onResume loads by default.
     */
    @Override
    public void init() {
        StatusBarUtil.setPaddingSmart(getContext(),title);
        mPreferentialInformationTv.setTextColor(getActivity().getResources().getColor(R.color.message_category_selected));
    }

    /**
     * All four views share this fragment as their listener, and onClick dispatches on the view id.
     * A new clickable view needs both a registration here and a case in onClick.
     */
    @Override
    public void setOnClickListener() {
        mLoginTv.setOnClickListener(this);
        mPreferentialInformationItem.setOnClickListener(this);
        mOfficialCommunicationItem.setOnClickListener(this);
        mSystemMessageItem.setOnClickListener(this);
    }

    @Override
    public void reload() {

    }

    /**
     * Showing or hiding a fragment through a transaction triggers this callback, not onResume, so
     * the token refresh is repeated here for tab switches.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to visible does any work. Hiding leaves the views as they are.
        if(!hidden){
            userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id",0);
            token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
            // With an empty token the toolbar and title turn white with black text, and only the
            // login prompt stays visible.
            if (token.equals("")){
                toolbar.setBackgroundColor(getActivity().getResources().getColor(com.tencent.qcloud.tuicore.R.color.white));
                title.setBackgroundColor(getActivity().getResources().getColor(com.tencent.qcloud.tuicore.R.color.white));
                title.setTextColor(getActivity().getResources().getColor(com.tencent.qcloud.tuicore.R.color.black));
                mNotLoginTips.setVisibility(View.VISIBLE);
                mCardView.setVisibility(View.GONE);
                mFrameLayout.setVisibility(View.GONE);

            }else {
                // With a token the toolbar and title use text_selected with white text, and the
                // prompt gives way to the category card.
                toolbar.setBackgroundColor(getActivity().getResources().getColor(R.color.text_selected));
                title.setBackgroundColor(getActivity().getResources().getColor(R.color.text_selected));
                title.setTextColor(getActivity().getResources().getColor(com.tencent.qcloud.tuicore.R.color.white));
                mNotLoginTips.setVisibility(View.GONE);
                mCardView.setVisibility(View.VISIBLE);

                // The selection goes back to preferential information every time the fragment is
                // shown, so a category picked before hiding is replaced. The label colors and the
                // fragment passed to addFragment must stay in step.
                mPreferentialInformationTv.setTextColor(getActivity().getResources().getColor(R.color.message_category_selected));
                mOfficialCommunicationTv.setTextColor(getActivity().getResources().getColor(com.tencent.qcloud.tuicore.R.color.black));
                mSystemMessageTv.setTextColor(getActivity().getResources().getColor(com.tencent.qcloud.tuicore.R.color.black));
                addFragment(PreferentialFragment.class, R.id.normal_view, "PreferentialFragment");
                mFrameLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id",0);
        token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
        // Same branch as in onHiddenChanged. A change to one copy has to be mirrored in the other,
        // or the tab will look different after a resume than after being shown again.
        if (token.equals("")){
            toolbar.setBackgroundColor(getActivity().getResources().getColor(com.tencent.qcloud.tuicore.R.color.white));
            title.setBackgroundColor(getActivity().getResources().getColor(com.tencent.qcloud.tuicore.R.color.white));
            title.setTextColor(getActivity().getResources().getColor(com.tencent.qcloud.tuicore.R.color.black));
            mNotLoginTips.setVisibility(View.VISIBLE);
            mCardView.setVisibility(View.GONE);
            mFrameLayout.setVisibility(View.GONE);

        }else {
            toolbar.setBackgroundColor(getActivity().getResources().getColor(R.color.text_selected));
            title.setBackgroundColor(getActivity().getResources().getColor(R.color.text_selected));
            title.setTextColor(getActivity().getResources().getColor(com.tencent.qcloud.tuicore.R.color.white));
            mNotLoginTips.setVisibility(View.GONE);
            mCardView.setVisibility(View.VISIBLE);

            mPreferentialInformationTv.setTextColor(getActivity().getResources().getColor(R.color.message_category_selected));
            mOfficialCommunicationTv.setTextColor(getActivity().getResources().getColor(com.tencent.qcloud.tuicore.R.color.black));
            mSystemMessageTv.setTextColor(getActivity().getResources().getColor(com.tencent.qcloud.tuicore.R.color.black));
            addFragment(PreferentialFragment.class, R.id.normal_view, "PreferentialFragment");
            mFrameLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Each category case sets all three label colors, so exactly one label carries
     * message_category_selected, then calls addFragment with a tag equal to the class's simple
     * name. For example, tapping official_communication_item makes the official label selected,
     * turns the other two black and passes "OfficialCommunicationFragment".
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.preferential_information_item:
                //优惠信息
                mPreferentialInformationTv.setTextColor(getActivity().getResources().getColor(R.color.message_category_selected));
                mOfficialCommunicationTv.setTextColor(getActivity().getResources().getColor(com.tencent.qcloud.tuicore.R.color.black));
                mSystemMessageTv.setTextColor(getActivity().getResources().getColor(com.tencent.qcloud.tuicore.R.color.black));

                addFragment(PreferentialFragment.class, R.id.normal_view, "PreferentialFragment");
                break;
            case R.id.official_communication_item:
                //官方通知
                mPreferentialInformationTv.setTextColor(getActivity().getResources().getColor(com.tencent.qcloud.tuicore.R.color.black));
                mOfficialCommunicationTv.setTextColor(getActivity().getResources().getColor(R.color.message_category_selected));
                mSystemMessageTv.setTextColor(getActivity().getResources().getColor(com.tencent.qcloud.tuicore.R.color.black));
                addFragment(OfficialCommunicationFragment.class, R.id.normal_view, "OfficialCommunicationFragment");
                break;
            case R.id.system_message_item:
                //系统消息
                mPreferentialInformationTv.setTextColor(getActivity().getResources().getColor(com.tencent.qcloud.tuicore.R.color.black));
                mOfficialCommunicationTv.setTextColor(getActivity().getResources().getColor(com.tencent.qcloud.tuicore.R.color.black));
                mSystemMessageTv.setTextColor(getActivity().getResources().getColor(R.color.message_category_selected));
                addFragment(SystemMessageFragment.class, R.id.normal_view, "SystemMessageFragment");
                break;
            // Only reachable while the login prompt is visible, that is, while the stored token is
            // empty.
            case R.id.login_tv:
                startJiGuangActivity(JiGuangLoginActivity.class);
                break;
                default:

                    break;
        }
    }

    @Override
    public void showNews(String mTitleText) {

    }

    @Override
    public void showNewsList(String s) {

    }

    @Override
    public void showMemberInfo(String dataResp) {

    }

    /**
     * The toast always shows the network_failed string whatever the message says; the raw message
     * goes only to Logger.d.
     */
    @Override
    public void showFailed(String message) {
        ToastUnil.showCenter(getResources().getString(R.string.network_failed));
        Logger.d("MessageFragment%s", message);
    }

    @Override
    public void showGetUserSigSuccess(String sig) {

    }
}
