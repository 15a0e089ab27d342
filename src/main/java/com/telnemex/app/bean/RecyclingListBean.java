/*
 * Carries an int ret, a String msg and a data list of entries, each pairing an item's img and
 * title with shop details kept beside it: shopname, shopid, street_name, weixin, phone and
 * lat/lon. Every value is stored as given, and no field is parsed or checked.
 */
package com.telnemex.app.bean;

import java.util.List;

public class RecyclingListBean {
    private int ret;
    private String msg;
    private List<RecyclingListBean.DataListBean> data;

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

    public List<RecyclingListBean.DataListBean> getData() {
        return data;
    }

    public void setData(List<RecyclingListBean.DataListBean> data) {
        this.data = data;
    }

    public static class DataListBean {
        private String img;
        private String title;
        private String street_name;
        private String shopname;
        /**
         * shopid is an int separate from the entry's own id; nothing here ties the two together.
         */
        private int shopid;
        private String weixin;
        /**
         * lat and lon are strings, so code that needs numbers must parse them, and null or
         * non-numeric text makes Double.parseDouble throw.
         */
        private String lat;
        private String lon;
        /**
         * phone and weixin are free text; no format is enforced.
         */
        private String phone;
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

        public String getStreet_name() {
            return street_name;
        }

        public void setStreet_name(String street_name) {
            this.street_name = street_name;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public int getShopid() {
            return shopid;
        }

        public void setShopid(int shopid) {
            this.shopid = shopid;
        }

        public String getWeixin() {
            return weixin;
        }

        public void setWeixin(String weixin) {
            this.weixin = weixin;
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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

    }
}
