/*
 * Callbacks delivering Zhaopin category, category, permission, recruitment advert and shop list
 * results as strings, with errors through showFailed.
 */
package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

public interface VipView extends AbstractView {

    void showZhaopinCategory(String result);

    void showCategory(String result);

    void showPermission(String result);

    void showRecruitmentAdvert(String result);

    void showShopList(String result);

    public void showFailed(String error);
}
