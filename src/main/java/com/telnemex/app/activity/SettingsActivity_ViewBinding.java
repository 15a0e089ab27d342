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

/**
 * Binder for SettingsActivity. findRequiredViewAsType throws if an id is missing from the layout
 * or has the wrong view type, so layout mismatches fail when binding rather than at first use.
 */
public class SettingsActivity_ViewBinding implements Unbinder {
    public SettingsActivity target;

    @UiThread
    public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, 2131297904, "field 'toolbar'", LinearLayout.class);
        target.mCloseImg = Utils.findRequiredViewAsType(source, 2131296584, "field 'mCloseImg'", ImageView.class);
        target.mPersonalDataItem = Utils.findRequiredViewAsType(source, 2131297356, "field 'mPersonalDataItem'", RelativeLayout.class);
        target.mAccountScurityItem = Utils.findRequiredViewAsType(source, 2131296317, "field 'mAccountScurityItem'", RelativeLayout.class);
        target.mClearCacheItem = Utils.findRequiredViewAsType(source, 2131296576, "field 'mClearCacheItem'", RelativeLayout.class);
        target.mCacheTv = Utils.findRequiredViewAsType(source, 2131296495, "field 'mCacheTv'", TextView.class);
        target.mPrivacyPolicyItem = Utils.findRequiredViewAsType(source, 2131297405, "field 'mPrivacyPolicyItem'", RelativeLayout.class);
        target.mUserAgreementItem = Utils.findRequiredViewAsType(source, 2131297991, "field 'mUserAgreementItem'", RelativeLayout.class);
        target.mSDKItem = Utils.findRequiredViewAsType(source, 2131297562, "field 'mSDKItem'", RelativeLayout.class);
        target.mPersonalInformationItem = Utils.findRequiredViewAsType(source, 2131297357, "field 'mPersonalInformationItem'", RelativeLayout.class);
        target.mPermissionDescriptionItem = Utils.findRequiredViewAsType(source, 2131297350, "field 'mPermissionDescriptionItem'", RelativeLayout.class);
        target.mAboutItem = Utils.findRequiredViewAsType(source, 2131296281, "field 'mAboutItem'", RelativeLayout.class);
        target.mVersionTv = Utils.findRequiredViewAsType(source, 2131298001, "field 'mVersionTv'", TextView.class);
        target.mLogoutItem = Utils.findRequiredViewAsType(source, 2131297140, "field 'mLogoutItem'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // unbind may run only once; a second call throws IllegalStateException. Every field is
        // nulled so the activity holds no views after unbinding.
        SettingsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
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
