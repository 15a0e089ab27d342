/*
 * Binds the search screen's toolbar, close button, city label, input field and result list from a
 * layout root onto the activity's fields. unbind clears them again. Each binding object can be
 * unbound only once; a repeated call throws IllegalStateException.
 */
package com.telnemex.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.R;
import com.telnemex.app.utils.ViewBindingUtils;

import butterknife.Unbinder;

public class StoreEntryMapSearchActivity_ViewBinding implements Unbinder {
  public StoreEntryMapSearchActivity target;

  @UiThread
  public StoreEntryMapSearchActivity_ViewBinding(StoreEntryMapSearchActivity target,
      View source) {
    this.target = target;

    target.toolbar_view = ViewBindingUtils.findRequiredView(source, R.id.toolbar_view, "field 'toolbar_view'");
    target.mCloseImg = ViewBindingUtils.findRequiredViewAsType(source, R.id.close_img, "field 'mCloseImg'", ImageView.class);
    target.mCityTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.city, "field 'mCityTv'", TextView.class);
    target.mCityEd = ViewBindingUtils.findRequiredViewAsType(source, R.id.city_ed, "field 'mCityEd'", EditText.class);
    target.mRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.normal_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.target is nulled before the fields are cleared, so a second unbind fails fast at the
    // null check instead of clearing fields again.
    StoreEntryMapSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_view = null;
    target.mCloseImg = null;
    target.mCityTv = null;
    target.mCityEd = null;
    target.mRecyclerView = null;
  }
}
