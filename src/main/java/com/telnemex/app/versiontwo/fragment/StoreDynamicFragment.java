/*
 * Shows a shop's dynamics as a paged list and lets the user load further pages, expand long texts,
 * open images and delete entries. init reads the user id and token from global preferences and the
 * shop id from the host activity's intent, binds the adapter to dataList and asks
 * StoreDynamicPresenter for page 1. The presenter answers through showDynamics, onDynamicDeleted
 * or showFailed with raw JSON strings. Each response with ret 200 is merged into dataList, and the
 * list is then handed to the adapter again. LoginReceiver and the delete handler refresh userId
 * and token so that later requests use the current login.
 */
package com.telnemex.app.versiontwo.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.SpannableString;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.telnemex.app.R;
import com.telnemex.app.activity.PhotoActivity;
import com.telnemex.app.base.fragment.BaseLoadingFragment;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.versiontwo.activity.JiGuangLoginActivity;
import com.telnemex.app.versiontwo.bean.StoreDynamicBean;

import app.net.CacheConfig;
import app.adapter.StoreDynamicAdapter;
import app.store.view.StoreDynamicView;
import app.store.presenter.StoreDynamicPresenter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class StoreDynamicFragment extends BaseLoadingFragment<StoreDynamicPresenter> implements StoreDynamicView {
    /**
     * Prefix for every Logger line written here, so the output can be traced to this fragment.
     */
    private final String tag = StoreDynamicFragment.class.getSimpleName();

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private Gson jsonParser;

    private int shopId;

    private int userId;

    private String token;

    /**
     * The last page that arrived with ret 200; the next load-more asks for page + 1.
     */
    private int page = 1;

    /**
     * The page number of the latest list request. It becomes the current page only when that
     * request's response arrives with ret 200.
     */
    private int loadingPage = 1;

    /**
     * The single backing list for the adapter; each change is followed by setItems so the adapter
     * sees it.
     */
    private List<StoreDynamicBean.DataListBean> dataList;

    private StoreDynamicAdapter adapter;

    @Override
    public int getFragmtLayout() {
        return R.layout.fragment_store_dynamic;
    }

    @Override
    public void reload() {

    }

    @Override
    public void init() {
        // Registered here and released in onDestroy, which checks this field before unregistering.
        loginReceiver = new LoginReceiver();
        getActivity().registerReceiver(loginReceiver, new IntentFilter("com.telnemex.app.home.login.broadcast"));
        userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
        token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
        shopId = getActivity().getIntent().getIntExtra("shopId", 0);
        jsonParser = new Gson();
        dataList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
        adapter = new StoreDynamicAdapter(getActivity());
        mRecyclerView.setAdapter(adapter);
        adapter.setItems(dataList);
        adapter.setCurrentUid(userId);
        // page and loadingPage both start at 1, so the first response clears dataList and commits
        // page 1.
        mPresenter.loadDynamics(userId, token, shopId, page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消注册
        if (loginReceiver != null) {
            getActivity().unregisterReceiver(loginReceiver);
            loginReceiver = null;
        }
    }

    private LoginReceiver loginReceiver;

    /**
     * Refreshes userId and token from global preferences whenever the login broadcast arrives; the
     * intent itself is not read.
     */
    public class LoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
            token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().overridePendingTransition(0, 0); //让Activity销毁以后不显示退出动画,即去除退出动画
    }

    @Override
    public void setOnClickListener() {
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The presenter is asked for the next page; the page number is raised only when
                // that page arrives.
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    // Example: with page at 2 this requests 3; if it fails, page stays 2, so the
                    // next pull asks for 3 again.
                    loadingPage = page + 1;
                    mPresenter.loadDynamics(userId, token, shopId, loadingPage);
                }
                // Ends the footer animation at once, before any response arrives and also when no
                // request was sent.
                refreshlayout.finishLoadMore();
            }
        });

        adapter.setExpandListener(new StoreDynamicAdapter.OnExpandListener() {
            @Override
            public void onExpand(TextView tvExpand, TextView tvExpandT, SpannableString ss, SpannableString ss1) {
                // The selected flag records which text is showing: selected means ss1 with "收起",
                // so a tap switches back to ss with "...全文", and the reverse.
                if (tvExpand.isSelected()) {
                    tvExpandT.setText("...全文");
                    tvExpand.setText(ss);
                    tvExpand.setSelected(false);
                } else {
                    tvExpand.setText(ss1);
                    tvExpand.setSelected(true);
                    tvExpandT.setText("收起");
                }
            }

        });

        adapter.setImageListener(new StoreDynamicAdapter.OnImageClickListener() {
            @Override
            public void onImageClick(int position, List<String> imgList, int clickCount) {
                // The cast needs the adapter to pass an ArrayList, because putStringArrayListExtra
                // takes only that type; any other List would throw ClassCastException here.
                ArrayList<String> imgs = (ArrayList<String>) imgList;
                Intent intent = new Intent(getActivity(), PhotoActivity.class);
                intent.putExtra("position", position);
                intent.putStringArrayListExtra("imgs", imgs);
                startActivity(intent);
            }
        });
        adapter.setDynamicListener(new StoreDynamicAdapter.OnDynamicActionListener() {
            @Override
            public void onDynamicAction(ImageView imageView, int position, StoreDynamicBean.DataListBean dataBean) {
                // Credentials are read again at tap time, so a login made after init is used even
                // if no broadcast reached this fragment.
                userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
                token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");

                // An empty token starts JiGuangLoginActivity instead, and no delete request is
                // sent.
                if (token.equals("")) {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                } else {
                    // The item is taken out of the local list right after the request is sent,
                    // without waiting for onDynamicDeleted.
                    mPresenter.deleteDynamic(userId, token, dataBean.getId());
                    // Items are matched by id rather than by the position passed in.
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).getId() == dataBean.getId()) {
                            dataList.remove(i);
                            if (adapter != null) {
                                adapter.setItems(dataList);
                            }
                        }
                    }
                }
            }
        });
    }


    @Override
    public void showDynamics(String result) {
        Logger.d(tag + "%s", result);
        try {
            JSONObject jsonObject = new JSONObject(result);
            int code = jsonObject.getInt("ret");
            // Any other ret, or a body that fails to parse, leaves page, dataList and the view
            // unchanged; exceptions are only printed.
            if (code == 200) {
                StoreDynamicBean dynamicBean = jsonParser.fromJson(result, StoreDynamicBean.class);
                List<StoreDynamicBean.DataListBean> dataBeans = dynamicBean.getData();
                // Only here does the requested page become current, so a failed or non-200
                // load-more leaves page where it was.
                page = loadingPage;
                // Page 1 replaces the list instead of appending to it, so a repeated first load
                // does not duplicate items.
                if (page == 1) {
                    dataList.clear();
                }
                // A null data list is taken as the end and switches the footer to its no-more-data
                // state; any non-null list, even an empty one, re-enables load-more.
                if (dataBeans != null) {
                    mSmartRefreshLayout.setNoMoreData(false);
                } else {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                }
                if (dataBeans != null) {
                    dataList.addAll(dataBeans);
                }
                adapter.setItems(dataList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDynamicDeleted(String msg) {
        Logger.d(tag + "%s", msg);
        try {
            JSONObject jsonObject = new JSONObject(msg);
            int code = jsonObject.getInt("ret");
            // Only the toast depends on this result; the item was already removed locally when the
            // request was sent.
            if (code == 200) {
                ToastUnil.showCenter("删除成功");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showFailed(String msg) {
        Logger.d(tag + "%s", msg);
        // A failure leaves page and dataList as they were, so the user can pull again to retry the
        // same page.
        ToastUnil.showCenter(getResources().getString(R.string.clickAgainLoad));
    }
}
