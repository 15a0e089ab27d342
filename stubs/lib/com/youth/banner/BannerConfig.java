// Stand-in for Banner 1.4.x's BannerConfig (com.youth.banner, not served by Maven Central): only the members this app calls.
package com.youth.banner;

/**
 * Values for Banner.setBannerStyle and Banner.setIndicatorGravity. The app also passes the plain
 * numbers 1 (circle indicator) and 7 (right).
 */
public class BannerConfig {

    /** Style: a row of dots, one per image. */
    public static final int CIRCLE_INDICATOR = 1;

    /** Indicator gravity. */
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
}
