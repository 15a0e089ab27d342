package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

/**
 * Photo contract; user sig success has its own callback, apart from showCodeLoginSuccess.
 */
public interface PhotoView2 extends AbstractView {
    void showSendVerificationCodeSuccess(String result);

    void showCodeLoginSuccess(String result);

    void showFailed(String error);

    void showGetUserSigSuccess(String success);
}
