/*
 * Connects CancellationActivity's four view fields to the views of an inflated layout, and clears
 * them again on unbind. Each lookup checks that the id exists in source and that the view has the
 * expected class, and throws otherwise.
 */
package com.telnemex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.telnemex.app.R;

public class CancellationActivity_ViewBinding implements Unbinder {
  public CancellationActivity target;

  @UiThread
  public CancellationActivity_ViewBinding(CancellationActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.mCloseImg = Utils.findRequiredViewAsType(source, R.id.cancellation_close_img, "field 'mCloseImg'", ImageView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhoneTv'", TextView.class);
    target.mCancellationTv = Utils.findRequiredViewAsType(source, R.id.tv_cancellation, "field 'mCancellationTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancellationActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mCloseImg = null;
    target.mPhoneTv = null;
    target.mCancellationTv = null;
  }
}
