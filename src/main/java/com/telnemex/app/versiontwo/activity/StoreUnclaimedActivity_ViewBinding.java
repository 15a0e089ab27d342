/*
 * Copies the views of a StoreUnclaimedActivity layout into the activity's @BindView fields and
 * clears them again. The constructor finds each view under the source root by resource ID, in most
 * cases giving the class it is wanted as, and assigns it to the field of the same name. unbind
 * drops its own reference to the activity and then nulls those same fields. The 22 lookups match
 * the activity's 22 @BindView annotations one for one, so both methods must change together
 * whenever a field is added or removed.
 */
package com.telnemex.app.versiontwo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.utils.ViewBindingUtils;

import butterknife.Unbinder;

import com.telnemex.app.R;

public class StoreUnclaimedActivity_ViewBinding implements Unbinder {
    /**
     * Set for the binding's whole lifetime; a null here means unbind has already run.
     */
    public StoreUnclaimedActivity target;

    /**
     * Called on the main thread with a root view that contains every ID below; the activity's
     * fields are written directly, so they must be public.
     */
    @UiThread
    public StoreUnclaimedActivity_ViewBinding(StoreUnclaimedActivity target, View source) {
        this.target = target;

        // Requested without a class, matching the plain View type the activity declares for
        // toolbar_view.
        target.toolbar_view = ViewBindingUtils.findRequiredView(source, R.id.toolbar, "field 'toolbar_view'"); //标题
        target.close = ViewBindingUtils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class); //关闭
        target.mShopName = ViewBindingUtils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopName'", TextView.class); //店铺全称
        target.mShopNameTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'mShopNameTv'", TextView.class); //店铺全称tv
        target.mShopType = ViewBindingUtils.findRequiredViewAsType(source, R.id.shop_type, "field 'mShopType'", TextView.class); //店铺类目
        target.mShopTypeTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.shop_type_tv, "field 'mShopTypeTv'", TextView.class); //店铺类目tv
        target.mShopLocation = ViewBindingUtils.findRequiredViewAsType(source, R.id.shop_location, "field 'mShopLocation'", TextView.class); //所在城市
        target.mExamineLocation = ViewBindingUtils.findRequiredViewAsType(source, R.id.examine_location, "field 'mExamineLocation'", ImageView.class); //查看地图
        target.mShopLocationTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.shop_location_tv, "field 'mShopLocationTv'", TextView.class); //所在城市tv
        target.mShopStreet = ViewBindingUtils.findRequiredViewAsType(source, R.id.shop_street, "field 'mShopStreet'", TextView.class); //所在街道
        target.mShopStreetTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.shop_street_tv, "field 'mShopStreetTv'", TextView.class); //所在街道tv
        target.mShopDetailedAddress = ViewBindingUtils.findRequiredViewAsType(source, R.id.shop_detailed_address, "field 'mShopDetailedAddress'", TextView.class); //详细地址
        target.mShopDetailedAddressTV = ViewBindingUtils.findRequiredViewAsType(source, R.id.shop_detailed_address_tv, "field 'mShopDetailedAddressTV'", TextView.class); //详细地址tv
        target.mShopPhone = ViewBindingUtils.findRequiredViewAsType(source, R.id.shop_phone, "field 'mShopPhone'", TextView.class); //手机号
        target.mShopPhoneTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.shop_phone_tv, "field 'mShopPhoneTv'", TextView.class); //手机号tv
        // Requested as a RelativeLayout because onDeleteAllResult toggles the visibility of the
        // whole row.
        target.mShopPhone2Item = ViewBindingUtils.findRequiredViewAsType(source, R.id.phone2_item, "field 'mShopPhone2Item'", RelativeLayout.class); //电话2
        target.mShopPhone2TV = ViewBindingUtils.findRequiredViewAsType(source, R.id.shop_phone2_tv, "field 'mShopPhone2TV'", TextView.class); //电话2tv
        target.mShopBusinessHours = ViewBindingUtils.findRequiredViewAsType(source, R.id.shop_business_hours, "field 'mShopBusinessHours'", TextView.class); //营业时间
        target.mShopBusinessHoursTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.shop_business_hours_tv, "field 'mShopBusinessHoursTv'", TextView.class); //营业时间tv
        target.mFacadePhotoTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.facade_photo_tv, "field 'mFacadePhotoTv'", TextView.class); //门店正面照
        target.mFacadePhotoRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.facade_photo_recyclerView, "field 'mFacadePhotoRecyclerView'", RecyclerView.class); //图片列表
        // Last field; unbind resets exactly this set, so the two lists must stay the same length.
        target.submit = ViewBindingUtils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class); //提交
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreUnclaimedActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so once this line runs the binding no longer points at the
        // activity.
        this.target = null;

        // Only view fields are nulled; the activity's photo list, adapter, dialog and intent
        // values are left as they were.
        target.toolbar_view = null;
        target.close = null;
        target.mShopName = null;
        target.mShopNameTv = null;
        target.mShopType = null;
        target.mShopTypeTv = null;
        target.mShopLocation = null;
        target.mExamineLocation = null;
        target.mShopLocationTv = null;
        target.mShopStreet = null;
        target.mShopStreetTv = null;
        target.mShopDetailedAddress = null;
        target.mShopDetailedAddressTV = null;
        target.mShopPhone = null;
        target.mShopPhoneTv = null;
        target.mShopPhone2Item = null;
        target.mShopPhone2TV = null;
        target.mShopBusinessHours = null;
        target.mShopBusinessHoursTv = null;
        target.mFacadePhotoTv = null;
        target.mFacadePhotoRecyclerView = null;
        target.submit = null;
    }
}
