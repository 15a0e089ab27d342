package com.telnemex.app.base.view;

/**
 * What every screen offers its presenter: a loading dialog, the error view and a reload hook.
 */
public interface AbstractView {

    void showDialog(String message);

    void dismissDialog();

    void showError();

    void reload();
}
