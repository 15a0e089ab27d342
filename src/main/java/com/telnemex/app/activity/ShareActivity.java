/*
 * The screen reads the location, user id, token and city codes from global shared preferences once
 * in init and passes them to every presenter call. Each presenter response is JSON with a "ret"
 * code: 200 is handled as success, 406 opens PhoneLoginActivity, and any other code shows the
 * response's "msg" text. records is the list handed to the adapter. selectedIds collects the ids
 * of checked rows, and clickMode together with manageMode tracks whether the list is in manage
 * mode. After a successful delete, manage mode is reset and the list is fetched again.
 */
package com.telnemex.app.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnemex.app.R;
import com.telnemex.app.adapter.BrowseRecordsAdapter;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.bean.BrowseRecordsBean;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;

import app.net.CacheConfig;
import app.view.contract.FollowView;
import app.presenter.BrowseRecordsPresenter;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Browse-record list with a manage mode for multi-select delete. Presenter results arrive through
 * showFootprints (list) and showDeleteAllFootprintsSuccess (delete result).
 */
public class ShareActivity extends BaseLoadingActivity<BrowseRecordsPresenter> implements View.OnClickListener,
        BrowseRecordsAdapter.OnItemClickListener2, FollowView {
    /**
     * Used as a prefix on every Logger.d call in this class.
     */
    public final String logTag = "ShareActivity";
    @BindView(R.id.toolbar_view)
    public View toolbar_view;
    @BindView(R.id.close)
    public ImageView mCloseImg;
    @BindView(R.id.administration_tv)
    public TextView mAdministrationTv;
    @BindView(R.id.delete)
    public TextView mDeleteTv;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.normal_view)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.no_data_item)
    public LinearLayout mNoDataItem;
    /**
     * Parity counter: an odd value means normal browsing and an even value means manage mode. It
     * starts at 1.
     */
    public int clickMode;
    public BrowseRecordsAdapter adapter;
    /**
     * Mirrored into the adapter through setEditMode every time it changes.
     */
    public boolean manageMode = false;
    /**
     * Passed to DetailsActivity when a row is opened outside manage mode.
     */
    public String cityCode;
    public String locateCityCode;
    public int userId;
    public String token;
    public String longitude;
    public String latitude;
    public Gson gson;
    /**
     * Filled in place by showFootprints and passed to the adapter with setItems.
     */
    public List<BrowseRecordsBean.DataListBean> records;
    /**
     * Holds record ids in the order they were checked and is joined into a comma-separated string
     * on delete.
     */
    public List<Integer> selectedIds = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    public void init() {
        records = new ArrayList<>();
        gson = new Gson();
        longitude = SharePreferenceUtils.getFromGlobaSP(this, "locateLongitude");
        latitude = SharePreferenceUtils.getFromGlobaSP(this, "locateLatitude");
        userId = SharePreferenceUtils.getintFromGlobaSP(this, "user_id", 0);
        token = SharePreferenceUtils.getFromGlobaSP(this, "token");
        locateCityCode = SharePreferenceUtils.getFromGlobaSP(this, "locateCityCode");
        cityCode = SharePreferenceUtils.getFromGlobaSP(this, "cityAddressCode");
        // When no city was chosen and saved, the located city's code is used instead.
        if (cityCode.equals("")) {
            cityCode = locateCityCode;
        }

        StatusBarUtil.setPaddingSmart(this, toolbar_view);
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .init();
        clickMode = 1;
        // Both pull-to-refresh and load-more are off, because the whole list comes from one
        // loadFootprints call.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
        // When offline, the error view is shown and no request is made.
        if (!CacheConfig.isNetworkAvailable()) {
            showError();
        } else {
            mPresenter.loadFootprints(userId, token, longitude, latitude);
        }
        // The empty state stays visible until showFootprints delivers data.
        mNoDataItem.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new BrowseRecordsAdapter(this);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setOnClickListener() {
        mCloseImg.setOnClickListener(this);
        mAdministrationTv.setOnClickListener(this);
        mDeleteTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.administration_tv:
                // Example: tapping once moves 1 to 2, which is even and enters manage mode;
                // tapping again moves 2 to 3 and leaves it.
                clickMode += 1;
                if (clickMode % 2 == 1) {
                    // Leaving manage mode drops the selection and unchecks every record, so no
                    // stale checks appear next time.
                    selectedIds.clear();
                    for (int i = 0; i < records.size(); i++) {
                        records.get(i).setCheck(false);
                    }
                    mAdministrationTv.setText(getResources().getString(R.string.administration_str));
                    mDeleteTv.setVisibility(View.GONE);
                    manageMode = false;
                } else {
                    // The selection starts empty on entering manage mode, so the delete label
                    // starts without a count.
                    selectedIds.clear();
                    mAdministrationTv.setText("完成");
                    mDeleteTv.setVisibility(View.VISIBLE);
                    manageMode = true;
                    if (selectedIds.size() == 0) {
                        mDeleteTv.setText("删除");
                    } else {
                        mDeleteTv.setText("删除（" + selectedIds.size() + ")");
                    }
                }
                // The adapter is told the new mode and then redrawn in full, so every row shows or
                // hides its selection state.
                adapter.setEditMode(manageMode);
                adapter.notifyDataSetChanged();
                break;
            case R.id.delete:
                // With nothing selected, only a toast is shown and no request is sent.
                if (selectedIds.size() < 1) {
                    ToastUnil.showCenter("请选择要删除的内容");
                } else {
                    // Joins the ids, for example [3, 7] becomes "3,7," and the substring below
                    // trims it to "3,7".
                    String itemIds = "";
                    for (int i = 0; i < selectedIds.size(); i++) {
                        itemIds += String.valueOf(selectedIds.get(i)) + ",";
                    }
                    itemIds = itemIds.substring(0, itemIds.length() - 1);
                    mPresenter.deleteAllFootprints(userId, token, itemIds);
                }
                break;
        }
    }

    @Override
    public void showFootprints(String result) {
        // Cleared first, so each response replaces the list instead of adding to it.
        records.clear();
        dismissDialog();
        Logger.d(logTag + "%s", result);
        manageMode = false;
        try {
            JSONObject object = new JSONObject(result);
            // A 200 code fills the list; when the data is null, the empty state is shown instead.
            if (object.getInt("ret") == 200) {
                List<BrowseRecordsBean.DataListBean> data = gson.fromJson(result, BrowseRecordsBean.class).getData();
                if (data != null) {
                    records.addAll(data);
                    mNoDataItem.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    mNoDataItem.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                }
                // Every record's check flag is reset, so no row appears selected after a load.
                for (int i = 0; i < records.size(); i++) {
                    records.get(i).setCheck(false);
                }
                adapter.setEditMode(manageMode);
                adapter.setItems(records);
            } else if (object.getInt("ret") == 406) {
                // A 406 code opens the phone login screen.
                show(PhoneLoginActivity.class);
            } else {
                ToastUnil.showCenter(object.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showFailed(String e) {
        dismissDialog();
        ToastUnil.showCenter(getResources().getString(R.string.network_failed));
        Logger.d(logTag + "%s", e);
    }

    @Override
    public void showDeleteAllFootprintsSuccess(String result) {
        Logger.d(logTag + "%s", result);
        try {
            JSONObject object = new JSONObject(result);
            // clickMode goes back to 1, so the next tap on the manage button enters manage mode
            // again (1 to 2).
            if (object.getInt("ret") == 200) {
                selectedIds.clear();
                mAdministrationTv.setText(getResources().getString(R.string.administration_str));
                mDeleteTv.setVisibility(View.GONE);
                clickMode = 1;
                manageMode = false;
                adapter.setEditMode(manageMode);
                adapter.notifyDataSetChanged();
                ToastUnil.showCenter("删除成功");
                // The list is fetched again only when the network is available; otherwise a
                // network-failed toast follows the success toast.
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter(getResources().getString(R.string.network_failed));
                } else {
                    showDialog(getResources().getString(R.string.loading));
                    mPresenter.loadFootprints(userId, token, longitude, latitude);
                }
            } else if (object.getInt("ret") == 406) {
                show(PhoneLoginActivity.class);
            } else {
                ToastUnil.showCenter(object.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void reload() {
        // Retries the first load: offline it shows the error view again, and online it shows the
        // loading dialog and requests the list.
        if (!CacheConfig.isNetworkAvailable()) {
            showError();
        } else {
            showDialog(getResources().getString(R.string.loading));
            mPresenter.loadFootprints(userId, token, longitude, latitude);
        }
    }


    @Override
    public void onItemClick(int position, int id) {
        // boxed so that remove() drops the value, not the element at that index
        Integer recordId = id;
        // Outside manage mode, a tap opens DetailsActivity for the record's bid together with the
        // current cityCode.
        if (!manageMode) {
            Intent intent = new Intent(this, DetailsActivity.class);
            intent.putExtra("cityCode", cityCode);
            intent.putExtra("shopId", records.get(position).getBid());
            startActivity(intent);
        } else {
            // In manage mode, a tap toggles both the record's check flag and its id in
            // selectedIds, and the delete label then shows the count, for example two checked rows
            // give a count of 2.
            if (records.get(position).isCheck()) {
                selectedIds.remove(recordId);
                records.get(position).setCheck(false);
            } else {
                selectedIds.add(recordId);
                records.get(position).setCheck(true);
            }
            if (selectedIds.size() == 0) {
                mDeleteTv.setText("删除");
            } else {
                mDeleteTv.setText("删除（" + selectedIds.size() + ")");
            }
        }
        // Only the tapped row is redrawn, in both modes.
        adapter.notifyItemChanged(position);
    }
}
