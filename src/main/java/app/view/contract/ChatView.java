/*
 * Callbacks handing a view store type results or an error as strings.
 */
package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

public interface ChatView extends AbstractView {


    public void showFailed(String error);

    public void showStoreTypes(String result);
}
