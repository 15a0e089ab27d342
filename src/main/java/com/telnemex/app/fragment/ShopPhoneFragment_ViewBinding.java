/*
 * Assigns ShopPhoneFragment's phone text, radio group and submit button from the source view into
 * its public fields. unbind clears those three fields and may be called only once per binding.
 */
package com.telnemex.app.fragment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.telnemex.app.R;

public class ShopPhoneFragment_ViewBinding implements Unbinder {
  public ShopPhoneFragment target;

  @UiThread
  public ShopPhoneFragment_ViewBinding(ShopPhoneFragment target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent or the view has the wrong type,
    // naming the field in the message.
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_select_fix, "field 'mRadioGroup'", RadioGroup.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'mSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopPhoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means any later unbind call fails the check above with
    // IllegalStateException.
    this.target = null;

    target.mPhone = null;
    target.mRadioGroup = null;
    target.mSubmit = null;
  }
}
