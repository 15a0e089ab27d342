package app.store.view;

import com.telnemex.app.base.view.AbstractView;

/**
 * Contract of StoreNearbyStorePresenter (stores near a store): the raw list reply goes to
 * showNearbyStores, a request failure to showFailed.
 */
public interface StoreNearbyStoreView extends AbstractView {

    void showNearbyStores(String result);

    void showFailed(String error);
}
