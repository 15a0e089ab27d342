/*
 * Screen callbacks for shop list and category results, plus failure, each passed as text.
 */
package e.q.a.ui.view;

import com.telnemex.app.base.view.AbstractView;

public interface NoticeView extends AbstractView {

    void showJieCategories(String text);

    void showShopList(String text);

    void showCategories(String text);

    void showFailed(String text);

}
