/*
 * Callbacks delivering city results, through showNormalCities or showCities, or an error as
 * strings.
 */
package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

public interface CodeView extends AbstractView {
    public void showNormalCities(String result);

    public void showFailed(String error);

    public void showCities(String result);
}
