/*
 * Fills the view fields of a RecyclingTypeActivity from its layout by resource id and nulls them
 * again on unbind. The constructor must run on the UI thread once the layout is inflated, and each
 * required lookup fails when its id is missing from source.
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

import com.luck.picture.lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class RecyclingTypeActivity_ViewBinding implements Unbinder {
  public RecyclingTypeActivity target;

  @UiThread
  public RecyclingTypeActivity_ViewBinding(RecyclingTypeActivity target, View source) {
    this.target = target;

    target.toolbar_view = Utils.findRequiredView(source, R.id.toolbar_view, "field 'toolbar_view'");
    target.mCloseImg = Utils.findRequiredViewAsType(source, R.id.close_img, "field 'mCloseImg'", ImageView.class);
    target.mReleaseActivity = Utils.findRequiredViewAsType(source, R.id.release_activity, "field 'mReleaseActivity'", ImageView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // The grid is bound under recycling_type_recyclerView and the refresh layout under
    // normal_view; both ids must match the activity's @BindView annotations.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycling_type_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclingTypeActivity target = this.target;
    // A second unbind throws because the first has cleared target; the fields are then nulled so
    // that the activity no longer holds its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_view = null;
    target.mCloseImg = null;
    target.mReleaseActivity = null;
    target.linear = null;
    target.mBanner = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
