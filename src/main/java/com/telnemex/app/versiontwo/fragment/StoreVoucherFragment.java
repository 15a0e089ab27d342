/*
 * Shows a paged list of one shop's vouchers and opens a voucher's web page when an item is tapped.
 * init reads the user id, token and location from global preferences and the shop id and city code
 * from the hosting activity's intent, then asks the presenter for page 1 and attaches an adapter
 * over dataList. The presenter answers through showVouchers, which parses the JSON reply and fills
 * the shared dataList, or through showFailed. Load-more raises page and requests again. A receiver
 * registered in init and unregistered in onDestroy re-reads the user id and token after a login
 * broadcast.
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
import app.store.presenter.StoreVoucherPresenter;
import app.store.view.StoreVoucherView;
import app.net.CacheConfig;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.versiontwo.activity.JiGuangLoginActivity;
import com.telnemex.app.versiontwo.adapter.StoreVoucherAdapter;
import com.telnemex.app.versiontwo.bean.StoreVoucherBean;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class StoreVoucherFragment extends BaseLoadingFragment<StoreVoucherPresenter> implements StoreVoucherView {

    @BindView(R.id.mSmartRefreshLayout)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;

    public final String TAG = "StoreVoucherFragment";

    public StoreVoucherAdapter adapter;

    /**
     * The only list the adapter is given. showVouchers clears and refills this same instance, so
     * it must not be replaced by a new list.
     */
    public List<StoreVoucherBean.DataListBean> dataList;

    /**
     * 1-based page number sent to the presenter. Only load-more raises it and nothing here resets
     * it, so the page == 1 branch in showVouchers runs only for the first load.
     */
    public int page = 1;

    /**
     * Read in init, again on every item tap, and on every login broadcast. userId falls back to 0
     * when nothing is stored.
     */
    public int userId;
    public String token;

    public Gson gson;

    public String longitude;
    public String latitude;
    public String cityCode;
    public int shopId;
    /**
     * Non-null from init until onDestroy. onDestroy nulls it after unregistering, so a second
     * onDestroy skips the unregister.
     */
    public LoginReceiver loginReceiver;

    @Override
    public int getFragmtLayout() {
        return R.layout.fragment_voucher;
    }

    @Override
    public void init() {
        loginReceiver = new LoginReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.telnemex.app.home.login.broadcast");
        getActivity().registerReceiver(loginReceiver, intentFilter);
        userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
        token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
        longitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLongitude");
        latitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLatitude");
        // Both values come from the launching activity's intent. shopId is 0 without the extra. A
        // missing cityCode stays null and becomes the text "null" when concatenated into the
        // detail URL.
        shopId = getActivity().getIntent().getIntExtra("shopId", 0);
        cityCode = getActivity().getIntent().getStringExtra("cityCode");
        dataList = new ArrayList<>();
        gson = new Gson();

        // The adapter is only created below, and showVouchers writes to it, so the adapter must
        // exist by the time the reply is delivered.
        mPresenter.loadVouchers(shopId,page);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StoreVoucherAdapter(getActivity());
        // The adapter holds the same list that showVouchers mutates.
        adapter.setDataList(dataList);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setOnClickListener() {
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When offline, page is left unchanged, so the next pull asks for the same page
                // again.
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    page += 1;
                    mPresenter.loadVouchers(shopId,page);
                }

                // The footer is closed in both branches as soon as the request is sent, without
                // waiting for the reply.
                refreshLayout.finishLoadMore();
            }
        });

        adapter.setListener(new StoreVoucherAdapter.VoucherClickListener() {
            @Override
            public void onItemClick(int position, StoreVoucherBean.DataListBean dataListBean) {
                // Re-read on each tap so that a login made since init is used even if the
                // broadcast was missed.
                userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
                token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
                // An empty stored token is taken as "not logged in", and the tap goes to the login
                // screen instead of the voucher page.
                if (token.isEmpty()) {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                } else {
                    // Looks up the system status bar height resource by name. Its pixel size is
                    // sent as the h query parameter.
                    int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
                    // The voucher id, user id, token, city code and the coordinates read in init
                    // are appended as query parameters. For example, id 7 and user 42 yield
                    // "...&id=7&user_id=42&token=...".
                    String loadUrl = "https://h5.voucher-service.example//h5/#/volumeDetail?type=2&h=" + getResources().getDimensionPixelSize(identifier) + "&id=" + dataListBean.getId() + "&user_id=" + userId + "&token=" + token + "&code=" + cityCode + "&lat=" + latitude + "&lon=" + longitude;
                    Intent intent = new Intent(getActivity(), ShopRentalWebViewActivity.class);
                    intent.putExtra("url",loadUrl);
                    getActivity().startActivity(intent);
                }
            }
        });
    }

    @Override
    public void reload() {

    }


    @Override
    public void showVouchers(String result) {
        Logger.d(TAG + "%s", result);
        try {
            JSONObject jsonObject = new JSONObject(result);
            // Only ret 200 counts as success. Any other ret shows the reply's msg as a toast.
            // Malformed JSON or a missing key falls into the catch, where it is only printed.
            if (jsonObject.getInt("ret") == 200) {
                StoreVoucherBean bean = gson.fromJson(result, StoreVoucherBean.class);
                List<StoreVoucherBean.DataListBean> beanData = bean.getData();

                // Page 1 replaces the list contents. For later pages, a null data array marks the
                // end through finishLoadMoreWithNoMoreData, while a non-null one, even if empty,
                // clears the no-more flag. For example, if page 3 returns data null, the footer
                // shows no more data and the list is unchanged.
                if (page == 1) {
                    dataList.clear();
                } else {
                    if (beanData != null) {
                        mSmartRefreshLayout.setNoMoreData(false);
                    } else {
                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                if (beanData != null) {
                    dataList.addAll(beanData);
                }
                // Passes the same list again so that the adapter picks up the changed contents.
                adapter.setDataList(dataList);
            } else {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showFailed(String error) {
        Logger.d(TAG + "%s", error);
        // The error text is only logged. The user always sees the fixed internet_error string.
        ToastUnil.showCenter(getResources().getString(R.string.internet_error));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loginReceiver != null) {
            getActivity().unregisterReceiver(loginReceiver);
            loginReceiver = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing 0, 0 turns off the transition animation for the activity's change.
        getActivity().overridePendingTransition(0, 0);
    }

    public class LoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the cached credentials are refreshed. The voucher list is not reloaded.
            userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
            token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
        }
    }
}
