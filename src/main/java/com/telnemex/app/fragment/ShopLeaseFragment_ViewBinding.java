/*
 * Binds ShopLeaseFragment's radio group and submit button from the source view into its public
 * fields. unbind nulls them, and it works once; a repeat call throws IllegalStateException.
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

public class ShopLeaseFragment_ViewBinding implements Unbinder {
  public ShopLeaseFragment target;

  @UiThread
  public ShopLeaseFragment_ViewBinding(ShopLeaseFragment target, View source) {
    this.target = target;

    // Both lookups throw if the id is absent or the view is not the requested type, so a layout
    // without them fails at bind time.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_select_fix, "field 'mRadioGroup'", RadioGroup.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'mSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopLeaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first is what lets the check above detect a second unbind.
    this.target = null;

    target.mRadioGroup = null;
    target.mSubmit = null;
  }
}
