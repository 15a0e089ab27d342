package e.q.a.ui.view;

import com.telnemex.app.base.view.AbstractView;

/**
 * Text callbacks; showMessages and showNewsUrl carry results, showFailed carries the error text.
 */
public interface ResultView extends AbstractView {

    void showMessages(String text);

    void showNewsUrl(String text);

    void showFailed(String text);

}
