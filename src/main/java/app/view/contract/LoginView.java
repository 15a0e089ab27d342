/*
 * Callbacks reporting an account cancellation result or an error string to a view.
 */
package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

public interface LoginView extends AbstractView {
    public void showCancelAccountSuccess(String result);

    public void showFailed(String error);
}
