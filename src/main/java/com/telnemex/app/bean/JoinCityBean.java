/*
 * Holds a reply listing cities, each with a name, a text area_code and a flag that starts false.
 * Nothing ties the flags together, so several entries can be flagged at once unless the caller
 * clears the others.
 */
package com.telnemex.app.bean;

import java.util.List;

public class JoinCityBean {
    private int ret;
    private String msg;
    private List<JoinCityBean.DataListBean> data;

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

    public List<JoinCityBean.DataListBean> getData() {
        return data;
    }

    public void setData(List<JoinCityBean.DataListBean> data) {
        this.data = data;
    }

    public static class DataListBean {
        private String area_name;
        /**
         * False until setFlag(true); toggling it changes only this entry.
         */
        private boolean flag;
        /**
         * Text like DistrictTownshipBean's area_code, so the two can be compared directly.
         */
        private String area_code;

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public String getArea_code() {
            return area_code;
        }

        public void setArea_code(String area_code) {
            this.area_code = area_code;
        }

    }
}
