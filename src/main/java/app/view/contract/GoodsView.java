/*
 * Callbacks passing similar shop results, an inspect-shop success, or an error string to a view.
 */
package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

public interface GoodsView extends AbstractView {
    public void showSimilarShops(String result);

    public void showInspectShopSuccess(String result);

    public void showFailed(String error);
}
