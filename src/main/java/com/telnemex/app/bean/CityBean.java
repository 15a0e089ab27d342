package com.telnemex.app.bean;

import android.icu.text.Transliterator;


/**
 * A city, district or street shown in the city pickers, and one entry of the picked-city
 * history (stored as JSON). getPinYin and getInitials are worked out from city_name for the A-Z
 * list; they are not fields, so the JSON keeps only the four values below.
 */
public class CityBean {

    private String city_code;
    private String city_name;
    private String lat;
    private String lng;

    public String getCity_code() {
        return city_code;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    /**
     * Lower-case pinyin of city_name without spaces or tones, e.g. "beijing" for 北京. Latin names
     * keep their case, so a letter marker of CityActivity ("B") has initial "#" and the marker
     * loop there inserts a second "B" before 保定市, the first of which it then removes.
     */
    public String getPinYin() {
        if (city_name == null) {
            return "";
        }
        String latin;
        try {
            latin = Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(city_name);
        } catch (RuntimeException e) {
            latin = city_name;
        }
        return latin.replace(" ", "");
    }

    /**
     * Lower-case first letter of the pinyin, or "#" when the name does not start with a letter.
     */
    public String getInitials() {
        String pinYin = getPinYin();
        if (pinYin.length() > 0 && pinYin.charAt(0) >= 'a' && pinYin.charAt(0) <= 'z') {
            return pinYin.substring(0, 1);
        }
        return "#";
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
