/*
 * Lists the user's favorited shops in pages. Pull-to-refresh reloads, load-more fetches the next
 * page, a tap opens a shop's details and a long press removes the shop from favorites. Every list
 * request goes through getCollectionList with the shared page counter, and showCollectionList uses
 * that counter to decide whether to replace or extend dataList, the list the adapter displays.
 * Removing a favorite calls collect. showCollectSuccess then resets the page to 1, reloads the
 * list and sends a broadcast. Server code 406 in either reply opens PhoneLoginActivity, and other
 * non-200 codes show the server's msg.
 */
package com.telnemex.app.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telnemex.app.R;
import com.telnemex.app.adapter.CollectionAdapter;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.bean.CollectionBean;
import app.net.CacheConfig;
import app.presenter.CollectionPresenter;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.versiontwo.activity.NewDetailsActivity;
import app.view.contract.ProfileView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class CollectionActivity extends BaseLoadingActivity<CollectionPresenter> implements ProfileView,View.OnClickListener, CollectionAdapter.CollectionLongClickListener,CollectionAdapter.CollectionClickListener {

    public final String TAG = "CollectionActivity";

    @BindView(R.id.toolbar_view)
    public View toolbar_view;

    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;

    @BindView(R.id.mSmartRefreshLayout)
    public SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.no_data_item)
    public LinearLayout mNoDataItem;

    @BindView(R.id.close)
    public ImageView mCloseImg;

    /**
     * Defaults to 0 when no user_id is stored.
     */
    public int userId;

    public String token;

    public CollectionAdapter adapter;

    public Gson gson;

    /**
     * Backing list handed to the adapter. Replies for page 1 clear it, and replies for later pages
     * extend it.
     */
    public List<CollectionBean.DataListBean> dataList;

    /**
     * 1-based page number. A value of 1 makes showCollectionList replace the list, and higher values make it
     * append.
     */
    public int page = 1;

    public String longitude,latitude;

    /**
     * cityCode comes from cityAddressCode and falls back to locateCityCode when that is empty. It
     * is passed on to the detail screen.
     */
    public String locateCityCode,cityCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_collection;
    }

    @Override
    public void init() {
        gson = new Gson();
        dataList = new ArrayList<>();

        longitude = SharePreferenceUtils.getFromGlobaSP(CollectionActivity.this,"locateLongitude");
        latitude = SharePreferenceUtils.getFromGlobaSP(CollectionActivity.this,"locateLatitude");
        userId = SharePreferenceUtils.getintFromGlobaSP(this,"user_id",0);
        token = SharePreferenceUtils.getFromGlobaSP(this,"token");
        locateCityCode = SharePreferenceUtils.getFromGlobaSP(CollectionActivity.this,"locateCityCode");
        cityCode = SharePreferenceUtils.getFromGlobaSP(CollectionActivity.this,"cityAddressCode");

        if (cityCode.equals("")){
            cityCode = locateCityCode;
        }

        StatusBarUtil.setPaddingSmart(CollectionActivity.this,toolbar_view);
        ImmersionBar.with(this).keyboardEnable(false).statusBarDarkFont(true).init();

        // The first request goes out before the adapter exists. Its result arrives later through
        // showCollectionList.
        if(CacheConfig.isNetworkAvailable() == false){
            showError();
        } else {
            showDialog(getResources().getString(R.string.Loading));
            mPresenter.getCollectionList(userId,token,page,longitude,latitude);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CollectionActivity.this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter holds dataList, the same list showCollectionList changes, and reports taps
        // and long presses back to this activity.
        adapter = new CollectionAdapter(CollectionActivity.this);
        adapter.setItems(dataList);
        mRecyclerView.setAdapter(adapter);
        adapter.setItemLongOnClickLisenter(CollectionActivity.this);
        adapter.setClickListener(CollectionActivity.this);
    }

    @Override
    public void setOnClickListener() {
        mCloseImg.setOnClickListener(this);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Reset so showCollectionList replaces the list instead of appending.
                page = 1;
                if (CacheConfig.isNetworkAvailable() == false) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    showDialog(getResources().getString(R.string.Loading));
                    mPresenter.getCollectionList(userId,token,page,longitude,latitude);
                }
                // Ends the refresh animation at once. The loading dialog covers the wait until
                // showCollectionList or showFailed dismisses it.
                refreshLayout.finishRefresh();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Increment happens only when a request goes out. An offline attempt leaves
                // page as it is.
                if (CacheConfig.isNetworkAvailable() == false) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    page++;
                    showDialog(getResources().getString(R.string.Loading));
                    mPresenter.getCollectionList(userId,token,page,longitude,latitude);
                }
                // As with refresh, the load-more animation ends without waiting for the reply.
                // From page 1, a successful attempt requests page 2.
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemLongClick(final int shopId) {
        // The dialog cannot be cancelled by back or an outside touch, so only its two buttons
        // close it.
        final View delView = LayoutInflater.from(CollectionActivity.this).inflate(R.layout.collection_del_door, null);
        TextView cancel_btn = (TextView) delView.findViewById(R.id.cancel);
        TextView sure_btn = (TextView) delView.findViewById(R.id.sure);
        final AlertDialog delDialog = new AlertDialog.Builder(CollectionActivity.this).setView(delView).setCancelable(false).create();
        delDialog.show();
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {    //点击取消
                delDialog.dismiss();
            }
        });
        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {   //点击确定
                delDialog.dismiss();
                if (CacheConfig.isNetworkAvailable() == false) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    showDialog(getResources().getString(R.string.Loading));
                    // The adapter's long click reports the row's shop id (getBid()).
                    mPresenter.collect(userId,token,shopId);
                }
            }
        });
    }

    @Override
    public void showCollectionList(String result) {
        dismissDialog();
        Logger.d(TAG+"%s",result);
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getInt("ret") == 200){
                CollectionBean collectionBean = gson.fromJson(result,CollectionBean.class);
                List<CollectionBean.DataListBean> newData = collectionBean.getData();
                // Page 1 replaces the list, and a null data field shows the empty view instead. An
                // empty but non-null list keeps the recycler visible with no rows.
                if (page == 1){
                    dataList.clear();
                    if (newData == null) {
                        mNoDataItem.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    } else {
                        mNoDataItem.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        dataList.addAll(newData);
                    }
                }else {
                    //有新数据，即下一页还有数据
                    if (newData != null) {
                        // A page with data is appended and re-enables load-more. A null page marks
                        // the end and leaves page at the number that came back empty, for example
                        // 3.
                        dataList.addAll(newData);
                        mSmartRefreshLayout.setNoMoreData(false);
                    } else {
                        //没有新数据，即下一页没有更多数据
                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // Handing over the same list again and notifying redraws every row.
                adapter.setItems(dataList);
                adapter.notifyDataSetChanged();
            }else if (jsonObject.getInt("ret") == 406){
                // show is inherited from the base activity.
                show(PhoneLoginActivity.class);
            }else {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void showFailed(String result) {
        dismissDialog();
        ToastUnil.showCenter(getResources().getString(R.string.network_exception));
        Logger.d(TAG+"%s",result);
    }

    @Override
    public void showCollectSuccess(String result) {
        dismissDialog();
        Logger.d(TAG+"%s",result);
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getInt("ret") == 200){
                // Back to page 1 so the refetch replaces the list rather than appending to it.
                // When offline the list stays as it was, and the broadcast still goes out.
                page = 1;
                ToastUnil.showCenter("取消收藏");
                if (CacheConfig.isNetworkAvailable() == true) { //刷新数据
                    mPresenter.getCollectionList(userId,token,page,longitude,latitude);
                }
                //发送广播
                Intent intent = new Intent();
                // Other components can listen for this action to learn that a favorite was
                // removed.
                intent.setAction("com.telnemex.app.collection.broadcast");
                sendBroadcast(intent);
            }else if (jsonObject.getInt("ret") == 406){
                show(PhoneLoginActivity.class);
            }else {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(int mPosition, int mCurrentStatus) {
        // mPosition indexes dataList, which matches the adapter's rows because both use the same
        // list.
        Intent intent = new Intent(CollectionActivity.this, NewDetailsActivity.class);
        intent.putExtra("cityCode",cityCode);
        intent.putExtra("shopId",dataList.get(mPosition).getBid());
        startActivity(intent);
    }

    @Override
    public void reload() {
        // Retries with the current page value. After a load-more this requests that later page
        // again, and the reply is appended.
        if(CacheConfig.isNetworkAvailable() == false){
            showError();
        } else {
            showDialog(getResources().getString(R.string.Loading));
            mPresenter.getCollectionList(userId,token,page,longitude,latitude);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Zero resources turn off the transition animation when leaving this screen.
        overridePendingTransition(0, 0);
    }
}
