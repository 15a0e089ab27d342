package com.telnemex.app.helper;

/**
 * Receiver of the notices ActivityHelper passes around: "address" when the user has picked
 * another city (the home page reloads), or the simple name of a picker that has finished, e.g.
 * "AllTownshipActivity" (the store forms read the picked street back from preferences).
 */
public interface OnImageDeleteListener {

    void onEventReceived(String type);
}
