/*
 * Shows a paged, pull-to-refresh list of preferential messages and opens a message's page when it
 * is tapped. init wires the adapter to dataList and asks for page 1. onResume, pull-to-refresh,
 * load-more and reload call loadMessages with the stored credentials and page, and showMessages
 * turns each JSON reply into list rows. The page field and the loadingMore flag are shared between
 * the request paths and the reply handlers: page 1 replaces the list, higher pages append, and
 * showFailed uses loadingMore to undo a page step whose load failed.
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
import com.telnemex.app.adapter.PreferentialInformationMessageAdapter;
import com.telnemex.app.base.fragment.BaseLoadingFragment;
import com.telnemex.app.bean.PreferentialBean;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.ToastUnil;

import com.google.gson.Gson;
import app.net.CacheConfig;
import app.message.presenter.SystemMessagePresenter;
import e.q.a.ui.view.ResultView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Paged list of preferential messages. Tapping an item requests a URL, and showNewsUrl opens that
 * URL in AboutActivity.
 */
public class PreferentialFragment extends BaseLoadingFragment<SystemMessagePresenter> implements ResultView,
        PreferentialInformationMessageAdapter.OnItemClickListener2 {

    /**
     * Prefix for every log line from this fragment; the logged payload follows it with no
     * separator.
     */
    public final String tag = "PreferentialFragment";

    @BindView(R.id.mSmartRefreshLayout)
    public SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    @BindView(R.id.noMessageItem)
    public LinearLayout mNoMessageItem;

    public PreferentialInformationMessageAdapter adapter;

    /**
     * Backing list shared with the adapter. It is assigned only in init, cleared for page 1 and
     * grown by later pages.
     */
    public List<PreferentialBean.DataListBean> dataList;

    public String token;

    /**
     * Read from shared preferences in init and on each onResume, and falls back to 0 when none is
     * stored.
     */
    public int userId;

    /**
     * 1-based page number. When it is 1, the next showMessages replaces the list instead of appending
     * to it.
     */
    public int page = 1;

    /**
     * True only between a load-more request and its reply or failure. showFailed reads it to
     * decide whether to step page back, and both handlers reset it.
     */
    private boolean loadingMore;

    /**
     * Maps a successful reply into PreferentialBean after the ret code has been checked.
     */
    public Gson jsonParser;

    @Override
    public int getFragmtLayout() {
        return R.layout.preferential_fragment;
    }

    @Override
    public void onItemClick(int position, int pid) {
        // An offline tap switches to the error state. When online, the dialog opened here is
        // closed in showNewsUrl.
        if (!CacheConfig.isNetworkAvailable()) {
            showError();
            return;
        } else {
            showDialog(getContext().getResources().getString(R.string.json_submit));
            mPresenter.loadNewsUrl(userId,token,pid,1);
        }
    }

    @Override
    public void init() {
        jsonParser = new Gson();
        dataList = new ArrayList<>();
        userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(),"user_id",0);
        token = SharePreferenceUtils.getFromGlobaSP(getActivity(),"token");
        // When offline at creation, the error state is shown and nothing is requested, but the
        // adapter below is still set up for later loads.
        if (!CacheConfig.isNetworkAvailable()){
            showError();
        } else {
            showDialog(getContext().getResources().getString(R.string.json_submit));
            mPresenter.loadMessages(userId,token,page);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new PreferentialInformationMessageAdapter(getActivity());
        // The adapter shares this list instance with showMessages, which mutates it in place.
        adapter.setData(dataList);
        mRecyclerView.setAdapter(adapter);

        adapter.setItemClickListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume requests page 1 again, replacing the list. On the first display, init and
        // onResume both request page 1.
        userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(),"user_id",0);
        token = SharePreferenceUtils.getFromGlobaSP(getActivity(),"token");
        if (!CacheConfig.isNetworkAvailable()) {
            return;
        } else {
            page = 1;
            mPresenter.loadMessages(userId,token,page);
        }
    }

    @Override
    public void showMessages(String model) {
        // Both run before parsing, so a reply that throws still closes the dialog. Clearing the
        // flag keeps a later failure from stepping back a page that already loaded.
        dismissDialog();
        loadingMore = false;
        Logger.d(tag + "%s", model);
        try {
            JSONObject jsonObject = new JSONObject(model);
            // Only ret 200 changes the list. A ret of 406 is ignored with no message, and any
            // other code shows the server's msg.
            if (jsonObject.getInt("ret") == 200) {
                PreferentialBean preferentialBean = jsonParser.fromJson(model, PreferentialBean.class);
                List<PreferentialBean.DataListBean> ds = preferentialBean.getData();
                // Example: with 8 rows from page 1, load-more sets page 2. If 4 rows arrive the
                // list grows to 12; if data is null the 8 rows stay and the no-more-data footer
                // appears.
                if (page == 1) {
                    dataList.clear();
                    // Only a null list on page 1 shows the no-message view. An empty non-null list
                    // keeps the list visible.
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
                // Runs on every ret 200 reply, so rows cleared for page 1 leave the screen even
                // when no data came back.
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
        // Offline, nothing happens. Online, it asks for the current page without a dialog, and
        // showMessages appends the result when page is above 1.
        if (!CacheConfig.isNetworkAvailable()) {
            return;
        } else {
            mPresenter.loadMessages(userId,token,page);
        }
    }

    @Override
    public void showNewsUrl(String json) {
        // Closes the dialog opened by onItemClick before the reply is parsed.
        dismissDialog();
        Logger.d(tag + "%s", json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            // On ret 200 the data field is the URL, and AboutActivity gets it with a fixed title.
            if (jsonObject.getInt("ret") == 200) {
                Intent intent = new Intent(getActivity(), AboutActivity.class);
                intent.putExtra("title", "优惠消息");
                intent.putExtra("url", jsonObject.getString("data"));
                startActivity(intent);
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
                // Resetting to page 1 makes showMessages replace the list rather than append to it.
                page = 1;
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    showDialog(getContext().getResources().getString(R.string.json_submit));
                    mPresenter.loadMessages(userId,token,page);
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
                    // Marks this request so that showFailed can undo the page increment if the
                    // request fails.
                    loadingMore = true;
                    showDialog(getContext().getResources().getString(R.string.json_submit));
                    mPresenter.loadMessages(userId,token,page);
                }

                // Closes the load-more footer at once. The footer's no-more-data state is set
                // later by showMessages.
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void showFailed(String errMsg) {
        // The user sees only a generic network error, and the server text is logged. A failed
        // load-more rolls page back.
        dismissDialog();
        // Example: with page 2 shown, load-more makes page 3 and then fails, so page goes back to
        // 2 and the next load-more asks for 3 again. A failed page-1 request leaves page at 1.
        if (loadingMore && page > 1) {
            page--;
        }
        loadingMore = false;
        ToastUnil.showCenter(getResources().getString(R.string.network_error));
        Logger.d(tag + "%s", errMsg);
    }
}
