/*
 * Callbacks a view implements to receive shop search results or errors as strings.
 */
package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

public interface AddressView extends AbstractView {

    public void showFailed(String error);

    void showSearchShopsSuccess(String result);
}
