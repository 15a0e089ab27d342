/*
 * Copies three views from the source view into ShopAddressFragment's public fields: the address
 * text, the radio group and the submit button. unbind nulls those fields again and can run only
 * once per binding object.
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

public class ShopAddressFragment_ViewBinding implements Unbinder {
  public ShopAddressFragment target;

  @UiThread
  public ShopAddressFragment_ViewBinding(ShopAddressFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source view or the view has the
    // wrong type. The quoted field name goes into that error message.
    target.mShopAddress = Utils.findRequiredViewAsType(source, R.id.shop_address, "field 'mShopAddress'", TextView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_select_fix, "field 'mRadioGroup'", RadioGroup.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'mSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAddressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind fails at the check above instead of
    // nulling fields again.
    this.target = null;

    target.mShopAddress = null;
    target.mRadioGroup = null;
    target.mSubmit = null;
  }
}
