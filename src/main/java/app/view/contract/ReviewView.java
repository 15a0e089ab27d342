/*
 * Callbacks giving a view label results, a label submission success, or an error as strings.
 */
package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

public interface ReviewView extends AbstractView {
    public void showSubmitLabelSuccess(String result);

    public void showLabels(String result);

    public void showFailed(String error);
}
