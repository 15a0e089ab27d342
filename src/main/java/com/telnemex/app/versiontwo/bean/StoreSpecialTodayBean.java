/*
 * Holds a result made of an int ret, a String msg and a list of DataListBean entries. Each entry
 * has an int id, a title, the two strings qitime and zitime, and two string lists, imgall and
 * subtitle. Every field is plain state behind a getter and setter pair, with no checks or
 * conversions, so values come back exactly as they were set.
 */
package com.telnemex.app.versiontwo.bean;

import java.util.List;

public class StoreSpecialTodayBean {

    private String msg;
    private int ret;
    /**
     * Stays null until setData is called. The setter keeps the caller's list itself, so later
     * changes to that list show through getData.
     */
    private List<DataListBean> data;

    public List<DataListBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getRet() {
        return ret;
    }

    public void setData(List<DataListBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    /**
     * One entry of data. Its id reads 0 and every other field reads null until its setter runs.
     */
    public static class DataListBean {

        private int id;
        private String qitime;
        private String title;
        private String zitime;
        private List<String> imgall;
        private List<String> subtitle;

        public int getId() {
            return id;
        }

        public List<String> getImgall() {
            return imgall;
        }

        public String getQitime() {
            return qitime;
        }

        public List<String> getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }

        public String getZitime() {
            return zitime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImgall(List<String> imgall) {
            this.imgall = imgall;
        }

        public void setQitime(String qitime) {
            this.qitime = qitime;
        }

        public void setSubtitle(List<String> subtitle) {
            this.subtitle = subtitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setZitime(String zitime) {
            this.zitime = zitime;
        }
    }
}
