package app.store.view;

import com.telnemex.app.base.view.AbstractView;

/**
 * Contract of StoreBusinessScopePresenter (store business scope tab): the raw reply goes to
 * showBusinessScope, a request failure to showFailed.
 */
public interface StoreBusinessScopeView extends AbstractView {

    void showBusinessScope(String result);

    void showFailed(String error);
}
