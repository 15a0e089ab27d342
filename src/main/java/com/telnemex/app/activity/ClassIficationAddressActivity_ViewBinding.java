/*
 * Connects the address screen's five views to the activity's fields by looking each one up by id
 * under the given root view, and clears them again on unbind. Each required lookup throws if the
 * id is missing or the view has another type.
 */
package com.telnemex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.telnemex.app.R;

public class ClassIficationAddressActivity_ViewBinding implements Unbinder {
  public ClassIficationAddressActivity target;

  @UiThread
  public ClassIficationAddressActivity_ViewBinding(ClassIficationAddressActivity target, View source) {
    this.target = target;

    target.toolbar_view = Utils.findRequiredView(source, R.id.toolbar_view, "field 'toolbar_view'");
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.mCityItem = Utils.findRequiredViewAsType(source, R.id.city_item, "field 'mCityItem'", LinearLayout.class);
    target.mAddressRecyclerView = Utils.findRequiredViewAsType(source, R.id.address_recycler_view, "field 'mAddressRecyclerView'", RecyclerView.class);
    target.mDistrictRecyclerView = Utils.findRequiredViewAsType(source, R.id.district_recycler_view, "field 'mDistrictRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassIficationAddressActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding no longer holds the activity.
    this.target = null;

    target.toolbar_view = null;
    target.close = null;
    target.mCityItem = null;
    target.mAddressRecyclerView = null;
    target.mDistrictRecyclerView = null;
  }
}
