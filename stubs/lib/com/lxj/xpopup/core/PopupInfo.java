// Stand-in for XPopup 2.6-2.7's PopupInfo (com.lxj.xpopup, not served by Maven Central): the settings XPopup.Builder hands to a popup; the app does not name it.
package com.lxj.xpopup.core;

import android.view.View;

/**
 * Where and how wide a popup is shown. Sizes are in pixels; 0 means "not set".
 */
public class PopupInfo {

    /** The view the popup is attached below (or above, when there is no room below). */
    public View atView;
    public boolean isCenterHorizontal;
    public boolean isDestroyOnDismiss;
    public int maxWidth;
    public int popupWidth;
    public int offsetY;
}
