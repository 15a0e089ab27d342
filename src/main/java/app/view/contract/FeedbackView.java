package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

/**
 * Feedback contract; image upload success comes through its own callback, not showInfo.
 */
public interface FeedbackView extends AbstractView {
    public void showInfo(String info);

    public void showFailed(String error);

    public void showImageUploadImageSuccess(String success);
}
