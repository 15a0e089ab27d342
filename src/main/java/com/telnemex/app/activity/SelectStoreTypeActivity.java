/*
 * Lets the user pick a store type from a three-level category tree shown in three RecyclerViews,
 * and returns the pick to the caller. init builds the three lists, binds one adapter to each and
 * asks mPresenter for the tree for locateCityCode. showStoreTypes fills the lists from the JSON
 * reply, marks the entries to highlight through setFlag, and installs the item listeners; the
 * highlighted entries are either located from the cid extra or default to the first top-level
 * entry. Picking a third-level entry, or a higher-level entry that has no children, writes
 * storeTypeName and storeTypeId into the launching intent, sets result code 2 and finishes.
 */
package com.telnemex.app.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.qcloud.tuicore.R;
import com.telnemex.app.adapter.ClassIficationPopupwindowTypeAdapter;
import com.telnemex.app.adapter.ClassIficationPopupwindowTypeThreeAdapter;
import com.telnemex.app.adapter.ClassIficationPopupwindowTypeTwoAdapter;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.bean.IndustryTypeBean;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;

import app.net.CacheConfig;
import app.presenter.SelectStoreTypePresenter;
import app.view.contract.ChatView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SelectStoreTypeActivity extends BaseLoadingActivity<SelectStoreTypePresenter> implements ChatView, View.OnClickListener {

    public final String TAG = "SelectStoreTypeActivity";
    @BindView(R.id.mOneRecyclerView)
    public RecyclerView mOneRecyclerView;
    @BindView(R.id.mThreeRecyclerView)
    public RecyclerView mThreeRecyclerView;
    @BindView(R.id.mClose)
    public ImageView mClose;
    @BindView(R.id.mConfimTv)
    public TextView mConfimTv;
    @BindView(R.id.mTwoRecyclerView)
    public RecyclerView mTwoRecyclerView;
    @BindView(R.id.toolbar_view)
    public View toolbar_view;

    //一级类目
    public List<IndustryTypeBean.DataListBean> dataList;
    //二级类目
    public List<IndustryTypeBean.DataListBean.AllListTwoBean> twoLevelList;
    //三级类目
    public List<IndustryTypeBean.DataListBean.AllListTwoBean.AllListThreeBean> threeLevelList;

    /**
     * Each adapter is bound to one of the three lists above. showStoreTypes clears and refills those
     * same instances, so notifyDataSetChanged shows the new contents.
     */
    public ClassIficationPopupwindowTypeAdapter oneAdapter;
    public ClassIficationPopupwindowTypeTwoAdapter twoAdapter;
    public ClassIficationPopupwindowTypeThreeAdapter threeAdapter;
    public Gson gson;

    //传入的类目id，用于定位选中的一级、二级、三级类目
    public String cid = "";

    /**
     * Position in dataList of the entry to highlight. It is set by the cid search and never reset,
     * so it stays 0 when cid is absent or matches nothing.
     */
    public int oneIndex = 0;

    /**
     * Position of the second-level entry to highlight under oneIndex. It stays 0 when cid names a
     * first-level entry, which is why the first child then appears selected.
     */
    public int twoIndex = 0;

    /**
     * City code sent with the tree request; it is 0 when the extra is absent.
     */
    public int locateCityCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_store_type;
    }

    @Override
    public void init() {
        dataList = new ArrayList<>();
        twoLevelList = new ArrayList<>();
        threeLevelList = new ArrayList<>();
        gson = new Gson();
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        StatusBarUtil.setPaddingSmart(this, toolbar_view);

        // May be null when the extra is absent. A non-empty value must parse as an int, or the
        // lookup in showStoreTypes throws into its catch.
        cid = getIntent().getStringExtra("cid");

        locateCityCode = getIntent().getIntExtra("locateCityCode", 0);

        // Without a network only a toast appears, no request is made and the three lists stay
        // empty.
        if (!CacheConfig.isNetworkAvailable()) {
            ToastUnil.showCenter("请检查您的网络");
        } else {
            mPresenter.loadStoreTypes(locateCityCode);
        }

        // Each RecyclerView gets its own vertical LinearLayoutManager, because a layout manager
        // can be attached to only one RecyclerView.
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(RecyclerView.VERTICAL);
        mOneRecyclerView.setLayoutManager(llm);
        oneAdapter = new ClassIficationPopupwindowTypeAdapter(this);
        oneAdapter.setDataList(dataList);
        mOneRecyclerView.setAdapter(oneAdapter);

        LinearLayoutManager llm2 = new LinearLayoutManager(this);
        llm2.setOrientation(RecyclerView.VERTICAL);
        mTwoRecyclerView.setLayoutManager(llm2);
        twoAdapter = new ClassIficationPopupwindowTypeTwoAdapter(this);
        twoAdapter.setItems(twoLevelList);
        mTwoRecyclerView.setAdapter(twoAdapter);

        LinearLayoutManager llm3 = new LinearLayoutManager(this);
        llm3.setOrientation(RecyclerView.VERTICAL);
        mThreeRecyclerView.setLayoutManager(llm3);
        threeAdapter = new ClassIficationPopupwindowTypeThreeAdapter(this);
        threeAdapter.setItems(threeLevelList);
        mThreeRecyclerView.setAdapter(threeAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Confirm and close both finish without setResult, so only an item pick in the
            // listeners installed by showStoreTypes returns code 2.
            case R.id.mConfimTv:
                finish();
                break;
            case R.id.mClose:
                finish();
                break;
            default:
                break;
        }

    }

    @Override
    public void showStoreTypes(String model) {
        Logger.d(TAG + "%s", model);
        try {
            JSONObject jsonObject = new JSONObject(model);
            if (jsonObject.getInt("ret") == 200) {
                // The lists are cleared only for a 200 reply, so a reply with another ret code
                // leaves the previous lists in place.
                dataList.clear();
                twoLevelList.clear();
                threeLevelList.clear();

                // The reply is parsed twice: once as a JSONObject to read ret, then whole by Gson
                // into IndustryTypeBean, whose getData holds the first-level entries with their
                // nested children.
                IndustryTypeBean industryTypeBean = gson.fromJson(model, IndustryTypeBean.class);
                List<IndustryTypeBean.DataListBean> dataListBeanList = industryTypeBean.getData();

                if (dataListBeanList != null) {
                    dataList.addAll(dataListBeanList);

                    //有cid时按cid定位选中项
                    if (cid != null && !cid.equals("")) {
                        // Depth-first search for the entry whose id equals cid, clearing the flags
                        // of entries passed on the way. A first-level hit ends the whole search,
                        // but a hit lower down breaks only the loop it is in, so scanning
                        // continues and a later entry with the same id would replace the indices.
                        // For example, cid "57" at second-level position 2 under top entry 0 gives
                        // oneIndex 0 and twoIndex 2. A cid that is not a number makes parseInt
                        // throw into the catch.
                        for (int i = 0; i < dataList.size(); i++) {
                            if (dataList.get(i).getId() == Integer.parseInt(cid)) {
                                //在一级类目中
                                oneIndex = i;
                                break;
                            } else {

                                List<IndustryTypeBean.DataListBean.AllListTwoBean> all = dataList.get(i).getAll();

                                for (int j = 0; j < all.size(); j++) {
                                    //在二级类目中
                                    if (all.get(j).getId() == Integer.parseInt(cid)) {
                                        twoIndex = j;
                                        oneIndex = i;
                                        break;
                                    } else {
                                        List<IndustryTypeBean.DataListBean.AllListTwoBean.AllListThreeBean> all2 = all.get(j).getAll();
                                        for (int k = 0; k < all2.size(); k++) {
                                            //在三级类目中
                                            if (all2.get(k).getId() == Integer.parseInt(cid)) {
                                                twoIndex = j;
                                                oneIndex = i;
                                                break;
                                            } else {
                                                all2.get(k).setFlag(false);
                                            }
                                        }
                                        all.get(j).setFlag(false);
                                    }

                                }

                                dataList.get(i).setFlag(false);
                            }
                        }

                        // After the search, only the entry at oneIndex is flagged in the first
                        // list.
                        for (int i = 0; i < dataList.size(); i++) {

                            if (i == oneIndex) {
                                dataList.get(i).setFlag(true);
                            } else {
                                dataList.get(i).setFlag(false);
                            }

                        }

                        oneAdapter.setDataList(dataList);
                        oneAdapter.notifyDataSetChanged();

                        //拿到oneIndex 下的二级列表
                        List<IndustryTypeBean.DataListBean.AllListTwoBean> all = dataList.get(oneIndex).getAll();

                        // Flags the child whose id equals cid and also the child at twoIndex. When
                        // cid names a first-level entry, twoIndex is still 0 or holds an earlier
                        // value, so that child is highlighted.
                        for (int i = 0; i < all.size(); i++) {
                            if (all.get(i).getId() == Integer.parseInt(cid)) {
                                all.get(i).setFlag(true);
                            } else {
                                if (i == twoIndex) {
                                    all.get(i).setFlag(true);
                                } else {
                                    all.get(i).setFlag(false);
                                }
                            }
                        }

                        // twoLevelList holds the same child objects as the model, so the flags set
                        // above are what the adapter shows.
                        twoLevelList.addAll(all);
                        twoAdapter.setItems(twoLevelList);
                        twoAdapter.notifyDataSetChanged();

                        //拿到twoIndex的三级列表
                        List<IndustryTypeBean.DataListBean.AllListTwoBean.AllListThreeBean> all2 = twoIndex < twoLevelList.size() ? twoLevelList.get(twoIndex).getAll() : new ArrayList<IndustryTypeBean.DataListBean.AllListTwoBean.AllListThreeBean>();

                        // The size check above leaves the third list empty when twoIndex lies past
                        // the second list. Only an entry whose id equals cid is flagged here, so a
                        // first- or second-level cid highlights nothing in this list.
                        for (int i = 0; i < all2.size(); i++) {
                            if (all2.get(i).getId() == Integer.parseInt(cid)) {
                                all2.get(i).setFlag(true);
                            } else {
                                all2.get(i).setFlag(false);
                            }
                        }

                        threeLevelList.addAll(all2);
                        threeAdapter.setItems(threeLevelList);
                        threeAdapter.notifyDataSetChanged();
                    } else {
                        //默认选中第一个一级类目
                        for (int i = 0; i < dataList.size(); i++) {
                            // Without a cid, only the first top-level entry is flagged, and its
                            // children and grandchildren start unflagged.
                            if (i == 0) {
                                dataList.get(i).setFlag(true);
                            } else {
                                dataList.get(i).setFlag(false);
                            }
                        }
                        oneAdapter.setDataList(dataList);
                        oneAdapter.notifyDataSetChanged();
                        // Requires at least one top-level entry; an empty data array makes get(0)
                        // throw into the catch, which shows the network failure toast.
                        List<IndustryTypeBean.DataListBean.AllListTwoBean> all = dataList.get(0).getAll();

                        if (all != null) {
                            twoLevelList.addAll(all);

                            for (int i = 0; i < twoLevelList.size(); i++) {
                                twoLevelList.get(i).setFlag(false);
                            }
                        }
                        twoAdapter.setItems(twoLevelList);
                        twoAdapter.notifyDataSetChanged();

                        // The third list shows the children of the first second-level entry; with
                        // no second-level entries it stays empty.
                        List<IndustryTypeBean.DataListBean.AllListTwoBean.AllListThreeBean> all2 = twoLevelList.isEmpty() ? null : twoLevelList.get(0).getAll();
                        if (all2 != null) {
                            threeLevelList.addAll(all2);

                            for (int i = 0; i < threeLevelList.size(); i++) {
                                threeLevelList.get(i).setFlag(false);
                            }
                        }

                        threeAdapter.setItems(threeLevelList);
                        threeAdapter.notifyDataSetChanged();
                    }

                    // Listeners are installed only after a 200 reply that carries data, and again
                    // on every such reply.
                    oneAdapter.setItemClickListener(new ClassIficationPopupwindowTypeAdapter.TypeItemClickListener() {
                        @Override
                        public void onItemSelected(int position, int typeId) {

                            // A first-level pick clears its children's flags, empties the third
                            // list and refills the second. Re-setting the adapters makes the
                            // RecyclerViews rebind every row.
                            List<IndustryTypeBean.DataListBean.AllListTwoBean> all = dataList.get(position).getAll();

                            for (int j = 0; j < all.size(); j++) {
                                all.get(j).setFlag(false);
                            }
                            threeLevelList.clear();
                            threeAdapter.setItems(threeLevelList);
                            mThreeRecyclerView.setAdapter(threeAdapter);

                            twoLevelList.clear();
                            twoLevelList.addAll(all);

                            if (all.size() > 0) {
                                // twoAdapter now holds the entry's own child list rather than
                                // twoLevelList. Both lists have the same items, and the
                                // second-level listener reads twoLevelList by position.
                                twoAdapter.setItems(all);
                                mTwoRecyclerView.setAdapter(twoAdapter);
                            } else {
                                //最后一级直接跳转
                                Intent intent = getIntent();
                                // An entry without children is the final choice. The launching
                                // intent is reused as the result, so it carries any original
                                // extras alongside storeTypeName and storeTypeId.
                                intent.putExtra("storeTypeName", dataList.get(position).getName());
                                intent.putExtra("storeTypeId", typeId);
                                SelectStoreTypeActivity.this.setResult(2, intent);
                                finish();
                            }

                        }
                    });

                    twoAdapter.setListener(new ClassIficationPopupwindowTypeTwoAdapter.TypeTwoSelectListener() {
                        @Override
                        public void onItemSelected(int position, int typeId) {

                            // Reads the pick from twoLevelList, which the first-level listener
                            // keeps in step with the second list's contents.
                            List<IndustryTypeBean.DataListBean.AllListTwoBean.AllListThreeBean> all = twoLevelList.get(position).getAll();

                            if (all.size() > 0) {
                                for (int i = 0; i < all.size(); i++) {
                                    all.get(i).setFlag(false);
                                }
                            }
                            threeLevelList.clear();
                            threeLevelList.addAll(all);

                            threeAdapter.setItems(all);
                            mThreeRecyclerView.setAdapter(threeAdapter);

                            // A second-level entry without children is returned directly, with
                            // result code 2 like the other picks.
                            if (all.size() > 0) {
                                threeAdapter.setItems(all);
                                mThreeRecyclerView.setAdapter(threeAdapter);
                            } else {
                                //最后一级直接跳转
                                Intent intent = getIntent();
                                intent.putExtra("storeTypeName", twoLevelList.get(position).getName());
                                intent.putExtra("storeTypeId", typeId);
                                SelectStoreTypeActivity.this.setResult(2, intent);
                                finish();
                            }
                        }
                    });

                    // Every third-level pick is final; its name comes from threeLevelList at the
                    // clicked position.
                    threeAdapter.setListener(new ClassIficationPopupwindowTypeThreeAdapter.TypeThreeSelectListener() {
                        @Override
                        public void onItemSelected(int position, int typeId) {

                            Intent intent = getIntent();
                            intent.putExtra("storeTypeName", threeLevelList.get(position).getName());
                            intent.putExtra("storeTypeId", typeId);
                            SelectStoreTypeActivity.this.setResult(2, intent);
                            finish();
                        }
                    });


                } else {
                    // A 200 reply without a data array only shows this toast and installs no
                    // listeners.
                    ToastUnil.showCenter("暂无数据");
                }
            } else {
                // Any other ret code shows the server's msg text.
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }

        } catch (Exception e) {
            // Parse errors, a non-numeric cid and out-of-range lookups all end here and show the
            // generic network failure toast.
            e.printStackTrace();
            showFailed(e.getMessage());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Zero resource ids turn off the transition animation for this pause.
        overridePendingTransition(0, 0);
    }

    @Override
    public void showFailed(String message) {
        // Shows the same network_failed text whatever message is passed; the message only goes to
        // the log.
        ToastUnil.showCenter(getResources().getString(R.string.network_failed));
        Logger.d(TAG + "%s", message);
    }

    @Override
    public void setOnClickListener() {
        // Only the two buttons are wired here; list picks come from the adapter listeners set in
        // showStoreTypes.
        mClose.setOnClickListener(this);
        mConfimTv.setOnClickListener(this);
    }
}
