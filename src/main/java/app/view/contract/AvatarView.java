package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

/**
 * Avatar screen contract; it must handle failure, info, hint and tip strings.
 */
public interface AvatarView extends AbstractView {
    public void showFailed(String error);

    public void showInfo(String info);

    public void showHint(String hint);

    void showTip(String tip);
}
