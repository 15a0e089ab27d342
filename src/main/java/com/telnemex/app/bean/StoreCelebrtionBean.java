/*
 * Carries an int ret, a String msg and a data list of entries, each with img, title, tian, riqi,
 * catename, street_name and address strings and an int id. All of these are kept as unparsed text,
 * so any arithmetic on them is left to the reader. Setters store references as given, and getters
 * return them unchanged.
 */
package com.telnemex.app.bean;

import java.util.List;

public class StoreCelebrtionBean {
    private int ret;
    private String msg;
    private List<StoreCelebrtionBean.DataListBean> data;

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

    public List<StoreCelebrtionBean.DataListBean> getData() {
        return data;
    }

    public void setData(List<StoreCelebrtionBean.DataListBean> data) {
        this.data = data;
    }

    /**
     * One element of data, with no logic of its own.
     */
    public static class DataListBean {
        private String img;
        private String title;
        /**
         * tian and riqi are strings with no format rule here, so two values that differ only in
         * layout compare unequal.
         */
        private String tian;
        private String riqi;
        private String catename;
        private String street_name;
        private String address;
        /**
         * id is the only numeric field and reads 0 until setId runs.
         */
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

        public String getTian() {
            return tian;
        }

        public void setTian(String tian) {
            this.tian = tian;
        }

        public String getRiqi() {
            return riqi;
        }

        public void setRiqi(String riqi) {
            this.riqi = riqi;
        }

        public String getCatename() {
            return catename;
        }

        public void setCatename(String catename) {
            this.catename = catename;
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

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

    }
}
