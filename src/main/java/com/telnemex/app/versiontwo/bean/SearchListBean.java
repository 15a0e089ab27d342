/*
 * Carries a list of stores, each with an id, image, name and address text plus two string lists,
 * cate and biaoqian. Getters return the stored references, so a caller that changes a returned
 * list also changes the bean.
 */
package com.telnemex.app.versiontwo.bean;

import java.util.List;

/**
 * Reply of a list endpoint: ret and msg beside data, a list that stays null when the reply leaves
 * it out.
 */
public class SearchListBean {

    private String msg;
    private int ret;
    /**
     * Null until setData is called, so check it before looping.
     */
    private List<DataListBean> data;

    public String getMsg() {
        return msg;
    }

    public int getRet() {
        return ret;
    }

    public List<DataListBean> getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setData(List<DataListBean> data) {
        this.data = data;
    }

    /**
     * One store of a search or nearby list.
     */
    public static class DataListBean {

        private int id;
        private String img;
        private String name;
        private String address;
        /**
         * juli and street_name are display text kept as received. Sorting by juli would first need
         * the number parsed out of the text.
         */
        private String juli;
        private String street_name;
        /**
         * cate and biaoqian are the list objects the setters received, not copies. Either can be
         * null or empty, so a caller must check both before reading items.
         */
        private List<String> cate;
        private List<String> biaoqian;

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getJuli() {
            return juli;
        }

        public String getStreet_name() {
            return street_name;
        }

        public List<String> getCate() {
            return cate;
        }

        public List<String> getBiaoqian() {
            return biaoqian;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setJuli(String juli) {
            this.juli = juli;
        }

        public void setStreet_name(String street_name) {
            this.street_name = street_name;
        }

        public void setCate(List<String> cate) {
            this.cate = cate;
        }

        public void setBiaoqian(List<String> biaoqian) {
            this.biaoqian = biaoqian;
        }
    }
}
