/*
 * Holds a result whose data is a single DataListBean, not a list, alongside the int ret and the
 * String msg. That DataListBean carries a title, an int type and a list of ListListBean records.
 * Each record holds strings such as name, address, img, lat, lon and street_name, the ints id,
 * status and type, and the string lists biaoqian, cate and mobile. Reading a record means going
 * through getData, then getList, then an index, and either step can yield null if the field was
 * never set. Nothing is validated or converted on the way in or out.
 */
package com.telnemex.app.versiontwo.bean;

import java.util.List;

public class VersionTowClassIficationShopBean {

    /**
     * A single object rather than a list. getData returns null until setData is called.
     */
    private DataListBean data;
    private String msg;
    private int ret;

    public DataListBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getRet() {
        return ret;
    }

    public void setData(DataListBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public static class DataListBean {

        private String title;
        private int type;
        /**
         * Kept by reference exactly as passed to setList, so the caller and this bean share the
         * same list object.
         */
        private List<ListListBean> list;

        public List<ListListBean> getList() {
            return list;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setList(List<ListListBean> list) {
            this.list = list;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * One record inside the list. Because it is nested two levels deep, code outside refers to
         * it as VersionTowClassIficationShopBean.DataListBean.ListListBean.
         */
        public static class ListListBean {

            private String address;
            private String dongtai;
            private int id;
            private String img;
            private String juli;
            /**
             * lat and lon are held as strings, so any code that needs numbers must parse them
             * itself and handle null or text that is not a number.
             */
            private String lat;
            private String lon;
            private String name;
            private int status;
            private String street_name;
            /**
             * This type is separate from the enclosing DataListBean's type field, and the two are
             * set and read independently.
             */
            private int type;
            private String weixin;
            private List<String> biaoqian;
            private List<String> cate;
            /**
             * mobile is a list, so a record may carry zero, one or several strings. It is null,
             * not empty, when never set.
             */
            private List<String> mobile;

            public String getAddress() {
                return address;
            }

            public List<String> getBiaoqian() {
                return biaoqian;
            }

            public List<String> getCate() {
                return cate;
            }

            public String getDongtai() {
                return dongtai;
            }

            public int getId() {
                return id;
            }

            public String getImg() {
                return img;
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

            public List<String> getMobile() {
                return mobile;
            }

            public String getName() {
                return name;
            }

            public int getStatus() {
                return status;
            }

            public String getStreet_name() {
                return street_name;
            }

            public int getType() {
                return type;
            }

            public String getWeixin() {
                return weixin;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setBiaoqian(List<String> biaoqian) {
                this.biaoqian = biaoqian;
            }

            public void setCate(List<String> cate) {
                this.cate = cate;
            }

            public void setDongtai(String dongtai) {
                this.dongtai = dongtai;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImg(String img) {
                this.img = img;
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

            public void setMobile(List<String> mobile) {
                this.mobile = mobile;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStreet_name(String street_name) {
                this.street_name = street_name;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setWeixin(String weixin) {
                this.weixin = weixin;
            }
        }
    }
}
