/*
 * Callbacks giving a view search suggestions, goods search results, or an error, all as strings.
 */
package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

public interface ZoneView extends AbstractView {

    public void showSuggestions(String result);

    public void showSearchGoodsSuccess(String result);

    public void showFailed(String error);
}
