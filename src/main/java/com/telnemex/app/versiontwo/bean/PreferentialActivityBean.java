/*
 * Holds a reply whose data is a list of offer items that mix images, prices and distance text.
 * Nothing is parsed: prices, zhekou and juli stay Strings, and only the image size and the ids are
 * numeric. A caller walks getData() and reads each DataListBean, allowing for a null list and null
 * Strings until they are set.
 */
package com.telnemex.app.versiontwo.bean;

import java.util.List;

public class PreferentialActivityBean {
    private int ret;
    private String msg;
    /**
     * Null until setData is called, so check it before looping.
     */
    private List<PreferentialActivityBean.DataListBean> data;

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

    public List<PreferentialActivityBean.DataListBean> getData() {
        return data;
    }

    public void setData(List<PreferentialActivityBean.DataListBean> data) {
        this.data = data;
    }

    /**
     * type is the only int besides id. No meaning for its values is fixed here.
     */
    public static class DataListBean {
        private int type;
        /**
         * imgh and imgw are doubles so that their ratio keeps its fraction: with imgw 750 and imgh
         * 300, imgh / imgw is 0.4, while int division would give 0. Both are 0 when unset, so
         * check imgw before dividing.
         */
        private double imgh;
        private double imgw;
        private String title;
        private String bname;
        private String yue;
        private String bimg;
        private String img;
        private String juli;
        private String street_name;
        /**
         * x_price and o_price are Strings such as "19.90". Comparing or subtracting them needs
         * Double.parseDouble first, which throws on null or non-numeric text.
         */
        private String x_price;
        private String o_price;
        /**
         * zhekou is also text, and nothing here derives it from the two prices.
         */
        private String zhekou;
        private int id;
        /**
         * Returned as received; nothing checks its form.
         */
        private String url;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public double getImgh() {
            return imgh;
        }

        public void setImgh(double imgh) {
            this.imgh = imgh;
        }

        public double getImgw() {
            return imgw;
        }

        public void setImgw(double imgw) {
            this.imgw = imgw;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBname() {
            return bname;
        }

        public void setBname(String bname) {
            this.bname = bname;
        }

        public String getYue() {
            return yue;
        }

        public void setYue(String yue) {
            this.yue = yue;
        }

        public String getBimg() {
            return bimg;
        }

        public void setBimg(String bimg) {
            this.bimg = bimg;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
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

        public String getX_price() {
            return x_price;
        }

        public void setX_price(String x_price) {
            this.x_price = x_price;
        }

        public String getO_price() {
            return o_price;
        }

        public void setO_price(String o_price) {
            this.o_price = o_price;
        }

        public String getZhekou() {
            return zhekou;
        }

        public void setZhekou(String zhekou) {
            this.zhekou = zhekou;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }
}
