// Stand-in for XPopup 2.6-2.7's XPopup (com.lxj.xpopup, not served by Maven Central): only the members this app calls.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

public class XPopup {

    /**
     * Collects where and how a popup is shown; asCustom hands the settings to the popup, which
     * the caller then shows.
     */
    public static class Builder {

        private final PopupInfo popupInfo = new PopupInfo();

        /** The popup itself is made with its own context; this one is not needed. */
        public Builder(Context context) {
        }

        /** The popup appears next to this view. */
        public Builder atView(View atView) {
            popupInfo.atView = atView;
            return this;
        }

        /** true centres the popup horizontally on the atView. */
        public Builder isCenterHorizontal(boolean isCenterHorizontal) {
            popupInfo.isCenterHorizontal = isCenterHorizontal;
            return this;
        }

        /** true lets go of the popup's window once it is dismissed. */
        public Builder isDestroyOnDismiss(boolean isDestroyOnDismiss) {
            popupInfo.isDestroyOnDismiss = isDestroyOnDismiss;
            return this;
        }

        /** Widest the popup may be, in pixels. */
        public Builder maxWidth(int maxWidth) {
            popupInfo.maxWidth = maxWidth;
            return this;
        }

        /** Popup width in pixels. */
        public Builder popupWidth(int popupWidth) {
            popupInfo.popupWidth = popupWidth;
            return this;
        }

        /** Vertical distance in pixels between the atView and the popup. */
        public Builder offsetY(int offsetY) {
            popupInfo.offsetY = offsetY;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
