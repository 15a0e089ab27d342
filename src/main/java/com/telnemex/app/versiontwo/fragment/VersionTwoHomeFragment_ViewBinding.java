/*
 * Fills VersionTwoHomeFragment's view fields from a given view by id and nulls them in unbind. The
 * bound views include the toolbar area, the card and address items, the permission prompt with its
 * start and hide controls, the location labels, the search item and a scan icon. Each lookup is
 * required and throws if the view is missing or has the wrong type. A binding can be unbound only
 * once.
 */
package com.telnemex.app.versiontwo.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.telnemex.app.R;

public class VersionTwoHomeFragment_ViewBinding implements Unbinder {
  public VersionTwoHomeFragment target;

  @UiThread
  public VersionTwoHomeFragment_ViewBinding(VersionTwoHomeFragment target, View source) {
    this.target = target;

    target.toolbar_view = Utils.findRequiredView(source, R.id.toolbar_view, "field 'toolbar_view'");
    // The field and id differ in case: mCardHodletv is bound to R.id.mCardHodleTv.
    target.mCardHodletv = Utils.findRequiredViewAsType(source, R.id.mCardHodleTv, "field 'mCardHodletv'", TextView.class);
    target.mCardHodleView = Utils.findRequiredView(source, R.id.mCardHodleView, "field 'mCardHodleView'");
    target.mAddressItem = Utils.findRequiredViewAsType(source, R.id.mAddressItem, "field 'mAddressItem'", LinearLayout.class);
    // This id is taken from the R class of the tuichat library package rather than from the app's
    // own R.
    target.linearLayout = Utils.findRequiredViewAsType(source, com.tencent.qcloud.tuikit.tuichat.R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.permissionsLinearLayout = Utils.findRequiredViewAsType(source, R.id.permissionsLinearLayout, "field 'permissionsLinearLayout'", LinearLayout.class);
    target.permissionsStart = Utils.findRequiredViewAsType(source, R.id.permissionsStart, "field 'permissionsStart'", LinearLayout.class);
    target.hide = Utils.findRequiredViewAsType(source, R.id.hide, "field 'hide'", ImageView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.mAddressTv, "field 'mAddressTv'", TextView.class);
    target.locationAddress = Utils.findRequiredViewAsType(source, R.id.locationAddress, "field 'locationAddress'", TextView.class);
    target.locationAddressTips = Utils.findRequiredViewAsType(source, R.id.locationAddressTips, "field 'locationAddressTips'", TextView.class);
    target.mAddressView = Utils.findRequiredView(source, R.id.mAddressView, "field 'mAddressView'");
    // The field name mSearch is bound to the id mSearchItem.
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.mSearchItem, "field 'mSearch'", LinearLayout.class);
    target.ic_scan = Utils.findRequiredViewAsType(source, R.id.ic_scan, "field 'ic_scan'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VersionTwoHomeFragment target = this.target;
    // A second unbind finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen fields bound in the constructor are released here.
    target.toolbar_view = null;
    target.mCardHodletv = null;
    target.mCardHodleView = null;
    target.mAddressItem = null;
    target.linearLayout = null;
    target.permissionsLinearLayout = null;
    target.permissionsStart = null;
    target.hide = null;
    target.mAddressTv = null;
    target.locationAddress = null;
    target.locationAddressTips = null;
    target.mAddressView = null;
    target.mSearch = null;
    target.ic_scan = null;
  }
}
