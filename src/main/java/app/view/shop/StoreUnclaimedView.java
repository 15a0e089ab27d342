package app.view.shop;

import com.telnemex.app.base.view.AbstractView;

/**
 * Contract of StoreUnclaimedPresenter (unclaimed store): the store reply goes to onDeleteAllResult, a request failure to showFailed.
 */
public interface StoreUnclaimedView extends AbstractView {

    void onDeleteAllResult(String result);

    void showFailed(String error);
}
