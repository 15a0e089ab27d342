/*
 * Converts between AMap search and location types by copying region codes, names and coordinates
 * field by field. It turns a PoiItem into an AMapLocation, an AMapLocation into a PoiItem, and a
 * reverse-geocode result into a PoiItem. Each method returns null for null input, and also returns
 * null when any getter throws, because the exception is caught and printed.
 */
package com.telnemex.app.utils;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeResult;

public class DataConversionUtils {
    public static AMapLocation changeToAMapLocation(PoiItem poiItem){
        if(poiItem != null){
            try{
                // The result is tagged with the provider "lbs", since it comes from a search
                // result, not a location fix.
                AMapLocation aMapLocation = new AMapLocation("lbs");
                aMapLocation.setAdCode(poiItem.getAdCode());
                // The parts are joined with no separators: province "A", city "B", district "C"
                // and snippet "D" give "ABCD", and a null part appears as the text "null".
                aMapLocation.setAddress(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() +poiItem.getSnippet());
                aMapLocation.setCity(poiItem.getCityName());
                aMapLocation.setCityCode(poiItem.getCityCode());
                aMapLocation.setDistrict(poiItem.getAdName());
                // A PoiItem without a LatLonPoint throws here, and the method returns null.
                aMapLocation.setLatitude(poiItem.getLatLonPoint().getLatitude());
                aMapLocation.setLongitude(poiItem.getLatLonPoint().getLongitude());
                aMapLocation.setPoiName(poiItem.getTitle());
                aMapLocation.setProvince(poiItem.getProvinceName());
                // The business area is stored as the street; changeToPoiItem(AMapLocation) maps
                // street back to business area, so it survives a round trip.
                aMapLocation.setStreet(poiItem.getBusinessArea());
                return aMapLocation;
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return null;
    }

    public static PoiItem changeToPoiItem(AMapLocation aMapLocation){
        if(aMapLocation != null){
            try{
                // The building id becomes the POI id, the title is a fixed label and the snippet
                // is left empty.
                PoiItem poiItem = new PoiItem(aMapLocation.getBuildingId(),new LatLonPoint(aMapLocation.getLatitude(),aMapLocation.getLongitude()),"当前位置","");
                poiItem.setAdCode(aMapLocation.getAdCode());
                poiItem.setAdName(aMapLocation.getDistrict());
                poiItem.setBusinessArea(aMapLocation.getStreet());
                poiItem.setCityCode(aMapLocation.getCityCode());
                poiItem.setCityName(aMapLocation.getCity());
                poiItem.setProvinceName(aMapLocation.getProvince());
                return poiItem;
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return null;
    }

    public static PoiItem changeToPoiItem(RegeocodeResult regeocodeResult){
        if(regeocodeResult != null){
            try{
                // The point comes from the reverse-geocode query, not the address, and the
                // formatted address becomes the snippet.
                PoiItem poiItem = new PoiItem(regeocodeResult.getRegeocodeAddress().getBuilding(),regeocodeResult.getRegeocodeQuery().getPoint(),"当前位置",regeocodeResult.getRegeocodeAddress().getFormatAddress());
                poiItem.setAdCode(regeocodeResult.getRegeocodeAddress().getAdCode());
                poiItem.setAdName(regeocodeResult.getRegeocodeAddress().getDistrict());
                // Only the first business area is used. An empty list throws, so the whole
                // conversion returns null.
                poiItem.setBusinessArea(regeocodeResult.getRegeocodeAddress().getBusinessAreas().get(0).getName());
                poiItem.setCityCode(regeocodeResult.getRegeocodeAddress().getCityCode());
                poiItem.setCityName(regeocodeResult.getRegeocodeAddress().getCity());
                poiItem.setProvinceName(regeocodeResult.getRegeocodeAddress().getProvince());
                return poiItem;
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return null;
    }
}
