/*
 * Connects the view fields of StoreTypeActivity to the views with the matching ids inside a source
 * view, and sets those fields back to null on unbind. The description strings passed to the
 * lookups name the field in the error raised when a view is missing or has the wrong type.
 */
package com.telnemex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.tencent.qcloud.tuicore.R;

public class StoreTypeActivity_ViewBinding implements Unbinder {
  public StoreTypeActivity target;

  @UiThread
  public StoreTypeActivity_ViewBinding(StoreTypeActivity target, View source) {
    this.target = target;

    target.toolbar_view = Utils.findRequiredView(source, R.id.toolbar_view, "field 'toolbar_view'");
    target.mClose = Utils.findRequiredViewAsType(source, R.id.close, "field 'mClose'", ImageView.class);
    target.mConfimTv = Utils.findRequiredViewAsType(source, R.id.confim_tv, "field 'mConfimTv'", TextView.class);
    target.mOneRecyclerView = Utils.findRequiredViewAsType(source, R.id.one_recycler_view, "field 'mOneRecyclerView'", RecyclerView.class);
    target.mTwoRecyclerView = Utils.findRequiredViewAsType(source, R.id.two_recycler_view, "field 'mTwoRecyclerView'", RecyclerView.class);
    target.mThreeRecyclerView = Utils.findRequiredViewAsType(source, R.id.three_recycler_view, "field 'mThreeRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreTypeActivity target = this.target;
    // Unbinding can happen only once, because target is cleared first and a second call then
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_view = null;
    target.mClose = null;
    target.mConfimTv = null;
    target.mOneRecyclerView = null;
    target.mTwoRecyclerView = null;
    target.mThreeRecyclerView = null;
  }
}
