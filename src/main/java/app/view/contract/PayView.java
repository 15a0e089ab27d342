package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

/**
 * Pay screen contract; five text channels plus showFailed for errors.
 */
public interface PayView extends AbstractView {

    void showInfo(String info);

    void showTip(String tip);

    void showHint(String hint);

    void showDetail(String msg);

    void showPrompt(String prompt);

    public void showFailed(String error);
}
