package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

/**
 * User screen contract; each request ends in either info or failure.
 */
public interface UserView extends AbstractView {
    public void showInfo(String info);

    public void showFailed(String error);
}
