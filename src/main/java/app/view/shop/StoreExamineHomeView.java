package app.view.shop;

import com.telnemex.app.base.view.AbstractView;

/**
 * Contract of StoreExamineHomePresenter (stores to review): the store list goes to showAgents, streets to showCategories, a request failure to showFailed.
 */
public interface StoreExamineHomeView extends AbstractView {

    void showAgents(String result);

    void showCategories(String result);

    void showFailed(String error);
}
