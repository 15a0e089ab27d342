/*
 * Binds the seven views StoreCollectionNameActivity uses to its public fields: toolbar, close
 * button, search box, add-name row and its text, add button and result list. unbind releases them
 * again. The constructor must run before the activity's init, which hides mAddShopNameItem and
 * sets up mRecyclerView.
 */
package com.telnemex.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.R;
import com.telnemex.app.utils.ViewBindingUtils;

import butterknife.Unbinder;

public class StoreCollectionNameActivity_ViewBinding implements Unbinder {
  public StoreCollectionNameActivity target;

  @UiThread
  public StoreCollectionNameActivity_ViewBinding(StoreCollectionNameActivity target, View source) {
    this.target = target;

    target.toolbar_view = ViewBindingUtils.findRequiredView(source, R.id.store_entry_name_toolbar_view, "field 'toolbar_view'");
    target.close = ViewBindingUtils.findRequiredViewAsType(source, R.id.store_entry_name_close_img, "field 'close'", ImageView.class);
    target.mShopNameSearch = ViewBindingUtils.findRequiredViewAsType(source, R.id.store_entry_name_shop_name_search, "field 'mShopNameSearch'", EditText.class);
    target.mAddShopNameItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.store_entry_name_add_shop_name_item, "field 'mAddShopNameItem'", RelativeLayout.class);
    target.mShopNameTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.store_entry_name_shop_name, "field 'mShopNameTv'", TextView.class);
    target.mAddItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.store_entry_name_add_item, "field 'mAddItem'", LinearLayout.class);
    // The result list is found by the normal_view id, unlike the other six, which use ids with the
    // store_entry_name prefix.
    target.mRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.normal_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreCollectionNameActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_view = null;
    target.close = null;
    target.mShopNameSearch = null;
    target.mAddShopNameItem = null;
    target.mShopNameTv = null;
    target.mAddItem = null;
    target.mRecyclerView = null;
  }
}
