/*
 * Mutable holder for an int ret, a String msg and one DataListBean that collects five lists, a
 * single CaidanListBean and a String tu. The lists hold cate, street, daohang, mokuai and guanggao
 * records. Daohang and mokuai records nest HomeTabBean lists, and caidan nests its own menu list
 * beside a String moren. Every accessor only reads or writes one field, with no copy or check, so
 * lists are shared by reference and any field not set stays 0, false or null.
 */
package com.telnemex.app.versiontwo.bean;

import java.util.List;

public class LocatStoreTopDateBean {
    /**
     * ret reads 0 and msg reads null until set; nothing here gives 0 any special meaning.
     */
    private int ret;
    private String msg;
    /**
     * One object, not a list; getData is null until setData runs, so chained reads need a null
     * check first.
     */
    private LocatStoreTopDateBean.DataListBean data;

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

    public LocatStoreTopDateBean.DataListBean getData() {
        return data;
    }

    public void setData(LocatStoreTopDateBean.DataListBean data) {
        this.data = data;
    }

    public static class DataListBean {
        /**
         * Each list is null until its setter runs; none is replaced by an empty list here.
         */
        private List<LocatStoreTopDateBean.DataListBean.CateListBean> cate;
        private List<LocatStoreTopDateBean.DataListBean.StreetListBean> street;
        /**
         * tu is a single String kept beside the lists and stored as given.
         */
        private String tu;
        /**
         * daohang and mokuai records both nest HomeTabBean lists, so data reaches two list levels
         * before the flat HomeTabBean fields.
         */
        private List<LocatStoreTopDateBean.DataListBean.DaohangListBean> daohang;
        private List<LocatStoreTopDateBean.DataListBean.MokuaiListBean> mokuai;
        private List<LocatStoreTopDateBean.DataListBean.GuanggaoListBean> guanggao;
        /**
         * Single object, not a list, despite the ListBean suffix on its type.
         */
        private LocatStoreTopDateBean.DataListBean.CaidanListBean caidan;

        public List<LocatStoreTopDateBean.DataListBean.CateListBean> getCate() {
            return cate;
        }

        public void setCate(List<LocatStoreTopDateBean.DataListBean.CateListBean> cate) {
            this.cate = cate;
        }

        public List<LocatStoreTopDateBean.DataListBean.StreetListBean> getStreet() {
            return street;
        }

        public void setStreet(List<LocatStoreTopDateBean.DataListBean.StreetListBean> street) {
            this.street = street;
        }

        public String getTu() {
            return tu;
        }

        public void setTu(String tu) {
            this.tu = tu;
        }

        public List<LocatStoreTopDateBean.DataListBean.DaohangListBean> getDaohang() {
            return daohang;
        }

        public void setDaohang(List<LocatStoreTopDateBean.DataListBean.DaohangListBean> daohang) {
            this.daohang = daohang;
        }

        public List<LocatStoreTopDateBean.DataListBean.MokuaiListBean> getMokuai() {
            return mokuai;
        }

        public void setMokuai(List<LocatStoreTopDateBean.DataListBean.MokuaiListBean> mokuai) {
            this.mokuai = mokuai;
        }

        public List<LocatStoreTopDateBean.DataListBean.GuanggaoListBean> getGuanggao() {
            return guanggao;
        }

        public void setGuanggao(List<LocatStoreTopDateBean.DataListBean.GuanggaoListBean> guanggao) {
            this.guanggao = guanggao;
        }

        public LocatStoreTopDateBean.DataListBean.CaidanListBean getCaidan() {
            return caidan;
        }

        public void setCaidan(LocatStoreTopDateBean.DataListBean.CaidanListBean caidan) {
            this.caidan = caidan;
        }

        /**
         * Holds a menu list of id and name pairs beside moren, a String; this class enforces no
         * link between moren and any menu entry.
         */
        public static class CaidanListBean {
            /**
             * Null until setMenu runs; duplicate ids are kept as given.
             */
            private List<LocatStoreTopDateBean.DataListBean.CaidanListBean.MenuListBean> menu;
            private String moren;

            public List<LocatStoreTopDateBean.DataListBean.CaidanListBean.MenuListBean> getMenu() {
                return menu;
            }

            public void setMenu(List<LocatStoreTopDateBean.DataListBean.CaidanListBean.MenuListBean> menu) {
                this.menu = menu;
            }

            public String getMoren() {
                return moren;
            }

            public void setMoren(String moren) {
                this.moren = moren;
            }

            /**
             * Only an int id and a String name; id reads 0 when never set, which looks the same as
             * an explicit 0.
             */
            public static class MenuListBean {
                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

            }
        }

        /**
         * Same name, flag and id fields as FreeChargeMenuBean.DataListBean.CateListBean, but a
         * separate class that does not implement Serializable, so values must be copied across.
         */
        public static class CateListBean {
            private String name;
            /**
             * Reads false until setFlag runs; nothing in this class derives it from the other
             * fields.
             */
            private boolean flag;
            private int id;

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

        }

        /**
         * Has the MokuaiListBean fields plus an int is_login; the two classes are distinct types,
         * so one cannot stand in for the other.
         */
        public static class DaohangListBean {
            private String title;
            private String subtitle;
            private String img;
            /**
             * Items are HomeTabBean; null until setAll runs.
             */
            private List<HomeTabBean> all;
            /**
             * is_login is an int rather than a boolean, so any value can be stored, and it reads 0
             * when never set.
             */
            private int is_login;
            private int type;
            private String urlname;
            /**
             * url and urlname are separate Strings, with no check tying them together or on their
             * form.
             */
            private String url;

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

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public List<HomeTabBean> getAll() {
                return all;
            }

            public void setAll(List<HomeTabBean> all) {
                this.all = all;
            }

            public int getIs_login() {
                return is_login;
            }

            public void setIs_login(int is_login) {
                this.is_login = is_login;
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

        }

        /**
         * Flat record of three Strings, each null until set.
         */
        public static class GuanggaoListBean {
            private String name;
            private String url;
            private String img;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

        }

        /**
         * Adds subtitle compared with FreeChargeMenuBean's MokuaiListBean, so the two cannot be
         * swapped even though the other fields line up.
         */
        public static class MokuaiListBean {
            private String title;
            private String subtitle;
            private String img;
            private List<HomeTabBean> all;
            /**
             * type is a bare int with no allowed set enforced; it reads 0 when never set.
             */
            private int type;
            private String urlname;
            private String url;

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

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public List<HomeTabBean> getAll() {
                return all;
            }

            public void setAll(List<HomeTabBean> all) {
                this.all = all;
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

        }

        /**
         * Street record keyed by an int street_id rather than an id field, unlike the other
         * records here; its flag reads false until setFlag runs.
         */
        public static class StreetListBean {
            private String street_name;
            private boolean flag;
            private int street_id;

            public String getStreet_name() {
                return street_name;
            }

            public void setStreet_name(String street_name) {
                this.street_name = street_name;
            }

            /**
             * The flag is read through ismFlag, not isFlag, while the setter is setFlag, so code
             * that reads it has to use this exact name.
             */
            public boolean ismFlag() {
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
}
