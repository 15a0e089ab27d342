package app.view.shop;

import com.telnemex.app.base.view.AbstractView;

/**
 * Contract of NewDetailsPresenter (store details pages NewDetailsActivity and
 * NewStoreDetailsActivity): the raw store reply goes to showShopData, the reply of a favourite
 * toggle to showCollectSuccess, the IM user signature to showGetUserSigSuccess, a request failure
 * to showFailed.
 */
public interface NewDetailsView extends AbstractView {

    void showShopData(String result);

    void showCollectSuccess(String result);

    void showGetUserSigSuccess(String result);

    void showFailed(String error);
}
