/*
 * Binds the five view fields of StoreEntryHomeActivity from a source view hierarchy and clears
 * them again on unbind, so a binding must be created before the activity's click and event code
 * touches those fields.
 */
package com.telnemex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnemex.app.R;

public class StoreEntryHomeActivity_ViewBinding implements Unbinder {
    public StoreEntryHomeActivity target;

    @UiThread
    public StoreEntryHomeActivity_ViewBinding(StoreEntryHomeActivity target, View source) {
        this.target = target;

        // Each lookup uses ButterKnife's required-view helpers, which throw if the id is absent
        // from source and quote the field name in the message; the AsType variants also cast the
        // view to the declared widget class.
        target.toolbar_view = Utils.findRequiredView(source, R.id.toolbar_view, "field 'toolbar_view'");
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
        target.mSelectCityItem = Utils.findRequiredViewAsType(source, R.id.select_city_item, "field 'mSelectCityItem'", CardView.class);
        target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
        target.mSettleTv = Utils.findRequiredViewAsType(source, R.id.settle_tv, "field 'mSettleTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreEntryHomeActivity target = this.target;
        // Calling unbind a second time finds target already null and throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_view = null;
        target.close = null;
        target.mSelectCityItem = null;
        target.mAddressTv = null;
        target.mSettleTv = null;
    }
}
