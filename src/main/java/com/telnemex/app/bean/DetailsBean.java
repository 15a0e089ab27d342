/*
 * Holds a store-detail reply, with ret and msg beside one DataListBean. That DataListBean carries
 * the store's plain fields, its lists of images, numbers and categories, and its MenuListBean
 * tabs. Every class here only stores values and has no logic. Each getter returns exactly what its
 * setter last stored. A setter keeps the caller's object itself and not a copy, so a list changed
 * after setData or setImg shows through the getter.
 */
package com.telnemex.app.bean;

import java.util.List;

/**
 * Reply of an endpoint whose data is one object; data stays null when the reply leaves it out.
 */
public class DetailsBean {

    private String msg;
    /**
     * Stays 0 until setRet is called, so an unset value cannot be told apart from a stored 0.
     */
    private int ret;
    /**
     * A reference that is null until setData runs; callers must check it before reading any store
     * field.
     */
    private DataListBean data;

    public String getMsg() {
        return msg;
    }

    public int getRet() {
        return ret;
    }

    public DataListBean getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setData(DataListBean data) {
        this.data = data;
    }

    /**
     * A store's details. img holds the header images, img2 the album; mobile holds one or more
     * numbers.
     */
    public static class DataListBean {

        /**
         * Ints such as id and uid default to 0, so an unset id looks like a real id of 0.
         */
        private int id;
        private int uid;
        private String name;
        private String address;
        private String street_name;
        /**
         * Held as text and never parsed here, so any string, or null, passes through unchanged.
         */
        private String juli;
        /**
         * Coordinates are kept as strings, not numbers, so any distance or map math needs a parse
         * first. When unset they are null, not 0.
         */
        private String lat;
        private String lon;
        /**
         * This field and the other list fields stay null until set, and the getter returns the
         * stored list itself. Adding to what getImg returns therefore changes this bean.
         */
        private List<String> img;
        private List<String> img2;
        /**
         * May hold several numbers or none at all. A caller that shows or dials one must pick an
         * index and guard against an empty or null list.
         */
        private List<String> mobile;
        private List<String> cate;
        private String weixin;
        /**
         * status, is_shop, is_coll and the two flags below are plain ints with no check. Any int
         * can be stored, and each is 0 until its setter runs.
         */
        private int status;
        private int is_shop;
        private int is_coll;
        /**
         * The week and the two times are stored as the text given; nothing here parses them or
         * checks that one time comes before the other.
         */
        private String work_week;
        private String work_time_q;
        private String work_time_z;
        /**
         * Kept as an opaque string and passed through unchanged.
         */
        private String usersig;
        private int ismaidan;
        private int ishuiyuan;
        /**
         * The tabs appear in list order; this class neither sorts them nor removes duplicates.
         */
        private List<MenuListBean> menu;

        public int getId() {
            return id;
        }

        public int getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getStreet_name() {
            return street_name;
        }

        public String getJuli() {
            return juli;
        }

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }

        public List<String> getImg() {
            return img;
        }

        public List<String> getImg2() {
            return img2;
        }

        public List<String> getMobile() {
            return mobile;
        }

        public List<String> getCate() {
            return cate;
        }

        public String getWeixin() {
            return weixin;
        }

        public int getStatus() {
            return status;
        }

        public int getIs_shop() {
            return is_shop;
        }

        public int getIs_coll() {
            return is_coll;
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

        public String getUsersig() {
            return usersig;
        }

        public int getIsmaidan() {
            return ismaidan;
        }

        public int getIshuiyuan() {
            return ishuiyuan;
        }

        /**
         * Returns the stored list, not a copy, so removing a tab from it removes it for every
         * holder of this bean.
         */
        public List<MenuListBean> getMenu() {
            return menu;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setStreet_name(String street_name) {
            this.street_name = street_name;
        }

        public void setJuli(String juli) {
            this.juli = juli;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public void setImg(List<String> img) {
            this.img = img;
        }

        public void setImg2(List<String> img2) {
            this.img2 = img2;
        }

        public void setMobile(List<String> mobile) {
            this.mobile = mobile;
        }

        public void setCate(List<String> cate) {
            this.cate = cate;
        }

        public void setWeixin(String weixin) {
            this.weixin = weixin;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setIs_shop(int is_shop) {
            this.is_shop = is_shop;
        }

        public void setIs_coll(int is_coll) {
            this.is_coll = is_coll;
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

        public void setUsersig(String usersig) {
            this.usersig = usersig;
        }

        public void setIsmaidan(int ismaidan) {
            this.ismaidan = ismaidan;
        }

        public void setIshuiyuan(int ishuiyuan) {
            this.ishuiyuan = ishuiyuan;
        }

        /**
         * Keeps the reference it is given; a later change to that list by the caller is seen here.
         */
        public void setMenu(List<MenuListBean> menu) {
            this.menu = menu;
        }

        /**
         * One tab of the store page; type picks the fragment shown under it.
         */
        public static class MenuListBean {

            /**
             * Any int can be stored. This class does not check it against the fragments on offer,
             * and it is 0 until setType runs.
             */
            private int type;
            private String name;

            public int getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
