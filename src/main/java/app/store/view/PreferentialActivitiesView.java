package app.store.view;

import com.telnemex.app.base.view.AbstractView;

/**
 * Contract of PreferentialActivitiesPresenter (preferential activities): the list goes to showActivityList, the hide-feedback reply to showHiddenActivities, a request failure to showFailed.
 */
public interface PreferentialActivitiesView extends AbstractView {

    void showActivityList(String result);

    void showHiddenActivities(String result);

    void showFailed(String error);
}
