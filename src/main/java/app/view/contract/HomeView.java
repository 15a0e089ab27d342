/*
 * Callbacks carrying transfer categories, categories, permissions, transfer advert, transfer shops
 * and transfer range results, or an error, each as a String, to a view.
 */
package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

public interface HomeView extends AbstractView {


    void showTransferCategories(String result);

    void showCategories(String result);

    void showPermissions(String result);

    void showTransferAdvert(String result);

    void showTransferShops(String result);

    void showTransferRange(String result);

    public void showFailed(String error);
}
