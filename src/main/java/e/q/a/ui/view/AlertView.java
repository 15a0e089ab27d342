package e.q.a.ui.view;

import com.telnemex.app.base.view.AbstractView;

/**
 * Five text-only callbacks; showFailed is the error path, the other four carry results.
 */
public interface AlertView extends AbstractView {

    void showAlert(String text);

    void showNotice(String text);

    void showCount(String text);

    void showFailed(String text);

    void showTip(String text);

}
