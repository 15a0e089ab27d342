/*
 * Copies views out of a layout into the public fields of a StoreSettledActivity and later clears
 * them again. The constructor looks up each view under the source view by resource ID, in nearly
 * every case together with the class it is wanted as, and stores it in the activity field of the
 * same name. unbind drops its own reference to the activity and then sets each of those fields
 * back to null. Most fields come in pairs, a view with ID x followed by one with ID x_tv, and the
 * lookups run from the toolbar down to the submit button.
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

/**
 * Implements the ButterKnife Unbinder contract, so the holder of this object calls unbind once the
 * activity's views are no longer needed.
 */
public class StoreSettledActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind call; unbind treats a null here as proof
     * that it has already run.
     */
    public StoreSettledActivity target;

    /**
     * The annotation marks this for the main thread, and source must be a root that contains every
     * ID below; the third argument of each lookup is a text description of the field being filled.
     */
    @UiThread
    public StoreSettledActivity_ViewBinding(StoreSettledActivity target, View source) {
        this.target = target;

        // The only lookup here that passes no target class, so the toolbar is kept as a plain view
        // rather than requested as a widget type.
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
        // Bound as a RelativeLayout row rather than a TextView, so the activity field must accept
        // a RelativeLayout; the value view inside that row is bound separately on the next line.
        target.mShopPhone2Item = ViewBindingUtils.findRequiredViewAsType(source, R.id.phone2_item, "field 'mShopPhone2Item'", RelativeLayout.class); //电话2
        target.mShopPhone2TV = ViewBindingUtils.findRequiredViewAsType(source, R.id.shop_phone2_tv, "field 'mShopPhone2TV'", TextView.class); //电话2tv

        target.mShopBusinessHours = ViewBindingUtils.findRequiredViewAsType(source, R.id.shop_business_hours, "field 'mShopBusinessHours'", TextView.class); //营业时间
        target.mShopBusinessHoursTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.shop_business_hours_tv, "field 'mShopBusinessHoursTv'", TextView.class); //营业时间tv
        target.mShopBusinessIntroduction = ViewBindingUtils.findRequiredViewAsType(source, R.id.shop_business_introduction, "field 'mShopBusinessIntroduction'", TextView.class); //营业介绍
        target.mShopBusinessIntroductionTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.shop_business_introduction_tv, "field 'mShopBusinessIntroductionTv'", TextView.class); //营业介绍tv
        target.mFacadePhotoTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.facade_photo_tv, "field 'mFacadePhotoTv'", TextView.class); //门店正面照
        // One of four views requested as RecyclerView, together with the shop photo list, the
        // business licence list and mOtherGridView; each follows its own label view.
        target.mFacadePhotoRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.facade_photo_recyclerView, "field 'mFacadePhotoRecyclerView'", RecyclerView.class); //图片列表
        target.mImageTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.image_tv, "field 'mImageTv'", TextView.class); //店铺照片
        target.mImageRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.image_recyclerView, "field 'mImageRecyclerView'", RecyclerView.class); //图片列表
        target.mContacts = ViewBindingUtils.findRequiredViewAsType(source, R.id.contacts, "field 'mContacts'", TextView.class); //联系人
        target.mContactsTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.contacts_tv, "field 'mContactsTv'", TextView.class); //联系人
        target.mContactsPhone = ViewBindingUtils.findRequiredViewAsType(source, R.id.contacts_phone, "field 'mContactsPhone'", TextView.class); //联系人电话
        target.mContactsPhoneTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.contacts_phone_tv, "field 'mContactsPhoneTv'", TextView.class); //联系人电话

        target.mShopChat = ViewBindingUtils.findRequiredViewAsType(source, R.id.shop_chat, "field 'mShopChat'", TextView.class); // 联系渠道 微信号
        target.mShopChatTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.shop_chat_tv, "field 'mShopChatTv'", TextView.class); // 联系渠道 微信号tv

        // Unlike the other pairs, the business licence IDs are camel case with no shop_ prefix, so
        // a renamed layout ID has to be changed here in that same form.
        target.mBusinessLicenseRecyclerTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.businessLicenseRecyclerTv, "field 'mBusinessLicenseRecyclerTv'", TextView.class); //营业执照
        target.mBusinessLicenseRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.businessLicenseRecyclerView, "field 'mBusinessLicenseRecyclerView'", RecyclerView.class); //图片列表
        target.mBusinessLicenseCode = ViewBindingUtils.findRequiredViewAsType(source, R.id.businessLicenseCode, "field 'mBusinessLicenseCode'", TextView.class); //营业执照号
        target.mBusinessLicenseCodeTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.businessLicenseCodeTv, "field 'mBusinessLicenseCodeTv'", TextView.class); //营业执照号tv


        target.mOtherTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.other_tv, "field 'mOtherTv'", TextView.class); //其他
        // Requested as RecyclerView.class whatever the field's name suggests, so the field's
        // declared type must be RecyclerView or a supertype for this assignment to compile.
        target.mOtherGridView = ViewBindingUtils.findRequiredViewAsType(source, R.id.other_gridView, "field 'mOtherGridView'", RecyclerView.class); // 其他列表
        // Last lookup; unbind resets the same fields and ends with this one, so a field added to
        // the constructor also needs a matching null assignment there.
        target.submit = ViewBindingUtils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class); //提交
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreSettledActivity target = this.target;
        // The guard runs before any field is touched, so a repeated call fails here and writes
        // nothing into the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped first and the activity is reached afterwards only through the
        // local copy, so the binding stops holding the activity before the field writes happen.
        this.target = null;

        // Each field set in the constructor is reset here, so the activity no longer holds
        // references to these views after unbinding.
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
        target.mShopChat = null;  // 联系渠道 微信号
        target.mShopChatTv = null; // 联系渠道 微信号tv


        target.mBusinessLicenseRecyclerTv = null;
        target.mBusinessLicenseRecyclerView = null;
        target.mBusinessLicenseCode = null;
        target.mBusinessLicenseCodeTv = null;
        target.mOtherTv = null;
        target.mOtherGridView = null;
        target.submit = null;
    }
}
