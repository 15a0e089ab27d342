/*
 * Lets the user either pick an existing store from a street-based list or enter a new store name,
 * which the server must accept before it is returned to the caller. init reads location, user id
 * and token from global shared preferences and streetCode and type from the intent, and when type
 * is 1 asks the presenter for nearby stores. Each keystroke in the search box asks for similar
 * names, or for nearby stores again once the box is empty, and shows the typed text in an add row.
 * The presenter replies through showNearby, showSimilar and showSubmitInspectionSuccess, which
 * refill the one storeList the adapter renders. Tapping a row finishes with result 111, and an
 * accepted new name finishes with result 1.
 */
package com.telnemex.app.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.qcloud.tuicore.R;
import com.telnemex.app.adapter.StoreEntryNameAdapter;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.bean.StoreEntryNameBean;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;

import com.telnemex.app.utils.JsonParser;
import app.presenter.StoreEntryNamePresenter;
import app.net.CacheConfig;
import app.view.contract.MenuView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 选择或新增入驻店铺名称
 */
public class StoreEntryNameActivity extends BaseLoadingActivity<StoreEntryNamePresenter> implements MenuView, View.OnClickListener, StoreEntryNameAdapter.EntryClickListener {
    /**
     * Prefix for every Logger.d call in this class.
     */
    public final String TAG = "StoreEntryNameActivity";

    @BindView(R.id.normal_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.store_entry_name_shop_name_search)
    public EditText mShopNameSearch;
    @BindView(R.id.store_entry_name_add_shop_name_item)
    public RelativeLayout mAddShopNameItem;
    @BindView(R.id.store_entry_name_shop_name)
    public TextView mShopNameTv;
    @BindView(R.id.store_entry_name_add_item)
    public LinearLayout mAddItem;
    @BindView(R.id.store_entry_name_close_img)
    public ImageView close;
    @BindView(R.id.store_entry_name_toolbar_view)
    public View toolbar_view;

    /**
     * Maps a whole response string to StoreEntryNameBean, but only after its ret code has been
     * checked with a plain JSONObject.
     */
    public JsonParser gson;
    public StoreEntryNameAdapter adapter;
    /**
     * The one list instance given to the adapter in init; the callbacks clear and refill it in
     * place, so the adapter always holds the same reference.
     */
    public List<StoreEntryNameBean.DataListBean> storeList;

    /**
     * Rebuilt on every text change, so it always equals the full search box text.
     */
    public String searchText = "";
    /**
     * Read once in init and passed unchanged to every presenter request.
     */
    public String longitude, latitude, token;
    /**
     * type and streetCode come from intent extras and userId from preferences, each defaulting to
     * 0; only type 1 triggers any list request.
     */
    public int type, userId, streetCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_entry_name;
    }

    @Override
    public void init() {
        gson = new JsonParser();
        storeList = new ArrayList<>();

        // The preferences are read before the first request so that it carries location and
        // credentials.
        longitude = SharePreferenceUtils.getFromGlobaSP(this, "locateLongitude");
        latitude = SharePreferenceUtils.getFromGlobaSP(this, "locateLatitude");
        userId = SharePreferenceUtils.getintFromGlobaSP(this, "user_id", 0);
        token = SharePreferenceUtils.getFromGlobaSP(this, "token");
        streetCode = getIntent().getIntExtra("streetCode", 0);

        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        StatusBarUtil.setPaddingSmart(this, toolbar_view);

        // The add row stays hidden until the search box has text; onTextChanged toggles it.
        mAddShopNameItem.setVisibility(View.GONE);

        /**
         * type=1 时按街道加载店铺列表
         */
        type = getIntent().getIntExtra("type", 0);
        // With any other type the list stays empty and only a new name can be submitted.
        if (type == 1) {
            // When offline, the error view replaces the request; reload repeats the same call.
            if (!CacheConfig.isNetworkAvailable()) {
                showError();
            } else {
                showDialog(getResources().getString(R.string.loading));
                mPresenter.loadNearby(userId, token, streetCode, longitude, latitude);
            }

        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new StoreEntryNameAdapter(this);
        // The adapter shares storeList, so the callbacks' clear and addAll change what it draws.
        adapter.setDataList(storeList);
        mRecyclerView.setAdapter(adapter);

        // Row taps arrive in onEntryAction.
        adapter.setItemClickListener(this);
    }

    /**
     * Clears the list before parsing, so a non-200 reply or a parse error leaves it empty. For
     * example, {"ret":200,"data":null} gives an empty list that is still redrawn, ret 406 opens
     * the phone login screen, any other ret is ignored, and exceptions are only printed.
     */
    @Override
    public void showNearby(String message) {
        Logger.d(TAG + "%s", message);
        storeList.clear();
        adapter.notifyDataSetChanged();
        dismissDialog();
        try {
            JSONObject obj = new JSONObject(message);
            if (obj.getInt("ret") == 200) {
                StoreEntryNameBean dataPkgVo = gson.fromJson(message, StoreEntryNameBean.class);
                List<StoreEntryNameBean.DataListBean> dataList = dataPkgVo.getData();
                if (dataList != null) {
                    storeList.addAll(dataList);
                    adapter.setDataList(storeList);
                }
                // Runs even when data is null, so the cleared list is redrawn.
                adapter.notifyDataSetChanged();
            } else if (obj.getInt("ret") == 406) {
                // Opens login on top; this screen is not finished.
                show(PhoneLoginActivity.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same handling as showNearby, except the dialog is dismissed before the list is cleared.
     */
    @Override
    public void showSimilar(String message) {
        Logger.d(TAG + "%s", message);
        dismissDialog();
        storeList.clear();
        adapter.notifyDataSetChanged();
        try {
            JSONObject obj = new JSONObject(message);
            if (obj.getInt("ret") == 200) {
                StoreEntryNameBean dataPkgVo = gson.fromJson(message, StoreEntryNameBean.class);
                List<StoreEntryNameBean.DataListBean> dataList = dataPkgVo.getData();
                if (dataList != null) {
                    storeList.addAll(dataList);
                    adapter.setDataList(storeList);
                }
                adapter.notifyDataSetChanged();
            } else if (obj.getInt("ret") == 406) {
                show(PhoneLoginActivity.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交，判断店铺是否存在
     */
    @Override
    public void showSubmitInspectionSuccess(String message) {
        Logger.d(TAG + "%s", message);
        dismissDialog();
        try {
            JSONObject obj = new JSONObject(message);
            if (obj.getInt("ret") == 200) {
                // A data value of true means the name may be used; false keeps the screen open and
                // shows a centred toast.
                if (obj.getBoolean("data")) {
                    // Reusing the launching intent sends its original extras, such as type and
                    // streetCode, back along with the new ones.
                    Intent intent = getIntent();
                    // mShopNameTv holds the text last typed into the search box, because
                    // onTextChanged copies it there.
                    intent.putExtra("shopName", mShopNameTv.getText().toString());
                    // Id 0 marks a newly entered name, unlike a picked row, which returns a whole
                    // bean under "store".
                    intent.putExtra("shopId", 0);
                    setResult(1, intent);
                    finish();
                } else {
                    ToastUnil.showCenter("当前店铺已存在，请重新输入！");
                }
            } else if (obj.getInt("ret") == 406) {
                show(PhoneLoginActivity.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showFailed(String errorMessage) {
        // Every presenter failure closes the dialog and shows the network_failed toast; the list
        // keeps whatever it held.
        dismissDialog();
        ToastUnil.showCenter(getResources().getString(R.string.network_failed));
        Logger.d(TAG + "%s", errorMessage);
    }

    @Override
    public void onEntryAction(int position, StoreEntryNameBean.DataListBean bean) {
        // Result code 111 tells the caller a listed store was chosen; the bean is sent under
        // "store".
        Intent intent = getIntent();
        intent.putExtra("store", bean);
        setResult(111, intent);
        finish();
    }

    @Override
    public void reload() {
        if (mPresenter != null) {
            if (!CacheConfig.isNetworkAvailable()) {
                showError();
            } else {
                showDialog(getResources().getString(R.string.loading));
                mPresenter.loadNearby(userId, token, streetCode, longitude, latitude);
            }
        }
    }

    @Override
    public void setOnClickListener() {
        // The close and add views share onClick; the search box drives loading through the watcher
        // below.
        close.setOnClickListener(this);
        mAddItem.setOnClickListener(this);
        mShopNameSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Emptied and then given the whole CharSequence, so typing "ab" yields "ab" rather
                // than an accumulation of earlier values. The list is cleared at once, so results
                // from the previous query vanish before the new reply arrives.
                searchText = "";
                storeList.clear();
                adapter.notifyDataSetChanged();
                if (charSequence.length() > 0) {
                    mAddShopNameItem.setVisibility(View.VISIBLE);
                    searchText += charSequence;
                    mShopNameTv.setText(searchText);
                    if (type == 1) {//按街道搜索店铺
                        // When offline, only a toast is shown here, not the error view, and the
                        // list stays empty.
                        if (!CacheConfig.isNetworkAvailable()) {
                            ToastUnil.showCenter(getResources().getString(R.string.network_failed));
                        } else {
                            // No dialog is shown for these per-keystroke requests; showSimilar
                            // handles the reply.
                            mPresenter.loadSimilar(userId, token, streetCode, searchText, longitude, latitude);
                        }
                    }
                } else {
                    if (type == 1) {
                        if (!CacheConfig.isNetworkAvailable()) {
                            ToastUnil.showCenter(getResources().getString(R.string.network_failed));
                        } else {
                            // Clearing the box brings back the unfiltered nearby list.
                            mPresenter.loadNearby(userId, token, streetCode, longitude, latitude);
                        }
                    }
                    mAddShopNameItem.setVisibility(View.GONE);
                }
            }

            // Required by TextWatcher; all the work happens in onTextChanged.
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id; any other id does nothing.
        switch (view.getId()) {
            case R.id.store_entry_name_close_img:
                finish();
                break;
            case R.id.store_entry_name_add_item:
                // An empty name shows a toast asking for one and sends no request.
                if (mShopNameTv.getText().toString().equals("")) {
                    ToastUnil.showCenter("请输入店铺名称");
                } else {
                    if (!CacheConfig.isNetworkAvailable()) {
                        // When offline, the error view is shown and no check is made.
                        showError();
                    } else {
                        showDialog(getResources().getString(R.string.loading));
                        // Only checks whether the name exists. The result arrives in showSubmitInspectionSuccess,
                        // which decides whether to finish.
                        mPresenter.submitInspection(userId, token, streetCode, mShopNameTv.getText().toString());
                    }
                }
                break;
            default:
                break;
        }
    }
}
