package e.q.a.ui.view;

import com.telnemex.app.base.view.AbstractView;

/**
 * Text callbacks; showGetUserSigSuccess is a success path like the others, showFailed the error
 * path.
 */
public interface GuideView extends AbstractView {

    void showGuide(String text);

    void showTitle(String text);

    void showList(String text);

    void showFailed(String text);

    void showGetUserSigSuccess(String text);

}
