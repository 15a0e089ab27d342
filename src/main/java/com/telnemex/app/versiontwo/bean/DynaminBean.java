/*
 * Nests three levels of mutable records under an int ret and a String msg. data is one
 * DataListBean, not a list, carrying a title, an int type and a list of ListListBean entries, and
 * each entry holds image lists and its own list of HuodongListBean items. Accessors read or write
 * their field without copying, so the lists handed out by getList, getSlt, getImgall and
 * getHuodong are the stored objects themselves. Fields never set stay 0, 0.0 or null, so a caller
 * walking data, then list, then huodong must check each level for null.
 */
package com.telnemex.app.versiontwo.bean;

import java.util.List;

public class DynaminBean {
    private int ret;
    private String msg;
    /**
     * One object rather than a list, unlike CouponBean's data; null until setData runs.
     */
    private DynaminBean.DataListBean data;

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

    public DynaminBean.DataListBean getData() {
        return data;
    }

    public void setData(DynaminBean.DataListBean data) {
        this.data = data;
    }

    /**
     * Static so it can be created without an outer DynaminBean; the same holds for ListListBean
     * and HuodongListBean below.
     */
    public static class DataListBean {
        private String title;
        private int type;
        /**
         * Null until setList runs; an empty list and a null list are different states that callers
         * have to handle separately.
         */
        private List<DynaminBean.DataListBean.ListListBean> list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<DynaminBean.DataListBean.ListListBean> getList() {
            return list;
        }

        public void setList(List<DynaminBean.DataListBean.ListListBean> list) {
            this.list = list;
        }

        public static class ListListBean {
            private String shopname;
            private String shopimg;
            /**
             * uid and id are int while shopid is a String, so matching an entry's shop against the
             * other ids needs a conversion in one direction.
             */
            private int uid;
            /**
             * ismaidan and ishuiyuan are ints, not booleans, so any value can be stored, not just
             * 0 and 1; both read 0 when never set.
             */
            private int ismaidan;
            private int ishuiyuan;
            private String title;
            /**
             * addtime and yue are kept as plain text; no date or number parsing takes place in
             * this class.
             */
            private String addtime;
            private String street_name;
            private String yue;
            /**
             * slt and imgall are separate lists of strings, and nothing here enforces any size
             * relation between them.
             */
            private List<String> slt;
            private List<String> imgall;
            private int id;
            /**
             * imgwid and imghei are doubles that stay 0.0 when never set, so any ratio built from
             * them needs a zero check before dividing.
             */
            private double imgwid;
            private double imghei;
            /**
             * Fourth level of nesting below the bean; null unless setHuodong runs.
             */
            private List<DynaminBean.DataListBean.ListListBean.HuodongListBean> huodong;
            private String shopid;

            public String getShopname() {
                return shopname;
            }

            public void setShopname(String shopname) {
                this.shopname = shopname;
            }

            public String getShopimg() {
                return shopimg;
            }

            public void setShopimg(String shopimg) {
                this.shopimg = shopimg;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public int getIsmaidan() {
                return ismaidan;
            }

            public void setIsmaidan(int ismaidan) {
                this.ismaidan = ismaidan;
            }

            public int getIshuiyuan() {
                return ishuiyuan;
            }

            public void setIshuiyuan(int ishuiyuan) {
                this.ishuiyuan = ishuiyuan;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public String getStreet_name() {
                return street_name;
            }

            public void setStreet_name(String street_name) {
                this.street_name = street_name;
            }

            public String getYue() {
                return yue;
            }

            public void setYue(String yue) {
                this.yue = yue;
            }

            public List<String> getSlt() {
                return slt;
            }

            public void setSlt(List<String> slt) {
                this.slt = slt;
            }

            public List<String> getImgall() {
                return imgall;
            }

            public void setImgall(List<String> imgall) {
                this.imgall = imgall;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public double getImgwid() {
                return imgwid;
            }

            public void setImgwid(double imgwid) {
                this.imgwid = imgwid;
            }

            public double getImghei() {
                return imghei;
            }

            public void setImghei(double imghei) {
                this.imghei = imghei;
            }

            public List<DynaminBean.DataListBean.ListListBean.HuodongListBean> getHuodong() {
                return huodong;
            }

            public void setHuodong(List<DynaminBean.DataListBean.ListListBean.HuodongListBean> huodong) {
                this.huodong = huodong;
            }

            public String getShopid() {
                return shopid;
            }

            public void setShopid(String shopid) {
                this.shopid = shopid;
            }

            public static class HuodongListBean {
                private String title;
                private String subtitle;
                private int type;
                /**
                 * Kept as a String here, while the enclosing ListListBean.id is an int, so the two
                 * cannot be compared without converting one of them.
                 */
                private String id;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getSubtitle() {
                    return subtitle;
                }

                public void setSubtitle(String subtitle) {
                    this.subtitle = subtitle;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

            }
        }
    }
}
