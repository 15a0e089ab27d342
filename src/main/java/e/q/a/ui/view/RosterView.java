package e.q.a.ui.view;

import com.telnemex.app.base.view.AbstractView;

/**
 * Text callbacks; showRoster and showSchedule carry results, showFailed carries the error text.
 */
public interface RosterView extends AbstractView {

    void showRoster(String text);

    void showSchedule(String text);

    void showFailed(String text);

}
