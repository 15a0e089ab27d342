package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

/**
 * Feedback contract; image upload success comes through its own callback, not showSubmitShopSuccess.
 */
public interface FeedbackView extends AbstractView {
    public void showSubmitShopSuccess(String result);

    public void showFailed(String error);

    public void showImageUploadImageSuccess(String success);
}
