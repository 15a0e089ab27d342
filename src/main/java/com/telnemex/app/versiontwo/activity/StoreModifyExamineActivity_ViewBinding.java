/*
 * Connects each view field of a StoreModifyExamineActivity to the widget with the matching id
 * inside a root view, and later releases those references. The constructor fills the activity's
 * fields one by one through ButterKnife's Utils lookups. unbind() sets the same 32 fields back to
 * null, along with the stored target. Construction must come before unbind(), and unbind() works
 * only once: the first call clears target, so a second call throws.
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

public class StoreModifyExamineActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind(); a null value is what marks the bindings as
     * already released.
     */
    public StoreModifyExamineActivity target;

    /**
     * Runs on the UI thread, as the annotation requires. Every lookup is a required one: if an id
     * is absent from the view tree, or the view found is not of the requested class, the library
     * throws with the quoted field name in its message. Fields after the failing one then stay
     * unassigned.
     */
    @UiThread
    public StoreModifyExamineActivity_ViewBinding(StoreModifyExamineActivity storeModifyExamineActivity, View view) {
        this.target = storeModifyExamineActivity;
        // The toolbar is bound as a plain View with findRequiredView, so unlike the other fields
        // no type check is made for it.
        storeModifyExamineActivity.toolbar_view = Utils.findRequiredView(view, R.id.toolbar_view, "field 'toolbar_view'");
        storeModifyExamineActivity.close = Utils.findRequiredViewAsType(view, R.id.close, "field 'close'", ImageView.class);
        storeModifyExamineActivity.mShopName = Utils.findRequiredViewAsType(view, R.id.shopName, "field 'mShopName'", TextView.class);
        storeModifyExamineActivity.mShopNameTv = Utils.findRequiredViewAsType(view, R.id.shopNameTv, "field 'mShopNameTv'", TextView.class);
        storeModifyExamineActivity.mShopType = Utils.findRequiredViewAsType(view, R.id.shopType, "field 'mShopType'", TextView.class);
        storeModifyExamineActivity.mShopTypeTv = Utils.findRequiredViewAsType(view, R.id.shopTypeTv, "field 'mShopTypeTv'", TextView.class);
        storeModifyExamineActivity.mShopLocation = Utils.findRequiredViewAsType(view, R.id.shopLocation, "field 'mShopLocation'", TextView.class);
        // Along with close, the only ImageView binding; every other call is checked against the
        // TextView, RelativeLayout or RecyclerView class passed as its last argument.
        storeModifyExamineActivity.mExamineLocation = Utils.findRequiredViewAsType(view, R.id.examineLocation, "field 'mExamineLocation'", ImageView.class);
        storeModifyExamineActivity.mShopLocationTv = Utils.findRequiredViewAsType(view, R.id.shopLocationTv, "field 'mShopLocationTv'", TextView.class);
        storeModifyExamineActivity.mShopStreet = Utils.findRequiredViewAsType(view, R.id.shopStreet, "field 'mShopStreet'", TextView.class);
        storeModifyExamineActivity.mShopStreetTv = Utils.findRequiredViewAsType(view, R.id.shopStreetTv, "field 'mShopStreetTv'", TextView.class);
        storeModifyExamineActivity.mShopDetailedAddress = Utils.findRequiredViewAsType(view, R.id.shopDetailedAddress, "field 'mShopDetailedAddress'", TextView.class);
        storeModifyExamineActivity.mShopDetailedAddressTV = Utils.findRequiredViewAsType(view, R.id.shopDetailedAddressTV, "field 'mShopDetailedAddressTV'", TextView.class);
        storeModifyExamineActivity.mShopPhone = Utils.findRequiredViewAsType(view, R.id.shopPhone, "field 'mShopPhone'", TextView.class);
        storeModifyExamineActivity.mShopPhoneTv = Utils.findRequiredViewAsType(view, R.id.shopPhoneTv, "field 'mShopPhoneTv'", TextView.class);
        // Bound as a RelativeLayout, the container type, rather than a TextView; a view of another
        // class under this id makes the call throw.
        storeModifyExamineActivity.mShopPhone2Item = Utils.findRequiredViewAsType(view, R.id.shopPhone2Item, "field 'mShopPhone2Item'", RelativeLayout.class);
        storeModifyExamineActivity.mShopPhone2TV = Utils.findRequiredViewAsType(view, R.id.shopPhone2TV, "field 'mShopPhone2TV'", TextView.class);
        storeModifyExamineActivity.mShopBusinessHours = Utils.findRequiredViewAsType(view, R.id.shopBusinessHours, "field 'mShopBusinessHours'", TextView.class);
        storeModifyExamineActivity.mShopBusinessHoursTv = Utils.findRequiredViewAsType(view, R.id.shopBusinessHoursTv, "field 'mShopBusinessHoursTv'", TextView.class);
        storeModifyExamineActivity.mShopBusinessIntroduction = Utils.findRequiredViewAsType(view, R.id.shopBusinessIntroduction, "field 'mShopBusinessIntroduction'", TextView.class);
        storeModifyExamineActivity.mShopBusinessIntroductionTv = Utils.findRequiredViewAsType(view, R.id.shopBusinessIntroductionTv, "field 'mShopBusinessIntroductionTv'", TextView.class);
        storeModifyExamineActivity.mFacadePhotoTv = Utils.findRequiredViewAsType(view, R.id.facadePhotoTv, "field 'mFacadePhotoTv'", TextView.class);
        // Both photo lists are bound as RecyclerView, each right after the TextView label that
        // goes with it.
        storeModifyExamineActivity.mFacadePhotoRecyclerView = Utils.findRequiredViewAsType(view, R.id.facadePhotoRecyclerView, "field 'mFacadePhotoRecyclerView'", RecyclerView.class);
        storeModifyExamineActivity.mImageTv = Utils.findRequiredViewAsType(view, R.id.imageTv, "field 'mImageTv'", TextView.class);
        storeModifyExamineActivity.mImageRecyclerView = Utils.findRequiredViewAsType(view, R.id.imageRecyclerView, "field 'mImageRecyclerView'", RecyclerView.class);
        storeModifyExamineActivity.mContacts = Utils.findRequiredViewAsType(view, R.id.contacts, "field 'mContacts'", TextView.class);
        storeModifyExamineActivity.mContactsTv = Utils.findRequiredViewAsType(view, R.id.contactsTv, "field 'mContactsTv'", TextView.class);
        storeModifyExamineActivity.mContactsPhone = Utils.findRequiredViewAsType(view, R.id.contactsPhone, "field 'mContactsPhone'", TextView.class);
        storeModifyExamineActivity.mContactsPhoneTv = Utils.findRequiredViewAsType(view, R.id.contactsPhoneTv, "field 'mContactsPhoneTv'", TextView.class);
        storeModifyExamineActivity.mShopChat = Utils.findRequiredViewAsType(view, R.id.shopChat, "field 'mShopChat'", TextView.class);
        storeModifyExamineActivity.mShopChatTv = Utils.findRequiredViewAsType(view, R.id.shopChatTv, "field 'mShopChatTv'", TextView.class);
        // The submit view must be a TextView or a subclass of it in the layout, otherwise this
        // lookup throws.
        storeModifyExamineActivity.submit = Utils.findRequiredViewAsType(view, R.id.submit, "field 'submit'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        StoreModifyExamineActivity storeModifyExamineActivity = this.target;
        // Guards against a repeated call: the first call cleared target, so a second one ends here
        // with IllegalStateException before touching any field.
        if (storeModifyExamineActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields are; the local variable keeps the activity
        // reachable for the rest of the method.
        this.target = null;
        // Each field assigned in the constructor is reset here in the same order. Afterwards,
        // calling a method on any of these fields from the activity throws NullPointerException.
        storeModifyExamineActivity.toolbar_view = null;
        storeModifyExamineActivity.close = null;
        storeModifyExamineActivity.mShopName = null;
        storeModifyExamineActivity.mShopNameTv = null;
        storeModifyExamineActivity.mShopType = null;
        storeModifyExamineActivity.mShopTypeTv = null;
        storeModifyExamineActivity.mShopLocation = null;
        storeModifyExamineActivity.mExamineLocation = null;
        storeModifyExamineActivity.mShopLocationTv = null;
        storeModifyExamineActivity.mShopStreet = null;
        storeModifyExamineActivity.mShopStreetTv = null;
        storeModifyExamineActivity.mShopDetailedAddress = null;
        storeModifyExamineActivity.mShopDetailedAddressTV = null;
        storeModifyExamineActivity.mShopPhone = null;
        storeModifyExamineActivity.mShopPhoneTv = null;
        storeModifyExamineActivity.mShopPhone2Item = null;
        storeModifyExamineActivity.mShopPhone2TV = null;
        storeModifyExamineActivity.mShopBusinessHours = null;
        storeModifyExamineActivity.mShopBusinessHoursTv = null;
        storeModifyExamineActivity.mShopBusinessIntroduction = null;
        storeModifyExamineActivity.mShopBusinessIntroductionTv = null;
        storeModifyExamineActivity.mFacadePhotoTv = null;
        storeModifyExamineActivity.mFacadePhotoRecyclerView = null;
        storeModifyExamineActivity.mImageTv = null;
        storeModifyExamineActivity.mImageRecyclerView = null;
        storeModifyExamineActivity.mContacts = null;
        storeModifyExamineActivity.mContactsTv = null;
        storeModifyExamineActivity.mContactsPhone = null;
        storeModifyExamineActivity.mContactsPhoneTv = null;
        storeModifyExamineActivity.mShopChat = null;
        storeModifyExamineActivity.mShopChatTv = null;
        // Last of the 32 resets. A field added to the constructor needs a matching line here, or
        // the activity keeps that view reference after unbind().
        storeModifyExamineActivity.submit = null;
    }
}
