package app.store.view;

import com.telnemex.app.base.view.AbstractView;

/**
 * Contract of CouponPresenter (coupon tabs): category lists go to onCategoriesResult / onOneCategoryResult, a saved coupon to onSaveCouponResult, a request failure to showFailed.
 */
public interface CouponView extends AbstractView {

    void onCategoriesResult(String result);

    void onOneCategoryResult(String result);

    void onSaveCouponResult(String result);

    void showFailed(String error);
}
