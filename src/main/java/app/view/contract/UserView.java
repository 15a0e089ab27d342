/*
 * Callbacks reporting a name update success or an error string to a view.
 */
package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

public interface UserView extends AbstractView {
    public void showUpdateNameSuccess(String result);

    public void showFailed(String error);
}
