/*
 * Callbacks delivering city list, city switch and common data results, or an error, each as a
 * String.
 */
package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

public interface AvatarView extends AbstractView {
    public void showFailed(String error);

    public void showCityList(String result);

    public void showSwitchCitySuccess(String result);

    void showCommonData(String result);
}
