/*
 * Carries typing suggestions as a list, where each entry only stores and returns its id, name,
 * type, juli and address.
 */
package com.telnemex.app.versiontwo.bean;

import java.util.List;

/**
 * Reply of a list endpoint: ret and msg beside data, a list that stays null when the reply leaves
 * it out.
 */
public class SearchAssociationBean {

    private String msg;
    private int ret;
    /**
     * Holds the list passed to setData, not a copy, so check it for null before looping.
     */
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
     * One suggestion while typing; type 1 is a store, 2 a category.
     */
    public static class DataListBean {

        private int id;
        private String name;
        /**
         * These id and type values match SearchHistoryBean's id and its types 1 and 2, so a picked
         * suggestion can be saved there unchanged. Other values pass through without any check.
         */
        private int type;
        /**
         * juli and address are plain text with no parsing, and either may be null.
         */
        private String juli;
        private String address;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public String getJuli() {
            return juli;
        }

        public String getAddress() {
            return address;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setJuli(String juli) {
            this.juli = juli;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
