/*
 * Callbacks delivering open info, a one-click login success and a user sig success as strings,
 * with errors through showFailed.
 */
package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

public interface TaskView extends AbstractView {
    public void showOpenInfo(String result);

    public void showOneClickLoginSuccess(String result);

    public void showFailed(String error);

    void showGetUserSigSuccess(String success);

}
