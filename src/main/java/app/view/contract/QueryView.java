package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

/**
 * Query contract; five text channels, failure, and a separate user sig success callback.
 */
public interface QueryView extends AbstractView {

    void showInfo(String info);

    void showTip(String tip);

    void showHint(String hint);

    void showDetail(String msg);

    void showPrompt(String prompt);

    public void showFailed(String error);

    void showGetUserSigSuccess(String success);
}
