package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

/**
 * Notice contract; image upload success is reported apart from the info text.
 */
public interface NoticeView extends AbstractView {
    public void showInfo(String info);

    public void showTip(String tip);

    public void showHint(String hint);

    public void showFailed(String error);

    public void showImageUploadImageSuccess(String success);
}
