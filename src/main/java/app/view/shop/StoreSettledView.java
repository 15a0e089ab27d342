package app.view.shop;

import com.telnemex.app.base.view.AbstractView;

/**
 * Contract of StoreSettledPresenter (settled store): the store reply goes to onDeleteAllResult, a request failure to showFailed.
 */
public interface StoreSettledView extends AbstractView {

    void onDeleteAllResult(String result);

    void showFailed(String error);
}
