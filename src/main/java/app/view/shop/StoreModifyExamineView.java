package app.view.shop;

import com.telnemex.app.base.view.AbstractView;

/**
 * Contract of StoreModifyExaminePresenter (store change review): the detail reply goes to onDeleteAllResult, the review reply to onReviewResult, a request failure to showFailed.
 */
public interface StoreModifyExamineView extends AbstractView {

    void onDeleteAllResult(String result);

    void onReviewResult(String result);

    void showFailed(String error);
}
