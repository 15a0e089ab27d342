/*
 * Shows a paged, pull-to-refresh list of official notices and opens a notice's page when it is
 * tapped. init wires the adapter to dataList and requests page 1. onResume, pull-to-refresh,
 * load-more and reload call loadNotices with the stored userId, token and page, and showNotices
 * turns each JSON reply into list rows. The page field links the request paths to showNotices:
 * page 1 replaces the list and higher pages append to it. A tap sends loadNewsUrl, and showNewsUrl
 * handles that reply.
 */
package com.telnemex.app.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telnemex.app.R;
import com.telnemex.app.activity.AboutActivity;
import com.telnemex.app.adapter.OfficialCommunicationMessageAdapter;
import com.telnemex.app.base.fragment.BaseLoadingFragment;
import com.telnemex.app.bean.OfficialCommunicationBean;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.ToastUnil;

import com.google.gson.Gson;
import app.net.CacheConfig;
import app.message.presenter.OfficialCommunicationPresenter;
import e.q.a.ui.view.RecordView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Paged list of official notices. Tapping an item asks the presenter for a URL, and showNewsUrl
 * opens that URL in AboutActivity.
 */
public class OfficialCommunicationFragment extends BaseLoadingFragment<OfficialCommunicationPresenter> implements RecordView,
        OfficialCommunicationMessageAdapter.OfficialCommunicationClickListener {

    /**
     * Prefix for every log line from this fragment; the logged payload follows it with no
     * separator.
     */
    public final String tag = "OfficialCommunicationFragment";

    @BindView(R.id.mSmartRefreshLayout)
    public SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    @BindView(R.id.noMessageItem)
    public LinearLayout mNoMessageItem;

    public OfficialCommunicationMessageAdapter adapter;

    /**
     * Backing list shared with the adapter. It is assigned only in init, cleared for page 1 and
     * grown by later pages.
     */
    public List<OfficialCommunicationBean.DataListBean> dataList;

    /**
     * Read from shared preferences in init and again on each onResume.
     */
    public String token;

    /**
     * 1-based page number. When it is 1, the next showNotices replaces the list instead of
     * appending to it.
     */
    public int page = 1;

    public int flag = 0;

    /**
     * Falls back to 0 when no user_id is stored.
     */
    public int userId;

    /**
     * Maps a successful reply into OfficialCommunicationBean; the ret code is checked first with a
     * plain JSONObject.
     */
    public Gson jsonParser;

    @Override
    public int getFragmtLayout() {
        return R.layout.official_communication_fragment;
    }

    @Override
    public void onItemClick(int position, int pid) {
        // An offline tap is ignored with no message. No loading dialog is opened for this request,
        // and showNewsUrl does not dismiss one.
        if (!CacheConfig.isNetworkAvailable()) {
            return;
        }
        // Sends the tapped item's pid; the URL comes back through showNewsUrl.
        mPresenter.loadNewsUrl(userId,token,pid,2);
    }

    @Override
    public void init() {
        jsonParser = new Gson();
        dataList = new ArrayList<>();
        userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(),"user_id",0);
        token = SharePreferenceUtils.getFromGlobaSP(getActivity(),"token");
        // When offline at creation, the error state is shown and nothing is requested, but the
        // list and adapter below are still set up for later loads.
        if (!CacheConfig.isNetworkAvailable()){
            showError();
        } else {
            showDialog(getContext().getResources().getString(R.string.json_submit));
            mPresenter.loadNotices(userId,token,page);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new OfficialCommunicationMessageAdapter(getActivity());
        // The adapter gets the same list instance that showNotices clears and appends to in place.
        adapter.setData(dataList);
        mRecyclerView.setAdapter(adapter);

        adapter.setListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reads the credentials again and requests page 1 again, replacing the list. On
        // the first display, init and onResume both request page 1.
        userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(),"user_id",0);
        token = SharePreferenceUtils.getFromGlobaSP(getActivity(),"token");
        if (!CacheConfig.isNetworkAvailable()) {
            return;
        }
        page = 1;
        mPresenter.loadNotices(userId,token,page);
    }

    @Override
    public void showNotices(String model) {
        // Dismissed first so the dialog closes even when parsing throws or ret is not 200.
        dismissDialog();
        Logger.d(tag + "%s", model);
        try {
            JSONObject jsonObject = new JSONObject(model);
            // Only ret 200 changes the list. A ret of 406 is ignored with no message, and any
            // other code shows the server's msg text.
            if (jsonObject.getInt("ret") == 200) {
                OfficialCommunicationBean officialCommunicationBean = jsonParser.fromJson(model, OfficialCommunicationBean.class);
                List<OfficialCommunicationBean.DataListBean> ds = officialCommunicationBean.getData();
                // Example: page 1 brings 10 items, so the list is cleared and holds 10. Load-more
                // sets page 2 and 5 items arrive, giving 15. At page 3 a null data list leaves 15
                // and marks no more data.
                if (page == 1) {
                    dataList.clear();
                    // Only a null list on page 1 shows the no-message view. An empty but non-null
                    // list counts as data and keeps the list visible.
                    if (ds == null) {
                        mNoMessageItem.setVisibility(View.VISIBLE);
                        mSmartRefreshLayout.setVisibility(View.GONE);
                    } else {
                        mNoMessageItem.setVisibility(View.GONE);
                        mSmartRefreshLayout.setVisibility(View.VISIBLE);
                    }
                }
                if (ds != null) {
                    // Turns load-more back on in case an earlier null page switched it off.
                    mSmartRefreshLayout.setNoMoreData(false);
                    dataList.addAll(ds);
                    adapter.setData(dataList);
                } else {
                    // 上啦加载没有更多
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                // Runs on every ret 200 reply, including page 1 with no data, so cleared rows
                // leave the screen.
                adapter.notifyDataSetChanged();
            } else if (jsonObject.getInt("ret")!=406) {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void reload() {
        // Asks for the current page rather than page 1. After load-more has reached page 3, a
        // reload fetches page 3 again and showNotices appends it.
        if (!CacheConfig.isNetworkAvailable()) {
            showError();
            return;
        } else {
            showDialog(getContext().getResources().getString(R.string.json_submit));
            mPresenter.loadNotices(userId,token,page);
        }
    }

    @Override
    public void showNewsUrl(String json) {
        Logger.d(tag + "%s", json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            // On ret 200 the data field is the URL for AboutActivity. Passing 0 to
            // overridePendingTransition turns off the transition animation.
            if (jsonObject.getInt("ret") == 200) {
                Intent intent = new Intent(getActivity(), AboutActivity.class);
                intent.putExtra("title", "官方消息");
                intent.putExtra("url", jsonObject.getString("data"));
                startActivity(intent);
                getActivity().overridePendingTransition(0, 0);
            } else if (jsonObject.getInt("ret")!=406) {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setOnClickListener() {
        // 下拉刷新
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes showNotices replace the list rather than append to it.
                page = 1;

                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    showDialog(getContext().getResources().getString(R.string.json_submit));
                    mPresenter.loadNotices(userId,token,page);
                }

                // Closes the pull indicator at once, before any reply; the dialog shows progress
                // instead.
                refreshLayout.finishRefresh();
            }
        });

        // 上拉加载
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // page advances only when a request is sent.
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    page++;
                    showDialog(getContext().getResources().getString(R.string.json_submit));
                    mPresenter.loadNotices(userId,token,page);
                }

                // Closes the load-more footer at once. The footer's no-more-data state is set
                // later by showNotices.
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void showFailed(String errMsg) {
        // Leaves page and dataList unchanged. The user sees a fixed network message, and the
        // server's text goes only to the log.
        dismissDialog();
        ToastUnil.showCenter(getResources().getString(R.string.network_error));
        Logger.d(tag + "%s", errMsg);
    }
}
