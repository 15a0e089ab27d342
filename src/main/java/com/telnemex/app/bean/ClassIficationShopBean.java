/*
 * Holds a response of an int ret, a String msg and a list of DataListBean entries. Each entry has
 * an int type and id, the text fields img, weixin, name, address, juli and street_name, the string
 * lists cate and mobile, and the coordinates lat and lon. The classes store values as given and
 * check nothing.
 */
package com.telnemex.app.bean;

import java.util.List;

public class ClassIficationShopBean {
    private int ret;
    private String msg;
    private List<ClassIficationShopBean.DataListBean> data;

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

    /**
     * Returns the stored list itself, not a copy; null until setData is called.
     */
    public List<ClassIficationShopBean.DataListBean> getData() {
        return data;
    }

    public void setData(List<ClassIficationShopBean.DataListBean> data) {
        this.data = data;
    }

    public static class DataListBean {
        /**
         * type defaults to 0 when never set.
         */
        private int type;
        private List<String> cate;
        private int id;
        private String img;
        private String weixin;
        private String name;
        private String address;
        private String juli;
        private String street_name;
        /**
         * mobile is a list, so an entry may carry several strings or none; null when never set.
         */
        private List<String> mobile;
        /**
         * lat and lon are Strings, so a caller must parse them before any numeric use; CityBean
         * names the second coordinate lng, not lon.
         */
        private String lat;
        private String lon;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Returns the list itself, so edits by a caller change the entry.
         */
        public List<String> getCate() {
            return cate;
        }

        public void setCate(List<String> cate) {
            this.cate = cate;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getWeixin() {
            return weixin;
        }

        public void setWeixin(String weixin) {
            this.weixin = weixin;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getJuli() {
            return juli;
        }

        public void setJuli(String juli) {
            this.juli = juli;
        }

        public String getStreet_name() {
            return street_name;
        }

        public void setStreet_name(String street_name) {
            this.street_name = street_name;
        }

        public List<String> getMobile() {
            return mobile;
        }

        public void setMobile(List<String> mobile) {
            this.mobile = mobile;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

    }
}
