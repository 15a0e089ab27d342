/*
 * Loads a shop's birthday-special activities page by page into a RecyclerView inside a
 * SmartRefreshLayout, and opens an H5 detail page when an item is tapped. init reads the user,
 * token and location from global shared preferences and the shop id and city code from the hosting
 * activity's intent. It then builds the adapter, registers a login broadcast receiver and requests
 * page 1. setOnClickListener uses the adapter that init creates, so init must run first. Each
 * response comes back through showUnifiedActivities, which fills the single dataList the adapter
 * shows.
 */
package com.telnemex.app.versiontwo.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.telnemex.app.R;
import com.telnemex.app.activity.ShopRentalWebViewActivity;
import com.telnemex.app.base.fragment.BaseLoadingFragment;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.versiontwo.activity.JiGuangLoginActivity;
import com.telnemex.app.versiontwo.adapter.StoreBirthdaySpecialAdapter;
import com.telnemex.app.versiontwo.bean.StoreActivityUnifiedBean;

import app.store.presenter.StoreActivityUnifiedPresenter;
import app.store.view.StoreActivityUnifiedView;
import app.net.CacheConfig;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Shows a shop's birthday-special activities as a paged list. Pages are requested with
 * "App.Shop.Shoptype27" and arrive in showUnifiedActivities.
 */
public class StoreBirthdaySpecialFragment extends BaseLoadingFragment<StoreActivityUnifiedPresenter> implements StoreActivityUnifiedView {

    /**
     * Prefix for Logger output; "%s" is appended so the logged payload follows the tag.
     */
    public final String tag = "StoreBirthdaySpecialFragment";

    /**
     * Assigned by StoreBirthdaySpecialFragment_ViewBinding, which fails if the layout lacks this
     * id.
     */
    @BindView(R.id.normal_view)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;


    public Gson gson;
    public StoreBirthdaySpecialAdapter adapter;
    /**
     * One list instance, created in init and handed to the adapter on every update, so clearing or
     * appending here is what the adapter shows.
     */
    public ArrayList<StoreActivityUnifiedBean.Data> dataList;
    /**
     * Page numbers start at 1. showUnifiedActivities treats page 1 as a fresh list and any higher page as an
     * append.
     */
    public int page = 1;
    /**
     * Taken from the "shopId" intent extra, 0 when the extra is absent; sent with every page
     * request.
     */
    public int shopId;
    /**
     * Non-null only between registration in init and unregistration in onDestroy.
     */
    public LoginReceiver loginReceiver;
    /**
     * Set in init and again by LoginReceiver; the click handler reads this field as it stands and
     * does not re-read it.
     */
    public int userId;
    public String token;
    public String longitude;
    public String latitude;
    public String cityCode;

    @Override
    public void showUnifiedActivities(String json) {
        Logger.d(tag + "%s", json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Any other "ret" value leaves the list and the load-more state as they were.
            if (jsonObject.getInt("ret") == 200) {
                List<StoreActivityUnifiedBean.Data> data = gson.fromJson(json, StoreActivityUnifiedBean.class).getData();
                // A page-1 response replaces the list; later pages append to it.
                if (page == 1) dataList.clear();
                // A missing "data" array marks the end: the layout stops offering load-more. A
                // non-null array, even an empty one, turns load-more back on.
                if (data!=null){
                    mSmartRefreshLayout.setNoMoreData(false);
                }else {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                if (data != null) dataList.addAll(data);
                // The adapter gets the same list it already holds, now updated.
                adapter.setItems(dataList);
            }
        } catch (Exception e) {
            // Malformed JSON or a missing "ret" ends up here and is only printed; the user sees no
            // message.
            e.printStackTrace();
        }
    }


    @Override
    public void showFailed(String e) {
        Logger.d(tag + "%s", e);
        // The page counter stays where onLoadMore left it.
        ToastUnil.showCenter(getResources().getString(R.string.network_failed));
    }


    @Override
    public int getFragmtLayout() {
        // Uses the clearance layout, which supplies the normal_view and recyclerView ids bound
        // above.
        return R.layout.fragment_store_clearance;
    }


    @Override
    public void init() {
        loginReceiver = new LoginReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.telnemex.app.home.login.broadcast");
        // Listens for the app's login broadcast so userId and token stay current while this
        // fragment lives.
        getActivity().registerReceiver(loginReceiver, intentFilter);
        // Defaults to 0 when no user is stored.
        userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
        token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
        longitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLongitude");
        latitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLatitude");
        shopId = getActivity().getIntent().getIntExtra("shopId", 0);
        cityCode = getActivity().getIntent().getStringExtra("cityCode");
        gson = new Gson();
        dataList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new StoreBirthdaySpecialAdapter(getActivity());
        mRecyclerView.setAdapter(adapter);
        // Attaches the empty list at once, so the view is empty until the first response.
        adapter.setItems(dataList);
        // First request, with page still 1.
        mPresenter.loadUnifiedActivities("App.Shop.Shoptype27", shopId, page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and reset make unregistration happen once, even if onDestroy runs again.
        if (loginReceiver != null) {
            getActivity().unregisterReceiver(loginReceiver);
            loginReceiver = null;
        }
    }

    /**
     * Inner class, so it writes straight into the enclosing fragment's userId and token fields.
     */
    public class LoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
            token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
        }
    }

    @Override
    public void reload() {

    }


    @Override
    public void onPause() {
        super.onPause();
        // Passing 0 for both animations turns off the activity transition when the fragment
        // pauses.
        getActivity().overridePendingTransition(0, 0);
    }


    @Override
    public void setOnClickListener() {
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number goes up only when the request is sent. finishLoadMore runs at once;
                // the list itself changes later, when showUnifiedActivities gets the response.
                if (CacheConfig.isNetworkAvailable()) {
                    page++;
                    mPresenter.loadUnifiedActivities("App.Shop.Shoptype27", shopId, page);
                } else {
                    // Without a network the page number does not change, so the next attempt asks
                    // for the same page.
                    ToastUnil.showCenter("请检查您的网络");
                }
                refreshLayout.finishLoadMore();
            }
        });
        adapter.setListener(new StoreBirthdaySpecialAdapter.BirthdaySpecialClickListener() {
            @Override
            public void onItemClick(int position, int id) {
                // Re-read on each click, so a login made after init is seen. An empty token sends
                // the user to the login screen instead.
                token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
                if (token.equals("")) {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                } else {
                    // status bar height in px, passed to the H5 page as "h"
                    int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                    int px = getResources().getDimensionPixelSize(resourceId);
                    // Values are joined without encoding. For example, id 42, userId 7 and px 63
                    // give "...type=birthday&h=63&id=42&user_id=7&token=...".
                    String url = "https://app.example//h5/#/middle_detail?page_type=1&type=birthday&h=" + px + "&id=" + id + "&user_id=" + userId + "&token=" + token + "&code=" + cityCode + "&lat=" + latitude + "&lon=" + longitude;
                    Intent intent = new Intent(getActivity(), ShopRentalWebViewActivity.class);
                    // The web view activity receives the page under the "url" extra.
                    intent.putExtra("url", url);
                    getActivity().startActivity(intent);
                }
            }
        });
    }
}
