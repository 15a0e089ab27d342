package com.telnemex.app.versiontwo.bean;

/**
 * One saved search, stored as JSON by SearchHistorySPUtils. type 0 is a typed keyword, 1 a store
 * and 2 a category picked from the suggestions; id is that store's or category's id.
 */
public class SearchHistoryBean {

    private int id;
    private int type;
    private String title;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
