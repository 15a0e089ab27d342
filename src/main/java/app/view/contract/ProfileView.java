/*
 * Callbacks giving a view a collection list, a collect success, or an error as strings.
 */
package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

public interface ProfileView extends AbstractView {

    void showCollectionList(String result);

    void showCollectSuccess(String result);

    public void showFailed(String error);
}
