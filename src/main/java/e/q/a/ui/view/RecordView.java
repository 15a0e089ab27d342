package e.q.a.ui.view;

import com.telnemex.app.base.view.AbstractView;

/**
 * Text callbacks; showRecord and showSummary carry results, showFailed carries the error text.
 */
public interface RecordView extends AbstractView {

    void showRecord(String text);

    void showSummary(String text);

    void showFailed(String text);

}
