/*
 * Holds one list reply: ret and msg beside data, a list of DataListBean entries, each with an
 * image, a title, a street name, text values for square, rent and rirent, a list of label names
 * and an id. Every member is a plain getter or setter, so nothing is checked or converted here.
 */
package com.telnemex.app.bean;

import java.util.List;

public class StoreSellBean {
    private int ret;
    private String msg;
    /**
     * Null until setData is called, so a caller must check it for null before iterating.
     */
    private List<StoreSellBean.DataListBean> data;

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

    public List<StoreSellBean.DataListBean> getData() {
        return data;
    }

    public void setData(List<StoreSellBean.DataListBean> data) {
        this.data = data;
    }

    /**
     * One entry of the list. square, rent and rirent are kept as strings, so any parsing or
     * formatting of those values is left to the caller.
     */
    public static class DataListBean {
        private String img;
        private String title;
        private String square;
        private String street_name;
        private String rent;
        private String rirent;
        /**
         * Null until setCatelabelname is called; how many labels to show is up to the caller.
         */
        private List<String> catelabelname;
        /**
         * An int, so it reads 0 when it was never set.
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

        public String getSquare() {
            return square;
        }

        public void setSquare(String square) {
            this.square = square;
        }

        public String getStreet_name() {
            return street_name;
        }

        public void setStreet_name(String street_name) {
            this.street_name = street_name;
        }

        public String getRent() {
            return rent;
        }

        public void setRent(String rent) {
            this.rent = rent;
        }

        public String getRirent() {
            return rirent;
        }

        public void setRirent(String rirent) {
            this.rirent = rirent;
        }

        public List<String> getCatelabelname() {
            return catelabelname;
        }

        public void setCatelabelname(List<String> catelabelname) {
            this.catelabelname = catelabelname;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

    }
}
