package e.q.a.ui.view;

import com.telnemex.app.base.view.AbstractView;

/**
 * Text callbacks; showRank and showScore carry results, showFailed carries the error text.
 */
public interface ResultView extends AbstractView {

    void showRank(String text);

    void showScore(String text);

    void showFailed(String text);

}
