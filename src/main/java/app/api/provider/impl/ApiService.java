package app.api.provider.impl;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {
    @FormUrlEncoded @POST("/")
    Observable<String> setItemType(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token, @Field("id") int id, @Field("type") int type);

    @FormUrlEncoded @POST("/")
    Observable<String> checkCode(@Field("s") String interfaceName, @Field("code") String code);

    @FormUrlEncoded @POST("/")
    Observable<String> bindUid(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token, @Field("uid") String uid);

    @FormUrlEncoded @POST("/")
    Observable<String> bindMobile(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token, @Field("mobile") String mobile, @Field("vcode") String vcode);

    @FormUrlEncoded @POST("/")
    Observable<String> updateProfile(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token, @Field("avatar") String avatar, @Field("nickname") String nickname, @Field("sex") int sex, @Field("email") String email);

    @FormUrlEncoded @POST("/")
    Observable<String> fetchSettings(@Field("s") String interfaceName);

    @FormUrlEncoded @POST("/")
    Observable<String> fetchBanners(@Field("s") String interfaceName);

    @Multipart
    @POST("/?s=App.Examples_Upload.Go")
    Observable<String> uploadImage(@Part MultipartBody.Part imgAll);

    /**
     * The star rating goes out under "status" and the feedback text under "fankui".
     */
    @FormUrlEncoded @POST("/")
    Observable<String> submitFeedback(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token, @Field("code") String code, @Field("id") int id, @Field("status") int star, @Field("fankui") String content);

    /**
     * Longitude and latitude are sent exactly as the caller formats them. Nothing here checks that
     * they are numeric or in range.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> updateLocation(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token, @Field("lon") String longitude, @Field("lat") String latitude);

    /**
     * This call has 17 arguments, most of them adjacent Strings, so swapping two of them still
     * compiles. The avatar goes out as "mm_img", and "location" is a separate key from "address".
     */
    @FormUrlEncoded @POST("/")
    Observable<String> saveShopInfo(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token, @Field("street_id") int streetId, @Field("name") String name, @Field("cid") String category, @Field("lon") String longitude, @Field("lat") String latitude, @Field("address") String address, @Field("mobile") String mobile, @Field("phone") String phone, @Field("work_week") String workDays, @Field("work_time_q") String startTime, @Field("work_time_z") String endTime, @Field("describe") String description, @Field("mm_img") String avatar, @Field("location") String location);

    @FormUrlEncoded @POST("/")
    Observable<String> deleteItemType(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token, @Field("id") int id, @Field("type") int type);

    /**
     * This call uses the same keys as saveShopInfo plus "bid", "weixin", "img" and the contact and
     * licence keys. The value named logo goes out under "zhucehao".
     */
    @FormUrlEncoded @POST("/")
    Observable<String> saveShopDetail(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token, @Field("street_id") int streetId, @Field("bid") int bid, @Field("name") String name, @Field("cid") String category, @Field("lon") String longitude, @Field("lat") String latitude, @Field("address") String address, @Field("mobile") String mobile, @Field("phone") String phone, @Field("weixin") String weixin, @Field("work_week") String workDays, @Field("work_time_q") String startTime, @Field("work_time_z") String endTime, @Field("describe") String description, @Field("mm_img") String mainImage, @Field("img") String galleryImages, @Field("sqname") String contactName, @Field("sqphone") String contactPhone, @Field("yingye") String businessLicense, @Field("zhucehao") String logo, @Field("zhengjian") String certificate, @Field("location") String fullAddress);

    @FormUrlEncoded @POST("/")
    Observable<String> getUserInfo(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token);

    @FormUrlEncoded @POST("/")
    Observable<String> getIndexData(@Field("s") String interfaceName);

    @FormUrlEncoded @POST("/")
    Observable<String> loginByCode(@Field("s") String interfaceName, @Field("code") String code);

    @FormUrlEncoded @POST("/")
    Observable<String> sendCodeByType(@Field("s") String interfaceName, @Field("code") String code, @Field("type") int type);

    /**
     * Here the coordinates come before user_id and token, unlike most authenticated calls, where
     * the credentials follow "s".
     */
    @FormUrlEncoded @POST("/")
    Observable<String> checkInWithCode(@Field("s") String interfaceName, @Field("code") String code, @Field("id") int id, @Field("lon") String longitude, @Field("lat") String latitude, @Field("user_id") int userId, @Field("token") String token);

    @FormUrlEncoded @POST("/")
    Observable<String> getShopByCode(@Field("s") String interfaceName, @Field("code") String code);

    @FormUrlEncoded @POST("/")
    Observable<String> cancelByCode(@Field("s") String interfaceName, @Field("code") String code, @Field("type") int type);

    @FormUrlEncoded @POST("/")
    Observable<String> getMyCollection(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token);

    /**
     * The value named date is sent as "code", type as "date", and hours as "fenlei_id".
     */
    @FormUrlEncoded @POST("/")
    Observable<String> listByDate(@Field("s") String interfaceName, @Field("code") String date, @Field("page") int page, @Field("date") String type, @Field("fenlei_id") int hours);

    @FormUrlEncoded @POST("/")
    Observable<String> deleteByIds(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token, @Field("ids") String ids);

    @FormUrlEncoded @POST("/")
    Observable<String> getMyShops(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token);

    @FormUrlEncoded @POST("/")
    Observable<String> getAreaByCode(@Field("s") String interfaceName, @Field("code") String code);

    @FormUrlEncoded @POST("/")
    Observable<String> getMyMessages(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token);

    /**
     * The value named pageNum is sent as "up".
     */
    @FormUrlEncoded @POST("/")
    Observable<String> voteItem(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token, @Field("code") String code, @Field("type") int type, @Field("up") int pageNum);

    @FormUrlEncoded @POST("/")
    Observable<String> getDetailById(@Field("s") String interfaceName, @Field("id") int shopId);

    @FormUrlEncoded @POST("/")
    Observable<String> getDetailByCode(@Field("s") String interfaceName, @Field("code") String code);

    @FormUrlEncoded @POST("/")
    Observable<String> deleteById(@Field("s") String interfaceName, @Field("id") int id);

    @FormUrlEncoded @POST("/")
    Observable<String> cancelFavorite(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token, @Field("id") int commentId);

    @FormUrlEncoded @POST("/")
    Observable<String> updateStatus(@Field("s") String interfaceName, @Field("id") int id, @Field("user_id") int userId, @Field("token") String token, @Field("type") int type, @Field("var") String var);

    @FormUrlEncoded @POST("/")
    Observable<String> getCategoryList(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token, @Field("catelabel") String catelabel);

    @FormUrlEncoded @POST("/")
    Observable<String> listMyItems(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token, @Field("page") int page);

    @FormUrlEncoded @POST("/")
    Observable<String> getStreetByCode(@Field("s") String interfaceName, @Field("code") String code);

    /**
     * The value named type is sent as "street_id", storeId as "fenlei_id", and cateId as "isshop".
     */
    @FormUrlEncoded @POST("/")
    Observable<String> listShopsByStreet(@Field("s") String interfaceName, @Field("code") String code, @Field("page") int page, @Field("street_id") int type, @Field("fenlei_id") int storeId, @Field("isshop") int cateId);

    @FormUrlEncoded @POST("/")
    Observable<String> getCitiesByProvince(@Field("s") String interfaceName, @Field("province_code") int provinceCode, @Field("type") int areaType);

    @FormUrlEncoded @POST("/")
    Observable<String> getMyOrders(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token);

    @FormUrlEncoded @POST("/")
    Observable<String> getMyAccount(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token);

    @FormUrlEncoded @POST("/")
    Observable<String> getListByType(@Field("s") String interfaceName, @Field("code") String code, @Field("type") int type);

    @FormUrlEncoded @POST("/")
    Observable<String> getProvinceList(@Field("s") String interfaceName);

    @FormUrlEncoded @POST("/")
    Observable<String> checkInLocation(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token, @Field("code") String code, @Field("lon") String lon, @Field("lat") String lat);

    @FormUrlEncoded @POST("/")
    Observable<String> getOrderDetail(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token, @Field("id") int planNumber);

    @FormUrlEncoded @POST("/")
    Observable<String> getShopBrief(@Field("s") String interfaceName, @Field("code") String code);

    /**
     * The "lon" and "lat" keys carry the values named sortBy and orderBy.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> searchByCate(@Field("s") String interfaceName, @Field("code") String code, @Field("page") int page, @Field("street_id") int type, @Field("cate") int maxPrice, @Field("lon") String sortBy, @Field("lat") String orderBy);

    /**
     * "area_code" is a String here but an int in getAreaListByCode, and both go out as the same
     * key.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> getAreaList(@Field("s") String interfaceName, @Field("area_code") String areaCode);

    @FormUrlEncoded @POST("/")
    Observable<String> getAreaListByCode(@Field("s") String interfaceName, @Field("area_code") int areaCode);

    @FormUrlEncoded @POST("/")
    Observable<String> getByPassword(@Field("s") String interfaceName, @Field("kouling") String password);

    @FormUrlEncoded @POST("/")
    Observable<String> voteNearby(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token, @Field("code") String code, @Field("lon") String lon, @Field("lat") String lat, @Field("up") int pageNum);

    @FormUrlEncoded @POST("/")
    Observable<String> getCityByCode(@Field("s") String interfaceName, @Field("code") int code);

    /**
     * The value named pageSize is sent as "street_code".
     */
    @FormUrlEncoded @POST("/")
    Observable<String> getStreetNearby(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token, @Field("street_code") int pageSize, @Field("lon") String sortBy, @Field("lat") String orderBy);

    @FormUrlEncoded @POST("/")
    Observable<String> searchByFilter(@Field("s") String interfaceName, @Field("code") String code, @Field("page") int page, @Field("type") int maxPrice, @Field("street_id") int minPrice, @Field("cate") int distance, @Field("sort") int sortBy);

    @FormUrlEncoded @POST("/")
    Observable<String> searchByPrice(@Field("s") String interfaceName, @Field("code") String code, @Field("page") int page, @Field("street_id") int maxPrice, @Field("fenlei_id") int minPrice, @Field("price") int distance);

    @FormUrlEncoded @POST("/")
    Observable<String> getProfile(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token);

    @FormUrlEncoded @POST("/")
    Observable<String> getItemDetail(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token, @Field("id") int commentId);

    /**
     * The values named maxPrice and minPrice fill "lon" and "lat", distance fills "street_id",
     * sortBy fills "fenlei_id", and pageSize fills "shopid".
     */
    @FormUrlEncoded @POST("/")
    Observable<String> searchNearbyShops(@Field("s") String interfaceName, @Field("code") String code, @Field("page") int page, @Field("lon") String maxPrice, @Field("lat") String minPrice, @Field("street_id") int distance, @Field("fenlei_id") int sortBy, @Field("shopid") int pageSize);

    @FormUrlEncoded @POST("/")
    Observable<String> listShopsByPrice(@Field("s") String interfaceName, @Field("code") String code, @Field("page") int page, @Field("street_id") int maxPrice, @Field("fenlei_id") int minPrice, @Field("price") int distance);

    @FormUrlEncoded @POST("/")
    Observable<String> getDistrictByCode(@Field("s") String interfaceName, @Field("code") String code);

    @FormUrlEncoded @POST("/")
    Observable<String> getStreetList(@Field("s") String interfaceName, @Field("code") String code);

    @FormUrlEncoded @POST("/")
    Observable<String> registerPush(@Field("s") String interfaceName, @Field("user_id") int userId, @Field("token") String token, @Field("registion_id") String registrationId, @Field("type") int appType);

    @FormUrlEncoded @POST("/")
    Observable<String> listNearbyPage(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("page") int pageSize, @Field("lon") String maxPrice, @Field("lat") String minPrice);

    @FormUrlEncoded @POST("/")
    Observable<String> getUnreadCount(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token);

    @FormUrlEncoded @POST("/")
    Observable<String> getShopCountByCode(@Field("s") String action, @Field("code") int businessId);

    /**
     * There are three adjacent int arguments. The value named sortOrder goes out as "street_id",
     * categoryId as "cate_id", and districtId as "paixu".
     */
    @FormUrlEncoded @POST("/")
    Observable<String> searchShopsSorted(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("code") String businessId, @Field("page") int pageSize, @Field("lon") String minPrice, @Field("lat") String maxPrice, @Field("street_id") int sortOrder, @Field("cate_id") int categoryId, @Field("paixu") int districtId);

    @FormUrlEncoded @POST("/")
    Observable<String> getShopByType(@Field("s") String action, @Field("code") String businessId, @Field("type") int categoryId);

    @FormUrlEncoded @POST("/")
    Observable<String> searchByKey(@Field("s") String action, @Field("code") String businessId, @Field("lon") String minPrice, @Field("lat") String maxPrice, @Field("key") String districtId);

    @FormUrlEncoded @POST("/")
    Observable<String> getCommentsById(@Field("s") String action, @Field("id") int shopId, @Field("page") int pageSize);

    /**
     * This call has 14 arguments. bid is sent as "code" and businessId as "bid", both Strings, so
     * swapping them still compiles. The key "qji" carries the value named noData, and "key"
     * carries districtId2.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> searchWithBid(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("code") String bid, @Field("bid") String businessId, @Field("page") int pageSize, @Field("cid") int categoryId, @Field("cji") int featuredOnly, @Field("qid") int districtId, @Field("qji") int noData, @Field("paixu") int streetId, @Field("lon") String minPrice, @Field("lat") String maxPrice, @Field("key") String districtId2);

    @FormUrlEncoded @POST("/")
    Observable<String> getAreasByCity(@Field("s") String action, @Field("city_code") int cityCode, @Field("type") int areaType);

    /**
     * This signature is identical to removeCode, so only the action string tells them apart.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> deleteByCode(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("code") String pageSize, @Field("id") int num);

    @FormUrlEncoded @POST("/")
    Observable<String> getCategoryByCode(@Field("s") String action, @Field("code") String pageSize);

    @FormUrlEncoded @POST("/")
    Observable<String> getRecommendByType(@Field("s") String action, @Field("code") String pageSize, @Field("type") int sort);

    @FormUrlEncoded @POST("/")
    Observable<String> listNearbyById(@Field("s") String action, @Field("id") int shopId, @Field("page") int pageSize, @Field("lon") String minPrice, @Field("lat") String maxPrice);

    @FormUrlEncoded @POST("/")
    Observable<String> searchByName(@Field("s") String action, @Field("code") String pageSize, @Field("page") int num, @Field("lon") String minPrice, @Field("lat") String maxPrice, @Field("name") String districtId, @Field("fenlei_id") int storeId);

    @FormUrlEncoded @POST("/")
    Observable<String> getShopByLocation(@Field("s") String action, @Field("code") String pageSize, @Field("lon") String minPrice, @Field("lat") String maxPrice);

    /**
     * The values named streetName and sortOrder fill "lon" and "lat".
     */
    @FormUrlEncoded @POST("/")
    Observable<String> saveStreetShop(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("street_code") int streetId, @Field("name") String districtId, @Field("lon") String streetName, @Field("lat") String sortOrder);

    @FormUrlEncoded @POST("/")
    Observable<String> listById(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("id") int commentId, @Field("page") int num);

    @FormUrlEncoded @POST("/")
    Observable<String> getSettings(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token);

    @FormUrlEncoded @POST("/")
    Observable<String> getTypeByCode(@Field("s") String action, @Field("code") String code, @Field("type") int type);

    @FormUrlEncoded @POST("/")
    Observable<String> createStreetItem(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("street_code") int pageSize, @Field("name") String minPrice);

    @FormUrlEncoded @POST("/")
    Observable<String> deleteUserItem(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("id") int id);

    @FormUrlEncoded @POST("/")
    Observable<String> getCodeInfo(@Field("s") String action, @Field("code") String pageSize);

    /**
     * The value named phone is sent as "username" and equiptype as "password".
     */
    @FormUrlEncoded @POST("/")
    Observable<String> login(@Field("s") String action, @Field("username") String phone, @Field("password") String equiptype);

    /**
     * Unlike uploadImage, "imgall" is a plain form text field carrying the value named orderInfo,
     * not a file part.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> uploadImages(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("imgall") String orderInfo);

    /**
     * The ints fill "caidan", "page", "street_id", "cate_id" and "paixu" in argument order,
     * whatever their parameter names.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> searchMenu(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("code") String minPrice, @Field("caidan") int maxPrice, @Field("page") int distance, @Field("lon") String sortBy, @Field("lat") String orderBy, @Field("street_id") int pageSize, @Field("cate_id") int streetId, @Field("paixu") int streetName);

    @FormUrlEncoded @POST("/")
    Observable<String> getByIds(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("ids") String commentId);

    @FormUrlEncoded @POST("/")
    Observable<String> checkInByType(@Field("s") String action, @Field("code") String pageSize, @Field("user_id") int userId, @Field("token") String token, @Field("lon") String minPrice, @Field("lat") String maxPrice, @Field("type") int distance);

    /**
     * The values named sortBy, orderBy and pageSize go out as "vcode", "fid" and "code".
     */
    @FormUrlEncoded @POST("/")
    Observable<String> registerByMobile(@Field("s") String action, @Field("mobile") String mobile, @Field("vcode") String sortBy, @Field("fid") String orderBy, @Field("code") String pageSize);

    @FormUrlEncoded @POST("/")
    Observable<String> checkUpdate(@Field("s") String action, @Field("type") int maxPrice, @Field("edition") String sortBy);

    @FormUrlEncoded @POST("/")
    Observable<String> getShopByCoords(@Field("s") String action, @Field("code") String pageSize, @Field("lon") String minPrice, @Field("lat") String maxPrice);

    @FormUrlEncoded @POST("/")
    Observable<String> getCodeStatus(@Field("s") String action, @Field("code") int minPrice);

    @FormUrlEncoded @POST("/")
    Observable<String> confirmCode(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("code") String sortBy, @Field("id") int orderBy);

    @FormUrlEncoded @POST("/")
    Observable<String> sendSms(@Field("s") String action, @Field("mobile") String pageSize);

    @FormUrlEncoded @POST("/")
    Observable<String> getInfoByCode(@Field("s") String action, @Field("code") String pageSize);

    @FormUrlEncoded @POST("/")
    Observable<String> fetchAppInfo(@Field("s") String action);

    @FormUrlEncoded @POST("/")
    Observable<String> getServerTime(@Field("s") String action);

    @FormUrlEncoded @POST("/")
    Observable<String> checkNearbyCode(@Field("s") String action, @Field("code") String pageSize, @Field("lon") String minPrice, @Field("lat") String maxPrice);

    @FormUrlEncoded @POST("/")
    Observable<String> removeCode(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("code") String pageSize, @Field("id") int num);

    /**
     * The keys match saveShopDetail one for one and in the same order, so values must follow that
     * order. Several parameter names here do not describe their keys; for example, latitude is
     * sent as "sqname" and phone as "location".
     */
    @FormUrlEncoded @POST("/")
    Observable<String> updateShop(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("street_id") int streetId, @Field("bid") int businessId, @Field("name") String districtId, @Field("cid") String categoryId, @Field("lon") String minPrice, @Field("lat") String maxPrice, @Field("address") String distance, @Field("mobile") String sortBy, @Field("phone") String orderBy, @Field("weixin") String pageSize, @Field("work_week") String orderInfo, @Field("work_time_q") String openingHours, @Field("work_time_z") String closingHours, @Field("describe") String note, @Field("mm_img") String imageUrl, @Field("img") String thumbnail, @Field("sqname") String latitude, @Field("sqphone") String longitude, @Field("yingye") String orderStatus, @Field("zhucehao") String paymentMethod, @Field("zhengjian") String shippingAddress, @Field("location") String phone);

    @FormUrlEncoded @POST("/")
    Observable<String> searchShopsFiltered(@Field("s") String action, @Field("code") String pageSize, @Field("page") int num, @Field("street_id") int maxPrice, @Field("fenlei_id") int minPrice, @Field("isshop") int distance);

    @FormUrlEncoded @POST("/")
    Observable<String> checkMobile(@Field("s") String action, @Field("mobile") String phone);

    @FormUrlEncoded @POST("/")
    Observable<String> getShopStatusByCode(@Field("s") String action, @Field("code") int businessId);

    @FormUrlEncoded @POST("/")
    Observable<String> searchByTypePrice(@Field("s") String action, @Field("code") String pageSize, @Field("page") int num, @Field("street_id") int maxPrice, @Field("fenlei_id") int minPrice, @Field("type") int distance, @Field("price") int featured);

    @FormUrlEncoded @POST("/")
    Observable<String> searchByDesc(@Field("s") String action, @Field("code") String pageSize, @Field("page") int num, @Field("lon") String minPrice, @Field("lat") String maxPrice, @Field("street_id") int streetName, @Field("fenlei_id") int districtId, @Field("desc") int minPrice2, @Field("name") String featured);

    @FormUrlEncoded @POST("/")
    Observable<String> listCommentsById(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("id") int pageSize, @Field("page") int num);

    @FormUrlEncoded @POST("/")
    Observable<String> listByIdPage(@Field("s") String action, @Field("id") int pageSize, @Field("page") int num);

    @FormUrlEncoded @POST("/")
    Observable<String> getInfoForCode(@Field("s") String action, @Field("code") String pageSize);

    @FormUrlEncoded @POST("/")
    Observable<String> getMyCoupons(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token);

    /**
     * The value named phone is sent as "loginToken".
     */
    @FormUrlEncoded @POST("/")
    Observable<String> loginWithToken(@Field("s") String action, @Field("loginToken") String phone, @Field("fid") String sortBy, @Field("code") String orderBy);

    /**
     * The ints named maxPrice, distance and TBD go out as "type", "page" and "street_id".
     */
    @FormUrlEncoded @POST("/")
    Observable<String> submitShop(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("lon") String sortBy, @Field("lat") String orderBy, @Field("code") String streetName, @Field("type") int maxPrice, @Field("page") int distance, @Field("street_id") int TBD, @Field("name") String businessId);

    @FormUrlEncoded @POST("/")
    Observable<String> getDetailByCodeT(@Field("s") String action, @Field("code") String businessId);

    @FormUrlEncoded @POST("/")
    Observable<String> getListByTypeOnly(@Field("s") String action, @Field("type") int businessId);

    @FormUrlEncoded @POST("/")
    Observable<String> getMyFavorites(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token);

    @FormUrlEncoded @POST("/")
    Observable<String> getCodeDetail(@Field("s") String action, @Field("code") String businessId);

    @FormUrlEncoded @POST("/")
    Observable<String> getCodeSummary(@Field("s") String action, @Field("code") String businessId);

    /**
     * The String named userId is sent as "code", while the int userId2 supplies "user_id".
     */
    @FormUrlEncoded @POST("/")
    Observable<String> bindCode(@Field("s") String action, @Field("code") String userId, @Field("user_id") int userId2, @Field("token") String token);

    @FormUrlEncoded @POST("/")
    Observable<String> getMyStats(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token);

    @FormUrlEncoded @POST("/")
    Observable<String> listMyPage(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("page") int num);

    @FormUrlEncoded @POST("/")
    Observable<String> logout(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token);

    @FormUrlEncoded @POST("/")
    Observable<String> searchByNameOnly(@Field("s") String action, @Field("name") String businessId);

    @FormUrlEncoded @POST("/")
    Observable<String> getByCodeId(@Field("s") String action, @Field("code") String businessId, @Field("id") int sortOrder);

    /**
     * There is no "bid" key here. The value named lat fills "cid", and "location" and "street_id"
     * come right after the coordinates, so this order differs from saveShopDetail and updateShop.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> updateShopInfo(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("name") String businessId, @Field("cid") String lat, @Field("lon") String sortBy, @Field("lat") String orderBy, @Field("location") String streetName, @Field("street_id") int maxPrice, @Field("address") String distance, @Field("mobile") String description, @Field("phone") String note, @Field("weixin") String imageUrl, @Field("work_week") String thumbnail, @Field("work_time_q") String latitude, @Field("work_time_z") String longitude, @Field("describe") String orderStatus, @Field("img") String paymentMethod, @Field("mm_img") String shippingAddress, @Field("sqname") String phone, @Field("sqphone") String contactPhone);

    @FormUrlEncoded @POST("/")
    Observable<String> searchSorted(@Field("s") String action, @Field("code") String businessId, @Field("page") int num, @Field("fenlei_id") int minPrice, @Field("sort") int pageSize);

    @FormUrlEncoded @POST("/")
    Observable<String> listPageMine(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("page") int num);

    /**
     * The value named sortBy is sent as "token", and the user_id and token pair comes last.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> checkInNearby(@Field("s") String action, @Field("code") String businessId, @Field("lon") String distance, @Field("lat") String discountPrice, @Field("page") int num, @Field("user_id") int userId, @Field("token") String sortBy);

    @FormUrlEncoded @POST("/")
    Observable<String> getShopByCodeLocation(@Field("s") String action, @Field("code") String businessId, @Field("lon") String distance, @Field("lat") String discountPrice);

    @FormUrlEncoded @POST("/")
    Observable<String> checkCodeOwner(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("code") String businessId);

    /**
     * The new password comes from the argument named distance and the verification code from
     * discountPrice.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> resetPassword(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("password") String distance, @Field("vcode") String discountPrice);

    /**
     * "code" is an int here but a String in most other calls. The value named lat fills "name",
     * and the coordinates come from sortOrder and streetId.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> saveShopAddress(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("code") int location, @Field("name") String lat, @Field("lon") String sortOrder, @Field("lat") String streetId);

    @FormUrlEncoded @POST("/")
    Observable<String> listByIdOnly(@Field("s") String action, @Field("id") int pageSize, @Field("page") int num);

    @FormUrlEncoded @POST("/")
    Observable<String> checkCodeType(@Field("s") String action, @Field("code") String businessId, @Field("type") int districtId);
}
