/*
 * Binds the views of StoreEntryActivity's form to its public fields, and unbind releases them. It
 * covers the same shop fields as StoreCollectionActivity's binding. It also binds a failure-tips
 * block with a reason text, facade photos, contact and chat inputs, business license images and
 * code, an extra-images grid, and a checkbox with tips text. The constructor assigns each field
 * once from one id in the source view, with a label naming the field and, except for toolbar_view,
 * the expected widget class. unbind nulls the same set, so the two lists must change together.
 */
package com.telnemex.app.activity;

import android.view.View;
import android.widget.CheckBox;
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

import com.tencent.qcloud.tuikit.tuichat.R;
import com.telnemex.app.view.MyGridView;

public class StoreEntryActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; a null value marks the bindings as already
   * cleared.
   */
  public StoreEntryActivity target;

  @UiThread
  public StoreEntryActivity_ViewBinding(StoreEntryActivity target, View source) {
    this.target = target;

    // toolbar_view is the only lookup without a class argument, so it stays a plain View.
    target.toolbar_view = ViewBindingUtils.findRequiredView(source, R.id.toolbar_view, "field 'toolbar_view'");
    target.close = ViewBindingUtils.findRequiredViewAsType(source, R.id.close_img, "field 'close'", ImageView.class);
    // The failure-tips block and its reason text are bound like every other field, whatever the
    // activity later does with them.
    target.mStoreEntryFailTipsItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.store_entry_fail_tips_item, "field 'mStoreEntryFailTipsItem'", LinearLayout.class);
    target.mReasonTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.reason, "field 'mReasonTv'", TextView.class);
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
    // The facade, shop image and business license groups each pair a LinearLayout add control with
    // a RecyclerView of photos.
    target.mAddFacadePhoto = ViewBindingUtils.findRequiredViewAsType(source, R.id.add_facade_photo, "field 'mAddFacadePhoto'", LinearLayout.class);
    target.mFacadePhotoRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.facade_photo_recyclerView, "field 'mFacadePhotoRecyclerView'", RecyclerView.class);
    target.mAddImagePhoto = ViewBindingUtils.findRequiredViewAsType(source, R.id.add_image_photo, "field 'mAddImagePhoto'", LinearLayout.class);
    target.mImageRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.image_recyclerView, "field 'mImageRecyclerView'", RecyclerView.class);
    target.mContactsEt = ViewBindingUtils.findRequiredViewAsType(source, R.id.contacts_et, "field 'mContactsEt'", EditText.class);
    target.mContactsPhoneEt = ViewBindingUtils.findRequiredViewAsType(source, R.id.contacts_phone_et, "field 'mContactsPhoneEt'", EditText.class);
    target.mShopChatEt = ViewBindingUtils.findRequiredViewAsType(source, R.id.shop_chat_et, "field 'mShopChatEt'", EditText.class);
    // mAddaddBusinessLicenseItem is named as it stands in the activity; the label string must
    // match that field name.
    target.mAddaddBusinessLicenseItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.add_business_license_item, "field 'mAddaddBusinessLicenseItem'", LinearLayout.class);
    target.mBusinessLicenseRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.business_license_recyclerView, "field 'mBusinessLicenseRecyclerView'", RecyclerView.class);
    // mAddOtherItem pairs with mOtherGridView, which is declared as a MyGridView even though it is
    // found by the other_recyclerView id.
    target.mAddOtherItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.add_other_item, "field 'mAddOtherItem'", LinearLayout.class);
    target.mBusinessLicenseCodeEt = ViewBindingUtils.findRequiredViewAsType(source, R.id.business_license_code_et, "field 'mBusinessLicenseCodeEt'", EditText.class);
    target.mOtherGridView = ViewBindingUtils.findRequiredViewAsType(source, R.id.other_recyclerView, "field 'mOtherGridView'", MyGridView.class);
    target.mTips = ViewBindingUtils.findRequiredViewAsType(source, R.id.tips, "field 'mTips'", TextView.class);
    // mCheckBox is the form's only CheckBox, and mTips and mTipsTv are the texts bound around it.
    target.mCheckBox = ViewBindingUtils.findRequiredViewAsType(source, R.id.checkBox, "field 'mCheckBox'", CheckBox.class);
    target.mTipsTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.tips_tv, "field 'mTipsTv'", TextView.class);
    target.submit = ViewBindingUtils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreEntryActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared before the fields, so the binding stops referring to the activity
    // while the local copy is still used to clear them.
    this.target = null;

    // Each field the constructor assigned is nulled here, so the activity no longer holds
    // references to the views.
    target.toolbar_view = null;
    target.close = null;
    target.mStoreEntryFailTipsItem = null;
    target.mReasonTv = null;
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
    target.mAddFacadePhoto = null;
    target.mFacadePhotoRecyclerView = null;
    target.mAddImagePhoto = null;
    target.mImageRecyclerView = null;
    target.mContactsEt = null;
    target.mContactsPhoneEt = null;
    target.mShopChatEt = null;
    target.mAddaddBusinessLicenseItem = null;
    target.mBusinessLicenseRecyclerView = null;
    target.mAddOtherItem = null;
    target.mBusinessLicenseCodeEt = null;
    target.mOtherGridView = null;
    target.mTips = null;
    target.mCheckBox = null;
    target.mTipsTv = null;
    target.submit = null;
  }
}
