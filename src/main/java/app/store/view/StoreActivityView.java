package app.store.view;

import com.telnemex.app.base.view.AbstractView;

/**
 * Contract of StoreActivityPresenter (store sign-up activities tab): the raw list reply goes to
 * showStoreActivities, a request failure to showFailed.
 */
public interface StoreActivityView extends AbstractView {

    void showStoreActivities(String result);

    void showFailed(String error);
}
