package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

/**
 * Invite contract; besides six text channels, image upload success has its own callback.
 */
public interface InviteView extends AbstractView {

    void showInfo(String info);

    void showTip(String tip);

    void showHint(String hint);

    void showDetail(String msg);

    void showPrompt(String prompt);

    void showStatus(String status);

    void showFailed(String error);

    void showImageUploadImageSuccess(String success);
}
