/*
 * Keeps one list of album items, shared in place with the three-column grid adapter, and a list of
 * ids ticked in edit mode. Each change goes through the presenter and ends in a reload. An
 * upload's reply chains into the add request, and the add and delete replies both end in
 * replyThenReload, which reports a non-200 msg and fetches the list again. The loading dialog
 * opened before a request is dismissed by the handler that ends its chain, or by showFailed.
 */
package com.telnemex.app.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.telnemex.app.R;
import com.telnemex.app.adapter.StoreAlbumAdapter;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.bean.StoreAlbumBean;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.ToastUnil;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.cache.GlideImageEngine;
import app.net.CacheConfig;
import app.presenter.StoreAlbumPresenter;
import app.view.contract.DetailView;

/**
 * The store album of the merchant centre (MyFragment's and MoreActivity's grid item 12). Lists the
 * owner's store pictures (App.Myshop.Getshopimg), adds one picked from the gallery (upload, then
 * App.Myshop.Addshopimg with the uploaded url) and deletes the ticked ones (App.Myshop.Delshopimg
 * with their comma-joined ids). The store is the signed-in owner's (user_id and token).
 */
public class StoreAlbumActivity extends BaseLoadingActivity<StoreAlbumPresenter> implements DetailView, View.OnClickListener {

    /**
     * Request code of the gallery picker; onActivityResult ignores results under any other code.
     */
    public static final int PICK_REQUEST = 7;
    public ImageView close;
    public TextView manage;
    public TextView delete;
    public RecyclerView recyclerView;
    public StoreAlbumAdapter adapter;
    /**
     * The one list the adapter shows; it is cleared and refilled in place, never replaced.
     */
    public final List<StoreAlbumBean.DataListBean> items = new ArrayList<>();
    /**
     * Ids ticked in edit mode, with no duplicates; cleared whenever edit mode is toggled or a
     * delete replies.
     */
    public final List<Integer> checkedIds = new ArrayList<>();
    public boolean editMode;
    public int userId;
    public String token;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_album;
    }

    @Override
    public void init() {
        close = findViewById(R.id.store_album_close);
        manage = findViewById(R.id.store_album_manage);
        delete = findViewById(R.id.store_album_delete);
        recyclerView = findViewById(R.id.store_album_recycler_view);
        // Read once at start; a missing user_id becomes 0.
        userId = SharePreferenceUtils.getintFromGlobaSP(this, "user_id", 0);
        token = SharePreferenceUtils.getFromGlobaSP(this, "token");
        adapter = new StoreAlbumAdapter(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        adapter.setItems(items);
        adapter.setAddListener(new StoreAlbumAdapter.OnAddClickListener() {
            @Override
            public void onAddClick() {
                // At most one image can be picked; it comes back to onActivityResult under
                // PICK_REQUEST.
                PictureSelector.create(StoreAlbumActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideImageEngine.getInstance())
                        .setMaxSelectNum(1)
                        .forResult(PICK_REQUEST);
            }
        });
        adapter.setClickListener(new StoreAlbumAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                // A tap on a picture does nothing more here; the edit mode ticks pictures with their boxes.
            }
        });
        adapter.setCheckListener(new StoreAlbumAdapter.OnCheckChangeListener() {
            @Override
            public void onCheckChange(int id, boolean isChecked) {
                // A repeated tick of the same id is not added a second time.
                if (isChecked && !checkedIds.contains(id)) {
                    checkedIds.add(id);
                } else if (!isChecked) {
                    // Integer.valueOf makes this remove by value; remove(5) on an int would drop
                    // whatever sits at index 5, not id 5.
                    checkedIds.remove(Integer.valueOf(id));
                }
            }
        });
        load();
    }

    public void load() {
        // Offline, only a toast shows: no dialog opens and the grid keeps its items.
        if (CacheConfig.isNetworkAvailable()) {
            showDialog(getResources().getString(R.string.app_loading));
            mPresenter.getShopImages(userId, token);
        } else {
            ToastUnil.showCenter(getResources().getString(R.string.network_connectivity_exception));
        }
    }

    @Override
    public void setOnClickListener() {
        close.setOnClickListener(this);
        manage.setOnClickListener(this);
        delete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.store_album_close) {
            finish();
        } else if (id == R.id.store_album_manage) {
            editMode = !editMode;
            // Ticks from the previous edit session are dropped on every toggle, in either
            // direction.
            checkedIds.clear();
            manage.setText(editMode ? R.string.store_album_done : R.string.store_album_manage);
            delete.setVisibility(editMode ? View.VISIBLE : View.GONE);
            adapter.setEditState(editMode, false);
            adapter.notifyDataSetChanged();
        } else if (id == R.id.store_album_delete) {
            if (checkedIds.isEmpty()) {
                ToastUnil.showCenter(getResources().getString(R.string.store_album_choose_first));
                return;
            }
            StringBuilder ids = new StringBuilder();
            for (int i = 0; i < checkedIds.size(); i++) {
                // Joins the ids in tick order with commas: [4, 9, 12] becomes "4,9,12".
                ids.append(i == 0 ? "" : ",").append(checkedIds.get(i));
            }
            showDialog(getResources().getString(R.string.status_handling));
            mPresenter.deleteShopImage(userId, token, ids.toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or missing data is ignored.
        if (requestCode == PICK_REQUEST && resultCode == RESULT_OK && data != null) {
            ArrayList<LocalMedia> picked = PictureSelector.obtainSelectorList(data);
            if (picked != null && !picked.isEmpty()) {
                // The real path is used when present; getPath is the fallback when it is null.
                String path = picked.get(0).getRealPath() != null ? picked.get(0).getRealPath() : picked.get(0).getPath();
                showDialog(getResources().getString(R.string.status_handling));
                mPresenter.uploadShopImage(new File(path));
            }
        }
    }

    /** The picture list (Getshopimg). */
    @Override
    public void showShopImages(String tip) {
        dismissDialog();
        StoreAlbumBean bean = new Gson().fromJson(tip, StoreAlbumBean.class);
        // Cleared before the check, so a failed or empty reply leaves an empty grid, not the old
        // pictures.
        items.clear();
        if (bean != null && bean.getRet() == 200 && bean.getData() != null) {
            items.addAll(bean.getData());
        }
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    /** The upload's reply: its data.url is recorded as a new album picture (Addshopimg). */
    @Override
    public void showUploadShopImageSuccess(String msg) {
        try {
            JSONObject result = new JSONObject(msg);
            if (result.getInt("ret") == 200) {
                // The dialog stays open across this chained add; replyThenReload dismisses it when
                // the add replies.
                mPresenter.addShopImage(userId, token, result.getJSONObject("data").getString("url"));
                return;
            }
            dismissDialog();
            ToastUnil.showCenter(result.optString("msg"));
        } catch (Exception e) {
            // A parse failure goes through showFailed, which dismisses the dialog and shows the
            // network-error toast.
            showFailed(e.toString());
        }
    }

    /** Addshopimg's reply: reload the list. */
    @Override
    public void showAddShopImageSuccess(String info) {
        replyThenReload(info);
    }

    /** Delshopimg's reply: leave the edit mode and reload the list. */
    @Override
    public void showDeleteShopImageSuccess(String hint) {
        // Leaves edit mode the same way the manage button does, before the reload.
        editMode = false;
        checkedIds.clear();
        manage.setText(R.string.store_album_manage);
        delete.setVisibility(View.GONE);
        adapter.setEditState(false, false);
        adapter.notifyDataSetChanged();
        replyThenReload(hint);
    }

    public void replyThenReload(String reply) {
        dismissDialog();
        try {
            JSONObject result = new JSONObject(reply);
            // Only a non-200 reply is reported, with its msg; the list is reloaded whatever the
            // outcome.
            if (result.getInt("ret") != 200) {
                ToastUnil.showCenter(result.optString("msg"));
            }
        } catch (Exception e) {
            // An unparseable reply is only logged, and the reload still runs.
            Logger.d("StoreAlbumActivity%s", e.toString());
        }
        load();
    }

    @Override
    public void showFailed(String error) {
        dismissDialog();
        // The user sees a generic network-error toast; the detail goes only to the log.
        ToastUnil.showCenter(getResources().getString(R.string.text_net_error));
        Logger.d("StoreAlbumActivity%s", error);
    }
}
