/*
 * Callbacks reporting login and user sig successes, or an error, as strings to a view.
 */
package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

public interface TicketView extends AbstractView {

    void showLoginSuccess(String result);

    void showFailed(String error);

    void showGetUserSigSuccess(String success);
}
