/*
 * Binds StoreManagementActivity's form views from an inflated root: the constructor finds each id
 * and assigns it, cast to its widget type, to the matching public field, naming the field for
 * ViewBindingUtils. Most shop attributes come as a pair, a RelativeLayout row plus the TextView
 * that shows its value, while the free-text inputs are EditTexts. The two photo sections each pair
 * a LinearLayout add button with a RecyclerView of images. unbind clears every field the
 * constructor set, in the same order, and can run only once.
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

public class StoreManagementActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound target until unbind; null marks the bindings as cleared.
   */
  public StoreManagementActivity activity;

  /**
   * Must run on the UI thread after the layout is inflated, because every id is looked up under
   * the given root view.
   */
  @UiThread
  public StoreManagementActivity_ViewBinding(StoreManagementActivity target,
      View view) {
    this.activity = target;
    // Looked up with findView and no type, since the field is a plain View.
    target.toolbar_view = ViewBindingUtils.findView(view, R.id.toolbar_view, "field 'toolbar_view'");
    target.close =
        ViewBindingUtils.findViewAsType(view, R.id.close_img, "field 'close'", ImageView.class);
    // Container and TextView for the failure notice and its reason text.
    target.mStoreEntryFailTipsItem =
        ViewBindingUtils.findViewAsType(view, R.id.store_entry_fail_tips_item, "field 'mStoreEntryFailTipsItem'", LinearLayout.class);
    target.mReasonTv =
        ViewBindingUtils.findViewAsType(view, R.id.reason, "field 'mReasonTv'", TextView.class);
    // Each "Item" row is bound separately from the "Tv" inside it that shows its value, so a
    // caller can attach clicks to the row and write text to the label.
    target.mShopNameItem =
        ViewBindingUtils.findViewAsType(view, R.id.shop_name_item, "field 'mShopNameItem'", RelativeLayout.class);
    target.mShopNameTv =
        ViewBindingUtils.findViewAsType(view, R.id.shop_name_tv, "field 'mShopNameTv'", TextView.class);
    target.mShopTypeItem =
        ViewBindingUtils.findViewAsType(view, R.id.shop_type_item, "field 'mShopTypeItem'", RelativeLayout.class);
    target.mShopTypeTv =
        ViewBindingUtils.findViewAsType(view, R.id.shop_type_tv, "field 'mShopTypeTv'", TextView.class);
    target.mShopLocationItem =
        ViewBindingUtils.findViewAsType(view, R.id.shop_location_item, "field 'mShopLocationItem'", RelativeLayout.class);
    target.mShopLocationTv =
        ViewBindingUtils.findViewAsType(view, R.id.shop_location_tv, "field 'mShopLocationTv'", TextView.class);
    target.mShopStreetItem =
        ViewBindingUtils.findViewAsType(view, R.id.shop_street_item, "field 'mShopStreetItem'", RelativeLayout.class);
    target.mShopStreetTv =
        ViewBindingUtils.findViewAsType(view, R.id.shop_street_tv, "field 'mShopStreetTv'", TextView.class);
    // Fields ending in Et are EditTexts, read directly for what the user typed.
    target.mShopDetailedAddressEt =
        ViewBindingUtils.findViewAsType(view, R.id.shop_detailed_address_et, "field 'mShopDetailedAddressEt'", EditText.class);
    target.mShopPhoneEt =
        ViewBindingUtils.findViewAsType(view, R.id.shop_phone_et, "field 'mShopPhoneEt'", EditText.class);
    target.mShopPhone2Et =
        ViewBindingUtils.findViewAsType(view, R.id.shop_phone2_et, "field 'mShopPhone2Et'", EditText.class);
    target.mShopChatEt =
        ViewBindingUtils.findViewAsType(view, R.id.shop_chat_et, "field 'mShopChatEt'", EditText.class);
    target.mShopBusinessHoursItem =
        ViewBindingUtils.findViewAsType(view, R.id.shop_business_hours_item, "field 'mShopBusinessHoursItem'", RelativeLayout.class);
    target.mShopBusinessHoursTv =
        ViewBindingUtils.findViewAsType(view, R.id.shop_business_hours_tv, "field 'mShopBusinessHoursTv'", TextView.class);
    target.mShopBusinessIntroductionEt =
        ViewBindingUtils.findViewAsType(view, R.id.shop_business_introduction_et, "field 'mShopBusinessIntroductionEt'", EditText.class);
    // Add button for the first photo group; the RecyclerView bound next lists the chosen images.
    target.mAddImagePhoto =
        ViewBindingUtils.findViewAsType(view, R.id.add_image_photo, "field 'mAddImagePhoto'", LinearLayout.class);
    target.mImageRecyclerView =
        ViewBindingUtils.findViewAsType(view, R.id.image_recyclerView, "field 'mImageRecyclerView'", RecyclerView.class);
    // Same button-and-list pairing for the facade photos.
    target.mAddFacadePhoto =
        ViewBindingUtils.findViewAsType(view, R.id.add_facade_photo, "field 'mAddFacadePhoto'", LinearLayout.class);
    target.mFacadePhotoRecyclerView =
        ViewBindingUtils.findViewAsType(view, R.id.facade_photo_recyclerView, "field 'mFacadePhotoRecyclerView'", RecyclerView.class);
    // Contact name and phone inputs, separate from the shop phone fields above.
    target.mContactsEt =
        ViewBindingUtils.findViewAsType(view, R.id.contacts_et, "field 'mContactsEt'", EditText.class);
    target.mContactsPhoneEt =
        ViewBindingUtils.findViewAsType(view, R.id.contacts_phone_et, "field 'mContactsPhoneEt'", EditText.class);
    // submit is bound as a TextView, not a Button.
    target.submit = ViewBindingUtils.findViewAsType(view, R.id.submit, "field 'submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreManagementActivity target = this.activity;
    // A second call throws IllegalStateException instead of silently clearing again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so a repeated call is caught by the check above.
    this.activity = null;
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
    target.mShopChatEt = null;
    target.mShopBusinessHoursItem = null;
    target.mShopBusinessHoursTv = null;
    target.mShopBusinessIntroductionEt = null;
    target.mAddImagePhoto = null;
    target.mImageRecyclerView = null;
    target.mAddFacadePhoto = null;
    target.mFacadePhotoRecyclerView = null;
    target.mContactsEt = null;
    target.mContactsPhoneEt = null;
    target.submit = null;
  }
}
