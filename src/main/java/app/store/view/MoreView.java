package app.store.view;

import com.telnemex.app.base.view.AbstractView;

/**
 * Contract of MorePresenter (more / my stores): the shop reply goes to showShopInfo, a request failure to showFailed.
 */
public interface MoreView extends AbstractView {

    void showShopInfo(String result);

    void showFailed(String error);
}
