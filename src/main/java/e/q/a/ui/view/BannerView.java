/*
 * Screen callbacks for address, advert, store, service, shop, profile, menu, welfare and poster
 * results, plus failure, each passed as one text string.
 */
package e.q.a.ui.view;

import com.telnemex.app.base.view.AbstractView;

public interface BannerView extends AbstractView {

    void showSetDefaultAddressSuccess(String text);

    void showAdvertMember(String text);

    void showMyStores(String text);

    void showService(String text);

    void showShopDetail(String text);

    void showProfile(String text);

    void showMenu(String text);

    void showFailed(String text);

    void showWelfare(String text);

    void showPosterMember(String text);

}
