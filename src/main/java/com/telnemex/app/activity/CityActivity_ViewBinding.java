/*
 * Binds the eight @BindView fields of CityActivity to their views in a layout and clears them
 * again. The constructor looks up each view by its id in the source view and stores it in the
 * target; unbind nulls the same fields and may be called only once per binding.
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

import com.tencent.qcloud.tuikit.tuichat.R;
import com.telnemex.app.view.MyLetterListView;

public class CityActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which marks the binding as cleared.
   */
  public CityActivity target;

  @UiThread
  public CityActivity_ViewBinding(CityActivity target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw if the id is not found or has another
    // type. The string argument names the field in that error.
    target.toolbar_view = Utils.findRequiredView(source, R.id.toolbar_view, "field 'toolbar_view'");
    target.letterListView = Utils.findRequiredViewAsType(source, R.id.letterListView, "field 'letterListView'", MyLetterListView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.mCityItem = Utils.findRequiredViewAsType(source, R.id.mCityItem, "field 'mCityItem'", LinearLayout.class);
    target.personList = Utils.findRequiredViewAsType(source, R.id.personList, "field 'personList'", RecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.permissionsStart = Utils.findRequiredViewAsType(source, R.id.permissionsStart, "field 'permissionsStart'", LinearLayout.class);
    target.hide = Utils.findRequiredViewAsType(source, R.id.hide, "field 'hide'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityActivity target = this.target;
    // A second unbind call hits this check and throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to the views after unbinding.
    target.toolbar_view = null;
    target.letterListView = null;
    target.close = null;
    target.mCityItem = null;
    target.personList = null;
    target.linearLayout = null;
    target.permissionsStart = null;
    target.hide = null;
  }
}
