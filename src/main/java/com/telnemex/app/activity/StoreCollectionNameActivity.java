/*
 * Lets the user type a shop name, lists similar shops for the city, and checks whether the typed
 * name may be used for a new shop, handing it back to the caller. init reads the user id, token
 * and coordinates from shared preferences and the city code from the launching intent.
 * setOnClickListener then wires the close and add buttons and a text watcher on the search box.
 * Each text change asks the presenter for similar shops, and sentSearchText allows only one search
 * in flight. The activity handles replies in showSimilarShops, showFailed and
 * showInspectShopSuccess.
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
import com.telnemex.app.adapter.StoreCollectionNameAdapter;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.bean.StoreCollectionNameBean;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;

import app.net.CacheConfig;
import app.presenter.StoreCollectionNamePresenter;
import app.view.contract.GoodsView;
import com.telnemex.app.utils.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class StoreCollectionNameActivity extends BaseLoadingActivity<StoreCollectionNamePresenter> implements GoodsView , View.OnClickListener{

    /**
     * Prefix for the debug logs of raw replies in showInspectShopSuccess and showSimilarShops.
     */
    public final String tag = "StoreCollectionNameActivity";

    /**
     * The adapter shares this list by reference. It is cleared and refilled in place and the
     * adapter is then notified, so it must not be replaced with a new list after init.
     */
    public List<StoreCollectionNameBean.DataListBean> dataList;
    public StoreCollectionNameAdapter adapter;

    /**
     * Read from the cityCode intent extra and run through Integer.parseInt on every request. It
     * must hold a whole-number string such as "42", or the request call throws
     * NumberFormatException.
     */
    public String cityCode ;
   public JsonParser gson;
    /**
     * Falls back to 0 when no user_id is stored.
     */
    public int userId ;
    public String token ;
    public String longitude ;
    public String latitude ;
    /**
     * Holds the whole current search text. showSimilarShops compares it with sentSearchText to
     * tell whether a reply is stale.
     */
    public String searchText = "";
    // Text of the search request still awaiting a reply, or null when none is in flight.
    private String sentSearchText;

    @BindView(R.id.store_entry_name_toolbar_view)
    public View toolbar_view;
    @BindView(R.id.store_entry_name_close_img)
    public ImageView close;

    @BindView(R.id.store_entry_name_shop_name_search)
    public EditText mShopNameSearch;


    @BindView(R.id.store_entry_name_add_shop_name_item)
    public RelativeLayout mAddShopNameItem;
    @BindView(R.id.store_entry_name_shop_name)
    public TextView mShopNameTv;
    @BindView(R.id.store_entry_name_add_item)
    public LinearLayout mAddItem;

    @BindView(R.id.normal_view)
    public RecyclerView mRecyclerView;



    @Override
    public void reload() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_entry_name;
    }

    @Override
    public void init() {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();

        StatusBarUtil.setPaddingSmart(this, toolbar_view);
        // The add-name row stays hidden until the text watcher sees non-empty text.
        mAddShopNameItem.setVisibility(View.GONE);

        gson=new JsonParser();

        dataList=new ArrayList<>();
        longitude=  SharePreferenceUtils.getFromGlobaSP(this,"locateLongitude");
        latitude=  SharePreferenceUtils.getFromGlobaSP(this,"locateLatitude");
        userId = SharePreferenceUtils.getintFromGlobaSP(this,"user_id",0);
        token = SharePreferenceUtils.getFromGlobaSP(this,"token");
        cityCode = getIntent().getStringExtra("cityCode");

        LinearLayoutManager manager = new LinearLayoutManager(this);//布局管理器
        manager.setOrientation(LinearLayoutManager.VERTICAL);//设置垂直的布局管理器
        mRecyclerView.setLayoutManager(manager);
        adapter=new StoreCollectionNameAdapter(this);
        adapter.setDataList(dataList);
        mRecyclerView.setAdapter(adapter);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.store_entry_name_close_img://点击关闭
                finish();
                break;
            case R.id.store_entry_name_add_item:

                // The name comes from mShopNameTv, which the text watcher keeps equal to the
                // search text. An empty search box therefore gives an empty name and the prompt
                // toast.
                String shopName= mShopNameTv.getText().toString();
                if(shopName.equals("")){
                    ToastUnil.showCenter("请输入店铺名称");
                }else if(!CacheConfig.isNetworkAvailable()) {
                    showError();
                }else {
                    // The dialog opened here is closed in showInspectShopSuccess or showFailed.
                    showDialog(getResources().getString(R.string.loading));
                    mPresenter.inspectShop(userId,token,Integer.parseInt(cityCode),shopName);
                }
                break;
        }
    }

    @Override
    public void setOnClickListener() {
        close.setOnClickListener(this);
        mAddItem.setOnClickListener(this);
        mShopNameSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            /**
             * 当编辑框的值发生改变的时候回调的方法
             */
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // searchText is rebuilt from the whole current text on every change, not appended
                // to. For example, typing "ab" after "a" sends "ab". Old results are dropped
                // first, and the new ones are drawn when showSimilarShops runs.
                searchText="";
                dataList.clear();
                // Deleting the last character goes to the else branch, which redraws the now empty
                // list and hides the add row.
                if (charSequence.length() > 0) {
                    mAddShopNameItem.setVisibility(View.VISIBLE);
                    searchText+=charSequence;
                    mShopNameTv.setText(searchText);
                    if (!CacheConfig.isNetworkAvailable()) {
                        ToastUnil.showCenter(getResources().getString(R.string.network_failed));
                    }else{
                        // Only this branch sends a request; while one is in flight, the newest text is
                        // sent when its reply arrives. When offline, the list is left cleared
                        // and a message is shown.
                        if (sentSearchText == null) {
                            sentSearchText = searchText;
                            mPresenter.loadSimilarShops(userId,token, Integer.parseInt(cityCode),searchText, longitude, latitude);
                        }
                    }

                } else {
                    adapter.setDataList(dataList);
                    adapter.notifyDataSetChanged();
                    mAddShopNameItem.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    //商铺是否可以申请返回的结果
    @Override
    public void showInspectShopSuccess(String data){
        Logger.d(tag+ "%s", data);
        dismissDialog();
        try{
            JSONObject jsonObject = new JSONObject(data);
            // Only ret 200 and 406 are handled. Any other code, and any parse failure, leaves the
            // screen as it is.
            if (jsonObject.getInt("ret")==200){
                //true表示店铺不重复，可以申请
                Boolean isRepeat=jsonObject.getBoolean("data");
                // true means the name is free. The launching intent is reused as the result, so it
                // still carries its original extras such as cityCode, plus shopName and a shopId
                // of 0. Result code 1 is set before finish.
                if (isRepeat){
                    Intent it = getIntent();
                    it.putExtra("shopName", mShopNameTv.getText().toString());
                    it.putExtra("shopId", 0);
                    setResult(1, it);
                    finish();
                }else {
                    ToastUnil.showCenter("当前店铺已存在，请重新输入！");
                }
            } else if (jsonObject.getInt("ret")==406){
                // Code 406 opens PhoneLoginActivity.
                show(PhoneLoginActivity.class);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    //返回列表
    @Override
    public void showSimilarShops(String data) {
        Logger.d(tag+ "%s", data);
        dismissDialog();
        // The in-flight marker is cleared first so that a new search can be sent. A reply for
        // older text is thrown away: if "a" was sent and "ab" is now typed, the "a" results are
        // skipped and "ab" is sent. If the box was emptied meanwhile, nothing is sent and the list
        // stays empty.
        String sent = sentSearchText;
        sentSearchText = null;
        if (sent != null && !sent.equals(searchText)) {
            sendPendingSearch(sent);
            return;
        }
        // A current reply rebuilds the list from scratch. If data is null the list stays empty,
        // and on ret 200 the adapter is still notified.
        dataList.clear();
        try{
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.getInt("ret")==200){
                StoreCollectionNameBean storeNameBean = gson.fromJson(data, StoreCollectionNameBean.class);
                List<StoreCollectionNameBean.DataListBean> datas = storeNameBean.getData();
                if (datas!= null) {
                    dataList.addAll(datas);
                    adapter.setDataList(dataList);
                }
                adapter.notifyDataSetChanged();
            }else if (jsonObject.getInt("ret")==406){
                show(PhoneLoginActivity.class);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void showFailed(String error) {
        dismissDialog();
        // The failed search is retried only when newer text was typed since it was sent. The same
        // text is not resent, so repeated failures do not loop, and the toast is shown either way.
        String sent = sentSearchText;
        sentSearchText = null;
        sendPendingSearch(sent);
        ToastUnil.showCenter(getResources().getString(R.string.network_failed));
    }

    /**
     * Sends searchText as the next in-flight search only when it is non-empty, differs from the
     * text just answered or failed, and the network is available. Otherwise sentSearchText stays
     * null and the next keystroke starts a new search.
     */
    private void sendPendingSearch(String sent) {
        if (sent != null && !sent.equals(searchText) && searchText.length() > 0 && CacheConfig.isNetworkAvailable()) {
            sentSearchText = searchText;
            mPresenter.loadSimilarShops(userId,token, Integer.parseInt(cityCode),searchText, longitude, latitude);
        }
    }
}
