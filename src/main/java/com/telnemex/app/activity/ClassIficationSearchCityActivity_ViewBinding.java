/*
 * Connects the search screen's five views to the activity's fields by looking each one up by id
 * under the given root view, and clears them again on unbind. Each required lookup throws if the
 * id is missing or the view has another type.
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

import com.telnemex.app.R;

public class ClassIficationSearchCityActivity_ViewBinding implements Unbinder {
  public ClassIficationSearchCityActivity target;

  @UiThread
  public ClassIficationSearchCityActivity_ViewBinding(ClassIficationSearchCityActivity target, View source) {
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
    ClassIficationSearchCityActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding no longer holds the activity.
    this.target = null;

    target.toolbar_view = null;
    target.close = null;
    target.mCitySearchEd = null;
    target.mCityRecyclerView = null;
    target.mNoDataItem = null;
  }
}
