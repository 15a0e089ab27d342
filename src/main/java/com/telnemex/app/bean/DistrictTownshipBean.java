/*
 * Carries a reply listing places at two levels. Its DataListBean holds area entries, each with a
 * name, a text code and a coordinate pair. It also holds district entries, each with a street
 * name, an int street id and a coordinate pair. The area key is a String and the street key an
 * int, so the two cannot be compared without converting one of them. All coordinates are strings
 * here and use the name lng, where DetailsBean's store uses lon.
 */
package com.telnemex.app.bean;

import java.util.List;

/**
 * Reply of an endpoint whose data is one object; data stays null when the reply leaves it out.
 */
public class DistrictTownshipBean {

    private String msg;
    private int ret;
    private DataListBean data;

    public String getMsg() {
        return msg;
    }

    public int getRet() {
        return ret;
    }

    public DataListBean getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setData(DataListBean data) {
        this.data = data;
    }

    /**
     * The districts (area) of a city and the streets (district) of a district.
     */
    public static class DataListBean {

        /**
         * The two lists are filled separately, and nothing in this class ties a district entry to
         * the area it belongs to. Either list is null until set.
         */
        private List<AreaListBean> area;
        private List<DistrictListBean> district;

        public List<AreaListBean> getArea() {
            return area;
        }

        public List<DistrictListBean> getDistrict() {
            return district;
        }

        public void setArea(List<AreaListBean> area) {
            this.area = area;
        }

        public void setDistrict(List<DistrictListBean> district) {
            this.district = district;
        }

        public static class AreaListBean {

            private String area_name;
            /**
             * Text, so codes with leading zeros keep them; it is null until set.
             */
            private String area_code;
            /**
             * Latitude and longitude are strings, so callers must parse them before any numeric
             * use, and they are null when unset.
             */
            private String lat;
            private String lng;

            public String getArea_name() {
                return area_name;
            }

            public String getArea_code() {
                return area_code;
            }

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }

            public void setArea_code(String area_code) {
                this.area_code = area_code;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }
        }

        public static class DistrictListBean {

            private String street_name;
            /**
             * Defaults to 0, so an unset id cannot be told apart from an id of 0.
             */
            private int street_id;
            private String lat;
            private String lng;

            public String getStreet_name() {
                return street_name;
            }

            public int getStreet_id() {
                return street_id;
            }

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }

            public void setStreet_name(String street_name) {
                this.street_name = street_name;
            }

            public void setStreet_id(int street_id) {
                this.street_id = street_id;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }
        }
    }
}
