/*
 * Carries a url string, readable through getUrl or directly through the public field.
 */
package com.telnemex.app.versiontwo.bean.event;

public class OpenEvent {
    public String url;

    public OpenEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
