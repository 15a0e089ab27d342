/*
 * Binds PhoneLoginActivity's view fields by looking each id up under a root view, and clears them
 * again on unbind. Each lookup goes through Butter Knife's findRequiredViewAsType, which fails
 * when the id is missing or the view has another type. The ids here must match the @BindView ids
 * on the activity's fields.
 */
package com.telnemex.app.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.tencent.qcloud.tuikit.tuichat.R;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  /**
   * A null target means unbind has already run.
   */
  public PhoneLoginActivity target;

  @UiThread
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", LinearLayout.class);
    target.mClose = Utils.findRequiredViewAsType(source, R.id.close, "field 'mClose'", ImageView.class);
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'mPhoneEditText'", EditText.class);
    target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.gone_phone_login_tips, "field 'mTipsTv'", TextView.class);
    target.mTips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'mTips'", TextView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'mCheckBox'", CheckBox.class);
    target.mGetCodeTv = Utils.findRequiredViewAsType(source, R.id.get_code, "field 'mGetCodeTv'", TextView.class);
    target.mPasswordLoginTv = Utils.findRequiredViewAsType(source, R.id.gone_password_login, "field 'mPasswordLoginTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneLoginActivity target = this.target;
    // unbind works only once; a second call throws instead of silently nulling nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so even if a later line throws, this binding cannot be
    // reused.
    this.target = null;

    target.mToolbar = null;
    target.mClose = null;
    target.mPhoneEditText = null;
    target.mTipsTv = null;
    target.mTips = null;
    target.mCheckBox = null;
    target.mGetCodeTv = null;
    target.mPasswordLoginTv = null;
  }
}
