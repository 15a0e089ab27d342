package app.store.view;

import com.telnemex.app.base.view.AbstractView;

/**
 * Contract of LocateStorePresenter (located-store home): the menu list goes to showMenuList, the dynamic menu to showDynamicMenu, a request failure to showFailed.
 */
public interface LocateStoreView extends AbstractView {

    void showMenuList(String result);

    void showDynamicMenu(String result);

    void showFailed(String error);
}
