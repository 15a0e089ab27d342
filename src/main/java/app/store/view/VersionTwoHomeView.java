package app.store.view;

import com.telnemex.app.base.view.AbstractView;

/**
 * Contract of VersionTwoHomePresenter (home tab): the common data go to showCommonData, the edition/IP reply to showEditionIp, a request failure to showFailed.
 */
public interface VersionTwoHomeView extends AbstractView {

    void showCommonData(String result);

    void showEditionIp(String result);

    void showFailed(String error);
}
