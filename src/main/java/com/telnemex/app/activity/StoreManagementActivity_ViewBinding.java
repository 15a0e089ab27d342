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
 * View lookups for StoreManagementActivity. Each field assigned here has a matching null
 * assignment in unbind, so adding a view means editing both places.
 */
public class StoreManagementActivity_ViewBinding implements Unbinder {
  public StoreManagementActivity activity;

  /**
   * Must run on the UI thread with the inflated layout. findViewAsType also checks each view's
   * class, so a layout type change fails here instead of later.
   */
  @UiThread
  public StoreManagementActivity_ViewBinding(StoreManagementActivity target,
      View view) {
    this.activity = target;
    // Looked up without a type, so the field stays a plain View.
    target.toolbar_view = ViewBindingUtils.findView(view, 2131297906, "field 'toolbar_view'");
    target.close =
        ViewBindingUtils.findViewAsType(view, 2131296584, "field 'close'", ImageView.class);
    target.mStoreEntryFailTipsItem =
        ViewBindingUtils.findViewAsType(view, 2131297738, "field 'mStoreEntryFailTipsItem'", LinearLayout.class);
    target.mReasonTv =
        ViewBindingUtils.findViewAsType(view, 2131297480, "field 'mReasonTv'", TextView.class);
    target.mShopNameItem =
        ViewBindingUtils.findViewAsType(view, 2131297648, "field 'mShopNameItem'", RelativeLayout.class);
    target.mShopNameTv =
        ViewBindingUtils.findViewAsType(view, 2131297649, "field 'mShopNameTv'", TextView.class);
    target.mShopTypeItem =
        ViewBindingUtils.findViewAsType(view, 2131297662, "field 'mShopTypeItem'", RelativeLayout.class);
    target.mShopTypeTv =
        ViewBindingUtils.findViewAsType(view, 2131297663, "field 'mShopTypeTv'", TextView.class);
    target.mShopLocationItem =
        ViewBindingUtils.findViewAsType(view, 2131297645, "field 'mShopLocationItem'", RelativeLayout.class);
    target.mShopLocationTv =
        ViewBindingUtils.findViewAsType(view, 2131297646, "field 'mShopLocationTv'", TextView.class);
    target.mShopStreetItem =
        ViewBindingUtils.findViewAsType(view, 2131297659, "field 'mShopStreetItem'", RelativeLayout.class);
    target.mShopStreetTv =
        ViewBindingUtils.findViewAsType(view, 2131297660, "field 'mShopStreetTv'", TextView.class);
    target.mShopDetailedAddressEt =
        ViewBindingUtils.findViewAsType(view, 2131297637, "field 'mShopDetailedAddressEt'", EditText.class);
    target.mShopPhoneEt =
        ViewBindingUtils.findViewAsType(view, 2131297655, "field 'mShopPhoneEt'", EditText.class);
    target.mShopPhone2Et =
        ViewBindingUtils.findViewAsType(view, 2131297652, "field 'mShopPhone2Et'", EditText.class);
    target.mShopChatEt =
        ViewBindingUtils.findViewAsType(view, 2131297632, "field 'mShopChatEt'", EditText.class);
    target.mShopBusinessHoursItem =
        ViewBindingUtils.findViewAsType(view, 2131297627, "field 'mShopBusinessHoursItem'", RelativeLayout.class);
    target.mShopBusinessHoursTv =
        ViewBindingUtils.findViewAsType(view, 2131297628, "field 'mShopBusinessHoursTv'", TextView.class);
    target.mShopBusinessIntroductionEt =
        ViewBindingUtils.findViewAsType(view, 2131297629, "field 'mShopBusinessIntroductionEt'", EditText.class);
    // The image and facade sections each pair an "add" LinearLayout with a RecyclerView that lists
    // the chosen photos.
    target.mAddImagePhoto =
        ViewBindingUtils.findViewAsType(view, 2131296359, "field 'mAddImagePhoto'", LinearLayout.class);
    target.mImageRecyclerView =
        ViewBindingUtils.findViewAsType(view, 2131297004, "field 'mImageRecyclerView'", RecyclerView.class);
    target.mAddFacadePhoto =
        ViewBindingUtils.findViewAsType(view, 2131296354, "field 'mAddFacadePhoto'", LinearLayout.class);
    target.mFacadePhotoRecyclerView =
        ViewBindingUtils.findViewAsType(view, 2131296779, "field 'mFacadePhotoRecyclerView'", RecyclerView.class);
    target.mContactsEt =
        ViewBindingUtils.findViewAsType(view, 2131296610, "field 'mContactsEt'", EditText.class);
    target.mContactsPhoneEt =
        ViewBindingUtils.findViewAsType(view, 2131296612, "field 'mContactsPhoneEt'", EditText.class);
    target.submit = ViewBindingUtils.findViewAsType(view, 2131297768, "field 'submit'", TextView.class);
  }

  /**
   * Can only be called once; a repeat call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    StoreManagementActivity target = this.activity;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The back-reference is cleared first, so a failure part-way cannot allow a second unbind.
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
