/*
 * Callbacks reporting a city search success or an error string to a view.
 */
package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

public interface WithdrawView extends AbstractView {

    public void showSearchCitySuccess(String result);

    public void showFailed(String error);
}
