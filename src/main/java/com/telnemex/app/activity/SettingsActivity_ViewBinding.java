/*
 * Binds each view field of SettingsActivity to its view in the layout. The constructor looks up
 * each view by id and type and stores it in the activity's public field, and unbind nulls those
 * fields again.
 */
package com.telnemex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;
import com.telnemex.app.R;

/**
 * Holds the activity it filled so that unbind can clear it; a null target means the binding has
 * already been released.
 */
public class SettingsActivity_ViewBinding implements Unbinder {
    public SettingsActivity target;

    @UiThread
    public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has another type, and
        // the quoted field name is used in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
        target.mCloseImg = Utils.findRequiredViewAsType(source, R.id.close_img, "field 'mCloseImg'", ImageView.class);
        target.mPersonalDataItem = Utils.findRequiredViewAsType(source, R.id.personal_data_item, "field 'mPersonalDataItem'", RelativeLayout.class);
        target.mAccountScurityItem = Utils.findRequiredViewAsType(source, R.id.account_security_item, "field 'mAccountScurityItem'", RelativeLayout.class);
        target.mClearCacheItem = Utils.findRequiredViewAsType(source, R.id.clear_cache_item, "field 'mClearCacheItem'", RelativeLayout.class);
        target.mCacheTv = Utils.findRequiredViewAsType(source, R.id.cache, "field 'mCacheTv'", TextView.class);
        target.mPrivacyPolicyItem = Utils.findRequiredViewAsType(source, R.id.privacy_policy_item, "field 'mPrivacyPolicyItem'", RelativeLayout.class);
        target.mUserAgreementItem = Utils.findRequiredViewAsType(source, R.id.user_agreement_item, "field 'mUserAgreementItem'", RelativeLayout.class);
        target.mSDKItem = Utils.findRequiredViewAsType(source, R.id.sdk_item, "field 'mSDKItem'", RelativeLayout.class);
        target.mPersonalInformationItem = Utils.findRequiredViewAsType(source, R.id.personal_information_item, "field 'mPersonalInformationItem'", RelativeLayout.class);
        target.mPermissionDescriptionItem = Utils.findRequiredViewAsType(source, R.id.permission_description_item, "field 'mPermissionDescriptionItem'", RelativeLayout.class);
        target.mAboutItem = Utils.findRequiredViewAsType(source, R.id.about_item, "field 'mAboutItem'", RelativeLayout.class);
        target.mVersionTv = Utils.findRequiredViewAsType(source, R.id.version, "field 'mVersionTv'", TextView.class);
        target.mLogoutItem = Utils.findRequiredViewAsType(source, R.id.logout_item, "field 'mLogoutItem'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingsActivity target = this.target;
        // A second call to unbind ends here, because the first call nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so the binding counts as released even if a later
        // step fails.
        this.target = null;

        target.toolbar = null;
        target.mCloseImg = null;
        target.mPersonalDataItem = null;
        target.mAccountScurityItem = null;
        target.mClearCacheItem = null;
        target.mCacheTv = null;
        target.mPrivacyPolicyItem = null;
        target.mUserAgreementItem = null;
        target.mSDKItem = null;
        target.mPersonalInformationItem = null;
        target.mPermissionDescriptionItem = null;
        target.mAboutItem = null;
        target.mVersionTv = null;
        target.mLogoutItem = null;
    }
}
