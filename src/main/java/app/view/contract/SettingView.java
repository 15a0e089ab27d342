/*
 * Callbacks giving a view Kaiye shop list and Kaiye category results, or an error, as strings.
 */
package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

public interface SettingView extends AbstractView {
    public void showKaiyeShopList(String result);

    public void showKaiyeCategories(String result);

    public void showFailed(String error);
}
