/*
 * Connects the activity's @BindView fields to views inside an inflated layout, then clears them
 * again. The constructor looks up each id in source and assigns the view to the matching public
 * field of target. findRequiredViewAsType also checks the view's class, and the quoted field name
 * labels the error raised when an id is missing or the type differs. unbind runs once per binding:
 * it nulls its stored target first, so a second call throws IllegalStateException, and then sets
 * every bound field back to null. The audit and map dialog views are not handled here; the
 * activity looks them up itself when it builds each dialog.
 */
package com.telnemex.app.versiontwo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnemex.app.R;

public class StoreEntryExamineActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses the null to detect a repeated call.
   */
  public StoreEntryExamineActivity target;

  /**
   * Annotated for the UI thread because it reads and assigns views.
   */
  @UiThread
  public StoreEntryExamineActivity_ViewBinding(StoreEntryExamineActivity target, View source) {
    this.target = target;

    // toolbar_view is fetched without a type check because the field is a plain View.
    target.toolbar_view = Utils.findRequiredView(source, R.id.toolbar_view, "field 'toolbar_view'");
    // Each lookup fails at once if the id is absent from source or the view has another class,
    // naming the field in the message.
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.mShopName, "field 'mShopName'", TextView.class);
    target.mShopNameTv = Utils.findRequiredViewAsType(source, R.id.mShopNameTv, "field 'mShopNameTv'", TextView.class);
    target.mShopType = Utils.findRequiredViewAsType(source, R.id.mShopType, "field 'mShopType'", TextView.class);
    target.mShopTypeTv = Utils.findRequiredViewAsType(source, R.id.mShopTypeTv, "field 'mShopTypeTv'", TextView.class);
    target.mShopLocation = Utils.findRequiredViewAsType(source, R.id.mShopLocation, "field 'mShopLocation'", TextView.class);
    target.mShopLocationTv = Utils.findRequiredViewAsType(source, R.id.mShopLocationTv, "field 'mShopLocationTv'", TextView.class);
    target.mShopStreet = Utils.findRequiredViewAsType(source, R.id.mShopStreet, "field 'mShopStreet'", TextView.class);
    target.mShopStreetTv = Utils.findRequiredViewAsType(source, R.id.mShopStreetTv, "field 'mShopStreetTv'", TextView.class);
    target.mShopDetailedAddress = Utils.findRequiredViewAsType(source, R.id.mShopDetailedAddress, "field 'mShopDetailedAddress'", TextView.class);
    target.mShopDetailedAddressTV = Utils.findRequiredViewAsType(source, R.id.mShopDetailedAddressTV, "field 'mShopDetailedAddressTV'", TextView.class);
    target.mShopPhone = Utils.findRequiredViewAsType(source, R.id.mShopPhone, "field 'mShopPhone'", TextView.class);
    target.mShopPhoneTv = Utils.findRequiredViewAsType(source, R.id.mShopPhoneTv, "field 'mShopPhoneTv'", TextView.class);
    // close, mExamineLocation and submit are the views the activity gives click listeners, so they
    // must be bound before that happens.
    target.mExamineLocation = Utils.findRequiredViewAsType(source, R.id.mExamineLocation, "field 'mExamineLocation'", ImageView.class);
    target.mShopPhone2Item = Utils.findRequiredViewAsType(source, R.id.mShopPhone2Item, "field 'mShopPhone2Item'", RelativeLayout.class);
    target.mShopPhone2TV = Utils.findRequiredViewAsType(source, R.id.mShopPhone2TV, "field 'mShopPhone2TV'", TextView.class);
    target.mShopBusinessHours = Utils.findRequiredViewAsType(source, R.id.mShopBusinessHours, "field 'mShopBusinessHours'", TextView.class);
    target.mShopBusinessHoursTv = Utils.findRequiredViewAsType(source, R.id.mShopBusinessHoursTv, "field 'mShopBusinessHoursTv'", TextView.class);
    target.mShopBusinessIntroduction = Utils.findRequiredViewAsType(source, R.id.mShopBusinessIntroduction, "field 'mShopBusinessIntroduction'", TextView.class);
    target.mShopBusinessIntroductionTv = Utils.findRequiredViewAsType(source, R.id.mShopBusinessIntroductionTv, "field 'mShopBusinessIntroductionTv'", TextView.class);
    target.mFacadePhotoTv = Utils.findRequiredViewAsType(source, R.id.mFacadePhotoTv, "field 'mFacadePhotoTv'", TextView.class);
    // RecyclerView is written fully qualified here although it is also imported; both forms name
    // the same class.
    target.mFacadePhotoRecyclerView = Utils.findRequiredViewAsType(source, R.id.mFacadePhotoRecyclerView, "field 'mFacadePhotoRecyclerView'", androidx.recyclerview.widget.RecyclerView.class);
    target.mImageTv = Utils.findRequiredViewAsType(source, R.id.mImageTv, "field 'mImageTv'", TextView.class);
    target.mImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.mImageRecyclerView, "field 'mImageRecyclerView'", androidx.recyclerview.widget.RecyclerView.class);
    target.mContacts = Utils.findRequiredViewAsType(source, R.id.mContacts, "field 'mContacts'", TextView.class);
    target.mContactsTv = Utils.findRequiredViewAsType(source, R.id.mContactsTv, "field 'mContactsTv'", TextView.class);
    target.mContactsPhone = Utils.findRequiredViewAsType(source, R.id.mContactsPhone, "field 'mContactsPhone'", TextView.class);
    target.mContactsPhoneTv = Utils.findRequiredViewAsType(source, R.id.mContactsPhoneTv, "field 'mContactsPhoneTv'", TextView.class);
    target.mShopChat = Utils.findRequiredViewAsType(source, R.id.mShopChat, "field 'mShopChat'", TextView.class);
    target.mShopChatTv = Utils.findRequiredViewAsType(source, R.id.mShopChatTv, "field 'mShopChatTv'", TextView.class);
    target.mBusinessLicenseRecyclerTv = Utils.findRequiredViewAsType(source, R.id.mBusinessLicenseRecyclerTv, "field 'mBusinessLicenseRecyclerTv'", TextView.class);
    target.mBusinessLicenseRecyclerView = Utils.findRequiredViewAsType(source, R.id.mBusinessLicenseRecyclerView, "field 'mBusinessLicenseRecyclerView'", androidx.recyclerview.widget.RecyclerView.class);
    target.mBusinessLicenseCode = Utils.findRequiredViewAsType(source, R.id.mBusinessLicenseCode, "field 'mBusinessLicenseCode'", TextView.class);
    target.mBusinessLicenseCodeTv = Utils.findRequiredViewAsType(source, R.id.mBusinessLicenseCodeTv, "field 'mBusinessLicenseCodeTv'", TextView.class);
    target.mOtherTv = Utils.findRequiredViewAsType(source, R.id.mOtherTv, "field 'mOtherTv'", TextView.class);
    target.mOtherGridView = Utils.findRequiredViewAsType(source, R.id.mOtherGridView, "field 'mOtherGridView'", androidx.recyclerview.widget.RecyclerView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreEntryExamineActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's bound fields are null, so any later use of them
    // throws NullPointerException.
    target.toolbar_view = null;
    target.close = null;
    target.mShopName = null;
    target.mShopNameTv = null;
    target.mShopType = null;
    target.mShopTypeTv = null;
    target.mShopLocation = null;
    target.mShopLocationTv = null;
    target.mShopStreet = null;
    target.mShopStreetTv = null;
    target.mShopDetailedAddress = null;
    target.mShopDetailedAddressTV = null;
    target.mShopPhone = null;
    target.mShopPhoneTv = null;
    target.mExamineLocation = null;
    target.mShopPhone2Item = null;
    target.mShopPhone2TV = null;
    target.mShopBusinessHours = null;
    target.mShopBusinessHoursTv = null;
    target.mShopBusinessIntroduction = null;
    target.mShopBusinessIntroductionTv = null;
    target.mFacadePhotoTv = null;
    target.mFacadePhotoRecyclerView = null;
    target.mImageTv = null;
    target.mImageRecyclerView = null;
    target.mContacts = null;
    target.mContactsTv = null;
    target.mContactsPhone = null;
    target.mContactsPhoneTv = null;
    target.mShopChat = null;
    target.mShopChatTv = null;
    target.mBusinessLicenseRecyclerTv = null;
    target.mBusinessLicenseRecyclerView = null;
    target.mBusinessLicenseCode = null;
    target.mBusinessLicenseCodeTv = null;
    target.mOtherTv = null;
    target.mOtherGridView = null;
    // The clearing follows the same field order as the constructor, ending with submit.
    target.submit = null;
  }
}
