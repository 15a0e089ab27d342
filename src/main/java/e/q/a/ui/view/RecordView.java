package e.q.a.ui.view;

import com.telnemex.app.base.view.AbstractView;

/**
 * Text callbacks; showNotices and showNewsUrl carry results, showFailed carries the error text.
 */
public interface RecordView extends AbstractView {

    void showNotices(String text);

    void showNewsUrl(String text);

    void showFailed(String text);

}
