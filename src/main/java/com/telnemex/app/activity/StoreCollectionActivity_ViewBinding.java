/*
 * Binds the views of StoreCollectionActivity's form to its public view fields, and releases them
 * again in unbind. The constructor must run before the activity reads any of these fields. It
 * stores the activity as target, then fills each field by looking up one id in the source view,
 * with a label naming the field. Every lookup except toolbar_view also passes the widget class the
 * field is declared with. unbind clears the same fields, so the two lists must be changed together
 * when a field is added or removed.
 */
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

import com.telnemex.app.R;
import com.telnemex.app.utils.ViewBindingUtils;

import butterknife.Unbinder;

public class StoreCollectionActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; a null value marks the bindings as already
   * cleared.
   */
  public StoreCollectionActivity target;

  @UiThread
  public StoreCollectionActivity_ViewBinding(StoreCollectionActivity target, View source) {
    this.target = target;

    // toolbar_view is looked up without a class argument, so it stays a plain View. The other
    // lookups pass the exact widget class the field is declared with, such as EditText for the
    // address, phone and introduction inputs.
    target.toolbar_view = ViewBindingUtils.findRequiredView(source, R.id.toolbar_view, "field 'toolbar_view'");
    target.close = ViewBindingUtils.findRequiredViewAsType(source, R.id.close_img, "field 'close'", ImageView.class);
    target.mShopNameItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.shop_name_item, "field 'mShopNameItem'", RelativeLayout.class);
    target.mShopNameTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'mShopNameTv'", TextView.class);
    target.mShopTypeItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.shop_type_item, "field 'mShopTypeItem'", RelativeLayout.class);
    target.mShopTypeTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.shop_type_tv, "field 'mShopTypeTv'", TextView.class);
    target.mShopLocationItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.shop_location_item, "field 'mShopLocationItem'", RelativeLayout.class);
    target.mShopLocationTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.shop_location_tv, "field 'mShopLocationTv'", TextView.class);
    target.mShopStreetItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.shop_street_item, "field 'mShopStreetItem'", RelativeLayout.class);
    target.mShopStreetTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.shop_street_tv, "field 'mShopStreetTv'", TextView.class);
    target.mShopDetailedAddressEt = ViewBindingUtils.findRequiredViewAsType(source, R.id.shop_detailed_address_et, "field 'mShopDetailedAddressEt'", EditText.class);
    target.mShopPhoneEt = ViewBindingUtils.findRequiredViewAsType(source, R.id.shop_phone_et, "field 'mShopPhoneEt'", EditText.class);
    target.mShopPhone2Et = ViewBindingUtils.findRequiredViewAsType(source, R.id.shop_phone2_et, "field 'mShopPhone2Et'", EditText.class);
    target.mShopBusinessHoursItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.shop_business_hours_item, "field 'mShopBusinessHoursItem'", RelativeLayout.class);
    target.mShopBusinessHoursTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.shop_business_hours_tv, "field 'mShopBusinessHoursTv'", TextView.class);
    target.mShopBusinessIntroductionEt = ViewBindingUtils.findRequiredViewAsType(source, R.id.shop_business_introduction_et, "field 'mShopBusinessIntroductionEt'", EditText.class);
    // The add-photo control is a LinearLayout and the photos themselves go in the RecyclerView
    // bound next, so the two are one image group.
    target.mAddImagePhoto = ViewBindingUtils.findRequiredViewAsType(source, R.id.add_image_photo, "field 'mAddImagePhoto'", LinearLayout.class);
    target.mImageRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.image_recyclerView, "field 'mImageRecyclerView'", RecyclerView.class);
    target.submit = ViewBindingUtils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreCollectionActivity target = this.target;
    // A second call to unbind throws IllegalStateException, because the first call left target
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity is held in a local and this.target is cleared first, so the binding stops
    // referring to the activity while the fields are still cleared through the local.
    this.target = null;

    // Each field set by the constructor is nulled here, so the activity no longer holds references
    // to the views.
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
