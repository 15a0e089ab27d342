// Stand-in for SmartRefreshLayout 1.1.x's RefreshHeader (not served by Maven Central): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/**
 * The pull-down header. The stand-in layout draws no header of its own, so it reports header
 * movement with a null header; the app only reads the offsets.
 */
public interface RefreshHeader {
}
