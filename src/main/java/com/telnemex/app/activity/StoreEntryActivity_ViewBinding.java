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

/**
 * Binds StoreEntryActivity's fields. Many ids here are the same numbers used in
 * StoreCollectionActivity_ViewBinding, such as those for the shop name, type, location and street
 * rows, so changing one of those ids affects both bindings.
 */
public class StoreEntryActivity_ViewBinding implements Unbinder {
  public StoreEntryActivity target;

  @UiThread
  public StoreEntryActivity_ViewBinding(StoreEntryActivity target, View source) {
    this.target = target;

    // toolbar_view is the only untyped lookup. Every other view is cast to the class passed with
    // it, so the layout must hold a view of that class under each id.
    target.toolbar_view = ViewBindingUtils.findRequiredView(source, 2131297906, "field 'toolbar_view'");
    target.close = ViewBindingUtils.findRequiredViewAsType(source, 2131296584, "field 'close'", ImageView.class);
    target.mStoreEntryFailTipsItem = ViewBindingUtils.findRequiredViewAsType(source, 2131297738, "field 'mStoreEntryFailTipsItem'", LinearLayout.class);
    target.mReasonTv = ViewBindingUtils.findRequiredViewAsType(source, 2131297480, "field 'mReasonTv'", TextView.class);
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
    target.mAddFacadePhoto = ViewBindingUtils.findRequiredViewAsType(source, 2131296354, "field 'mAddFacadePhoto'", LinearLayout.class);
    target.mFacadePhotoRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, 2131296779, "field 'mFacadePhotoRecyclerView'", RecyclerView.class);
    target.mAddImagePhoto = ViewBindingUtils.findRequiredViewAsType(source, 2131296359, "field 'mAddImagePhoto'", LinearLayout.class);
    target.mImageRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, 2131297004, "field 'mImageRecyclerView'", RecyclerView.class);
    target.mContactsEt = ViewBindingUtils.findRequiredViewAsType(source, 2131296610, "field 'mContactsEt'", EditText.class);
    target.mContactsPhoneEt = ViewBindingUtils.findRequiredViewAsType(source, 2131296612, "field 'mContactsPhoneEt'", EditText.class);
    target.mShopChatEt = ViewBindingUtils.findRequiredViewAsType(source, 2131297632, "field 'mShopChatEt'", EditText.class);
    target.mAddaddBusinessLicenseItem = ViewBindingUtils.findRequiredViewAsType(source, 2131296353, "field 'mAddaddBusinessLicenseItem'", LinearLayout.class);
    target.mBusinessLicenseRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, 2131296491, "field 'mBusinessLicenseRecyclerView'", RecyclerView.class);
    target.mAddOtherItem = ViewBindingUtils.findRequiredViewAsType(source, 2131296363, "field 'mAddOtherItem'", LinearLayout.class);
    target.mBusinessLicenseCodeEt = ViewBindingUtils.findRequiredViewAsType(source, 2131296487, "field 'mBusinessLicenseCodeEt'", EditText.class);
    // The layout must hold a MyGridView at this id, since the lookup is cast to that class, not to
    // a plain GridView.
    target.mOtherGridView = ViewBindingUtils.findRequiredViewAsType(source, 2131297316, "field 'mOtherGridView'", MyGridView.class);
    // mTips is the only lookup resolved through an R constant, from the tuichat module's R class,
    // rather than a numeric literal. Its value therefore follows that class.
    target.mTips = ViewBindingUtils.findRequiredViewAsType(source, R.id.tips, "field 'mTips'", TextView.class);
    target.mCheckBox = ViewBindingUtils.findRequiredViewAsType(source, 2131296556, "field 'mCheckBox'", CheckBox.class);
    target.mTipsTv = ViewBindingUtils.findRequiredViewAsType(source, 2131297890, "field 'mTipsTv'", TextView.class);
    target.submit = ViewBindingUtils.findRequiredViewAsType(source, 2131297768, "field 'submit'", TextView.class);
  }

  /**
   * The fields cleared here must be the same set that the constructor fills. A field missing from
   * this list keeps its view after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
    StoreEntryActivity target = this.target;
    // this.target is cleared before the fields, so a repeated unbind() throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
