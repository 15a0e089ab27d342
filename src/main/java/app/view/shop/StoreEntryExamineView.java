package app.view.shop;

import com.telnemex.app.base.view.AbstractView;

/**
 * Contract of StoreEntryExaminePresenter (store-entry review): the agent list goes to showAgentList, the review reply to showReviewSuccess, a request failure to showFailed.
 */
public interface StoreEntryExamineView extends AbstractView {

    void showAgentList(String result);

    void showReviewSuccess(String result);

    void showFailed(String error);
}
