/*
 * Callbacks giving a view a street list result or an error string.
 */
package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

public interface EditView extends AbstractView {

    public void showStreetList(String result);

    public void showFailed(String error);

}
