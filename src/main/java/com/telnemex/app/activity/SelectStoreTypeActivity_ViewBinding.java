/*
 * Butter Knife binding for SelectStoreTypeActivity. The constructor looks up the toolbar view, the
 * two buttons and the three RecyclerViews in source by id and stores them in target's public
 * fields, and unbind clears them along with the target reference. The quoted strings name the
 * field in the error raised when a view is missing or has the wrong type.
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

public class SelectStoreTypeActivity_ViewBinding implements Unbinder {
  public SelectStoreTypeActivity target;

  @UiThread
  public SelectStoreTypeActivity_ViewBinding(SelectStoreTypeActivity target, View source) {
    this.target = target;

    // toolbar_view is declared as a plain View, so it needs only findRequiredView, without a type
    // check.
    target.toolbar_view = Utils.findRequiredView(source, R.id.toolbar_view, "field 'toolbar_view'");
    target.mClose = Utils.findRequiredViewAsType(source, R.id.mClose, "field 'mClose'", ImageView.class);
    target.mConfimTv = Utils.findRequiredViewAsType(source, R.id.mConfimTv, "field 'mConfimTv'", TextView.class);
    target.mOneRecyclerView = Utils.findRequiredViewAsType(source, R.id.mOneRecyclerView, "field 'mOneRecyclerView'", RecyclerView.class);
    target.mTwoRecyclerView = Utils.findRequiredViewAsType(source, R.id.mTwoRecyclerView, "field 'mTwoRecyclerView'", RecyclerView.class);
    target.mThreeRecyclerView = Utils.findRequiredViewAsType(source, R.id.mThreeRecyclerView, "field 'mThreeRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectStoreTypeActivity target = this.target;
    // Repeated unbind calls throw because target is already null.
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
