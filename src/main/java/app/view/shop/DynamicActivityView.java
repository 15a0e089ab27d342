package app.view.shop;

import com.telnemex.app.base.view.AbstractView;

/**
 * Contract of DynamicActivityPresenter (post a dynamic): the permission reply goes to showCheckPermission, a request failure to showFailed.
 */
public interface DynamicActivityView extends AbstractView {

    void showCheckPermission(String result);

    void showFailed(String error);
}
