/*
 * Callbacks through which a view receives showCate and showCate2 category results, permission,
 * advert, shop list and rent range data, or an error, each as a String.
 */
package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

public interface CommentView extends AbstractView {

    void showCate2(String result);

    void showCate(String result);

    void showPermission(String result);

    void showAdvert(String result);

    void showShopList(String result);

    void showRentRange(String result);

    public void showFailed(String error);
}
