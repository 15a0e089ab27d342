/*
 * Callbacks delivering sub-categories, categories, advert, shop list and range results to a view
 * as strings, with errors through showFailed.
 */
package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

public interface PayView extends AbstractView {

    void showSubCategories(String result);

    void showCategories(String result);

    void showAdvert(String result);

    void showShopList(String result);

    void showRange(String result);

    public void showFailed(String error);
}
