/*
 * Callbacks delivering advert, shop list, shop data and detailed shop results, plus toggle-collect
 * and user sig successes, as strings, with errors through showFailed.
 */
package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

public interface QueryView extends AbstractView {

    void showAdvert(String result);

    void showShopList(String result);

    void showToggleCollectSuccess(String result);

    void showShopData(String result);

    void showShopDetailed(String result);

    public void showFailed(String error);

    void showGetUserSigSuccess(String success);
}
