/*
 * Holds one list reply of streets: ret and msg beside data. Each entry has a street name, an id
 * and a flag that its holder can change with setFlag.
 */
package com.telnemex.app.bean;

import java.util.List;

public class TownshipStreetBean {
    private int ret;
    private String msg;
    /**
     * Null until setData is called.
     */
    private List<TownshipStreetBean.DataListBean> data;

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

    public List<TownshipStreetBean.DataListBean> getData() {
        return data;
    }

    public void setData(List<TownshipStreetBean.DataListBean> data) {
        this.data = data;
    }

    public static class DataListBean {
        private String street_name;
        /**
         * False until setFlag(true) is called. Because it is mutable, it can carry a per-entry
         * state that the caller chooses.
         */
        private boolean flag;
        /**
         * 0 when it was never set.
         */
        private int street_id;

        public String getStreet_name() {
            return street_name;
        }

        public void setStreet_name(String street_name) {
            this.street_name = street_name;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public int getStreet_id() {
            return street_id;
        }

        public void setStreet_id(int street_id) {
            this.street_id = street_id;
        }

    }
}
