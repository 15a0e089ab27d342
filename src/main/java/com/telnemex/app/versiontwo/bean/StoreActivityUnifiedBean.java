/*
 * Carries a list of activities in one shared shape: an id, a title, the string lists subtitle and
 * imgall, and start and end times as raw text. Values are stored and returned as they are, with no
 * copying.
 */
package com.telnemex.app.versiontwo.bean;

import java.util.List;

/**
 * Reply of a list endpoint: ret and msg beside data, a list that stays null when the reply leaves
 * it out. One shape serves every kind of store activity tab (anniversary, clearance, new store
 * ...).
 */
public class StoreActivityUnifiedBean {

    private String msg;
    private int ret;
    private List<Data> data;

    public String getMsg() {
        return msg;
    }

    public int getRet() {
        return ret;
    }

    public List<Data> getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {

        private int id;
        private String title;
        /**
         * subtitle is a list of lines, not one String, so a caller shows or joins each item. It
         * can be null or empty.
         */
        private List<String> subtitle;
        /**
         * The list object passed to setImgall, not a copy.
         */
        private List<String> imgall;
        /**
         * risetime and endtime are text, and nothing here checks that one comes before the other.
         */
        private String risetime;
        private String endtime;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public List<String> getSubtitle() {
            return subtitle;
        }

        public List<String> getImgall() {
            return imgall;
        }

        public String getRisetime() {
            return risetime;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSubtitle(List<String> subtitle) {
            this.subtitle = subtitle;
        }

        public void setImgall(List<String> imgall) {
            this.imgall = imgall;
        }

        public void setRisetime(String risetime) {
            this.risetime = risetime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }
    }
}
