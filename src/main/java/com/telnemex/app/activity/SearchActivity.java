/*
 * Runs the search entry screen. init reads the city and coordinates passed in, asks the presenter
 * for suggested tags and attaches an empty suggestion adapter; setOnClickListener then adds the
 * text watcher, the key listener and the adapter click callbacks. The presenter replies through
 * showSuggestions, showSearchGoodsSuccess or showFailed. History is kept by SearchHistorySPUtils
 * as JSON strings of SearchHistoryBean: an entry is written before each search or details screen
 * is launched, and the flow panel is reread from the store on every onResume. Text changes switch
 * between the history panel and the suggestion list, and every launched screen receives cityCode.
 */
package com.telnemex.app.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.tencent.qcloud.tuicore.R;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.bean.GuessSearchBean;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SearchHistorySPUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.versiontwo.activity.NewDetailsActivity;
import com.telnemex.app.versiontwo.adapter.SearchAssociationAdapter;
import com.telnemex.app.versiontwo.bean.SearchAssociationBean;
import com.telnemex.app.versiontwo.bean.SearchHistoryBean;
import com.telnemex.app.view.FlowViewGroup;

import app.net.CacheConfig;
import app.presenter.SearchPresenter;
import app.view.contract.ZoneView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * Search screen. It shows saved history and suggested tags, and while text is typed it swaps the
 * history panel for a suggestion list that is filled in showSuggestions. Every path that starts a search
 * saves a history entry first.
 */
public class SearchActivity extends BaseLoadingActivity<SearchPresenter> implements ZoneView, View.OnClickListener {


    /**
     * Prefix placed in front of the format string of every Logger.d call in this class.
     */
    public final String TAG = "SearchActivity";

    @BindView(R.id.toolbar_view)
    public View toolbar_view;
    @BindView(R.id.search_back_img)
    public ImageView mSearchBackImg;
    @BindView(R.id.search_et)
    public EditText mSearchEt;
    @BindView(R.id.search_records_item)
    public LinearLayout mSearchRecordsItem;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.search_tv)
    public TextView mSearchTv;
    @BindView(R.id.clean_search_img)
    public ImageView mCleanSearchImg;
    @BindView(R.id.clear_content)
    public ImageView mClearContent;
    @BindView(R.id.historical_search)
    public FlowViewGroup mHistoricalSearch;

    @BindView(R.id.guess_search_item)
    public RelativeLayout mGuessSearchItem;
    @BindView(R.id.guess_search)
    public FlowViewGroup mGuessSearch;

    /**
     * Built in init and given its click listeners in setOnClickListener, so setOnClickListener
     * must run after init or it dereferences null.
     */
    public SearchAssociationAdapter associationAdapter;
    /**
     * The same list instance is passed to the adapter in init and in showSuggestions. Click handlers
     * index into it by adapter position, so it must always hold what the adapter is showing.
     */
    public List<SearchAssociationBean.DataListBean> associations;
    /**
     * Used both to write history entries with toJson and to parse presenter replies; it is created
     * at the start of init, before any reply can arrive.
     */
    public Gson gson;

    /**
     * 上个界面传值
     */
    public String cityCode;
    /**
     * Read from "longitude" when that extra exists, otherwise from "locateLongitude", and passed
     * on unchanged to SearchListActivity.
     */
    public String longitude;
    public String latitude;
    /**
     * This list is cleared and refilled on each showSearchGoodsSuccess call.
     */
    public List<GuessSearchBean.DataListBean> guessSearchList = new ArrayList<>();

    @Override
    public void init() {
        gson = new Gson();
        StatusBarUtil.setPaddingSmart(this, toolbar_view);
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        Intent intent = getIntent();
        cityCode = intent.getStringExtra("cityCode");
        // hasExtra picks which key is read, not whether its value is usable. An intent carrying
        // only locateLongitude "113.2" gives "113.2", but an intent whose "longitude" extra is
        // null still gives null.
        longitude = intent.hasExtra("longitude") ? intent.getStringExtra("longitude") : intent.getStringExtra("locateLongitude");
        latitude = intent.hasExtra("latitude") ? intent.getStringExtra("latitude") : intent.getStringExtra("locateLatitude");
        associations = new ArrayList<>();
        // When offline, only a toast is shown and searchGoods is never requested, so the guess
        // panel stays empty; no other code in this class requests it again.
        if (!CacheConfig.isNetworkAvailable()) {
            ToastUnil.showCenter("请检查您的网络");
        } else {
            // The reply comes back through showSearchGoodsSuccess or showFailed.
            mPresenter.searchGoods(cityCode);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        associationAdapter = new SearchAssociationAdapter(SearchActivity.this);
        mRecyclerView.setAdapter(associationAdapter);
        // The adapter starts out empty and is filled by showSuggestions.
        associationAdapter.setList(associations);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }


    @Override
    public void onClick(View view) {
        // The ids matched here (search_back, clean) are the ones SearchActivity_ViewBinding looks
        // up for the back and clean buttons.
        switch (view.getId()) {
            case R.id.search_back:
                finish();
                break;
            case R.id.search_tv:
                // Input made only of whitespace counts as empty, so it shows a toast and starts
                // nothing.
                if (mSearchEt.getText().toString().trim().equals("")) {
                    ToastUnil.showCenter("请输入您要搜索的内容");
                } else {
                    SearchHistoryBean searchHistoryBean = new SearchHistoryBean();
                    searchHistoryBean.setId(0);
                    searchHistoryBean.setType(0);
                    // The title is stored untrimmed, while the "search" extra is trimmed: typing "
                    // tea " saves "  tea " but searches "tea". Type 0 means a later tap on this
                    // history chip takes the plain keyword branch with typeId 0.
                    searchHistoryBean.setTitle(mSearchEt.getText().toString());
                    SearchHistorySPUtils.saveSearchHistory(this, gson.toJson(searchHistoryBean));
                    Intent intent = new Intent(this, SearchListActivity.class);
                    intent.putExtra("cityCode", cityCode);
                    intent.putExtra("longitude", longitude);
                    intent.putExtra("latitude", latitude);
                    intent.putExtra("search", mSearchEt.getText().toString().trim());
                    intent.putExtra("typeId", 0);
                    startActivity(intent);
                }
                break;
            case R.id.clean:    //清空已有记录
                // The store is cleared first. removeAllViews and then showSearchHistory rebuild
                // the panel from the now empty store; showSearchHistory only appends views, so the
                // removal is needed.
                SearchHistorySPUtils.getFromGlobaDeleteSP(this);
                mHistoricalSearch.removeAllViews();
                showSearchHistory();
                break;
            case R.id.clear_content: //清空输入框
                // setText fires onTextChanged with empty text, which brings back the history panel
                // and hides this clear button.
                mSearchEt.setText("");
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //屏蔽 activity 切换动画
        overridePendingTransition(0, 0);
        // Focus is removed while paused; onResume gives it back and opens the keyboard again.
        mSearchEt.setFocusable(false);
        mSearchEt.setFocusableInTouchMode(false);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared before rebuilding because showSearchHistory only adds views; without this, each
        // resume would append another copy of every entry. Rebuilding here also shows entries
        // saved just before leaving the screen.
        mHistoricalSearch.removeAllViews();
        showSearchHistory(); //显示已有记录
        mSearchEt.setFocusable(true);
        mSearchEt.setFocusableInTouchMode(true);
        mSearchEt.requestFocus();
        // The keyboard is shown 100 ms later from a Timer task. The task cancels its own Timer, so
        // the timer thread ends after that single run.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) mSearchEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mSearchEt, 0);
                timer.cancel();
            }
        }, 100);
    }

    @Override
    public void setOnClickListener() {
        mSearchTv.setOnClickListener(this);
        mClearContent.setOnClickListener(this);
        mCleanSearchImg.setOnClickListener(this);
        mSearchBackImg.setOnClickListener(this);
        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text, spaces included, requests suggestions on every change. The
                // list only becomes visible once showSuggestions receives data. Empty text brings back
                // the history panel.
                if (s.length() > 0) {
                    mClearContent.setVisibility(View.VISIBLE);
                    // Every change sends its own request carrying the full current text, and
                    // replies update the list in whatever order showSuggestions receives them.
                    mPresenter.loadSuggestions(cityCode, longitude, latitude, s.toString());
                    associationAdapter.setKeyword(s.toString());
                } else {
                    mSearchRecordsItem.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                    mClearContent.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mSearchEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Pressing DEL in a field that is already empty changes no text, so onTextChanged
                // does not fire; this check brings back the history panel in that case.
                if (keyCode == KeyEvent.KEYCODE_DEL
                        && mSearchEt.getText().toString().length() < 1) {
                    mSearchRecordsItem.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);

                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // it as usual.
                return false;
            }
        });

        associationAdapter.setOnSearchItemClickListener(new SearchAssociationAdapter.OnSearchItemClickListener() {

            @Override
            public void onItemClick(int position, int typeId) {
                SearchHistoryBean searchHistoryBean = new SearchHistoryBean();
                // position indexes associations, which holds only while the adapter shows that
                // same list.
                searchHistoryBean.setId(associations.get(position).getId());
                searchHistoryBean.setTitle(associations.get(position).getName());
                searchHistoryBean.setType(associations.get(position).getType());
                SearchHistorySPUtils.saveSearchHistory(SearchActivity.this, gson.toJson(searchHistoryBean));
                Intent intent = new Intent(SearchActivity.this, SearchListActivity.class);
                intent.putExtra("cityCode", cityCode);
                intent.putExtra("longitude", longitude);
                intent.putExtra("latitude", latitude);
                intent.putExtra("search", associations.get(position).getName());
                // typeId comes from the adapter callback, not from the stored bean.
                intent.putExtra("typeId", typeId);
                startActivityForResult(intent, 1);

                // setText fires onTextChanged, which sends a new suggestion request for the chosen
                // name; setSelection then moves the cursor to the end of it.
                mSearchEt.setText(associations.get(position).getName());
                mSearchEt.setSelection(associations.get(position).getName().length());
            }
        });

        associationAdapter.setOnSearchDetailClickListener(new SearchAssociationAdapter.OnSearchDetailClickListener() {
            @Override
            public void onDetailClick(int position, int shopId) {
                SearchHistoryBean searchHistoryBean = new SearchHistoryBean();
                // The history entry copies id and type from the suggestion, so that
                // showSearchHistory can route it later; a type 2 entry reopens details with this
                // id as shopId, while this launch uses the shopId from the callback.
                searchHistoryBean.setId(associations.get(position).getId());
                searchHistoryBean.setTitle(associations.get(position).getName());
                searchHistoryBean.setType(associations.get(position).getType());
                SearchHistorySPUtils.saveSearchHistory(SearchActivity.this, gson.toJson(searchHistoryBean));
                Intent intent = new Intent(SearchActivity.this, NewDetailsActivity.class);
                intent.putExtra("cityCode", cityCode);
                intent.putExtra("shopId", shopId);
                startActivity(intent);
            }
        });

    }

    /**
     * 显示历史搜索
     */
    public final void showSearchHistory() {
        //获取搜索历史
        List<String> list = SearchHistorySPUtils.getSearchHistory(this);
        //加载搜索历史
        for (int i = 0; i < list.size(); i++) {
            // Each element is one JSON string of a SearchHistoryBean, taken in the order the store
            // returns them.
            String searchHistory = list.get(i);
            // Empty strings are skipped before parsing, because Gson returns null for empty input
            // and getTitle would then be called on null.
            if (searchHistory.equals("")) {
                continue;
            }
            SearchHistoryBean searchHistoryBean = gson.fromJson(searchHistory, SearchHistoryBean.class);
            TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.flow_layout_text, mHistoricalSearch, false);
            textView.setText(searchHistoryBean.getTitle());
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap is matched by the chip's displayed title, not by its index.
                    String keyword = ((TextView) v).getText().toString();
                    if (keyword.isEmpty()) {
                        return;
                    }
                    // Searches the list captured when the panel was built and takes the first
                    // entry whose title equals the keyword; when titles repeat, the earliest entry
                    // wins.
                    for (int j = 0; j < list.size(); j++) {
                        String listSearchHistory = list.get(j);
                        SearchHistoryBean searchHistoryBean2 = gson.fromJson(listSearchHistory, SearchHistoryBean.class);
                        if (searchHistoryBean2 != null && searchHistoryBean2.getTitle().equals(keyword)) {
                            SearchHistorySPUtils.saveSearchHistory(SearchActivity.this, gson.toJson(searchHistoryBean2));
                            // Type 1 opens the result list with the stored id as typeId, and type
                            // 2 opens details with the id as shopId. Any other type, including the
                            // 0 written by keyword searches, opens the result list with typeId 0.
                            // Example: {"id":5,"type":2,"title":"X"} starts NewDetailsActivity
                            // with shopId 5.
                            if (searchHistoryBean2.getType() == 1) {
                                Intent intent = new Intent(SearchActivity.this, SearchListActivity.class);
                                intent.putExtra("cityCode", cityCode);
                                intent.putExtra("longitude", longitude);
                                intent.putExtra("latitude", latitude);
                                intent.putExtra("search", searchHistoryBean2.getTitle());
                                intent.putExtra("typeId", searchHistoryBean2.getId());
                                startActivity(intent);
                            } else if (searchHistoryBean2.getType() == 2) {
                                Intent intent = new Intent(SearchActivity.this, NewDetailsActivity.class);
                                intent.putExtra("cityCode", cityCode);
                                intent.putExtra("shopId", searchHistoryBean2.getId());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SearchActivity.this, SearchListActivity.class);
                                intent.putExtra("cityCode", cityCode);
                                intent.putExtra("longitude", longitude);
                                intent.putExtra("latitude", latitude);
                                intent.putExtra("search", searchHistoryBean2.getTitle());
                                intent.putExtra("typeId", 0);
                                startActivity(intent);
                            }
                            // As with a suggestion tap, setText here also triggers a suggestion
                            // request for this title.
                            mSearchEt.setText(searchHistoryBean2.getTitle());
                            mSearchEt.setSelection(searchHistoryBean2.getTitle().length());
                            break;
                        }
                    }
                }
            });
            // Chips are appended in list order, after any views already present.
            mHistoricalSearch.addView(textView);
        }
    }

    @Override
    public void showFailed(String info) {
        // The user sees only the generic load_error string; the presenter's info goes only to the
        // log.
        ToastUnil.showCenter(getResources().getString(R.string.load_error));
        Logger.d(TAG + "%s", info);
    }

    @Override
    public void showSuggestions(String info) {
        Logger.d(TAG + "%s", info);
        try {
            // Malformed JSON, or a missing or non-numeric "ret", throws here; the exception is
            // printed and the list and panels stay as they were.
            JSONObject json = new JSONObject(info);
            if (json.getInt("ret") == 200) {
                SearchAssociationBean searchAssociationBean = gson.fromJson(info, SearchAssociationBean.class);
                List<SearchAssociationBean.DataListBean> dataList = searchAssociationBean.getData();
                // With 3 items in data, associations is cleared and refilled with those 3 and the
                // list is shown. With null data, the old items are kept but the history panel
                // covers them. With an empty array, an empty list is shown and history is hidden.
                if (dataList != null) {
                    associations.clear();
                    mSearchRecordsItem.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    associations.addAll(dataList);
                } else {
                    mSearchRecordsItem.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                }
                // This is the same instance set in init, so the refilled list goes back to the
                // adapter; with null data the previous contents are set again.
                associationAdapter.setList(associations);
            } else {
                // A non-200 reply shows the server's msg and changes nothing else.
                ToastUnil.showCenter(json.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSearchGoodsSuccess(String info) {
        Logger.d(TAG + "%s", info);
        // Cleared before parsing, so a failed or non-200 reply leaves the list empty; chips
        // already in mGuessSearch are not touched.
        guessSearchList.clear();
        try {
            JSONObject json = new JSONObject(info);
            if (json.getInt("ret") == 200) {
                GuessSearchBean guessSearchBean = gson.fromJson(info, GuessSearchBean.class);
                List<GuessSearchBean.DataListBean> dataList = guessSearchBean.getData();
                if (dataList != null) {
                    guessSearchList.addAll(dataList);
                }
                // Also called when data is null; it then gets an empty list and adds nothing.
                showGuessSearch(guessSearchList);
            } else {
                ToastUnil.showCenter(json.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 显示猜你想搜
     */
    public final void showGuessSearch(List<GuessSearchBean.DataListBean> guessSearchBean) {
        //加载猜你想搜
        for (int i = 0; i < guessSearchBean.size(); i++) {
            // Chips are appended without removing any that exist, so a second
            // showSearchGoodsSuccess would add a second set; init requests the data only once.
            TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.flow_layout_text, mGuessSearch, false);
            textView.setText(guessSearchBean.get(i).getName());
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The keyword is the chip's text as shown, untrimmed.
                    String keyword = ((TextView) v).getText().toString();
                    if (keyword.isEmpty()) {
                        return;
                    }
                    SearchHistoryBean searchHistoryBean = new SearchHistoryBean();
                    // Saved with type 0 and id 0, so tapping it later in history takes the plain
                    // keyword branch.
                    searchHistoryBean.setId(0);
                    searchHistoryBean.setType(0);
                    searchHistoryBean.setTitle(keyword);
                    SearchHistorySPUtils.saveSearchHistory(SearchActivity.this, gson.toJson(searchHistoryBean));
                    Intent intent = new Intent(SearchActivity.this, SearchListActivity.class);
                    intent.putExtra("cityCode", cityCode);
                    intent.putExtra("longitude", longitude);
                    intent.putExtra("latitude", latitude);
                    intent.putExtra("search", keyword);
                    intent.putExtra("typeId", 0);
                    startActivity(intent);
                    // setText fires onTextChanged, which sends a suggestion request for the tag.
                    mSearchEt.setText(keyword);
                    mSearchEt.setSelection(keyword.length());
                }
            });
            mGuessSearch.addView(textView);
        }
    }
}
