/*
 * Binds StoreEntryNameActivity's views from an inflated root view: the constructor looks up each
 * id and assigns the result to the matching public field, passing ViewBindingUtils a description
 * that names the field. unbind later sets every one of those fields to null.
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

public class StoreEntryNameActivity_ViewBinding implements Unbinder {
  /**
   * Holds the target until unbind; null means the bindings were already cleared.
   */
  public StoreEntryNameActivity activity;

  @UiThread
  public StoreEntryNameActivity_ViewBinding(StoreEntryNameActivity target,
      View view) {
    this.activity = target;
    // Uses findView without a type because the field is a plain View.
    target.toolbar_view = ViewBindingUtils.findView(view, R.id.store_entry_name_toolbar_view, "field 'toolbar_view'");
    target.close = ViewBindingUtils.findViewAsType(view, R.id.store_entry_name_close_img, "field 'close'", ImageView.class);
    target.mShopNameSearch =
        ViewBindingUtils.findViewAsType(view, R.id.store_entry_name_shop_name_search, "field 'mShopNameSearch'", EditText.class);
    target.mAddShopNameItem =
        ViewBindingUtils.findViewAsType(view, R.id.store_entry_name_add_shop_name_item, "field 'mAddShopNameItem'", RelativeLayout.class);
    target.mShopNameTv =
        ViewBindingUtils.findViewAsType(view, R.id.store_entry_name_shop_name, "field 'mShopNameTv'", TextView.class);
    target.mAddItem =
        ViewBindingUtils.findViewAsType(view, R.id.store_entry_name_add_item, "field 'mAddItem'", LinearLayout.class);
    // Here the normal_view id resolves to the RecyclerView that shows the store list.
    target.mRecyclerView =
        ViewBindingUtils.findViewAsType(view, R.id.normal_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreEntryNameActivity target = this.activity;
    // A second unbind call throws, because activity was set to null by the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so any later call fails at the check above.
    this.activity = null;
    target.toolbar_view = null;
    target.close = null;
    target.mShopNameSearch = null;
    target.mAddShopNameItem = null;
    target.mShopNameTv = null;
    target.mAddItem = null;
    target.mRecyclerView = null;
  }
}
