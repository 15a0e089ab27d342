/*
 * Carries a store's sign-up activities as a list of Data entries. Counts, fee and times arrive and
 * stay as Strings, while id and status are ints, and nothing here converts or checks them. The fee
 * accessors are named getx_price and setx_price, with a lower-case x, unlike the X_price accessors
 * of the other beans here.
 */
package com.telnemex.app.versiontwo.bean;

import java.util.List;

/**
 * Reply of a list endpoint: ret and msg beside data, a list that stays null when the reply leaves
 * it out.
 */
public class StoreActivityBean {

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
     * One sign-up activity of a store: xianzhi signed up of num places, x_price the fee ("0.00"
     * when free).
     */
    public static class Data {

        private int id;
        private String hdimg;
        private String title;
        /**
         * baomingjz, risetime and endtime are kept as raw text. Comparing them as times needs
         * parsing by the caller first.
         */
        private String baomingjz;
        private String risetime;
        private String endtime;
        private String address;
        /**
         * Both counts are Strings, so places left is Integer.parseInt(num) -
         * Integer.parseInt(xianzhi). With num "30" and xianzhi "12" that gives 18; null or
         * non-numeric text throws.
         */
        private String xianzhi;
        private String num;
        /**
         * Free shows as the text "0.00", so a string comparison with "0" misses it. Compare with
         * "0.00" or parse the value first.
         */
        private String x_price;
        /**
         * An int whose values are not named here; it is 0 when unset.
         */
        private int status;

        public int getId() {
            return id;
        }

        public String getHdimg() {
            return hdimg;
        }

        public String getTitle() {
            return title;
        }

        public String getBaomingjz() {
            return baomingjz;
        }

        public String getRisetime() {
            return risetime;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getAddress() {
            return address;
        }

        public String getXianzhi() {
            return xianzhi;
        }

        public String getNum() {
            return num;
        }

        /**
         * The accessor name has a lower-case x, so callers must use getx_price and setx_price
         * exactly as written.
         */
        public String getx_price() {
            return x_price;
        }

        public int getStatus() {
            return status;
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

        public void setBaomingjz(String baomingjz) {
            this.baomingjz = baomingjz;
        }

        public void setRisetime(String risetime) {
            this.risetime = risetime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setXianzhi(String xianzhi) {
            this.xianzhi = xianzhi;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setx_price(String x_price) {
            this.x_price = x_price;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
