/*
 * Holds an int ret, a String msg and a data list of DataListBean entries, each a record of strings
 * and two ints with no logic. The outer class and DataListBean are tied only through the data
 * list. Nothing is checked or converted: every setter stores what it is given, and a field never
 * set stays null or 0.
 */
package com.telnemex.app.bean;

import java.util.List;

public class NewStoreBean {
    private int ret;
    private String msg;
    /**
     * Starts null, not empty, so code that walks it must check for null first; getData returns
     * this same list object, not a copy, so changes made through it show in this bean.
     */
    private List<NewStoreBean.DataListBean> data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<NewStoreBean.DataListBean> getData() {
        return data;
    }

    public void setData(List<NewStoreBean.DataListBean> data) {
        this.data = data;
    }

    /**
     * One element of data; img, title, huodong, street_name, address and risetime are kept as raw
     * strings with no parsing, so their format is whatever the setter received.
     */
    public static class DataListBean {
        private String img;
        private String title;
        private String huodong;
        private String street_name;
        private String address;
        /**
         * isjin has no range check; any int is stored as is, and it reads 0 until setIsjin runs.
         */
        private int isjin;
        private String risetime;
        private int id;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getHuodong() {
            return huodong;
        }

        public void setHuodong(String huodong) {
            this.huodong = huodong;
        }

        public String getStreet_name() {
            return street_name;
        }

        public void setStreet_name(String street_name) {
            this.street_name = street_name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getIsjin() {
            return isjin;
        }

        public void setIsjin(int isjin) {
            this.isjin = isjin;
        }

        public String getRisetime() {
            return risetime;
        }

        public void setRisetime(String risetime) {
            this.risetime = risetime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

    }
}
