package app.store.view;

import com.telnemex.app.base.view.AbstractView;

/**
 * Contract of FreeChargePresenter (free-charge tab): the city, broadcast (Dt) and store (Gd) replies go to their on...Result callbacks, a request failure to showFailed.
 */
public interface FreeChargeView extends AbstractView {

    void onCityResult(String result);

    void onDtListResult(String result);

    void onGdListResult(String result);

    void showFailed(String error);
}
