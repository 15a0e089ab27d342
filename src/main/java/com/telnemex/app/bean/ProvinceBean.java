package com.telnemex.app.bean;

import java.util.List;

/**
 * Reply of a list endpoint: ret and msg beside data, a list that stays null when the reply leaves
 * it out. The area pickers also fill DataListBean by hand with a city, district or street code and
 * name.
 */
public class ProvinceBean {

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

    public static class DataListBean {

        private int province_code;
        private String province_name;

        public int getProvince_code() {
            return province_code;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_code(int province_code) {
            this.province_code = province_code;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }
    }
}
