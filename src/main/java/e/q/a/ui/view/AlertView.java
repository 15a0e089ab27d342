/*
 * Screen callbacks for filtered shop lists, category lists and failures, each delivered as one
 * text string.
 */
package e.q.a.ui.view;

import com.telnemex.app.base.view.AbstractView;

public interface AlertView extends AbstractView {

    void showFilteredShopList(String text);

    void showJieCategories(String text);

    void showNavCategories(String text);

    void showFailed(String text);

    void showAllCategories(String text);

}
