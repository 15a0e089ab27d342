package app.store.view;

import com.telnemex.app.base.view.AbstractView;

/**
 * Contract of StoreVoucherPresenter (store vouchers tab): the raw list reply goes to
 * showVouchers, a request failure to showFailed.
 */
public interface StoreVoucherView extends AbstractView {

    void showVouchers(String result);

    void showFailed(String error);
}
