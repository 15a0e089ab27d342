/*
 * Lets the user look up a city by typing. Each non-empty edit of the search field sends a query
 * through the presenter, and showSearchCitySuccess draws results only once every sent query has
 * been answered. The activity owns dataList and passes it to SearchCityAdapter, so clearing or
 * refilling it here only needs a notify call afterwards. Tapping a result saves the city to the
 * history and to global preferences, announces the change, and then closes the activities
 * registered with ComponentInjector. onPause and onResume switch the field's focusability off and
 * on and reopen the soft keyboard on return.
 */
package com.telnemex.app.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.qcloud.tuicore.R;
import com.telnemex.app.adapter.SearchCityAdapter;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.bean.CityBean;
import com.telnemex.app.bean.SearchCityBean;
import com.telnemex.app.utils.LocationCityHistoryUtils;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.versiontwo.bean.event.ExpandedEvent;

import com.telnemex.app.helper.ActivityHelper;
import app.net.CacheConfig;
import app.net.ComponentInjector;
import app.presenter.SearchCityPresenter;
import app.view.contract.WithdrawView;
import com.google.gson.Gson;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class SearchCityActivity extends BaseLoadingActivity<SearchCityPresenter> implements WithdrawView, View.OnClickListener {

    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.toolbar_view)
    View toolbar_view;
    @BindView(R.id.city_search_ed)
    EditText mCitySearchEd;
    @BindView(R.id.no_data_item)
    LinearLayout mNoDataItem;
    @BindView(R.id.city_recycler_view)
    RecyclerView mCityRecyclerView;

    private Gson gson;
    private final String tag = "SearchCityActivity";
    private List<SearchCityBean.DataListBean> dataList;
    /**
     * Count of sent searches still waiting for a reply. It rises only when a request is actually
     * sent, and it falls, never below zero, on each success or failure.
     */
    private int pendingSearches;
    private SearchCityAdapter adapter;

    @Override
    public void init() {

        // Registers this screen with ComponentInjector, the same object whose finishAll runs after
        // a city is picked.
        ComponentInjector.getInstance().addActivity(this);

        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        StatusBarUtil.setPaddingSmart(this, toolbar_view);
        gson = new Gson();
        dataList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mCityRecyclerView.setLayoutManager(manager);
        adapter = new SearchCityAdapter(this);
        mCityRecyclerView.setAdapter(adapter);
        // The adapter holds the same list instance that showSearchCitySuccess and the text watcher clear and
        // refill, so they only need to notify it afterwards.
        adapter.setItems(dataList);
        // On a pick, the tapped row's area code and name become a CityBean, and its JSON goes to
        // the history store. The name and code go to global preferences under cityAddress and
        // cityAddressCode. Only after these writes are others told, through the helper, a sticky
        // ExpandedEvent and a broadcast carrying an empty streetId.
        adapter.setListener(new SearchCityAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(int position, SearchCityBean.DataListBean bean) {

                CityBean cityBean = new CityBean();
                cityBean.setCity_code(bean.getArea_code());
                cityBean.setCity_name(bean.getArea_name());


                LocationCityHistoryUtils.saveCityHistory(SearchCityActivity.this, gson.toJson(cityBean));
                SharePreferenceUtils.saveToGlobalSp(SearchCityActivity.this, "cityAddress", bean.getArea_name());
                SharePreferenceUtils.saveToGlobalSp(SearchCityActivity.this, "cityAddressCode", bean.getArea_code());

                ActivityHelper.getInstance().sendUpdate("address");
                EventBus.getDefault().postSticky(new ExpandedEvent(true, 1));
                Intent intent = new Intent();
                intent.putExtra("streetId", "");
                intent.setAction("com.telnemex.app.home.selectCity.broadcast");
                sendBroadcast(intent);
                // Closes the activities registered with ComponentInjector, this one among them
                // through the call in init, rather than finishing this screen alone.
                ComponentInjector.getInstance().finishAll();
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_search_city;
    }

    @Override
    public void showFailed(String failed) {
        // A failed search still counts as answered, so the counter drops here too; otherwise later
        // successes would keep waiting on a request that has already ended.
        if (pendingSearches > 0) {
            pendingSearches--;
        }
        ToastUnil.showCenter(getResources().getString(R.string.network_failed));
        Logger.d(tag + "%s", failed);
    }

    @Override
    public void showSearchCitySuccess(String info) {
        Logger.d(tag + "%s", info);
        if (pendingSearches > 0) {
            pendingSearches--;
        }
        // Draws only the reply that arrives last. Example: typing "s" then "sh" sends two requests
        // and pendingSearches is 2. The first reply lowers it to 1 and is dropped, and the second
        // lowers it to 0 and is shown. A reply that arrives after the field was emptied is also
        // dropped.
        if (pendingSearches > 0 || mCitySearchEd.getText().length() == 0) {
            return;
        }
        // Old rows are cleared before parsing, so a non-200 reply or a parse error leaves the list
        // empty instead of showing results for older text.
        dataList.clear();
        adapter.notifyDataSetChanged();


        try {
            JSONObject jsonObject = new JSONObject(info);
            int code = jsonObject.getInt("ret");
            if (code == 200) {

                SearchCityBean bean = gson.fromJson(info, SearchCityBean.class);
                List<SearchCityBean.DataListBean> beanDataList = bean.getData();

                // A missing data array shows the no-data view; a present but empty array keeps the
                // list view visible with no rows.
                if (beanDataList != null) {
                    dataList.addAll(beanDataList);
                    mNoDataItem.setVisibility(View.GONE);
                    mCityRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    mNoDataItem.setVisibility(View.VISIBLE);
                    mCityRecyclerView.setVisibility(View.GONE);
                }
                adapter.setItems(dataList);
                adapter.notifyDataSetChanged();

            }
        } catch (Exception e) {
            // Malformed JSON or a missing ret field lands here with only a stack trace; the list
            // stays cleared and no toast appears.
            e.printStackTrace();
        }


    }

    /**
     * Passes every key event to the superclass unchanged.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {


        return super.dispatchKeyEvent(event);
    }

    @Override
    public void setOnClickListener() {
        close.setOnClickListener(this);
        // Work happens in onTextChanged, so every edit that leaves text sends its own request,
        // with no delay or merging of keystrokes.
        mCitySearchEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.length() > 0) {
                    // When offline, nothing is sent and the counter is left alone, so the list
                    // keeps what it showed before.
                    if (!CacheConfig.isNetworkAvailable()) {
                        ToastUnil.showCenter("请检查您的网络");
                    } else {
                        pendingSearches++;
                        mPresenter.searchCity(s.toString());
                    }
                } else {
                    // Emptying the field clears the rows at once without a request; any replies
                    // still pending are then skipped by the empty-text check in
                    // showSearchCitySuccess.
                    dataList.clear();
                    adapter.setItems(dataList);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                finish();
                break;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Passing 0 for both animations turns off the transition when leaving this screen.
        overridePendingTransition(0, 0);
        // Focus is removed while paused and restored in onResume, which then shows the keyboard
        // again.
        mCitySearchEd.setFocusable(false);
        mCitySearchEd.setFocusableInTouchMode(false);

    }

    @Override
    public void onResume() {
        super.onResume();
        mCitySearchEd.setFocusable(true);
        mCitySearchEd.setFocusableInTouchMode(true);
        mCitySearchEd.requestFocus();
        // show the soft keyboard after a short delay so the input field is ready
        final Timer timer = new Timer();
        // The task runs once on the Timer's own thread, and cancelling the timer inside it lets
        // that thread end.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) mCitySearchEd.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mCitySearchEd, 0);
                timer.cancel();
            }
        }, 100);

    }
}
