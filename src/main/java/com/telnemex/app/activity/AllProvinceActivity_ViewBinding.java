/*
 * Wires the three view fields of AllProvinceActivity from a root view and nulls them again in
 * unbind. Each lookup goes through the Butter Knife helpers, which fail if a view is missing or of
 * the wrong type.
 */
package com.telnemex.app.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;
import com.telnemex.app.R;

public class AllProvinceActivity_ViewBinding implements Unbinder {
  public AllProvinceActivity target;

  @UiThread
  public AllProvinceActivity_ViewBinding(AllProvinceActivity target, View source) {
    this.target = target;

    target.toolbar_view = Utils.findRequiredView(source, R.id.all_province_toolbar_view, "field 'toolbar_view'");
    target.mCloseImg = Utils.findRequiredViewAsType(source, R.id.all_province_close_img, "field 'mCloseImg'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.all_province_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllProvinceActivity target = this.target;
    // The target is cleared on the next line, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity must not use these views after unbind, because each field is now null.
    target.toolbar_view = null;
    target.mCloseImg = null;
    target.mRecyclerView = null;
  }
}
