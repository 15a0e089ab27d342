package com.telnemex.app.utils;

/**
 * Keeps the unread count shown as the launcher icon's badge. Android has no common launcher-badge
 * API, so the count is kept here for whoever shows it; 0 clears it.
 */
public class DesktopCornerUtil {

    private static int badgeNumber;

    public static void setBadgeNumber(int number) {
        badgeNumber = Math.max(0, number);
    }

    public static int getBadgeNumber() {
        return badgeNumber;
    }
}
