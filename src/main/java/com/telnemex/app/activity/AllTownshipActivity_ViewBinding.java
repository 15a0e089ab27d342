package com.telnemex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

public class AllTownshipActivity_ViewBinding implements Unbinder {
  public AllTownshipActivity target;

  @UiThread
  public AllTownshipActivity_ViewBinding(AllTownshipActivity target, View source) {
    this.target = target;

    target.toolbar_view = Utils.findRequiredView(source, 2131296402, "field 'toolbar_view'");
    target.mCloseImg = Utils.findRequiredViewAsType(source, 2131296399, "field 'mCloseImg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, 2131296401, "field 'title'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131296400, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllTownshipActivity target = this.target;
    // A second unbind call throws, so each binding may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes the guard above trip on a repeat call.
    this.target = null;

    target.toolbar_view = null;
    target.mCloseImg = null;
    target.title = null;
    target.mRecyclerView = null;
  }
}
