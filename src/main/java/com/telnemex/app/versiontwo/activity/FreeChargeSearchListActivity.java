/*
 * Shows search results for a keyword passed from the search screen, with one tab for each category
 * the server returns. init reads the keyword, city and location from the intent and asks
 * FreeChargePresenter for the list, showing a wait dialog. The view callbacks onGdListResult and
 * showFailed each close that dialog. A successful answer builds one FreeChargeStoreFragment per
 * category in a tabbed pager, and the more button opens a grid of the same categories for jumping
 * to a tab. cateList is shared by the pager, the tabs and that popup, so their positions line up.
 */
package com.telnemex.app.versiontwo.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuicore.R;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.versiontwo.adapter.FreeChargeTypeAdapter;
import com.telnemex.app.versiontwo.bean.FreeChargeMenuBean;
import com.telnemex.app.versiontwo.bean.HomeTabBean;
import com.telnemex.app.versiontwo.fragment.FreeChargeStoreFragment;
import com.telnemex.app.view.NoScrollViewPager;

import app.adapter.TabPagerAdapter;
import app.store.view.FreeChargeView;
import app.store.presenter.FreeChargePresenter;
import app.net.CacheConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FreeChargeSearchListActivity extends BaseLoadingActivity<FreeChargePresenter> implements FreeChargeView, View.OnClickListener {
    private final String tag = "FreeChargeSearchListActivity";

    @BindView(R.id.toolbar_view)
    View toolbar_view;
    @BindView(R.id.search_back_img)
    ImageView mSearchBackImg;
    @BindView(R.id.search_et)
    TextView mSearchEt;
    @BindView(R.id.search_tv)
    TextView mSearchTv;
    @BindView(R.id.more_item)
    LinearLayout mMoreItem;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPagre)
    NoScrollViewPager mViewPagre;

    private TabPagerAdapter pagerAdapter;
    /**
     * Never assigned in this class, so every loadGdList call sends 0.
     */
    private int pageIndex;
    // Fragment
    private List<Fragment> fragmentList;
    private List<HomeTabBean> homeTabList;
    /**
     * Read in init from the cityCode, longitude and latitude extras that FreeChargeSearchActivity
     * sets, then sent unchanged with each request.
     */
    private String cityCode, longitude, latitude;
    private Gson jsonParser;
    /**
     * The keyword is not a request argument. It reaches the results only through each
     * FreeChargeStoreFragment created in onGdListResult.
     */
    private String searchKeyword;
    private List<FreeChargeMenuBean.DataListBean.MenuListBean> menuList;
    private PopupWindow menuPopup;
    /**
     * Holds one entry per category of the latest successful response, and an entry's index is also
     * its tab and page index.
     */
    private List<FreeChargeMenuBean.DataListBean.CateListBean> cateList;
    private List<FreeChargeMenuBean.DataListBean.MokuaiListBean> mokuaiList;
    /**
     * Never assigned in this class, so requests pass null.
     */
    private String filterKey;


    @Override
    public int getLayoutId() {
        return R.layout.activity_free_charge_search_list;
    }

    @Override
    public void init() {
        StatusBarUtil.setPaddingSmart(this, toolbar_view);
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        Intent intent = getIntent();
        jsonParser = new Gson();
        cateList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        menuList = new ArrayList<>();
        homeTabList = new ArrayList<>();
        mokuaiList = new ArrayList<>();
        cityCode = intent.getStringExtra("cityCode");
        longitude = intent.getStringExtra("longitude");
        latitude = intent.getStringExtra("latitude");
        searchKeyword = intent.getStringExtra("search");
        // mSearchEt is a plain TextView on this screen. It only displays the keyword, and tapping
        // it closes the screen.
        mSearchEt.setText(searchKeyword);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // Without a network, only the error state is shown and no request is made. Otherwise the
        // wait dialog stays up until onGdListResult or showFailed dismisses it.
        if (!CacheConfig.isNetworkAvailable()) {
            showError();
        } else {
            showDialog(getResources().getString(R.string.netinfo_wait));
            mPresenter.loadGdList(pageIndex, filterKey, cityCode, longitude, latitude, 1);
        }
    }

    @Override
    public void onCityResult(String msg) {
    }

    @Override
    public void onDtListResult(String day) {
    }

    @Override
    public void showFailed(String msg) {
        // Closes the wait dialog, logs the message and shows a generic error toast.
        dismissDialog();
        Logger.d("FreeChargeSearchListActivity%s", msg);
        ToastUnil.showCenter(getResources().getString(R.string.str_request_error));
    }

    @Override
    public void onGdListResult(String msg) {
        Logger.d("FreeChargeSearchListActivity%s", msg);
        // The lists are emptied first so that a repeated request replaces the previous result
        // instead of adding to it.
        cateList.clear();
        menuList.clear();
        mokuaiList.clear();
        fragmentList.clear();
        try {
            JSONObject job = new JSONObject(msg);
            // The raw JSON is checked for ret 200 before Gson maps the same text into
            // FreeChargeMenuBean. A missing or non-integer ret throws JSONException, which is only
            // printed.
            if (job.getInt("ret") == 200) {
                FreeChargeMenuBean bean = jsonParser.fromJson(msg, FreeChargeMenuBean.class);
                FreeChargeMenuBean.DataListBean data = bean.getData();
                data.getMenu();
                List<FreeChargeMenuBean.DataListBean.CateListBean> cate = data.getCate();
                // With categories, for example three, three fragments are built in order, each
                // given its category id, the keyword and the whole data object, and the tabs are
                // then created from the pager. With no categories, the pager is not touched.
                if (cate.size() > 0) {
                    cateList.addAll(cate);
                    for (int i = 0; i < cateList.size(); i++) {
                        fragmentList.add(FreeChargeStoreFragment.newInstance(cateList.get(i).getId(), searchKeyword, data));
                    }
                    pagerAdapter.setCateList(cateList);
                    pagerAdapter.setFragments(fragmentList);
                    mViewPagre.setAdapter(pagerAdapter);
                    mTabLayout.setupWithViewPager(mViewPagre);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Runs whether parsing succeeds or throws, so the wait dialog closes after every
            // response that reaches this method.
            dismissDialog();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Turns off the transition animation as this screen leaves the foreground.
        overridePendingTransition(0, 0);
    }

    @Override
    public void setOnClickListener() {
        mSearchTv.setOnClickListener(this);
        mSearchEt.setOnClickListener(this);
        mMoreItem.setOnClickListener(this);
        mSearchBackImg.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_back_img:
                finish();
                break;
            case R.id.search_et:
                finish();
                break;
            case R.id.search_tv:
                // Repeats the request from init with the same arguments, since the keyword cannot
                // be edited on this screen. Without a network, only a toast appears.
                if (CacheConfig.isNetworkAvailable()) {
                    showDialog(getResources().getString(R.string.netinfo_wait));
                    mPresenter.loadGdList(pageIndex, filterKey, cityCode, longitude, latitude, 1);
                } else {
                    ToastUnil.showCenter("请检查您的网络");
                }
                break;
            case R.id.more_item:
                showTypePopup();
                break;
        }
    }

    /**
     * Opens a full-width drop-down under the tab bar that lists cateList in a four-column grid;
     * for example, six categories fill one row of four and a second row of two. First, each
     * entry's flag is set true only at the selected tab position. With no tab selected the
     * position is -1, so every flag is false. Tapping an item selects the tab at the same
     * position, which matches because the tabs were built from cateList in order. Tapping the root
     * layout closes the popup.
     */
    private void showTypePopup() {
        int currentItem = mTabLayout.getSelectedTabPosition();
        for (int i = 0; i < cateList.size(); i++) {
            if (i == currentItem) {
                cateList.get(i).setFlag(true);
            } else {
                cateList.get(i).setFlag(false);
            }
        }
        View view = LayoutInflater.from(this).inflate(R.layout.popup_free_charge_type, null);
        RecyclerView recyclerList = view.findViewById(R.id.recyclerList);
        ConstraintLayout constraintLayout = view.findViewById(R.id.clParent);
        // The last argument makes the popup focusable, so it receives key events such as back
        // while it is open.
        menuPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        menuPopup.setContentView(view);
        menuPopup.setBackgroundDrawable(new BitmapDrawable());
        recyclerList.setLayoutManager(new GridLayoutManager(this, 4));
        FreeChargeTypeAdapter adapter = new FreeChargeTypeAdapter(this);
        adapter.setDataList(cateList);
        recyclerList.setAdapter(adapter);
        adapter.setListener(new FreeChargeTypeAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                mTabLayout.getTabAt(position).select();
                menuPopup.dismiss();
            }
        });
        constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuPopup.dismiss();
            }
        });
        menuPopup.showAsDropDown(mTabLayout);
    }
}
