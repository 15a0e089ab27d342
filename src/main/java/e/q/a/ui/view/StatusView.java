/*
 * Screen callbacks for shop lists, shop detail, menus and login success, plus failure, each
 * delivered as one text string.
 */
package e.q.a.ui.view;

import com.telnemex.app.base.view.AbstractView;

public interface StatusView extends AbstractView {

    void showIndexShopList(String text);

    void showNormalList(String text);

    void showShopDetail(String text);

    void showMenuList(String text);

    void showLoginWithJiguangSuccess(String text);

    void showFailed(String text);

}
