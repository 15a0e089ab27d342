/*
 * Attaches OfficialCommunicationFragment's three view fields to views found by id under a root
 * view, and clears them on unbind. The constructor must run before the fragment uses those fields,
 * and unbind may run only once per binding.
 */
package com.telnemex.app.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnemex.app.R;

public class OfficialCommunicationFragment_ViewBinding implements Unbinder {
  public OfficialCommunicationFragment target;

  @UiThread
  public OfficialCommunicationFragment_ViewBinding(OfficialCommunicationFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing under source or the
    // view has another type.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoMessageItem = Utils.findRequiredViewAsType(source, R.id.noMessageItem, "field 'mNoMessageItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficialCommunicationFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so it must not touch them until it is bound
    // again.
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mNoMessageItem = null;
  }
}
