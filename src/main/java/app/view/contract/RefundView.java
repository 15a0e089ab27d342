/*
 * Callbacks passing Jiameng categories, Jiameng shop lists, Jiameng adverts, areas and a
 * permission update success to a view as strings, with errors through showFailed.
 */
package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

public interface RefundView extends AbstractView {
    void showJiamengCategories(String result);

    void showUpdatePermissionSuccess(String result);

    void showAdvertJiameng(String result);

    void showAreas(String result);

    void showJiamengShopList(String result);

    public void showFailed(String error);
}
