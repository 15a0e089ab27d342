/*
 * Models a three-level tree: the outer object with ret, msg and data, each DataListBean with a
 * store's name, place, contact and work_week/work_time_q/work_time_z text, and each entry's cate
 * list of CateListBean cid-cname pairs. Java serialization walks the whole tree, so a field added
 * to any of these classes must itself be Serializable or be marked transient. Otherwise writing
 * fails with NotSerializableException. None of the classes declares serialVersionUID, so the JVM
 * derives one from the class shape, and changing the members changes it.
 */
package com.telnemex.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of a list endpoint: ret and msg beside data, a list that stays null when the reply leaves
 * it out. An entry is handed back to the store entry form as an Intent extra, so the classes are
 * Serializable.
 */
public class StoreEntryNameBean implements Serializable {

    private String msg;
    private int ret;
    /**
     * Declared as List, which does not extend Serializable; writing this object succeeds only if
     * the list stored through setData is of a serializable class such as ArrayList.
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

    public static class DataListBean implements Serializable {

        /**
         * The only int field; every other value, coordinates included, is held as a string.
         */
        private int id;
        private String name;
        private String img2;
        private String juli;
        /**
         * lon and lat are strings with no numeric check; null or non-numeric text makes
         * Double.parseDouble throw when a reader parses them.
         */
        private String lon;
        private String lat;
        private String location;
        private String street_name;
        private String address;
        private String mobile;
        private String phone;
        private String work_week;
        /**
         * work_time_q and work_time_z are separate strings, with no check of their format or of
         * how they relate.
         */
        private String work_time_q;
        private String work_time_z;
        /**
         * Same rule as data: null until setCate runs, and it must hold a serializable list for the
         * entry to serialize.
         */
        private List<CateListBean> cate;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg2() {
            return img2;
        }

        public String getJuli() {
            return juli;
        }

        public String getLon() {
            return lon;
        }

        public String getLat() {
            return lat;
        }

        public String getLocation() {
            return location;
        }

        public String getStreet_name() {
            return street_name;
        }

        public String getAddress() {
            return address;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPhone() {
            return phone;
        }

        public String getWork_week() {
            return work_week;
        }

        public String getWork_time_q() {
            return work_time_q;
        }

        public String getWork_time_z() {
            return work_time_z;
        }

        public List<CateListBean> getCate() {
            return cate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setImg2(String img2) {
            this.img2 = img2;
        }

        public void setJuli(String juli) {
            this.juli = juli;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setStreet_name(String street_name) {
            this.street_name = street_name;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setWork_week(String work_week) {
            this.work_week = work_week;
        }

        public void setWork_time_q(String work_time_q) {
            this.work_time_q = work_time_q;
        }

        public void setWork_time_z(String work_time_z) {
            this.work_time_z = work_time_z;
        }

        public void setCate(List<CateListBean> cate) {
            this.cate = cate;
        }

        /**
         * One category of the store: its id and name.
         */
        public static class CateListBean implements Serializable {

            /**
             * cid is a String here, while NewStoreDateBean.DataListBean.CateListBean keeps cid as
             * an int, so values from the two need converting before they can be compared.
             */
            private String cid;
            private String cname;

            public String getCid() {
                return cid;
            }

            public String getCname() {
                return cname;
            }

            public void setCid(String cid) {
                this.cid = cid;
            }

            public void setCname(String cname) {
                this.cname = cname;
            }
        }
    }
}
