/*
 * Shows the system messages of the user stored in preferences as a paged list that can be pulled
 * to refresh or scrolled to load more. Each load goes through the presenter with userId, token and
 * pageNumber. The reply arrives as raw JSON in showSystemMessages, which replaces dataList on page
 * 1 and appends to it on later pages; showFailed handles requests that fail. Tapping an item asks
 * the presenter for a link, and showNewsUrl opens the returned URL in AboutActivity. dataList is
 * one list shared with the adapter, so it is changed in place and then the adapter is notified.
 */
package com.telnemex.app.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telnemex.app.R;
import com.telnemex.app.activity.AboutActivity;
import com.telnemex.app.adapter.SystemMessageAdapter;
import com.telnemex.app.base.fragment.BaseLoadingFragment;
import com.telnemex.app.bean.OfficialCommunicationBean;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.ToastUnil;

import app.net.CacheConfig;
import e.q.a.ui.view.RosterView;
import app.message.presenter.SystemMessagePresenter2;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * 系统消息
 */
public class SystemMessageFragment extends BaseLoadingFragment<SystemMessagePresenter2> implements RosterView, SystemMessageAdapter.MessageClickListener {


    /**
     * Filled by SystemMessageFragment_ViewBinding from the layout and set back to null when it
     * unbinds.
     */
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.no_message_item)
    public LinearLayout mNoMessageItem;

    /**
     * Read from the global preferences in init and again in every onResume; user_id falls back to
     * 0 when it is not stored.
     */
    public int userId;
    public String token;
    public List<OfficialCommunicationBean.DataListBean> dataList;
    /**
     * When this is 1, the next showSystemMessages replaces the list. Any higher value appends to it.
     * Refresh sets it back to 1, and load-more adds one.
     */
    public int pageNumber = 1;//用户当前的页码
    public SystemMessageAdapter adapter;
    public final String TAG = "SystemMessageFragment";
    public int loadState = 0;
    /**
     * Created in init, so showSystemMessages relies on init having run first.
     */
    public Gson jsonParser;

    @Override
    public int getFragmtLayout() {
        return R.layout.fragment_system_message;
    }

    //条目的点击事件
    @Override
    public void onItemClick(int position, int link_type) {
        // Without a network the tap is ignored, with no message to the user.
        if (CacheConfig.isNetworkAvailable()) {
            // The reply comes back in showNewsUrl, which opens the URL it returns.
            mPresenter.loadNewsUrl(userId, token, link_type, 3);
        }

    }

    @Override
    public void init() {
        jsonParser = new Gson();
        // The list is created only here. showSystemMessages clears and appends to this same instance,
        // which the adapter also holds.
        dataList = new ArrayList<>();
        userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
        token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
        // When offline, the base fragment's error state is shown and no request is sent; reload
        // repeats the same check and request.
        if (!CacheConfig.isNetworkAvailable()) {
            showError();
        } else {
            showDialog(getContext().getResources().getString(R.string.loading1));
            // pageNumber is still 1 here, so the reply fills the list from scratch.
            mPresenter.loadSystemMessages(userId, token, pageNumber);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter is given dataList; showSystemMessages changes that list and then calls
        // notifyDataSetChanged.
        adapter = new SystemMessageAdapter(getActivity());
        adapter.setData(dataList);
        mRecyclerView.setAdapter(adapter);
        adapter.setMessageClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Credentials are read again so a change stored elsewhere is picked up, and the list
        // reloads from page 1 with no dialog; when offline nothing happens and the current list
        // stays.
        userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
        token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
        if (CacheConfig.isNetworkAvailable()) {
            pageNumber = 1;
            mPresenter.loadSystemMessages(userId, token, pageNumber);
        }
    }

    @Override
    public void showSystemMessages(String string) {
        // Dismissed first so the dialog closes even when the reply has an error code or fails to
        // parse.
        dismissDialog();
        Logger.d("SystemMessageFragment%s", string);
        try {
            JSONObject jsonObject = new JSONObject(string);
            // Only ret 200 updates the list; ret 406 is dropped silently, and any other code shows
            // the server's msg text in a toast.
            if (jsonObject.getInt("ret") == 200) {
                OfficialCommunicationBean mOfficialCommunicationBean = jsonParser.fromJson(string, OfficialCommunicationBean.class);
                List<OfficialCommunicationBean.DataListBean> tempList = mOfficialCommunicationBean.getData();
                // For example, after two load-mores pageNumber is 3 and the page is appended;
                // after a refresh it is 1 and the old items are cleared first.
                if (pageNumber == 1) {
                    dataList.clear();
                    // A null data field on page 1 means no messages: the placeholder takes the
                    // place of the refresh layout, so pull-to-refresh is hidden as well until a
                    // later page-1 reply brings data.
                    if (tempList == null) {
                        mNoMessageItem.setVisibility(View.VISIBLE);
                        mSmartRefreshLayout.setVisibility(View.GONE);
                    } else {
                        mNoMessageItem.setVisibility(View.GONE);
                        mSmartRefreshLayout.setVisibility(View.VISIBLE);
                    }
                }
                if (tempList != null) {
                    // Data came back, so the end-of-list flag set by an earlier null page is
                    // cleared and load-more works again.
                    mSmartRefreshLayout.setNoMoreData(false);
                    dataList.addAll(tempList);
                    adapter.setData(dataList);
                } else {
                    // A null page marks the end, so the layout stops offering load-more.
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                adapter.notifyDataSetChanged();
            } else if (jsonObject.getInt("ret") != 406) {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void reload() {
        // Requests the page in pageNumber as it stands, so the reply replaces the list only when
        // pageNumber is 1.
        if (!CacheConfig.isNetworkAvailable()) {
            showError();
        } else {
            showDialog(getContext().getResources().getString(R.string.loading1));
            mPresenter.loadSystemMessages(userId, token, pageNumber);
        }
    }

    @Override
    public void showNewsUrl(String string) {
        // No dialog is dismissed here, since onItemClick shows none.
        Logger.d("SystemMessageFragment%s", string);
        try {
            JSONObject jsonObject = new JSONObject(string);
            if (jsonObject.getInt("ret") == 200) {
                // The page URL is the string in the reply's data field; the title is fixed.
                Intent intent = new Intent(getActivity(), AboutActivity.class);
                intent.putExtra("title", "系统消息");
                intent.putExtra("url", jsonObject.getString("data"));
                startActivity(intent);
            } else if (jsonObject.getInt("ret") != 406) {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setOnClickListener() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Reset before the network check, so even after an offline refresh the next reply
                // replaces the list.
                pageNumber = 1;
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    showDialog(getContext().getResources().getString(R.string.loading1));
                    mPresenter.loadSystemMessages(userId, token, pageNumber);
                }
                // The refresh header closes at once, not when the reply arrives. The loading
                // dialog shows progress until showSystemMessages or showFailed runs.
                refreshLayout.finishRefresh();
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // The page number moves on before the request. showSystemMessages then appends the
                // returned page.
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    // Raised only when online; the reply for this page is appended because
                    // pageNumber is now above 1.
                    pageNumber++;
                    showDialog(getContext().getResources().getString(R.string.loading1));
                    mPresenter.loadSystemMessages(userId, token, pageNumber);
                }
                // Like the refresh header, the load-more footer closes at once rather than when
                // the reply arrives.
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void showFailed(String str) {
        // Only a generic error string is shown; the raw message goes to the log, and pageNumber is
        // left as it was.
        dismissDialog();
        ToastUnil.showCenter(getResources().getString(R.string.ERROR_2));
        Logger.d("SystemMessageFragment%s", str);
    }

}
