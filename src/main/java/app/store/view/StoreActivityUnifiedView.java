package app.store.view;

import com.telnemex.app.base.view.AbstractView;

/**
 * Contract of StoreActivityUnifiedPresenter, shared by every store activity tab (anniversary,
 * birthday special, clearance, courtesy, daily discount, experience, festival promotion, new
 * store opening, special today). The presenter hands the raw reply of the activity list to
 * showUnifiedActivities and any request failure to showFailed.
 */
public interface StoreActivityUnifiedView extends AbstractView {

    void showUnifiedActivities(String result);

    void showFailed(String error);
}
