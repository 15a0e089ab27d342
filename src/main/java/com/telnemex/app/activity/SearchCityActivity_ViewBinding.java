/*
 * Fills SearchCityActivity's @BindView fields from the inflated view tree and clears them again on
 * unbind. The constructor finds each view by id in source and stores it directly in the activity's
 * package-visible fields. unbind nulls the same five fields and drops the stored target.
 */
package com.telnemex.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.tencent.qcloud.tuicore.R;

public class SearchCityActivity_ViewBinding implements Unbinder {
  private SearchCityActivity target;

  @UiThread
  public SearchCityActivity_ViewBinding(SearchCityActivity target, View source) {
    this.target = target;

    target.toolbar_view = Utils.findRequiredView(source, R.id.toolbar_view, "field 'toolbar_view'");
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.mCitySearchEd = Utils.findRequiredViewAsType(source, R.id.city_search_ed, "field 'mCitySearchEd'", EditText.class);
    target.mCityRecyclerView = Utils.findRequiredViewAsType(source, R.id.city_recycler_view, "field 'mCityRecyclerView'", RecyclerView.class);
    target.mNoDataItem = Utils.findRequiredViewAsType(source, R.id.no_data_item, "field 'mNoDataItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCityActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_view = null;
    target.close = null;
    target.mCitySearchEd = null;
    target.mCityRecyclerView = null;
    target.mNoDataItem = null;
  }
}
