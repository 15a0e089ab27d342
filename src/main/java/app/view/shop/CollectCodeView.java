package app.view.shop;

import com.telnemex.app.base.view.AbstractView;

/**
 * Contract of CollectCodePresenter (collect-code screen): the store reply goes to showLoadShop, a request failure to showFailed.
 */
public interface CollectCodeView extends AbstractView {

    void showLoadShop(String result);

    void showFailed(String error);
}
