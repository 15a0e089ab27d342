package app.store.view;

import com.telnemex.app.base.view.AbstractView;

/**
 * Contract of StoreGroupPurchasePresenter (store group-purchase tab): the raw list reply goes to
 * showGroupPurchase, a request failure to showFailed.
 */
public interface StoreGroupPurchaseView extends AbstractView {

    void showGroupPurchase(String result);

    void showFailed(String error);
}
