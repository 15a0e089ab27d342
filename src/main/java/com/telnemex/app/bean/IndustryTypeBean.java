/*
 * Holds a three-level category tree. Each DataListBean has an id, a name, a flag and an all list
 * of AllListTwoBean, and each of those has an all list of AllListThreeBean, where the tree ends.
 * Walking to the third level means calling getAll twice and guarding both lists, since each is
 * null until set. Every level keeps its own flag, and nothing clears one when another is set.
 * Keeping a single pick per level is therefore up to the caller.
 */
package com.telnemex.app.bean;

import java.util.List;

/**
 * Reply of a list endpoint: ret and msg beside data, a list that stays null when the reply leaves
 * it out. The categories form three levels; flag marks the entry picked on screen and is not sent
 * by the server.
 */
public class IndustryTypeBean {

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
     * The top level of the tree; its id and name are independent of the ids used at the lower
     * levels.
     */
    public static class DataListBean {

        private int id;
        private String name;
        /**
         * False until setFlag(true) is called, so a fresh entry starts unpicked.
         */
        private boolean flag;
        /**
         * Held by reference, so changing a child's flag through this list changes the same object
         * any other holder sees.
         */
        private List<AllListTwoBean> all;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isFlag() {
            return flag;
        }

        public List<AllListTwoBean> getAll() {
            return all;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public void setAll(List<AllListTwoBean> all) {
            this.all = all;
        }

        /**
         * The second level; its shape matches the top level, so code walking the tree can treat
         * both alike apart from the type.
         */
        public static class AllListTwoBean {

            private int id;
            private String name;
            private boolean flag;
            /**
             * Null until set, and the getter returns the list itself; an empty list and a missing
             * one are different cases.
             */
            private List<AllListThreeBean> all;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isFlag() {
                return flag;
            }

            public List<AllListThreeBean> getAll() {
                return all;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setFlag(boolean flag) {
                this.flag = flag;
            }

            public void setAll(List<AllListThreeBean> all) {
                this.all = all;
            }

            /**
             * The last level; it has no all list, so the walk stops here.
             */
            public static class AllListThreeBean {

                private int id;
                private String name;
                /**
                 * Each leaf keeps its own flag; setting one leaves its siblings and parents
                 * unchanged.
                 */
                private boolean flag;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public boolean isFlag() {
                    return flag;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setFlag(boolean flag) {
                    this.flag = flag;
                }
            }
        }
    }
}
