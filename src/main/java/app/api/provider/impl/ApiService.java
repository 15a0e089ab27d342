package app.api.provider.impl;

import g.a.m_2;

import l.a0;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {
    @FormUrlEncoded @POST("/")
    m_2<String> setItemType(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token, @Field("id") int id, @Field("type") int type);

    @FormUrlEncoded @POST("/")
    m_2<String> checkCode(@Field("s") String interfaceName, @Field("code") String code);

    @FormUrlEncoded @POST("/")
    m_2<String> bindUid(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token, @Field("uid") String uid);

    @FormUrlEncoded @POST("/")
    m_2<String> bindMobile(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token, @Field("mobile") String mobile, @Field("vcode") String vcode);

    @FormUrlEncoded @POST("/")
    m_2<String> updateProfile(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token, @Field("avatar") String avatar, @Field("nickname") String nickname, @Field("sex") int sex, @Field("email") String email);

    @FormUrlEncoded @POST("/")
    m_2<String> fetchSettings(@Field("s") String interfaceName);

    @FormUrlEncoded @POST("/")
    m_2<String> fetchBanners(@Field("s") String interfaceName);

    @Multipart
    @POST("/?s=App.Examples_Upload.Go")
    m_2<String> uploadImage(@Part a0.c_2 imgAll);

    /**
     * The star rating goes out under "status" and the feedback text under "fankui".
     */
    @FormUrlEncoded @POST("/")
    m_2<String> submitFeedback(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token, @Field("code") String code, @Field("id") int id, @Field("status") int star, @Field("fankui") String content);

    /**
     * Longitude and latitude are sent exactly as the caller formats them. Nothing here checks that
     * they are numeric or in range.
     */
    @FormUrlEncoded @POST("/")
    m_2<String> updateLocation(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token, @Field("lon") String longitude, @Field("lat") String latitude);

    /**
     * This call has 17 arguments, most of them adjacent Strings, so swapping two of them still
     * compiles. The avatar goes out as "mm_img", and "location" is a separate key from "address".
     */
    @FormUrlEncoded @POST("/")
    m_2<String> saveShopInfo(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token, @Field("street_id") int streetId, @Field("name") String name, @Field("cid") String category, @Field("lon") String longitude, @Field("lat") String latitude, @Field("address") String address, @Field("mobile") String mobile, @Field("phone") String phone, @Field("work_week") String workDays, @Field("work_time_q") String startTime, @Field("work_time_z") String endTime, @Field("describe") String description, @Field("mm_img") String avatar, @Field("location") String location);

    @FormUrlEncoded @POST("/")
    m_2<String> deleteItemType(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token, @Field("id") int id, @Field("type") int type);

    /**
     * This call uses the same keys as saveShopInfo plus "bid", "weixin", "img" and the contact and
     * licence keys. The value named logo goes out under "zhucehao".
     */
    @FormUrlEncoded @POST("/")
    m_2<String> saveShopDetail(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token, @Field("street_id") int streetId, @Field("bid") int bid, @Field("name") String name, @Field("cid") String category, @Field("lon") String longitude, @Field("lat") String latitude, @Field("address") String address, @Field("mobile") String mobile, @Field("phone") String phone, @Field("weixin") String weixin, @Field("work_week") String workDays, @Field("work_time_q") String startTime, @Field("work_time_z") String endTime, @Field("describe") String description, @Field("mm_img") String mainImage, @Field("img") String galleryImages, @Field("sqname") String contactName, @Field("sqphone") String contactPhone, @Field("yingye") String businessLicense, @Field("zhucehao") String logo, @Field("zhengjian") String certificate, @Field("location") String fullAddress);

    @FormUrlEncoded @POST("/")
    m_2<String> getUserInfo(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token);

    @FormUrlEncoded @POST("/")
    m_2<String> getIndexData(@Field("s") String interfaceName);

    @FormUrlEncoded @POST("/")
    m_2<String> loginByCode(@Field("s") String interfaceName, @Field("code") String code);

    @FormUrlEncoded @POST("/")
    m_2<String> sendCodeByType(@Field("s") String interfaceName, @Field("code") String code, @Field("type") int type);

    /**
     * Here the coordinates come before user_id and token, unlike most authenticated calls, where
     * the credentials follow "s".
     */
    @FormUrlEncoded @POST("/")
    m_2<String> checkInWithCode(@Field("s") String interfaceName, @Field("code") String code, @Field("id") int id, @Field("lon") String longitude, @Field("lat") String latitude, @Field("user_id") int userId, @Field("token") String token);

    @FormUrlEncoded @POST("/")
    m_2<String> getShopByCode(@Field("s") String interfaceName, @Field("code") String code);

    @FormUrlEncoded @POST("/")
    m_2<String> cancelByCode(@Field("s") String interfaceName, @Field("code") String code, @Field("type") int type);

    @FormUrlEncoded @POST("/")
    m_2<String> getMyCollection(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token);

    /**
     * The value named date is sent as "code", type as "date", and hours as "fenlei_id".
     */
    @FormUrlEncoded @POST("/")
    m_2<String> listByDate(@Field("s") String interfaceName, @Field("code") String date, @Field("page") int page, @Field("date") String type, @Field("fenlei_id") int hours);

    @FormUrlEncoded @POST("/")
    m_2<String> deleteByIds(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token, @Field("ids") String ids);

    @FormUrlEncoded @POST("/")
    m_2<String> getMyShops(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token);

    @FormUrlEncoded @POST("/")
    m_2<String> getAreaByCode(@Field("s") String interfaceName, @Field("code") String code);

    @FormUrlEncoded @POST("/")
    m_2<String> getMyMessages(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token);

    /**
     * The value named pageNum is sent as "up".
     */
    @FormUrlEncoded @POST("/")
    m_2<String> voteItem(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token, @Field("code") String code, @Field("type") int type, @Field("up") int pageNum);

    @FormUrlEncoded @POST("/")
    m_2<String> getDetailById(@Field("s") String interfaceName, @Field("id") int shopId);

    @FormUrlEncoded @POST("/")
    m_2<String> getDetailByCode(@Field("s") String interfaceName, @Field("code") String code);

    @FormUrlEncoded @POST("/")
    m_2<String> deleteById(@Field("s") String interfaceName, @Field("id") int id);

    @FormUrlEncoded @POST("/")
    m_2<String> cancelFavorite(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token, @Field("id") int commentId);

    @FormUrlEncoded @POST("/")
    m_2<String> updateStatus(@Field("s") String interfaceName, @Field("id") int id, @Field("user_id") int userId, @Field("token") String token, @Field("type") int type, @Field("var") String var);

    @FormUrlEncoded @POST("/")
    m_2<String> getCategoryList(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token, @Field("catelabel") String catelabel);

    @FormUrlEncoded @POST("/")
    m_2<String> listMyItems(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token, @Field("page") int page);

    @FormUrlEncoded @POST("/")
    m_2<String> getStreetByCode(@Field("s") String interfaceName, @Field("code") String code);

    /**
     * The value named type is sent as "street_id", storeId as "fenlei_id", and cateId as "isshop".
     */
    @FormUrlEncoded @POST("/")
    m_2<String> listShopsByStreet(@Field("s") String interfaceName, @Field("code") String code, @Field("page") int page, @Field("street_id") int type, @Field("fenlei_id") int storeId, @Field("isshop") int cateId);

    @FormUrlEncoded @POST("/")
    m_2<String> getCitiesByProvince(@Field("s") String interfaceName, @Field("province_code") int provinceCode, @Field("type") int areaType);

    @FormUrlEncoded @POST("/")
    m_2<String> getMyOrders(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token);

    @FormUrlEncoded @POST("/")
    m_2<String> getMyAccount(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token);

    @FormUrlEncoded @POST("/")
    m_2<String> getListByType(@Field("s") String interfaceName, @Field("code") String code, @Field("type") int type);

    @FormUrlEncoded @POST("/")
    m_2<String> getProvinceList(@Field("s") String interfaceName);

    @FormUrlEncoded @POST("/")
    m_2<String> checkInLocation(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token, @Field("code") String code, @Field("lon") String lon, @Field("lat") String lat);

    @FormUrlEncoded @POST("/")
    m_2<String> getOrderDetail(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token, @Field("id") int planNumber);

    @FormUrlEncoded @POST("/")
    m_2<String> getShopBrief(@Field("s") String interfaceName, @Field("code") String code);

    /**
     * The "lon" and "lat" keys carry the values named sortBy and orderBy.
     */
    @FormUrlEncoded @POST("/")
    m_2<String> searchByCate(@Field("s") String interfaceName, @Field("code") String code, @Field("page") int page, @Field("street_id") int type, @Field("cate") int maxPrice, @Field("lon") String sortBy, @Field("lat") String orderBy);

    /**
     * "area_code" is a String here but an int in getAreaListByCode, and both go out as the same
     * key.
     */
    @FormUrlEncoded @POST("/")
    m_2<String> getAreaList(@Field("s") String interfaceName, @Field("area_code") String areaCode);

    @FormUrlEncoded @POST("/")
    m_2<String> getAreaListByCode(@Field("s") String interfaceName, @Field("area_code") int areaCode);

    @FormUrlEncoded @POST("/")
    m_2<String> getByPassword(@Field("s") String interfaceName, @Field("kouling") String password);

    @FormUrlEncoded @POST("/")
    m_2<String> voteNearby(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token, @Field("code") String code, @Field("lon") String lon, @Field("lat") String lat, @Field("up") int pageNum);

    @FormUrlEncoded @POST("/")
    m_2<String> getCityByCode(@Field("s") String interfaceName, @Field("code") int code);

    /**
     * The value named pageSize is sent as "street_code".
     */
    @FormUrlEncoded @POST("/")
    m_2<String> getStreetNearby(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token, @Field("street_code") int pageSize, @Field("lon") String sortBy, @Field("lat") String orderBy);

    @FormUrlEncoded @POST("/")
    m_2<String> searchByFilter(@Field("s") String interfaceName, @Field("code") String code, @Field("page") int page, @Field("type") int maxPrice, @Field("street_id") int minPrice, @Field("cate") int distance, @Field("sort") int sortBy);

    @FormUrlEncoded @POST("/")
    m_2<String> searchByPrice(@Field("s") String interfaceName, @Field("code") String code, @Field("page") int page, @Field("street_id") int maxPrice, @Field("fenlei_id") int minPrice, @Field("price") int distance);

    @FormUrlEncoded @POST("/")
    m_2<String> getProfile(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token);

    @FormUrlEncoded @POST("/")
    m_2<String> getItemDetail(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token, @Field("id") int commentId);

    /**
     * The values named maxPrice and minPrice fill "lon" and "lat", distance fills "street_id",
     * sortBy fills "fenlei_id", and pageSize fills "shopid".
     */
    @FormUrlEncoded @POST("/")
    m_2<String> searchNearbyShops(@Field("s") String interfaceName, @Field("code") String code, @Field("page") int page, @Field("lon") String maxPrice, @Field("lat") String minPrice, @Field("street_id") int distance, @Field("fenlei_id") int sortBy, @Field("shopid") int pageSize);

    @FormUrlEncoded @POST("/")
    m_2<String> listShopsByPrice(@Field("s") String interfaceName, @Field("code") String code, @Field("page") int page, @Field("street_id") int maxPrice, @Field("fenlei_id") int minPrice, @Field("price") int distance);

    @FormUrlEncoded @POST("/")
    m_2<String> getDistrictByCode(@Field("s") String interfaceName, @Field("code") String code);

    @FormUrlEncoded @POST("/")
    m_2<String> getStreetList(@Field("s") String interfaceName, @Field("code") String code);

    @FormUrlEncoded @POST("/")
    m_2<String> registerPush(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token, @Field("registion_id") String registrationId, @Field("type") int appType);

    @FormUrlEncoded @POST("/")
    m_2<String> listNearbyPage(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("page") int pageSize, @Field("lon") String maxPrice, @Field("lat") String minPrice);

    @FormUrlEncoded @POST("/")
    m_2<String> getUnreadCount(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token);

    @FormUrlEncoded @POST("/")
    m_2<String> getShopCountByCode(@Field("s") String action, @Field("code") int businessId);

    /**
     * There are three adjacent int arguments. The value named sortOrder goes out as "street_id",
     * categoryId as "cate_id", and districtId as "paixu".
     */
    @FormUrlEncoded @POST("/")
    m_2<String> searchShopsSorted(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("code") String businessId, @Field("page") int pageSize, @Field("lon") String minPrice, @Field("lat") String maxPrice, @Field("street_id") int sortOrder, @Field("cate_id") int categoryId, @Field("paixu") int districtId);

    @FormUrlEncoded @POST("/")
    m_2<String> getShopByType(@Field("s") String action, @Field("code") String businessId, @Field("type") int categoryId);

    @FormUrlEncoded @POST("/")
    m_2<String> searchByKey(@Field("s") String action, @Field("code") String businessId, @Field("lon") String minPrice, @Field("lat") String maxPrice, @Field("key") String districtId);

    @FormUrlEncoded @POST("/")
    m_2<String> getCommentsById(@Field("s") String action, @Field("id") int shopId, @Field("page") int pageSize);

    /**
     * This call has 14 arguments. bid is sent as "code" and businessId as "bid", both Strings, so
     * swapping them still compiles. The key "qji" carries the value named noData, and "key"
     * carries districtId2.
     */
    @FormUrlEncoded @POST("/")
    m_2<String> searchWithBid(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("code") String bid, @Field("bid") String businessId, @Field("page") int pageSize, @Field("cid") int categoryId, @Field("cji") int featuredOnly, @Field("qid") int districtId, @Field("qji") int noData, @Field("paixu") int streetId, @Field("lon") String minPrice, @Field("lat") String maxPrice, @Field("key") String districtId2);

    @FormUrlEncoded @POST("/")
    m_2<String> getAreasByCity(@Field("s") String action, @Field("city_code") int cityCode, @Field("type") int areaType);

    /**
     * This signature is identical to removeCode, so only the action string tells them apart.
     */
    @FormUrlEncoded @POST("/")
    m_2<String> deleteByCode(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("code") String pageSize, @Field("id") int num);

    @FormUrlEncoded @POST("/")
    m_2<String> getCategoryByCode(@Field("s") String action, @Field("code") String pageSize);

    @FormUrlEncoded @POST("/")
    m_2<String> getRecommendByType(@Field("s") String action, @Field("code") String pageSize, @Field("type") int sort);

    @FormUrlEncoded @POST("/")
    m_2<String> listNearbyById(@Field("s") String action, @Field("id") int shopId, @Field("page") int pageSize, @Field("lon") String minPrice, @Field("lat") String maxPrice);

    @FormUrlEncoded @POST("/")
    m_2<String> searchByName(@Field("s") String action, @Field("code") String pageSize, @Field("page") int num, @Field("lon") String minPrice, @Field("lat") String maxPrice, @Field("name") String districtId, @Field("fenlei_id") int storeId);

    @FormUrlEncoded @POST("/")
    m_2<String> getShopByLocation(@Field("s") String action, @Field("code") String pageSize, @Field("lon") String minPrice, @Field("lat") String maxPrice);

    /**
     * The values named streetName and sortOrder fill "lon" and "lat".
     */
    @FormUrlEncoded @POST("/")
    m_2<String> saveStreetShop(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("street_code") int streetId, @Field("name") String districtId, @Field("lon") String streetName, @Field("lat") String sortOrder);

    @FormUrlEncoded @POST("/")
    m_2<String> listById(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("id") int commentId, @Field("page") int num);

    @FormUrlEncoded @POST("/")
    m_2<String> getSettings(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token);

    @FormUrlEncoded @POST("/")
    m_2<String> getTypeByCode(@Field("s") String action, @Field("code") String code, @Field("type") int type);

    @FormUrlEncoded @POST("/")
    m_2<String> createStreetItem(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("street_code") int pageSize, @Field("name") String minPrice);

    @FormUrlEncoded @POST("/")
    m_2<String> deleteUserItem(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("id") int id);

    @FormUrlEncoded @POST("/")
    m_2<String> getCodeInfo(@Field("s") String action, @Field("code") String pageSize);

    /**
     * The value named phone is sent as "username" and equiptype as "password".
     */
    @FormUrlEncoded @POST("/")
    m_2<String> login(@Field("s") String action, @Field("username") String phone, @Field("password") String equiptype);

    /**
     * Unlike uploadImage, "imgall" is a plain form text field carrying the value named orderInfo,
     * not a file part.
     */
    @FormUrlEncoded @POST("/")
    m_2<String> uploadImages(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("imgall") String orderInfo);

    /**
     * The ints fill "caidan", "page", "street_id", "cate_id" and "paixu" in argument order,
     * whatever their parameter names.
     */
    @FormUrlEncoded @POST("/")
    m_2<String> searchMenu(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("code") String minPrice, @Field("caidan") int maxPrice, @Field("page") int distance, @Field("lon") String sortBy, @Field("lat") String orderBy, @Field("street_id") int pageSize, @Field("cate_id") int streetId, @Field("paixu") int streetName);

    @FormUrlEncoded @POST("/")
    m_2<String> getByIds(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("ids") String commentId);

    @FormUrlEncoded @POST("/")
    m_2<String> checkInByType(@Field("s") String action, @Field("code") String pageSize, @Field("user_id") int userId, @Field("token") String token, @Field("lon") String minPrice, @Field("lat") String maxPrice, @Field("type") int distance);

    /**
     * The values named sortBy, orderBy and pageSize go out as "vcode", "fid" and "code".
     */
    @FormUrlEncoded @POST("/")
    m_2<String> registerByMobile(@Field("s") String action, @Field("mobile") String mobile, @Field("vcode") String sortBy, @Field("fid") String orderBy, @Field("code") String pageSize);

    @FormUrlEncoded @POST("/")
    m_2<String> checkUpdate(@Field("s") String action, @Field("type") int maxPrice, @Field("edition") String sortBy);

    @FormUrlEncoded @POST("/")
    m_2<String> getShopByCoords(@Field("s") String action, @Field("code") String pageSize, @Field("lon") String minPrice, @Field("lat") String maxPrice);

    @FormUrlEncoded @POST("/")
    m_2<String> getCodeStatus(@Field("s") String action, @Field("code") int minPrice);

    @FormUrlEncoded @POST("/")
    m_2<String> confirmCode(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("code") String sortBy, @Field("id") int orderBy);

    @FormUrlEncoded @POST("/")
    m_2<String> sendSms(@Field("s") String action, @Field("mobile") String pageSize);

    @FormUrlEncoded @POST("/")
    m_2<String> getInfoByCode(@Field("s") String action, @Field("code") String pageSize);

    @FormUrlEncoded @POST("/")
    m_2<String> fetchAppInfo(@Field("s") String action);

    @FormUrlEncoded @POST("/")
    m_2<String> getServerTime(@Field("s") String action);

    @FormUrlEncoded @POST("/")
    m_2<String> checkNearbyCode(@Field("s") String action, @Field("code") String pageSize, @Field("lon") String minPrice, @Field("lat") String maxPrice);

    @FormUrlEncoded @POST("/")
    m_2<String> removeCode(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("code") String pageSize, @Field("id") int num);

    /**
     * The keys match saveShopDetail one for one and in the same order, so values must follow that
     * order. Several parameter names here do not describe their keys; for example, latitude is
     * sent as "sqname" and phone as "location".
     */
    @FormUrlEncoded @POST("/")
    m_2<String> updateShop(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("street_id") int streetId, @Field("bid") int businessId, @Field("name") String districtId, @Field("cid") String categoryId, @Field("lon") String minPrice, @Field("lat") String maxPrice, @Field("address") String distance, @Field("mobile") String sortBy, @Field("phone") String orderBy, @Field("weixin") String pageSize, @Field("work_week") String orderInfo, @Field("work_time_q") String openingHours, @Field("work_time_z") String closingHours, @Field("describe") String note, @Field("mm_img") String imageUrl, @Field("img") String thumbnail, @Field("sqname") String latitude, @Field("sqphone") String longitude, @Field("yingye") String orderStatus, @Field("zhucehao") String paymentMethod, @Field("zhengjian") String shippingAddress, @Field("location") String phone);

    @FormUrlEncoded @POST("/")
    m_2<String> searchShopsFiltered(@Field("s") String action, @Field("code") String pageSize, @Field("page") int num, @Field("street_id") int maxPrice, @Field("fenlei_id") int minPrice, @Field("isshop") int distance);

    @FormUrlEncoded @POST("/")
    m_2<String> checkMobile(@Field("s") String action, @Field("mobile") String phone);

    @FormUrlEncoded @POST("/")
    m_2<String> getShopStatusByCode(@Field("s") String action, @Field("code") int businessId);

    @FormUrlEncoded @POST("/")
    m_2<String> searchByTypePrice(@Field("s") String action, @Field("code") String pageSize, @Field("page") int num, @Field("street_id") int maxPrice, @Field("fenlei_id") int minPrice, @Field("type") int distance, @Field("price") int featured);

    @FormUrlEncoded @POST("/")
    m_2<String> searchByDesc(@Field("s") String action, @Field("code") String pageSize, @Field("page") int num, @Field("lon") String minPrice, @Field("lat") String maxPrice, @Field("street_id") int streetName, @Field("fenlei_id") int districtId, @Field("desc") int minPrice2, @Field("name") String featured);

    @FormUrlEncoded @POST("/")
    m_2<String> listCommentsById(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("id") int pageSize, @Field("page") int num);

    @FormUrlEncoded @POST("/")
    m_2<String> listByIdPage(@Field("s") String action, @Field("id") int pageSize, @Field("page") int num);

    @FormUrlEncoded @POST("/")
    m_2<String> getInfoForCode(@Field("s") String action, @Field("code") String pageSize);

    @FormUrlEncoded @POST("/")
    m_2<String> getMyCoupons(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token);

    /**
     * The value named phone is sent as "loginToken".
     */
    @FormUrlEncoded @POST("/")
    m_2<String> loginWithToken(@Field("s") String action, @Field("loginToken") String phone, @Field("fid") String sortBy, @Field("code") String orderBy);

    /**
     * The ints named maxPrice, distance and TBD go out as "type", "page" and "street_id".
     */
    @FormUrlEncoded @POST("/")
    m_2<String> submitShop(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("lon") String sortBy, @Field("lat") String orderBy, @Field("code") String streetName, @Field("type") int maxPrice, @Field("page") int distance, @Field("street_id") int TBD, @Field("name") String businessId);

    @FormUrlEncoded @POST("/")
    m_2<String> getDetailByCodeT(@Field("s") String action, @Field("code") String businessId);

    @FormUrlEncoded @POST("/")
    m_2<String> getListByTypeOnly(@Field("s") String action, @Field("type") int businessId);

    @FormUrlEncoded @POST("/")
    m_2<String> getMyFavorites(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token);

    @FormUrlEncoded @POST("/")
    m_2<String> getCodeDetail(@Field("s") String action, @Field("code") String businessId);

    @FormUrlEncoded @POST("/")
    m_2<String> getCodeSummary(@Field("s") String action, @Field("code") String businessId);

    /**
     * The String named userId is sent as "code", while the int userId2 supplies "user_id".
     */
    @FormUrlEncoded @POST("/")
    m_2<String> bindCode(@Field("s") String action, @Field("code") String userId, @Field("user_id") int userId2, @Field("token") String token);

    @FormUrlEncoded @POST("/")
    m_2<String> getMyStats(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token);

    @FormUrlEncoded @POST("/")
    m_2<String> listMyPage(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("page") int num);

    @FormUrlEncoded @POST("/")
    m_2<String> logout(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token);

    @FormUrlEncoded @POST("/")
    m_2<String> searchByNameOnly(@Field("s") String action, @Field("name") String businessId);

    @FormUrlEncoded @POST("/")
    m_2<String> getByCodeId(@Field("s") String action, @Field("code") String businessId, @Field("id") int sortOrder);

    /**
     * There is no "bid" key here. The value named lat fills "cid", and "location" and "street_id"
     * come right after the coordinates, so this order differs from saveShopDetail and updateShop.
     */
    @FormUrlEncoded @POST("/")
    m_2<String> updateShopInfo(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("name") String businessId, @Field("cid") String lat, @Field("lon") String sortBy, @Field("lat") String orderBy, @Field("location") String streetName, @Field("street_id") int maxPrice, @Field("address") String distance, @Field("mobile") String description, @Field("phone") String note, @Field("weixin") String imageUrl, @Field("work_week") String thumbnail, @Field("work_time_q") String latitude, @Field("work_time_z") String longitude, @Field("describe") String orderStatus, @Field("img") String paymentMethod, @Field("mm_img") String shippingAddress, @Field("sqname") String phone, @Field("sqphone") String contactPhone);

    @FormUrlEncoded @POST("/")
    m_2<String> searchSorted(@Field("s") String action, @Field("code") String businessId, @Field("page") int num, @Field("fenlei_id") int minPrice, @Field("sort") int pageSize);

    @FormUrlEncoded @POST("/")
    m_2<String> listPageMine(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("page") int num);

    /**
     * The value named sortBy is sent as "token", and the user_id and token pair comes last.
     */
    @FormUrlEncoded @POST("/")
    m_2<String> checkInNearby(@Field("s") String action, @Field("code") String businessId, @Field("lon") String distance, @Field("lat") String discountPrice, @Field("page") int num, @Field("user_id") int userId, @Field("token") String sortBy);

    @FormUrlEncoded @POST("/")
    m_2<String> getShopByCodeLocation(@Field("s") String action, @Field("code") String businessId, @Field("lon") String distance, @Field("lat") String discountPrice);

    @FormUrlEncoded @POST("/")
    m_2<String> checkCodeOwner(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("code") String businessId);

    /**
     * The new password comes from the argument named distance and the verification code from
     * discountPrice.
     */
    @FormUrlEncoded @POST("/")
    m_2<String> resetPassword(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("password") String distance, @Field("vcode") String discountPrice);

    /**
     * "code" is an int here but a String in most other calls. The value named lat fills "name",
     * and the coordinates come from sortOrder and streetId.
     */
    @FormUrlEncoded @POST("/")
    m_2<String> saveShopAddress(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("code") int location, @Field("name") String lat, @Field("lon") String sortOrder, @Field("lat") String streetId);

    @FormUrlEncoded @POST("/")
    m_2<String> listByIdOnly(@Field("s") String action, @Field("id") int pageSize, @Field("page") int num);

    @FormUrlEncoded @POST("/")
    m_2<String> checkCodeType(@Field("s") String action, @Field("code") String businessId, @Field("type") int districtId);
}
