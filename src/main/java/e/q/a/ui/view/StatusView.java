package e.q.a.ui.view;

import com.telnemex.app.base.view.AbstractView;

/**
 * Six callbacks taking one String each; showFailed carries errors, the rest carry results.
 */
public interface StatusView extends AbstractView {

    void showFlag(String text);

    void showItems(String text);

    void showState(String text);

    void showMessage(String text);

    void showProgress(String text);

    void showFailed(String text);

}
