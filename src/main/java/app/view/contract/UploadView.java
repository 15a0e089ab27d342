package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

/**
 * Upload screen contract; info, tip, hint and failure each arrive as Strings.
 */
public interface UploadView extends AbstractView {
    public void showInfo(String info);

    public void showTip(String tip);

    public void showHint(String hint);

    public void showFailed(String error);
}
