/*
 * Callbacks delivering service category, service categories, permission, service advert and shop
 * list results as strings, with errors through showFailed.
 */
package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

public interface SearchView extends AbstractView {

    void showServiceCategory(String result);

    void showServiceCategories(String result);

    void showPermission(String result);

    void showServiceAdvert(String result);

    void showShopList(String result);

    public void showFailed(String error);
}
