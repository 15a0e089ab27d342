package app.view.shop;

import com.telnemex.app.base.view.AbstractView;

/**
 * One-tap (JiGuang) login contract; JiGuangLoginPresenter hands the raw reply of
 * App.User_User.Jiguanglogin to showLoginSuccess and any request failure to showFailed.
 */
public interface JiGuangLoginView extends AbstractView {

    void showLoginSuccess(String result);

    void showFailed(String error);
}
