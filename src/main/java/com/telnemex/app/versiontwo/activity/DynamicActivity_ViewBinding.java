/*
 * Binds DynamicActivity's toolbar, close button and release button fields to views in the source
 * layout, and nulls them on unbind.
 */
package com.telnemex.app.versiontwo.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.telnemex.app.R;

public class DynamicActivity_ViewBinding implements Unbinder {
  public DynamicActivity target;

  @UiThread
  public DynamicActivity_ViewBinding(DynamicActivity target, View source) {
    this.target = target;

    target.toolbar_view = Utils.findRequiredView(source, R.id.toolbar_view, "field 'toolbar_view'");
    target.mCloseImg = Utils.findRequiredViewAsType(source, R.id.close_img, "field 'mCloseImg'", ImageView.class);
    // The release button must be an ImageView, or the typed lookup throws.
    target.mReleaseActivity = Utils.findRequiredViewAsType(source, R.id.release_activity, "field 'mReleaseActivity'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicActivity target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_view = null;
    target.mCloseImg = null;
    target.mReleaseActivity = null;
  }
}
