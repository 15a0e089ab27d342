/*
 * Lets the user pick store types from a three-level category tree fetched from the server,
 * restores earlier picks and returns the new ones. init reads the incoming comma-separated ids and
 * names from the intent into selectedIds and selectedNames, binds three empty vertical columns and
 * asks the presenter for the types of areaCode. showStoreTypes parses the JSON reply, fills the
 * columns, flags restored picks and installs the row click handlers. Those handlers add and remove
 * entries in the two shared selection lists, capped by maxCount. The confirm button joins the
 * lists back into comma-separated strings and returns them with result code 2.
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
import com.telnemex.app.adapter.StoreTypeAdapter;
import com.telnemex.app.adapter.StoreTypeThreeAdapter;
import com.telnemex.app.adapter.StoreTypeTwoAdapter;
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

/**
 * Description：选择店铺类型
 */

public class StoreTypeActivity extends BaseLoadingActivity<SelectStoreTypePresenter> implements ChatView, View.OnClickListener {
    /**
     * Prefix for the log lines written by showFailed and showStoreTypes.
     */
    public final String TAG = "StoreTypeActivity";

    @BindView(R.id.close)
    public ImageView mClose;
    @BindView(R.id.toolbar_view)
    public View toolbar_view;

    @BindView(R.id.confim_tv)
    public TextView mConfimTv;
    /**
     * One adapter per column. Each keeps the matching level list below, which the click handlers
     * change in place before calling notifyDataSetChanged.
     */
    public StoreTypeAdapter oneAdapter;
    public StoreTypeTwoAdapter twoAdapter;
    public StoreTypeThreeAdapter threeAdapter;
    @BindView(R.id.one_recycler_view)
    public RecyclerView mOneRecyclerView;  //一级分类
    @BindView(R.id.two_recycler_view)
    public RecyclerView mTwoRecyclerView;
    @BindView(R.id.three_recycler_view)
    public RecyclerView mThreeRecyclerView;
    /**
     * Rows shown in the first, second and third columns. The second- and third-level lists hold
     * the same bean objects as the parsed tree, so setting a flag on a row also changes the tree.
     */
    public List<IndustryTypeBean.DataListBean> oneLevelList;
    public List<IndustryTypeBean.DataListBean.AllListTwoBean> twoLevelList;
    public List<IndustryTypeBean.DataListBean.AllListTwoBean.AllListThreeBean> threeLevelList;

    /**
     * Incoming picked ids as one comma-separated string, for example "12,40".
     */
    public String cid = ""; //所选产品分类id
    /**
     * Built on confirm by joining selectedIds with commas.
     */
    public String storeTypeId = "";//所选类型id
    public String storeTypeName = "";
    /**
     * Sent to the presenter to choose which set of store types to load.
     */
    public int areaCode;
    /**
     * Names and ids of the current picks. The click handlers add to or remove from both lists
     * together, and removal is by value.
     */
    public List<String> selectedNames;
    /**
     * Rows opened after a restore: selectedOneIndex is the first-level row and firstTwoIndex is
     * the second-level row whose children fill the third column.
     */
    public int selectedOneIndex = 0;
    public int firstTwoIndex = 0;
    public int lastTwoIndex = 0;
    public int selectedThreeIndex = 0;
    /**
     * Last rows clicked in the third and second columns. twoPos decides which second-level row a
     * third-level click reflags.
     */
    public int threePos;
    public int twoPos;
    public Gson gson;
    public List<Integer> selectedIds;
    /**
     * Upper bound on selectedIds when adding second- or third-level leaves, read from the "count"
     * extra. With the default 0, no such leaf can be added.
     */
    public int maxCount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_type;
    }

    @Override
    public void init() {
        oneLevelList = new ArrayList<>();
        twoLevelList = new ArrayList<>();
        threeLevelList = new ArrayList<>();
        selectedNames = new ArrayList<>();
        selectedIds = new ArrayList<>();
        gson = new Gson();

        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        StatusBarUtil.setPaddingSmart(this, toolbar_view);
        cid = getIntent().getStringExtra("cid");
        storeTypeName = getIntent().getStringExtra("storeTypeName");
        areaCode = getIntent().getIntExtra("areaCode", 0);
        maxCount = getIntent().getIntExtra("count", 0);
        // Example: "12,40" gives selectedIds [12, 40], and "12" gives [12]. String.split drops
        // trailing empty parts, so "12," also gives [12].
        if (cid.contains(",")) {
            String[] split = cid.split(",");
            for (int i = 0; i < split.length; i++) {
                selectedIds.add(Integer.valueOf(split[i]));
            }
        } else {
            selectedIds.add(Integer.valueOf(cid));
        }
        // Names are split the same way, so a name that itself contains a comma becomes two
        // entries.
        if (storeTypeName.contains(",")) {
            String[] split1 = storeTypeName.split(",");
            for (int i = 0; i < split1.length; i++) {
                selectedNames.add(split1[i]);
            }
        } else {
            selectedNames.add(storeTypeName);
        }

        //网络
        if (!CacheConfig.isNetworkAvailable()) {
            ToastUnil.showCenter("请检查您的网络");
        } else {
            mPresenter.loadStoreTypes(areaCode);
        }
        // The three columns start empty. showStoreTypes refills these same list objects and hands them
        // to the adapters again.
        LinearLayoutManager linearLayoutManager= new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mOneRecyclerView.setLayoutManager(linearLayoutManager);
        oneAdapter = new StoreTypeAdapter(this);
        oneAdapter.setDataList(oneLevelList);
        mOneRecyclerView.setAdapter(oneAdapter);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        mTwoRecyclerView.setLayoutManager(linearLayoutManager2);

        twoAdapter = new StoreTypeTwoAdapter(this);
        twoAdapter.setTypeList(twoLevelList);
        mTwoRecyclerView.setAdapter(twoAdapter);

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        linearLayoutManager3.setOrientation(RecyclerView.VERTICAL);
        mThreeRecyclerView.setLayoutManager(linearLayoutManager3);
        threeAdapter = new StoreTypeThreeAdapter(this);
        threeAdapter.setDataList(threeLevelList);
        mThreeRecyclerView.setAdapter(threeAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.confim_tv:
                // The name string is rebuilt from the current picks on every confirm.
                storeTypeName = "";
                if (selectedNames.size() > 0) {
                    for (int i = 0; i < selectedNames.size(); i++) {
                        // Example: names ["A", "B"] build "A,B,", and the substring below strips
                        // the last comma to give "A,B". The ids are joined the same way.
                        storeTypeName += selectedNames.get(i) + ",";
                    }
                    for (int i = 0; i < selectedIds.size(); i++) {
                        storeTypeId += selectedIds.get(i) + ",";
                    }
                    storeTypeName = storeTypeName.substring(0, storeTypeName.length() - 1);
                    storeTypeId = storeTypeId.substring(0, storeTypeId.length() - 1);
                    // Puts the results into the launching intent itself, so its original extras
                    // travel back alongside storeTypeName and storeTypeId.
                    Intent intent = getIntent();
                    intent.putExtra("storeTypeName", storeTypeName);
                    intent.putExtra("storeTypeId", storeTypeId);
                    setResult(2, intent);
                    finish();
                } else {
                    ToastUnil.showCenter("请选择类型");
                }
                break;
        }
    }

    @Override
    public void setOnClickListener() {
        // Only the close and confirm buttons go through onClick. Row taps reach the adapter
        // listeners installed in showStoreTypes.
        mClose.setOnClickListener(this);
        mConfimTv.setOnClickListener(this);
    }

    @Override
    public void showFailed(String msg) {
        // The user always sees the generic server-error text. The raw message only goes to the
        // log.
        ToastUnil.showCenter(getResources().getString(R.string.server_error));
        Logger.d(TAG + "%s", msg);

    }

    @Override
    public void showStoreTypes(String msg) {
        Logger.d(TAG + "%s", msg);
        // Any exception in this block, from parsing or from an out-of-range index below, is printed
        // and reported with the server-error text. Lists already cleared stay as they are at that point.
        try {
            JSONObject jsonObject = new JSONObject(msg);
            // Only a ret of 200 is parsed as data. Any other value shows the reply's msg field,
            // and a missing ret throws into the catch below.
            if (jsonObject.getInt("ret") == 200) {
                // The lists are cleared before the new tree is added, so each new reply replaces
                // the old rows instead of appending to them.
                oneLevelList.clear();
                twoLevelList.clear();
                threeLevelList.clear();
                // The same JSON text is parsed a second time, by Gson, into typed beans.
                IndustryTypeBean typeBean = gson.fromJson(msg, IndustryTypeBean.class);
                List<IndustryTypeBean.DataListBean> data = typeBean.getData();
                if (data != null) {
                    oneLevelList.addAll(data);
                    if (selectedIds.size() > 0) {
                        // Each incoming id is matched at all three levels, and every node with an
                        // equal id is flagged. The loops run backwards, so the lowest matching
                        // index is the last to set the open indices. Across ids, the first id in
                        // selectedIds wins. Example: with [12, 40], 40 is handled first and 12
                        // last, so the columns open where 12 was found.
                        for (int i = selectedIds.size() - 1; i >= 0; i--) {
                            Integer id = selectedIds.get(i);
                            for (int j = oneLevelList.size() - 1; j >= 0; j--) {
                                if (oneLevelList.get(j).getId() == id.intValue()) {
                                    selectedOneIndex = j;
                                    // A first-level match opens its second column at the top row.
                                    firstTwoIndex = 0;
                                    oneLevelList.get(j).setFlag(true);
                                }
                                // Each node's child list must be non-null here, or size() throws
                                // into the catch below.
                                List<IndustryTypeBean.DataListBean.AllListTwoBean> more = oneLevelList.get(j).getAll();
                                for (int i1 = more.size() - 1; i1 >= 0; i1--) {
                                    if (more.get(i1).getId() == id.intValue()) {
                                        more.get(i1).setFlag(true);
                                        // firstTwoIndex follows the second-level row of the latest
                                        // match, so the third column below shows the children of
                                        // the restored second-level entry.
                                        firstTwoIndex = i1;
                                        lastTwoIndex = i1;
                                        selectedOneIndex = j;
                                    }
                                    List<IndustryTypeBean.DataListBean.AllListTwoBean.AllListThreeBean> more1 = more.get(i1).getAll();
                                    for (int i2 = more1.size() - 1; i2 >= 0; i2--) {
                                        // A third-level match also flags its second-level parent,
                                        // so the middle column shows which row holds the pick.
                                        if (more1.get(i2).getId() == id.intValue()) {
                                            more1.get(i2).setFlag(true);
                                            lastTwoIndex = i1;
                                            firstTwoIndex = i1;
                                            selectedOneIndex = j;
                                            more.get(i1).setFlag(true);
                                            selectedThreeIndex = i2;
                                        }
                                    }
                                }
                            }
                        }
                        //重新赋值旧数据
                        oneLevelList.get(selectedOneIndex).setFlag(true);
                        oneAdapter.setDataList(oneLevelList);
                        oneAdapter.notifyDataSetChanged();
                        //设置旧的二级列表
                        List<IndustryTypeBean.DataListBean.AllListTwoBean> more = oneLevelList.get(selectedOneIndex).getAll();
                        twoLevelList.addAll(more);
                        twoAdapter.setTypeList(twoLevelList);
                        twoAdapter.notifyDataSetChanged();
                        // Aligns twoPos with the opened second-level row, so a third-level click
                        // before any second-level click reflags that same row.
                        twoPos = firstTwoIndex;
                        // Guards the case where the opened first-level row has no children, which
                        // leaves the third column empty.
                        if (firstTwoIndex < twoLevelList.size()) {
                            List<IndustryTypeBean.DataListBean.AllListTwoBean.AllListThreeBean> more1 = twoLevelList.get(firstTwoIndex).getAll();
                            threeLevelList.addAll(more1);
                        }
                        threeAdapter.setDataList(threeLevelList);
                        threeAdapter.notifyDataSetChanged();

                    } else {
                        // With no incoming picks, every flag is cleared, and the first first-level
                        // entry and its first child are opened by default. An empty first-level
                        // list throws on get(0).
                        for (int i = 0; i < oneLevelList.size(); i++) {
                            oneLevelList.get(i).setFlag(false);
                        }
                        oneAdapter.setDataList(oneLevelList);
                        oneAdapter.notifyDataSetChanged();
                        List<IndustryTypeBean.DataListBean.AllListTwoBean> types = oneLevelList.get(0).getAll();
                        if (types != null) {
                            twoLevelList.addAll(types);
                            for (int i = 0; i < twoLevelList.size(); i++) {
                                twoLevelList.get(i).setFlag(false);
                            }
                        }
                        twoAdapter.setTypeList(twoLevelList);
                        twoAdapter.notifyDataSetChanged();
                        List<IndustryTypeBean.DataListBean.AllListTwoBean.AllListThreeBean> all1 = twoLevelList.isEmpty() ? null : twoLevelList.get(0).getAll();
                        if (all1 != null) {
                            threeLevelList.addAll(all1);
                            for (int i = 0; i < threeLevelList.size(); i++) {
                                threeLevelList.get(i).setFlag(false);
                            }
                        }

                        threeAdapter.setDataList(threeLevelList);
                        threeAdapter.notifyDataSetChanged();
                    }

                    //点击事件
                    oneAdapter.setItemClickListener(new StoreTypeAdapter.TypeClickListener() {
                        @Override
                        public void onTypeClick(int pos, int cid) {
                            selectedNames.clear();
                            selectedIds.clear();
                            List<IndustryTypeBean.DataListBean.AllListTwoBean> allTwo = oneLevelList.get(pos).getAll();
                            for (int i = 0; i < allTwo.size(); i++) {
                                allTwo.get(i).setFlag(false);
                                List<IndustryTypeBean.DataListBean.AllListTwoBean.AllListThreeBean> all = allTwo.get(i).getAll();
                                for (int i1 = 0; i1 < all.size(); i1++) {
                                    all.get(i1).setFlag(false);
                                }
                            }
                            // The third column stays empty until a second-level row is tapped.
                            threeLevelList.clear();
                            threeAdapter.setSelectedPosition(-1);
                            threeAdapter.notifyDataSetChanged();
                            twoAdapter.setSelectedPosition(-1);
                            twoAdapter.notifyDataSetChanged();
                            twoLevelList.clear();
                            twoLevelList.addAll(allTwo);
                            if (allTwo.size() > 0) {
                                twoAdapter.notifyDataSetChanged();
                            } else {
                                selectedNames.add(oneLevelList.get(pos).getName());
                                selectedIds.add(cid);
                            }
                        }
                    });

                    //二级菜单
                    twoAdapter.setListener(new StoreTypeTwoAdapter.TypeClickListener() {
                        @Override
                        public void onItemClick(int pos, int cid) {
                            twoPos = pos;
                            twoAdapter.setSelectedPosition(pos);
                            // tid is a boxed Integer, so selectedIds.remove(tid) below removes by
                            // value rather than by index.
                            Integer tid = twoLevelList.get(pos).getId();
                            String name = twoLevelList.get(pos).getName();
                            List<IndustryTypeBean.DataListBean.AllListTwoBean.AllListThreeBean> allThree = twoLevelList.get(pos).getAll();
                            if (!selectedIds.contains(tid)) {
                                if (allThree.isEmpty()) {
                                    if (selectedIds.size() < maxCount) {
                                        selectedIds.add(tid);
                                        selectedNames.add(name);
                                        twoLevelList.get(pos).setFlag(true);
                                    } else {
                                        ToastUnil.showCenter("最多选择5个类型");
                                    }
                                }
                            } else if (allThree.isEmpty()) {
                                selectedIds.remove(tid);
                                selectedNames.remove(name);
                                twoLevelList.get(pos).setFlag(false);
                            }
                            // The third-column highlight is reset because its rows now belong to a
                            // different parent.
                            threeAdapter.setSelectedPosition(-1);
                            threeLevelList.clear();
                            threeLevelList.addAll(allThree);
                            threeAdapter.notifyDataSetChanged();
                            twoAdapter.notifyDataSetChanged();


                        }
                    });

                    //三级菜单
                    threeAdapter.setItemClickListener(new StoreTypeThreeAdapter.ThreeClickListener() {
                        @Override
                        public void onThreeTypeClick(int pos, int cid) {
                            threePos = pos;
                            threeAdapter.setSelectedPosition(threePos);
                            Integer tid = threeLevelList.get(pos).getId();
                            if (!selectedIds.contains(tid)) {
                                if (selectedIds.size() < maxCount) {
                                    selectedIds.add(tid);
                                    threeLevelList.get(pos).setFlag(true);
                                    selectedNames.add(threeLevelList.get(pos).getName());
                                } else {
                                    ToastUnil.showCenter("最多选择5个类型");
                                }
                            } else {
                                // Removes by value again. If two picks share a name, the first
                                // equal name in the list is the one removed.
                                selectedIds.remove(tid);
                                threeLevelList.get(pos).setFlag(false);
                                selectedNames.remove(threeLevelList.get(pos).getName());
                            }
                            threeAdapter.setDataList(threeLevelList);
                            // Example: with children [a flagged, b], unflagging a leaves no
                            // flagged child, so threeFlag ends false and the parent row is
                            // unflagged. An empty list also gives false.
                            boolean threeFlag = false;
                            threeAdapter.notifyDataSetChanged();
                            for (int i = 0; i < threeLevelList.size(); i++) {
                                if (threeLevelList.get(i).isFlag()) {
                                    threeFlag = true;
                                    break;
                                } else {
                                    threeFlag = false;
                                }
                            }
                            // twoPos is the row last clicked in the second column, whose children
                            // are what threeLevelList holds. After a restore, both refer to the
                            // restored row.
                            Integer id = twoLevelList.get(twoPos).getId();
                            String name = twoLevelList.get(twoPos).getName();
                            twoLevelList.get(twoPos).setFlag(threeFlag);
                            twoAdapter.notifyDataSetChanged();

                            threeAdapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    // With a null data field, no listeners are installed and the cleared columns
                    // stay empty.
                    ToastUnil.showCenter("暂无数据");
                }

            } else {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            // A failure after the clears leaves the lists partly filled. The user sees only the
            // generic server-error text.
            e.printStackTrace();
            ToastUnil.showCenter(getResources().getString(R.string.server_error));
        }
    }
}
