package com.telnemex.app.versiontwo.bean.event;

/**
 * Posted on the EventBus by the scanner (WriteOffActivity) with the scanned text; the H5 page gets
 * it through sweepCode(result).
 */
public class ResultEvent {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

public ResultEvent(String result) {
    this.result = result;
}
}
