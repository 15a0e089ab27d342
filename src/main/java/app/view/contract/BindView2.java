/*
 * Callbacks reporting a saved profile result or an error string to a view.
 */
package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

public interface BindView2 extends AbstractView {


    public void showFailed(String error);

    public void showSaveProfileSuccess(String result);

}
