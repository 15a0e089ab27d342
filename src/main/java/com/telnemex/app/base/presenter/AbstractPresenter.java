package com.telnemex.app.base.presenter;

import com.telnemex.app.base.view.AbstractView;

/**
 * Not generic, so a presenter may extend BasePresenter<V> and still name this interface raw.
 */
public interface AbstractPresenter {

    void attachView(AbstractView view);

    void detachView();
}
