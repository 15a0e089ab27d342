/*
 * Connects StoreExperienceFragment's RecyclerView and SmartRefreshLayout fields to views in an
 * inflated layout and clears them on unbind. The constructor finds each view by id in source and
 * casts it to the field's type, and the lookup fails if a view is absent. unbind clears the target
 * before nulling the fields, so a repeated call throws IllegalStateException.
 */
package com.telnemex.app.versiontwo.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnemex.app.R;

public class StoreExperienceFragment_ViewBinding implements Unbinder {
  private StoreExperienceFragment target;

  @UiThread
  public StoreExperienceFragment_ViewBinding(StoreExperienceFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreExperienceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
