package com.telnemex.app.bean;

import java.util.List;

/**
 * Reply of a list endpoint: ret and msg beside data, a list that stays null when the reply leaves
 * it out.
 */
public class SearchCityBean {

    private String msg;
    private int ret;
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

    /**
     * One city found by name.
     */
    public static class DataListBean {

        private String area_name;
        private String area_code;

        public String getArea_name() {
            return area_name;
        }

        public String getArea_code() {
            return area_code;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public void setArea_code(String area_code) {
            this.area_code = area_code;
        }
    }
}
