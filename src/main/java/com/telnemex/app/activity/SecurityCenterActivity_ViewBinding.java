/*
 * Butter Knife binding for SecurityCenterActivity. The constructor finds each of the six annotated
 * views in source by id and assigns it to the matching public field of target, and unbind drops
 * those references and the target. The quoted strings name the field in the error thrown when a
 * view is missing or has the wrong type.
 */
package com.telnemex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.tencent.qcloud.tuicore.R;

public class SecurityCenterActivity_ViewBinding implements Unbinder {
  public SecurityCenterActivity target;

  @UiThread
  public SecurityCenterActivity_ViewBinding(SecurityCenterActivity target, View source) {
    this.target = target;

    // Each lookup must succeed before the next one runs, so one absent id stops binding at that
    // field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.mCloseImg = Utils.findRequiredViewAsType(source, R.id.mCloseImg, "field 'mCloseImg'", ImageView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.mPhoneTv, "field 'mPhoneTv'", TextView.class);
    target.mPasswordItem = Utils.findRequiredViewAsType(source, R.id.mPasswordItem, "field 'mPasswordItem'", RelativeLayout.class);
    target.mPhoneItem = Utils.findRequiredViewAsType(source, R.id.mPhoneItem, "field 'mPhoneItem'", RelativeLayout.class);
    target.mCancellationItem = Utils.findRequiredViewAsType(source, R.id.mCancellationItem, "field 'mCancellationItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityCenterActivity target = this.target;
    // A second unbind call fails here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mCloseImg = null;
    target.mPhoneTv = null;
    target.mPasswordItem = null;
    target.mPhoneItem = null;
    target.mCancellationItem = null;
  }
}
