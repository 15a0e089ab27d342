package app.store.view;

import com.telnemex.app.base.view.AbstractView;

/**
 * Contract of StoreDynamicPresenter (store posts tab): the raw list reply goes to showDynamics,
 * the reply of a delete to onDynamicDeleted, a request failure to showFailed.
 */
public interface StoreDynamicView extends AbstractView {

    void showDynamics(String result);

    void onDynamicDeleted(String result);

    void showFailed(String error);
}
