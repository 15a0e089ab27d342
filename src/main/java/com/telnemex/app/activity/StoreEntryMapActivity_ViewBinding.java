/*
 * Binds the map store-entry screen's views from a layout root onto the activity's public fields
 * when constructed, and nulls those same fields in unbind. A single binding object supports one
 * unbind; a second call throws IllegalStateException because the target reference is cleared
 * first.
 */
package com.telnemex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.R;
import com.telnemex.app.utils.ViewBindingUtils;

import butterknife.Unbinder;

import com.amap.api.maps.MapView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreEntryMapActivity_ViewBinding implements Unbinder {
  public StoreEntryMapActivity target;

  @UiThread
  public StoreEntryMapActivity_ViewBinding(StoreEntryMapActivity target, View source) {
    this.target = target;

    // toolbar_view is fetched as a plain View, while each other field is fetched and cast to the
    // class passed in. The quoted string names the field being filled. The normal_view id is bound
    // here as a SmartRefreshLayout, while the search screen binds the same id as a RecyclerView.
    target.toolbar_view = ViewBindingUtils.findRequiredView(source, R.id.toolbar_view, "field 'toolbar_view'");
    target.mCloseImg = ViewBindingUtils.findRequiredViewAsType(source, R.id.close_img, "field 'mCloseImg'", ImageView.class);
    target.mIvCenterLocation = ViewBindingUtils.findRequiredViewAsType(source, R.id.iv_center_location, "field 'mIvCenterLocation'", ImageView.class);
    target.mSearchItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.search_item, "field 'mSearchItem'", LinearLayout.class);
    target.mCityTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.city, "field 'mCityTv'", TextView.class);
    target.mMapView = ViewBindingUtils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    target.mSmartRefreshLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.normal_view, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied locally and this.target is nulled before the fields are cleared, so any
    // later unbind call hits the null check and throws.
    StoreEntryMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_view = null;
    target.mCloseImg = null;
    target.mIvCenterLocation = null;
    target.mSearchItem = null;
    target.mCityTv = null;
    target.mMapView = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
