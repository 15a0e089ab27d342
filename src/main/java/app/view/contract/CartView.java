/*
 * Callbacks giving a view common data, district results or an error message, all as strings.
 */
package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

public interface CartView extends AbstractView {
    public void showFailed(String error);

    public void showCommonData(String result);

    public void showDistricts(String result);
}
