/*
 * Mutable, Serializable holder for an int ret, a String msg and one DataListBean that groups five
 * members: menu, cate, mokuai and quxian as lists, and the miaosha entry as a single object.
 * MenuListBean and MokuaiListBean each nest a list of HomeTabBean items, while QuxianListBean
 * nests AllListBean records one level deeper. Gson's SerializedName maps the miaosha key onto a
 * field with a different name, so the accessor names and the wire name differ there. Accessors
 * never copy, so every list returned is the stored object, and edits made through it change the
 * bean.
 */
package com.telnemex.app.versiontwo.bean;

import java.io.Serializable;
import java.util.List;

public class FreeChargeMenuBean implements Serializable {
    /**
     * ret reads 0 and msg reads null until their setters run; nothing here gives 0 any special
     * meaning.
     */
    private int ret;
    private String msg;
    /**
     * One object, not a list; null until setData runs, so getData().getMenu() throws
     * NullPointerException on a bean whose data was never set.
     */
    private FreeChargeMenuBean.DataListBean data;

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

    public FreeChargeMenuBean.DataListBean getData() {
        return data;
    }

    public void setData(FreeChargeMenuBean.DataListBean data) {
        this.data = data;
    }

    /**
     * Each nested class below implements Serializable on its own, because a nested type does not
     * inherit the interfaces of its enclosing class.
     */
    public static class DataListBean implements Serializable {
        /**
         * Each list stays null until its setter runs, and an empty list stays empty rather than
         * becoming null.
         */
        private List<FreeChargeMenuBean.DataListBean.MenuListBean> menu;
        private List<FreeChargeMenuBean.DataListBean.CateListBean> cate;
        private List<FreeChargeMenuBean.DataListBean.MokuaiListBean> mokuai;
        /**
         * Gson fills this field from the JSON key miaosha, while Java code reads it through
         * getMiaoshaListBean; renaming the field keeps parsing intact, but changing the annotation
         * value breaks the mapping.
         */
        @com.google.gson.annotations.SerializedName("miaosha")
        private FreeChargeMenuBean.DataListBean.MiaoshaListBean miaoshaListBean;
        /**
         * quxian is a list of QuxianListBean, each holding its own all list of AllListBean, so the
         * data sits two list levels deep here.
         */
        private List<FreeChargeMenuBean.DataListBean.QuxianListBean> quxian;

        public List<FreeChargeMenuBean.DataListBean.MenuListBean> getMenu() {
            return menu;
        }

        public void setMenu(List<FreeChargeMenuBean.DataListBean.MenuListBean> menu) {
            this.menu = menu;
        }

        public List<FreeChargeMenuBean.DataListBean.CateListBean> getCate() {
            return cate;
        }

        public void setCate(List<FreeChargeMenuBean.DataListBean.CateListBean> cate) {
            this.cate = cate;
        }

        public List<FreeChargeMenuBean.DataListBean.MokuaiListBean> getMokuai() {
            return mokuai;
        }

        public void setMokuai(List<FreeChargeMenuBean.DataListBean.MokuaiListBean> mokuai) {
            this.mokuai = mokuai;
        }

        public FreeChargeMenuBean.DataListBean.MiaoshaListBean getMiaoshaListBean() {
            return miaoshaListBean;
        }

        public void setMiaoshaListBean(FreeChargeMenuBean.DataListBean.MiaoshaListBean miaoshaListBean) {
            this.miaoshaListBean = miaoshaListBean;
        }

        public List<FreeChargeMenuBean.DataListBean.QuxianListBean> getQuxian() {
            return quxian;
        }

        public void setQuxian(List<FreeChargeMenuBean.DataListBean.QuxianListBean> quxian) {
            this.quxian = quxian;
        }

        /**
         * Record of a name, an int id and a boolean flag that reads false until setFlag runs; the
         * flag has a plain setter and is not derived from the other fields.
         */
        public static class CateListBean implements Serializable {
            private String name;
            private int id;
            private boolean flag;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public boolean isFlag() {
                return flag;
            }

            public void setFlag(boolean flag) {
                this.flag = flag;
            }

        }

        /**
         * Same six fields as MokuaiListBean below, but the two are distinct types, so an item
         * cannot be passed where the other is expected without copying each field.
         */
        public static class MenuListBean implements Serializable {
            private String title;
            private String img;
            /**
             * type is an int that reads 0 when never set; no set of allowed values is enforced
             * here.
             */
            private int type;
            private String urlname;
            private String url;
            /**
             * Items are HomeTabBean, a top-level type reused by several beans in this package;
             * null until setAll runs.
             */
            private List<HomeTabBean> all;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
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

            public List<HomeTabBean> getAll() {
                return all;
            }

            public void setAll(List<HomeTabBean> all) {
                this.all = all;
            }

        }

        /**
         * Bound to a single object, not a list, through the miaosha field above; status reads 0
         * when never set.
         */
        public static class MiaoshaListBean implements Serializable {
            private String urlname;
            private String url;
            private int status;
            private String title;
            private String img;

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

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

        }

        /**
         * Mirrors MenuListBean field for field, so the list a record arrives in decides which of
         * the two types it has.
         */
        public static class MokuaiListBean implements Serializable {
            private String title;
            private String img;
            private int type;
            private String urlname;
            private String url;
            private List<HomeTabBean> all;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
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

            public List<HomeTabBean> getAll() {
                return all;
            }

            public void setAll(List<HomeTabBean> all) {
                this.all = all;
            }

        }

        /**
         * Holds a name, a flag, an id and an int ji beside its own all list of AllListBean, whose
         * records repeat the same four scalar fields one level down.
         */
        public static class QuxianListBean implements Serializable {
            private String name;
            private boolean flag;
            private int id;
            private List<FreeChargeMenuBean.DataListBean.QuxianListBean.AllListBean> all;
            /**
             * ji is a plain int with no range enforced; it reads 0 when never set, which looks the
             * same as an explicit 0.
             */
            private int ji;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isFlag() {
                return flag;
            }

            public void setFlag(boolean flag) {
                this.flag = flag;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public List<FreeChargeMenuBean.DataListBean.QuxianListBean.AllListBean> getAll() {
                return all;
            }

            public void setAll(List<FreeChargeMenuBean.DataListBean.QuxianListBean.AllListBean> all) {
                this.all = all;
            }

            public int getJi() {
                return ji;
            }

            public void setJi(int ji) {
                this.ji = ji;
            }

            /**
             * Same four fields as FreeChargeTwoTypeBean.DataListBean, but a separate class that
             * also implements Serializable, so moving values between the two means copying field
             * by field.
             */
            public static class AllListBean implements Serializable {
                private String name;
                private boolean flag;
                private int id;
                private int ji;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public boolean isFlag() {
                    return flag;
                }

                public void setFlag(boolean flag) {
                    this.flag = flag;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getJi() {
                    return ji;
                }

                public void setJi(int ji) {
                    this.ji = ji;
                }

            }
        }
    }
}
