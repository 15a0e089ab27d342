package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

/**
 * Comment screen contract; implementers must handle seven separate String channels, including
 * status.
 */
public interface CommentView extends AbstractView {

    void showInfo(String info);

    void showTip(String tip);

    void showHint(String hint);

    void showDetail(String msg);

    void showPrompt(String prompt);

    void showStatus(String status);

    public void showFailed(String error);
}
