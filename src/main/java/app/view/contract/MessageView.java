/*
 * Callbacks reporting password change and verify code sending successes, or an error, as strings
 * to a view.
 */
package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

public interface MessageView extends AbstractView {
    public void showChangePasswordSuccess(String result);

    public void showFailed(String error);

    public void showSendVerifyCodeSuccess(String result);
}
