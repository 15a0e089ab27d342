/*
 * Holds one reply whose data is a single object, not a list. That object has the text fields
 * avatar, name, yue, yuexiao and mem_time, a nested huiyuan block with msg and url, and a shop
 * list of link entries. Each class only keeps what its setters receive and returns it from its
 * getters, with no checks or copies, so every field stays 0 or null until it is set. A caller
 * starts from getData(), then reads getHuiyuan() or getShop(), and must allow for null at each
 * step.
 */
package com.telnemex.app.versiontwo.bean;

import java.util.List;

public class MoreBean {
    /**
     * ret is a plain int, so a reply that never sets it reads as 0. No value is given a meaning
     * here.
     */
    private int ret;
    private String msg;
    /**
     * This is a single object, while the other reply beans in this package keep a List under data.
     * It is null until setData is called.
     */
    private MoreBean.DataListBean data;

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

    public MoreBean.DataListBean getData() {
        return data;
    }

    public void setData(MoreBean.DataListBean data) {
        this.data = data;
    }

    /**
     * Despite its name, one instance is the whole data object: getData() returns exactly one
     * DataListBean, not an element of a list.
     */
    public static class DataListBean {
        private MoreBean.DataListBean.HuiyuanBean huiyuan;
        private String avatar;
        private String name;
        private String yue;
        private String yuexiao;
        /**
         * mem_time stays raw text. Any date parsing or comparison is left to the caller.
         */
        private String mem_time;
        /**
         * Holds the list object passed to setShop, not a copy, and is null until set. A caller
         * must check for null before iterating.
         */
        private List<MoreBean.DataListBean.ShopListBean> shop;
        /**
         * A bare int with no values named here; it is 0 when unset.
         */
        private int status;

        public MoreBean.DataListBean.HuiyuanBean getHuiyuan() {
            return huiyuan;
        }

        public void setHuiyuan(MoreBean.DataListBean.HuiyuanBean huiyuan) {
            this.huiyuan = huiyuan;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getYue() {
            return yue;
        }

        public void setYue(String yue) {
            this.yue = yue;
        }

        public String getYuexiao() {
            return yuexiao;
        }

        public void setYuexiao(String yuexiao) {
            this.yuexiao = yuexiao;
        }

        public String getMem_time() {
            return mem_time;
        }

        public void setMem_time(String mem_time) {
            this.mem_time = mem_time;
        }

        public List<MoreBean.DataListBean.ShopListBean> getShop() {
            return shop;
        }

        public void setShop(List<MoreBean.DataListBean.ShopListBean> shop) {
            this.shop = shop;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Reached as getData().getHuiyuan(), and either step can return null.
         */
        public static class HuiyuanBean {
            private String msg;
            private String url;

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

        }

        /**
         * One entry of the shop list. type is an int with no values fixed here, and urlname and
         * url are separate strings passed through as received.
         */
        public static class ShopListBean {
            private int id;
            private int type;
            private String urlname;
            private String url;
            private String name;
            private String img;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getUrlname() {
                return urlname;
            }

            public void setUrlname(String urlname) {
                this.urlname = urlname;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

        }
    }
}
