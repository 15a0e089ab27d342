/*
 * Callbacks giving a view nearby and similar results, an inspection submission success, or an
 * error, all as strings.
 */
package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

public interface MenuView extends AbstractView {

    public void showNearby(String result);

    public void showSimilar(String result);

    public void showSubmitInspectionSuccess(String result);

    public void showFailed(String error);

}
