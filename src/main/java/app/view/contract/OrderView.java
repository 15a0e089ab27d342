/*
 * Callbacks for mobile number steps: check, verify code sending and update successes each arrive
 * as a String, with failures through showFailed.
 */
package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

public interface OrderView extends AbstractView {
    public void showCheckMobileSuccess(String result);

    public void showUpdateMobileSuccess(String result);

    public void showSendVerifyCodeSuccess(String result);

    public void showFailed(String error);

}
