/*
 * Callbacks passing province results, through showNormalProvinces or showProvinces, or an error
 * string to a view.
 */
package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

public interface CouponView extends AbstractView {
    public void showNormalProvinces(String result);

    public void showProvinces(String result);

    public void showFailed(String error);
}
