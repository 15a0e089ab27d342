/*
 * Callbacks delivering recycling category, category, permission, recycling advert and recycling
 * shop list results as strings, with errors through showFailed.
 */
package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

public interface WalletView extends AbstractView {

    void showRecyclingCategory(String result);

    void showCategory(String result);

    void showPermission(String result);

    void showRecyclingAdvert(String result);

    void showRecyclingShopList(String result);

    public void showFailed(String error);
}
