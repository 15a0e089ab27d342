package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

/**
 * Coupon screen contract; info, tip and failure arrive as plain Strings.
 */
public interface CouponView extends AbstractView {
    public void showInfo(String info);

    public void showTip(String tip);

    public void showFailed(String error);
}
