// Stand-in for XPopup 2.6-2.7's XPopupUtils (com.lxj.xpopup, not served by Maven Central): only the members this app calls.
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {

    /** dp to pixels with the context's display density, rounded to the nearest pixel. */
    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
