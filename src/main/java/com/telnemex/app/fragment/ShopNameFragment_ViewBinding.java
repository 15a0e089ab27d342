/*
 * Finds ShopNameFragment's name text, radio group and submit button in the source view and stores
 * them in its public fields. unbind nulls the same three fields and throws if the binding was
 * already cleared.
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

public class ShopNameFragment_ViewBinding implements Unbinder {
  public ShopNameFragment target;

  @UiThread
  public ShopNameFragment_ViewBinding(ShopNameFragment target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing or the view cannot be cast to the class
    // given, naming the field in the message.
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopName'", TextView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_select_fix, "field 'mRadioGroup'", RadioGroup.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'mSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopNameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before clearing the fields makes a repeated unbind trip the null check
    // above.
    this.target = null;

    target.mShopName = null;
    target.mRadioGroup = null;
    target.mSubmit = null;
  }
}
