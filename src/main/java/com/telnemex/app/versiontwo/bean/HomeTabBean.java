/*
 * Flat mutable record of five text fields and an int type, used as the item type of the all lists
 * in FreeChargeMenuBean and LocatStoreTopDateBean; unset text reads null and type reads 0.
 */
package com.telnemex.app.versiontwo.bean;

public class HomeTabBean {
    private String title;
    private String subtitle;
    private String img;
    private String urlname;
    private String url;
    /**
     * No set of allowed values is enforced, so setType accepts any int.
     */
    private int type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrlname() {
        return urlname;
    }

    public void setUrlname(String urlname) {
        this.urlname = urlname;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
