package app.view.shop;

import com.telnemex.app.base.view.AbstractView;

/**
 * Contract of CouponDetailPresenter (the H5 container ShopRentalWebViewActivity): the reply of an
 * image upload goes to showImageUploadImageSuccess, the IM user signature to
 * showGetUserSigSuccess, a request failure to showFailed.
 */
public interface CouponDetailView extends AbstractView {

    void showImageUploadImageSuccess(String result);

    void showGetUserSigSuccess(String result);

    void showFailed(String error);
}
