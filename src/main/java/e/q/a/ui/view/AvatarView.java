package e.q.a.ui.view;

import com.telnemex.app.base.view.AbstractView;

/**
 * showAddFeedbackSuccess takes the result text and showFailed takes the error message.
 */
public interface AvatarView extends AbstractView {

    void showAddFeedbackSuccess(String result);

    void showFailed(String message);

}
