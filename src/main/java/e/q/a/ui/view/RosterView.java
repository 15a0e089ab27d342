package e.q.a.ui.view;

import com.telnemex.app.base.view.AbstractView;

/**
 * Text callbacks; showSystemMessages and showNewsUrl carry results, showFailed carries the error text.
 */
public interface RosterView extends AbstractView {

    void showSystemMessages(String text);

    void showNewsUrl(String text);

    void showFailed(String text);

}
