package com.telnemex.app.versiontwo.bean;

import java.util.List;

/**
 * Reply of a list endpoint: ret and msg beside data, a list that stays null when the reply leaves
 * it out.
 */
public class GroupPurchaseBean {

    private String msg;
    private int ret;
    private List<Data> data;

    public String getMsg() {
        return msg;
    }

    public int getRet() {
        return ret;
    }

    public List<Data> getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * One group-purchase offer: x_price is the offer price, o_price the original, xianzhi the
     * number sold.
     */
    public static class Data {

        private int id;
        private String hdimg;
        private String title;
        private String xianzhi;
        private String x_price;
        private String o_price;

        public int getId() {
            return id;
        }

        public String getHdimg() {
            return hdimg;
        }

        public String getTitle() {
            return title;
        }

        public String getXianzhi() {
            return xianzhi;
        }

        public String getx_price() {
            return x_price;
        }

        public String geto_price() {
            return o_price;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setHdimg(String hdimg) {
            this.hdimg = hdimg;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setXianzhi(String xianzhi) {
            this.xianzhi = xianzhi;
        }

        public void setx_price(String x_price) {
            this.x_price = x_price;
        }

        public void seto_price(String o_price) {
            this.o_price = o_price;
        }
    }
}
