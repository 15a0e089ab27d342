package com.telnemex.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.utils.ViewBindingUtils;

import butterknife.Unbinder;

/**
 * Binds the views of StoreCollectionActivity to its fields. The constructor fills each field from
 * source, and unbind() clears them again.
 */
public class StoreCollectionActivity_ViewBinding implements Unbinder {
  public StoreCollectionActivity target;

  @UiThread
  public StoreCollectionActivity_ViewBinding(StoreCollectionActivity target, View source) {
    this.target = target;

    // toolbar_view is fetched without a type, so it stays a plain View. Every other lookup is cast
    // to the class passed with it. The quoted text names the field that the id fills.
    target.toolbar_view = ViewBindingUtils.findRequiredView(source, 2131297906, "field 'toolbar_view'");
    target.close = ViewBindingUtils.findRequiredViewAsType(source, 2131296584, "field 'close'", ImageView.class);
    target.mShopNameItem = ViewBindingUtils.findRequiredViewAsType(source, 2131297648, "field 'mShopNameItem'", RelativeLayout.class);
    target.mShopNameTv = ViewBindingUtils.findRequiredViewAsType(source, 2131297649, "field 'mShopNameTv'", TextView.class);
    target.mShopTypeItem = ViewBindingUtils.findRequiredViewAsType(source, 2131297662, "field 'mShopTypeItem'", RelativeLayout.class);
    target.mShopTypeTv = ViewBindingUtils.findRequiredViewAsType(source, 2131297663, "field 'mShopTypeTv'", TextView.class);
    target.mShopLocationItem = ViewBindingUtils.findRequiredViewAsType(source, 2131297645, "field 'mShopLocationItem'", RelativeLayout.class);
    target.mShopLocationTv = ViewBindingUtils.findRequiredViewAsType(source, 2131297646, "field 'mShopLocationTv'", TextView.class);
    target.mShopStreetItem = ViewBindingUtils.findRequiredViewAsType(source, 2131297659, "field 'mShopStreetItem'", RelativeLayout.class);
    target.mShopStreetTv = ViewBindingUtils.findRequiredViewAsType(source, 2131297660, "field 'mShopStreetTv'", TextView.class);
    target.mShopDetailedAddressEt = ViewBindingUtils.findRequiredViewAsType(source, 2131297637, "field 'mShopDetailedAddressEt'", EditText.class);
    target.mShopPhoneEt = ViewBindingUtils.findRequiredViewAsType(source, 2131297655, "field 'mShopPhoneEt'", EditText.class);
    target.mShopPhone2Et = ViewBindingUtils.findRequiredViewAsType(source, 2131297652, "field 'mShopPhone2Et'", EditText.class);
    target.mShopBusinessHoursItem = ViewBindingUtils.findRequiredViewAsType(source, 2131297627, "field 'mShopBusinessHoursItem'", RelativeLayout.class);
    target.mShopBusinessHoursTv = ViewBindingUtils.findRequiredViewAsType(source, 2131297628, "field 'mShopBusinessHoursTv'", TextView.class);
    target.mShopBusinessIntroductionEt = ViewBindingUtils.findRequiredViewAsType(source, 2131297629, "field 'mShopBusinessIntroductionEt'", EditText.class);
    target.mAddImagePhoto = ViewBindingUtils.findRequiredViewAsType(source, 2131296359, "field 'mAddImagePhoto'", LinearLayout.class);
    target.mImageRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, 2131297004, "field 'mImageRecyclerView'", RecyclerView.class);
    target.submit = ViewBindingUtils.findRequiredViewAsType(source, 2131297768, "field 'submit'", TextView.class);
  }

  /**
   * The fields cleared here must be the same set that the constructor fills. A field added to only
   * one of the two places stays bound after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
    StoreCollectionActivity target = this.target;
    // this.target is cleared before the fields, so a second call finds null and throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once binding ends.
    target.toolbar_view = null;
    target.close = null;
    target.mShopNameItem = null;
    target.mShopNameTv = null;
    target.mShopTypeItem = null;
    target.mShopTypeTv = null;
    target.mShopLocationItem = null;
    target.mShopLocationTv = null;
    target.mShopStreetItem = null;
    target.mShopStreetTv = null;
    target.mShopDetailedAddressEt = null;
    target.mShopPhoneEt = null;
    target.mShopPhone2Et = null;
    target.mShopBusinessHoursItem = null;
    target.mShopBusinessHoursTv = null;
    target.mShopBusinessIntroductionEt = null;
    target.mAddImagePhoto = null;
    target.mImageRecyclerView = null;
    target.submit = null;
  }
}
