package app.store.view;

import com.telnemex.app.base.view.AbstractView;

/**
 * Contract of FreeChargeStorePresenter (free-charge stores): categories go to showCategories, the store list to showStoreList, a request failure to showFailed.
 */
public interface FreeChargeStoreView extends AbstractView {

    void showCategories(String result);

    void showStoreList(String result);

    void showFailed(String error);
}
