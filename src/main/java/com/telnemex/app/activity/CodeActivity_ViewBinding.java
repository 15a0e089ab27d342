/*
 * Binds CodeActivity's six view fields to their layout views through ButterKnife, and clears them
 * again on unbind.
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
import com.telnemex.app.view.VerifyCodeView;

public class CodeActivity_ViewBinding implements Unbinder {
  public CodeActivity target;

  @UiThread
  public CodeActivity_ViewBinding(CodeActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", LinearLayout.class);
    target.mClose = Utils.findRequiredViewAsType(source, R.id.close, "field 'mClose'", ImageView.class);
    target.mCodePhone = Utils.findRequiredViewAsType(source, R.id.code_phone, "field 'mCodePhone'", TextView.class);
    target.mVerifyCodeView = Utils.findRequiredViewAsType(source, R.id.verify_code_view, "field 'mVerifyCodeView'", VerifyCodeView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mResend = Utils.findRequiredViewAsType(source, R.id.resend, "field 'mResend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first makes a second unbind throw instead of running twice. Nulling the
    // fields afterwards means the activity no longer holds its views.
    CodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mClose = null;
    target.mCodePhone = null;
    target.mVerifyCodeView = null;
    target.mTime = null;
    target.mResend = null;
  }
}
