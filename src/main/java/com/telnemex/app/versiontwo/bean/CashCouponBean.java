package com.telnemex.app.versiontwo.bean;

import java.util.List;

public class CashCouponBean {
    private int ret;
    private String msg;
    private List<CashCouponBean.DataListBean> data;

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

    public List<CashCouponBean.DataListBean> getData() {
        return data;
    }

    public void setData(List<CashCouponBean.DataListBean> data) {
        this.data = data;
    }

    public static class DataListBean {
        private String bimg;
        private String shopname;
        private String d_price;
        private String diejia;
        private int status;
        private String x_price;
        private String street_name;
        private String juli;
        private int id;

        public String getBimg() {
            return bimg;
        }

        public void setBimg(String bimg) {
            this.bimg = bimg;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public String getD_price() {
            return d_price;
        }

        public void setD_price(String d_price) {
            this.d_price = d_price;
        }

        public String getDiejia() {
            return diejia;
        }

        public void setDiejia(String diejia) {
            this.diejia = diejia;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getX_price() {
            return x_price;
        }

        public void setX_price(String x_price) {
            this.x_price = x_price;
        }

        public String getStreet_name() {
            return street_name;
        }

        public void setStreet_name(String street_name) {
            this.street_name = street_name;
        }

        public String getJuli() {
            return juli;
        }

        public void setJuli(String juli) {
            this.juli = juli;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

    }
}
