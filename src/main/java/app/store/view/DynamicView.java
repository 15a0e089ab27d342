package app.store.view;

import com.telnemex.app.base.view.AbstractView;

/**
 * Contract of DynamicPresenter (dynamic feeds): the list, menu, delete, hide and record-view replies go to their on...Result callbacks, a request failure to showFailed.
 */
public interface DynamicView extends AbstractView {

    void onDynamicListResult(String result);

    void onMenuListResult(String result);

    void onDeleteDynamicResult(String result);

    void onHideDynamicResult(String result);

    void onRecordViewResult(String result);

    void showFailed(String error);
}
