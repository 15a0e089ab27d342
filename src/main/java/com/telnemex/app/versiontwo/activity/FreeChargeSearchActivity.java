/*
 * Provides the free-charge search entry screen: it shows saved search terms as tappable chips,
 * keeps a clear button in step with the input, and opens FreeChargeSearchListActivity with the
 * typed or tapped term. City and location values are read from the intent in init and passed on
 * unchanged with every search. The history is kept by SearchFreeChargeHistorySPUtils. onResume and
 * the clear-history click both rebuild the chips from it, and each search started here saves its
 * term there before the list screen opens, so the new term is shown on return. Focus is taken from
 * the input in onPause and given back, with the soft keyboard, in onResume.
 */
package com.telnemex.app.versiontwo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.qcloud.tuicore.R;
import com.telnemex.app.base.activity.AbstractSimpleActivity;
import com.telnemex.app.utils.SearchFreeChargeHistorySPUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.view.FlowViewGroup;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FreeChargeSearchActivity extends AbstractSimpleActivity implements View.OnClickListener {
    private final String tag = "FreeChargeSearchActivity";

    @BindView(R.id.toolbar_view)
    View toolbar_view;
    @BindView(R.id.search_back_img)
    ImageView mSearchBackImg;
    @BindView(R.id.search_et)
    EditText mSearchEt;
    @BindView(R.id.search_tv)
    TextView mSearchTv;
    @BindView(R.id.clean_search_img)
    ImageView mCleanSearchImg;
    @BindView(R.id.clear_content)
    ImageView mClearContent;
    @BindView(R.id.historical_search)
    FlowViewGroup mHistoricalSearch;
    @BindView(R.id.guess_search_item)
    RelativeLayout mGuessSearchItem;

    /**
     * Filled from the launching intent in init, so each is null when its extra is absent, and
     * passed on as it is. The incoming keys are locateLongitude and locateLatitude, but they are
     * forwarded under longitude and latitude, the keys FreeChargeSearchListActivity reads.
     */
    private String longitude, latitude, cityCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_free_charge_search;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
    }

    @Override
    public void init() {
        // Pads the toolbar below the status bar, then sets dark status-bar icons and a white
        // navigation bar, with ImmersionBar's keyboard handling turned off.
        StatusBarUtil.setPaddingSmart(this, toolbar_view);
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        Intent intent = getIntent();
        cityCode = intent.getStringExtra("cityCode");
        longitude = intent.getStringExtra("locateLongitude");
        latitude = intent.getStringExtra("locateLatitude");

        // The guess-search section is hidden here, and no other line in this class changes its
        // visibility.
        mGuessSearchItem.setVisibility(View.GONE);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing 0 for both animations turns off the transition as this screen leaves the
        // foreground.
        overridePendingTransition(0, 0);
        // Focus is removed while paused and given back in onResume, which also asks for the
        // keyboard again.
        mSearchEt.setFocusable(false);
        mSearchEt.setFocusableInTouchMode(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 添加历史搜索文案
        mHistoricalSearch.removeAllViews();
        // loadSearchHistory only appends chips, so without the removal above each resume would add
        // the whole history a second time.
        loadSearchHistory();

        mSearchEt.setFocusable(true);
        mSearchEt.setFocusableInTouchMode(true);
        mSearchEt.requestFocus();
        // The keyboard is requested 100 ms after requestFocus, from the Timer's own thread. The
        // task cancels its Timer after this single run, so that thread ends.
        final Timer keyboardTimer = new Timer();
        keyboardTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) mSearchEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mSearchEt, 0);
                keyboardTimer.cancel();
            }
        }, 100); //设置软键盘自动弹出
    }

    @Override
    public void setOnClickListener() {
        // All four views share onClick, which tells them apart by view id.
        mSearchTv.setOnClickListener(this);
        mClearContent.setOnClickListener(this);
        mCleanSearchImg.setOnClickListener(this);
        mSearchBackImg.setOnClickListener(this);
        // 监听文本输入框事件
        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while there is text. Tapping clear_content sets
                // empty text, which arrives here with length 0 and hides the button again.
                if (s.length() > 0) {
                    mClearContent.setVisibility(View.VISIBLE);
                } else {
                    mClearContent.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mSearchEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The delete key is checked as well, to keep the clear button in step with the
                // text. Returning false leaves the key to the EditText, so the character is still
                // deleted.
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    String inputString = mSearchEt.getText().toString();
                    if (inputString.length() < 1) {
                        mClearContent.setVisibility(View.GONE);
                    } else {
                        mClearContent.setVisibility(View.VISIBLE);
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_back_img:
                finish();
                break;
            case R.id.clean_search_img:
                // 清除搜索记录
                SearchFreeChargeHistorySPUtils.getFromGlobaDeleteSP(this);
                // The chips are dropped and rebuilt from whatever the history store returns after
                // the call above.
                mHistoricalSearch.removeAllViews();
                loadSearchHistory();
                break;
            case R.id.clear_content:
                // 清空搜索内容
                mSearchEt.setText("");
                break;
            case R.id.search_tv:
                // 点击搜索
                if (mSearchEt.getText().toString().trim().equals("")) {
                    ToastUnil.showCenter("请输入您要搜索的内容");
                    return;
                }
                // The trimmed term is saved before the list screen opens. For input "  abc " both
                // the history entry and the search extra are "abc". Input made only of spaces
                // never reaches this line because of the check above.
                SearchFreeChargeHistorySPUtils.saveSearchHistory(FreeChargeSearchActivity.this,
                        mSearchEt.getText().toString().trim());
                Intent intent1 = new Intent(FreeChargeSearchActivity.this,
                        FreeChargeSearchListActivity.class);
                intent1.putExtra("cityCode", cityCode);
                intent1.putExtra("longitude", longitude);
                intent1.putExtra("latitude", latitude);
                intent1.putExtra("search", mSearchEt.getText().toString().trim());
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    /**
     * Appends one chip to mHistoricalSearch for each stored non-empty term, in the order
     * getSearchHistory returns them, and skips empty entries. Callers must remove the old chips
     * first. Tapping a chip saves its term again and opens the result list with it. The term is
     * then copied into the input with the cursor at its end; for example, a chip reading abc sets
     * the selection to 3.
     */
    private void loadSearchHistory() {
        List<String> historyMessage = SearchFreeChargeHistorySPUtils.getSearchHistory(this);
        for (int i = 0; i < historyMessage.size(); i++) {
            String str = historyMessage.get(i);
            if (str.equals("")) {

            } else {
                // Inflated against mHistoricalSearch so it gets that parent's layout params, but
                // with attachToRoot false, so the addView call below does the attaching.
                TextView mHistoricalSearchItem = (TextView) LayoutInflater.from(FreeChargeSearchActivity.this).inflate(R.layout.ikinloop_dynamic_ui_historical_search_item, mHistoricalSearch, false);
                mHistoricalSearchItem.setText(str);
                mHistoricalSearchItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String tex = ((TextView) view).getText().toString();
                        if (!tex.isEmpty()) {
                            SearchFreeChargeHistorySPUtils.saveSearchHistory(FreeChargeSearchActivity.this, tex);
                            Intent intent1 = new Intent(FreeChargeSearchActivity.this,
                                    FreeChargeSearchListActivity.class);
                            intent1.putExtra("cityCode", cityCode);
                            intent1.putExtra("longitude", longitude);
                            intent1.putExtra("latitude", latitude);
                            intent1.putExtra("search", tex);
                            startActivity(intent1);
                        }
                        mSearchEt.setText(tex);
                        mSearchEt.setSelection(tex.length());
                    }
                });
                mHistoricalSearch.addView(mHistoricalSearchItem);
            }
        }
    }

}
