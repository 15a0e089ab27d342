/*
 * Shows one message list chosen by the "flag" extra: 0 is preferential news, 1 official notices, 2
 * system messages. Each case adds that fragment into child_content and sets a matching title. The
 * close icon finishes the screen. The GuideView result callbacks have empty bodies.
 */
package com.telnemex.app.versiontwo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import app.message.presenter.HomePresenter2;
import e.q.a.ui.view.GuideView;
import com.telnemex.app.R;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.fragment.OfficialCommunicationFragment;
import com.telnemex.app.fragment.PreferentialFragment;
import com.telnemex.app.fragment.SystemMessageFragment;
import com.telnemex.app.utils.StatusBarUtil;

/**
 * 消息
 */
public class MessageActivity extends BaseLoadingActivity<HomePresenter2> implements GuideView, View.OnClickListener {

    public final String TAG = "MessageActivity";

    /**
     * Filled from the layout by MessageActivity_ViewBinding before init uses them.
     */
    @BindView(R.id.title)
    public TextView mTitle;
    @BindView(R.id.toolbar_view)
    public View toolbar_view;
    @BindView(R.id.close_img)
    public ImageView mCloseImg;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void init() {
        // Dark status-bar icons suit a light toolbar; the padding below keeps the toolbar clear of
        // the status bar.
        ImmersionBar.with(this).keyboardEnable(false).statusBarDarkFont(true).init();
        StatusBarUtil.setPaddingSmart(MessageActivity.this, toolbar_view);
        // A flag outside 0 to 2 adds no fragment and leaves the layout's default title.
        int flag = getIntent().getIntExtra("flag", 0);
        switch (flag) {
            case 0:
                addFragment(PreferentialFragment.class, R.id.child_content, "PreferentialFragment");
                mTitle.setText("优惠资讯");
                break;
            case 1:
                addFragment(OfficialCommunicationFragment.class, R.id.child_content, "OfficialCommunicationFragment");
                mTitle.setText("官方通知");
                break;
            case 2:
                addFragment(SystemMessageFragment.class, R.id.child_content, "SystemMessageFragment");
                mTitle.setText("系统消息");
                break;
        }
    }

    /**
     * Only the close icon gets a listener, so onClick handles that one id.
     */
    @Override
    public void setOnClickListener() {
        mCloseImg.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close_img) {
            finish();
        }
    }

    /**
     * Passing 0 for both animations turns off the transition when the screen is left.
     */
    @Override
    public void onPause() {
        super.onPause();
        //关闭转场动画
        overridePendingTransition(0, 0);
    }

    @Override
    public void showMemberInfo(String authList) {

    }

    @Override
    public void showNews(String noticeTitle) {

    }

    @Override
    public void showNewsList(String guideBean) {

    }

    @Override
    public void showFailed(String message) {

    }

    @Override
    public void showGetUserSigSuccess(String userSig) {

    }
}
