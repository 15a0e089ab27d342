/*
 * Declares the Retrofit contract for one server. Every method but uploadImage posts a form-encoded
 * body to the host root, and the server picks its handler from the "s" field, which each of those
 * methods takes as its first argument. Retrofit writes one form key per parameter, in argument
 * order. For example, setItemType("x", 7, "t", 3, 1) sends the body
 * s=x&user_id=7&token=t&id=3&type=1. Calls tied to an account add a user_id and token pair. Each
 * method hands back the raw response body as an Observable<String>, so parsing is left to the
 * caller.
 */
package app.api.provider.impl;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {
    /**
     * Each returned Observable is cold: nothing is sent until it is subscribed, and each new
     * subscription sends the POST again, so subscribing twice repeats this update on the server.
     * The int arguments id and type are always written, even when 0, because a primitive can never
     * be left out of the body.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> setItemType(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("id") int id, @Field("type") int type);

    /**
     * Retrofit leaves out any String field whose value is null, so checkCode(action, null) sends
     * only the s key.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> checkCode(@Field("s") String action, @Field("code") String code);

    /**
     * A non-2xx HTTP status reaches the subscriber as an HttpException in onError, and a network
     * failure arrives as an IOException. Whatever the server reports inside a 2xx response must be
     * read from the returned text.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> bindUid(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("uid") String uid);

    /**
     * Retrofit form-encodes values before sending, so a '+' or '&' inside mobile or vcode goes out
     * as %2B or %26 instead of splitting the body into extra keys.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> updateMobile(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("mobile") String mobile, @Field("vcode") String vcode);

    /**
     * sex is a primitive and is always sent, while a null avatar, nickname or email is dropped. A
     * nickname of "a b" goes out as nickname=a+b, because form encoding writes a space as '+'.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> updateUser(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("avatar") String avatar, @Field("nickname") String nickname, @Field("sex") int sex, @Field("email") String email);

    /**
     * Sends only the action, so the request carries no user identity. fetchBanners, fetchAppInfo
     * and getServerTime have the same single-key shape and differ only in the action the caller
     * passes.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> fetchSettings(@Field("s") String action);

    @FormUrlEncoded @POST("/")
    Observable<String> fetchBanners(@Field("s") String action);

    @Multipart
    @POST("/?s=App.Examples_Upload.Go")
    Observable<String> uploadImage(@Part MultipartBody.Part imgAll);

    /**
     * Each key comes from its annotation, not from the Java parameter name, so renaming a
     * parameter never changes what the server receives. The feedback text goes out under fankui
     * whatever the argument is called.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> reviewStore(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("code") String code, @Field("id") int id, @Field("status") int status, @Field("fankui") String fankui);

    /**
     * lon and lat are passed as text and sent unchanged apart from form encoding. Nothing on this
     * side checks that they are numeric, so callers must format coordinates before the call.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> getFootprints(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("lon") String lon, @Field("lat") String lat);

    @FormUrlEncoded @POST("/")
    Observable<String> submitShop(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("street_id") int streetId, @Field("name") String name, @Field("cid") String cid, @Field("lon") String lon, @Field("lat") String lat, @Field("address") String address, @Field("mobile") String mobile, @Field("phone") String phone, @Field("work_week") String workWeek, @Field("work_time_q") String workTimeQ, @Field("work_time_z") String workTimeZ, @Field("describe") String describe, @Field("mm_img") String mmImg, @Field("location") String location);

    /**
     * The parameter list and keys are the same as in setItemType. Only the action string in s
     * tells the server which one to run, so a wrong action changes the effect without any compile
     * error.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> deleteItemType(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("id") int id, @Field("type") int type);

    /**
     * This call uses the same keys as the 17-argument submitShop plus "bid", "weixin", "img" and the contact and
     * licence keys.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> saveShopDetail(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("street_id") int streetId, @Field("bid") int bid, @Field("name") String name, @Field("cid") String cid, @Field("lon") String lon, @Field("lat") String lat, @Field("address") String address, @Field("mobile") String mobile, @Field("phone") String phone, @Field("weixin") String weixin, @Field("work_week") String workWeek, @Field("work_time_q") String workTimeQ, @Field("work_time_z") String workTimeZ, @Field("describe") String describe, @Field("mm_img") String mmImg, @Field("img") String img, @Field("sqname") String sqname, @Field("sqphone") String sqphone, @Field("yingye") String yingye, @Field("zhucehao") String zhucehao, @Field("zhengjian") String zhengjian, @Field("location") String location);

    /**
     * Sends only s, user_id and token. getMyCollection, requestShopData, getMyMessages,
     * getMyOrders, getMyAccount, getProfile, getUnreadCount, getSettings, getMyCoupons,
     * getMyFavorites, getMyStats and cancelAccount send exactly the same keys and types.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> getUserInfo(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token);

    /**
     * This method is overloaded. This form sends only s, while the form taking provinceCode and
     * type also sends province_code and type. Java chooses between the two at compile time by
     * argument count.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> getCityList(@Field("s") String action);

    /**
     * Needs no user_id or token; the single code value is the only data sent besides the action.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> loginByCode(@Field("s") String action, @Field("code") String code);

    /**
     * code is text and type is an int. cancelByCode, getListByType, getShopByType,
     * getRecommendByType, getTypeByCode and checkCodeType use the same two keys with the same
     * types and differ only by the action string.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> sendCodeByType(@Field("s") String action, @Field("code") String code, @Field("type") int type);

    /**
     * code comes first and the user_id and token pair comes last, unlike most account calls.
     * Because code and token are both Strings, passing them in swapped positions still compiles
     * and sends each value under the other key.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> getShopData(@Field("s") String action, @Field("code") String code, @Field("id") int id, @Field("lon") String lon, @Field("lat") String lat, @Field("user_id") int userId, @Field("token") String token);

    /**
     * Sends only s and code. checkCode, loginByCode, getAreaByCode, getDetailByCode,
     * getStreetByCode, getShopBrief, getDistrictByCode, getStreetList, getCategoryByCode,
     * getCodeInfo, getInfoByCode, getInfoForCode, getDetailByCodeT, getCodeDetail and
     * getCodeSummary build the same body shape.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> search(@Field("s") String action, @Field("code") String code);

    @FormUrlEncoded @POST("/")
    Observable<String> cancelByCode(@Field("s") String action, @Field("code") String code, @Field("type") int type);

    @FormUrlEncoded @POST("/")
    Observable<String> getMyCollection(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token);

    /**
     * page and fenlei_id are primitive ints and cannot be left out of the body. Only date, a
     * String, is omitted when it is null.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> getKaiyeShopList(@Field("s") String action, @Field("code") String code, @Field("page") int page, @Field("date") String date, @Field("fenlei_id") int fenleiId);

    /**
     * ids is one String, so any list must be joined by the caller into a single value before the
     * call. Retrofit sends it under one ids key and encodes a separator such as ',' as %2C.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> deleteByIds(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("ids") String ids);

    @FormUrlEncoded @POST("/")
    Observable<String> requestShopData(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token);

    @FormUrlEncoded @POST("/")
    Observable<String> getAreaByCode(@Field("s") String action, @Field("code") String code);

    @FormUrlEncoded @POST("/")
    Observable<String> getMyMessages(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token);

    /**
     * type and up are adjacent ints, so swapping them compiles without warning and sends each
     * number under the other key.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> voteItem(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("code") String code, @Field("type") int type, @Field("up") int up);

    /**
     * Sends the id with no user_id or token. listByIdPage and listByIdOnly send the same id key
     * plus a page.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> getDetailById(@Field("s") String action, @Field("id") int id);

    @FormUrlEncoded @POST("/")
    Observable<String> getDetailByCode(@Field("s") String action, @Field("code") String code);

    @FormUrlEncoded @POST("/")
    Observable<String> deleteById(@Field("s") String action, @Field("id") int id);

    /**
     * The keys and types are the same as in hideDynamic, deleteDynamic and getOrderDetail, so only
     * the action separates these four.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> cancelFavorite(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("id") int id);

    /**
     * id comes before the user_id and token pair here. The free text in var is form-encoded, so a
     * line break becomes %0A and an '&' becomes %26, and neither breaks the body.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> addShopFeedback(@Field("s") String action, @Field("id") int id, @Field("user_id") int userId, @Field("token") String token, @Field("type") int type, @Field("var") String var);

    @FormUrlEncoded @POST("/")
    Observable<String> submitLabel(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("catelabel") String catelabel);

    /**
     * page is a plain int that the caller advances for each new page. listMyPage and listPageMine
     * take the same keys and types.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> listMyItems(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("page") int page);

    @FormUrlEncoded @POST("/")
    Observable<String> getStreetByCode(@Field("s") String action, @Field("code") String code);

    /**
     * Four adjacent ints follow code: page, street_id, fenlei_id and isshop. Their argument order
     * alone decides which key each number lands on. searchShopsFiltered has the identical
     * parameter list.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> listShopsByStreet(@Field("s") String action, @Field("code") String code, @Field("page") int page, @Field("street_id") int streetId, @Field("fenlei_id") int fenleiId, @Field("isshop") int isshop);

    /**
     * province_code is an int, so a code held as "010" and parsed to an int is sent as 10, and its
     * leading zero is lost.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> getCityList(@Field("s") String action, @Field("province_code") int provinceCode, @Field("type") int type);

    @FormUrlEncoded @POST("/")
    Observable<String> getMyOrders(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token);

    @FormUrlEncoded @POST("/")
    Observable<String> getMyAccount(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token);

    @FormUrlEncoded @POST("/")
    Observable<String> getListByType(@Field("s") String action, @Field("code") String code, @Field("type") int type);

    /**
     * This method is overloaded as well. This form sends only s, and the form taking a type int
     * adds a type key.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> getProvinceList(@Field("s") String action);

    @FormUrlEncoded @POST("/")
    Observable<String> getDynamicMenu(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("code") String code, @Field("lon") String lon, @Field("lat") String lat);

    @FormUrlEncoded @POST("/")
    Observable<String> getOrderDetail(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("id") int id);

    @FormUrlEncoded @POST("/")
    Observable<String> getShopBrief(@Field("s") String action, @Field("code") String code);

    /**
     * Three ints in a row (page, street_id, cate) come before the String coordinates, so they must
     * be passed in exactly that order.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> getRecruitmentShopList(@Field("s") String action, @Field("code") String code, @Field("page") int page, @Field("street_id") int streetId, @Field("cate") int cate, @Field("lon") String lon, @Field("lat") String lat);

    /**
     * area_code is a String here but an int in getAreaListByCode. Only this method keeps leading
     * zeros: "010" is sent as 010, while the int version would send 10.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> getAreaList(@Field("s") String action, @Field("area_code") String areaCode);

    @FormUrlEncoded @POST("/")
    Observable<String> getAreaListByCode(@Field("s") String action, @Field("area_code") int areaCode);

    @FormUrlEncoded @POST("/")
    Observable<String> getKouling(@Field("s") String action, @Field("kouling") String kouling);

    /**
     * up is the one int after the coordinates. As a primitive it is always sent, with 0 as its
     * value when the caller passes zero.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> getGdList(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("code") String code, @Field("lon") String lon, @Field("lat") String lat, @Field("up") int up);

    /**
     * code is an int here, so the same leading-zero loss applies as with getCodeStatus,
     * getNormalCityList and getNormalProvinceList.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> getCityByCode(@Field("s") String action, @Field("code") int code);

    /**
     * Uses a street_code int key, while most list calls here use street_id, so the two keys are
     * not interchangeable.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> getNearbyShops(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("street_code") int streetCode, @Field("lon") String lon, @Field("lat") String lat);

    /**
     * Five adjacent ints follow code: page, type, street_id, cate and sort. Java cannot tell them
     * apart, so argument order is the only thing that places each number under its key.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> getDianqingShopList(@Field("s") String action, @Field("code") String code, @Field("page") int page, @Field("type") int type, @Field("street_id") int streetId, @Field("cate") int cate, @Field("sort") int sort);

    /**
     * listShopsByPrice has the identical parameter list and keys, and only the action string tells
     * the two apart.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> searchByPrice(@Field("s") String action, @Field("code") String code, @Field("page") int page, @Field("street_id") int streetId, @Field("fenlei_id") int fenleiId, @Field("price") int price);

    @FormUrlEncoded @POST("/")
    Observable<String> getProfile(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token);

    @FormUrlEncoded @POST("/")
    Observable<String> hideDynamic(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("id") int id);

    /**
     * shopid is the last of three trailing ints, after street_id and fenlei_id. Like them it is
     * always sent, even as 0.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> searchNearbyShops(@Field("s") String action, @Field("code") String code, @Field("page") int page, @Field("lon") String lon, @Field("lat") String lat, @Field("street_id") int streetId, @Field("fenlei_id") int fenleiId, @Field("shopid") int shopid);

    @FormUrlEncoded @POST("/")
    Observable<String> listShopsByPrice(@Field("s") String action, @Field("code") String code, @Field("page") int page, @Field("street_id") int streetId, @Field("fenlei_id") int fenleiId, @Field("price") int price);

    @FormUrlEncoded @POST("/")
    Observable<String> getDistrictByCode(@Field("s") String action, @Field("code") String code);

    @FormUrlEncoded @POST("/")
    Observable<String> getStreetList(@Field("s") String action, @Field("code") String code);

    /**
     * The key goes out as registion_id, exactly as written in the annotation. The server sees that
     * spelling whatever the Java parameter is named.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> setRegistrationId(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("registion_id") String registionId, @Field("type") int type);

    @FormUrlEncoded @POST("/")
    Observable<String> getCollectionList(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("page") int page, @Field("lon") String lon, @Field("lat") String lat);

    @FormUrlEncoded @POST("/")
    Observable<String> getUnreadCount(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token);

    @FormUrlEncoded @POST("/")
    Observable<String> getNormalCityList(@Field("s") String action, @Field("code") int code);

    /**
     * There are three adjacent int arguments: "street_id", "cate_id" and "paixu".
     */
    @FormUrlEncoded @POST("/")
    Observable<String> saveCoupon(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("code") String code, @Field("page") int page, @Field("lon") String lon, @Field("lat") String lat, @Field("street_id") int streetId, @Field("cate_id") int cateId, @Field("paixu") int paixu);

    @FormUrlEncoded @POST("/")
    Observable<String> getShopByType(@Field("s") String action, @Field("code") String code, @Field("type") int type);

    /**
     * key is a String and is dropped when null. A call with a null key therefore sends only s,
     * code, lon and lat.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> getSuggestions(@Field("s") String action, @Field("code") String code, @Field("lon") String lon, @Field("lat") String lat, @Field("key") String key);

    /**
     * Sends id and page with no account data. listCommentsById sends the same two keys and adds
     * the user_id and token pair.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> getCommentsById(@Field("s") String action, @Field("id") int id, @Field("page") int page);

    /**
     * This call has 14 arguments. "code" and "bid" are both Strings, so swapping them still
     * compiles.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> getFreeChargeStoreList(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("code") String code, @Field("bid") String bid, @Field("page") int page, @Field("cid") int cid, @Field("cji") int cji, @Field("qid") int qid, @Field("qji") int qji, @Field("paixu") int paixu, @Field("lon") String lon, @Field("lat") String lat, @Field("key") String key);

    /**
     * city_code is an int, so codes with leading zeros lose them here.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> getDistricts(@Field("s") String action, @Field("city_code") int cityCode, @Field("type") int type);

    /**
     * The keys and types are the same as in confirmCode and removeCode; the action alone separates
     * these three.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> deleteByCode(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("code") String code, @Field("id") int id);

    @FormUrlEncoded @POST("/")
    Observable<String> getCategoryByCode(@Field("s") String action, @Field("code") String code);

    @FormUrlEncoded @POST("/")
    Observable<String> getRecommendByType(@Field("s") String action, @Field("code") String code, @Field("type") int type);

    @FormUrlEncoded @POST("/")
    Observable<String> getNearbyStores(@Field("s") String action, @Field("id") int id, @Field("page") int page, @Field("lon") String lon, @Field("lat") String lat);

    /**
     * name is the only optional String among the filters. fenlei_id and page are ints and are
     * always present.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> getShopList(@Field("s") String action, @Field("code") String code, @Field("page") int page, @Field("lon") String lon, @Field("lat") String lat, @Field("name") String name, @Field("fenlei_id") int fenleiId);

    @FormUrlEncoded @POST("/")
    Observable<String> getShopByLocation(@Field("s") String action, @Field("code") String code, @Field("lon") String lon, @Field("lat") String lat);

    /**
     * Shares street_code and name with inspectShop and adds lon and lat. In saveShopAddress the
     * same role is played by an int code key.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> saveStreetShop(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("street_code") int streetCode, @Field("name") String name, @Field("lon") String lon, @Field("lat") String lat);

    @FormUrlEncoded @POST("/")
    Observable<String> listById(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("id") int id, @Field("page") int page);

    @FormUrlEncoded @POST("/")
    Observable<String> getSettings(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token);

    @FormUrlEncoded @POST("/")
    Observable<String> getTypeByCode(@Field("s") String action, @Field("code") String code, @Field("type") int type);

    @FormUrlEncoded @POST("/")
    Observable<String> inspectShop(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("street_code") int streetCode, @Field("name") String name);

    @FormUrlEncoded @POST("/")
    Observable<String> deleteDynamic(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("id") int id);

    @FormUrlEncoded @POST("/")
    Observable<String> getCodeInfo(@Field("s") String action, @Field("code") String code);

    /**
     * Needs no user_id or token, like codeLogin and loginWithToken. The three differ only in the
     * credentials they send: username and password here; mobile, vcode, fid and code in codeLogin;
     * loginToken, fid and code in loginWithToken.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> login(@Field("s") String action, @Field("username") String username, @Field("password") String password);

    /**
     * Unlike uploadImage, "imgall" is a plain form text field, not a file part.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> addShopImage(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("imgall") String imgall);

    /**
     * The ints fill "caidan", "page", "street_id", "cate_id" and "paixu" in argument order.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> getDynamicList(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("code") String code, @Field("caidan") int caidan, @Field("page") int page, @Field("lon") String lon, @Field("lat") String lat, @Field("street_id") int streetId, @Field("cate_id") int cateId, @Field("paixu") int paixu);

    @FormUrlEncoded @POST("/")
    Observable<String> getByIds(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("ids") String ids);

    /**
     * code comes before the user_id and token pair, and type is last, so this order differs from
     * getDynamicMenu, which has the pair first.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> getMenuList(@Field("s") String action, @Field("code") String code, @Field("user_id") int userId, @Field("token") String token, @Field("lon") String lon, @Field("lat") String lat, @Field("type") int type);

    @FormUrlEncoded @POST("/")
    Observable<String> codeLogin(@Field("s") String action, @Field("mobile") String mobile, @Field("vcode") String vcode, @Field("fid") String fid, @Field("code") String code);

    /**
     * type is always sent as an int. edition is a String and is omitted if null.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> getEdition(@Field("s") String action, @Field("type") int type, @Field("edition") String edition);

    @FormUrlEncoded @POST("/")
    Observable<String> getArea(@Field("s") String action, @Field("code") String code, @Field("lon") String lon, @Field("lat") String lat);

    /**
     * code is an int here. A caller holding a textual code must parse it first, and any leading
     * zeros are lost.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> getCodeStatus(@Field("s") String action, @Field("code") int code);

    @FormUrlEncoded @POST("/")
    Observable<String> confirmCode(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("code") String code, @Field("id") int id);

    /**
     * Each subscription issues a new request, so resubscribing, for example through an RxJava
     * retry operator, sends this request again.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> sendSms(@Field("s") String action, @Field("mobile") String mobile);

    @FormUrlEncoded @POST("/")
    Observable<String> getInfoByCode(@Field("s") String action, @Field("code") String code);

    @FormUrlEncoded @POST("/")
    Observable<String> fetchAppInfo(@Field("s") String action);

    @FormUrlEncoded @POST("/")
    Observable<String> getServerTime(@Field("s") String action);

    /**
     * The keys and types are the same as in getArea, getShopByLocation and getDtList: s, code, lon
     * and lat.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> checkNearbyCode(@Field("s") String action, @Field("code") String code, @Field("lon") String lon, @Field("lat") String lat);

    @FormUrlEncoded @POST("/")
    Observable<String> removeCode(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("code") String code, @Field("id") int id);

    /**
     * The keys match saveShopDetail one for one and in the same order, so values must follow that
     * order.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> submitShop(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("street_id") int streetId, @Field("bid") int bid, @Field("name") String name, @Field("cid") String cid, @Field("lon") String lon, @Field("lat") String lat, @Field("address") String address, @Field("mobile") String mobile, @Field("phone") String phone, @Field("weixin") String weixin, @Field("work_week") String workWeek, @Field("work_time_q") String workTimeQ, @Field("work_time_z") String workTimeZ, @Field("describe") String describe, @Field("mm_img") String mmImg, @Field("img") String img, @Field("sqname") String sqname, @Field("sqphone") String sqphone, @Field("yingye") String yingye, @Field("zhucehao") String zhucehao, @Field("zhengjian") String zhengjian, @Field("location") String location);

    @FormUrlEncoded @POST("/")
    Observable<String> searchShopsFiltered(@Field("s") String action, @Field("code") String code, @Field("page") int page, @Field("street_id") int streetId, @Field("fenlei_id") int fenleiId, @Field("isshop") int isshop);

    @FormUrlEncoded @POST("/")
    Observable<String> checkMobile(@Field("s") String action, @Field("mobile") String mobile);

    @FormUrlEncoded @POST("/")
    Observable<String> getNormalProvinceList(@Field("s") String action, @Field("code") int code);

    /**
     * Five ints follow code: page, street_id, fenlei_id, type and price. All are always sent, so
     * none can be left out.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> getRentalShopList(@Field("s") String action, @Field("code") String code, @Field("page") int page, @Field("street_id") int streetId, @Field("fenlei_id") int fenleiId, @Field("type") int type, @Field("price") int price);

    /**
     * desc is an int and name is the trailing String. A null name is omitted, while every int key
     * is always present.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> getAzShopList(@Field("s") String action, @Field("code") String code, @Field("page") int page, @Field("lon") String lon, @Field("lat") String lat, @Field("street_id") int streetId, @Field("fenlei_id") int fenleiId, @Field("desc") int desc, @Field("name") String name);

    @FormUrlEncoded @POST("/")
    Observable<String> listCommentsById(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("id") int id, @Field("page") int page);

    @FormUrlEncoded @POST("/")
    Observable<String> listByIdPage(@Field("s") String action, @Field("id") int id, @Field("page") int page);

    @FormUrlEncoded @POST("/")
    Observable<String> getInfoForCode(@Field("s") String action, @Field("code") String code);

    @FormUrlEncoded @POST("/")
    Observable<String> getMyCoupons(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token);

    /**
     * The key loginToken is sent with that exact casing, unlike the snake_case keys of most other
     * calls.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> loginWithToken(@Field("s") String action, @Field("loginToken") String loginToken, @Field("fid") String fid, @Field("code") String code);

    /**
     * Puts the coordinates before code, and the user_id and token pair first. type, page and
     * street_id are ints, and name is a trailing String.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> getAgents(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("lon") String lon, @Field("lat") String lat, @Field("code") String code, @Field("type") int type, @Field("page") int page, @Field("street_id") int streetId, @Field("name") String name);

    @FormUrlEncoded @POST("/")
    Observable<String> getDetailByCodeT(@Field("s") String action, @Field("code") String code);

    @FormUrlEncoded @POST("/")
    Observable<String> getProvinceList(@Field("s") String action, @Field("type") int type);

    @FormUrlEncoded @POST("/")
    Observable<String> getMyFavorites(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token);

    @FormUrlEncoded @POST("/")
    Observable<String> getCodeDetail(@Field("s") String action, @Field("code") String code);

    @FormUrlEncoded @POST("/")
    Observable<String> getCodeSummary(@Field("s") String action, @Field("code") String code);

    /**
     * code comes before the user_id and token pair here, as in getMenuList.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> requestAdvertMember(@Field("s") String action, @Field("code") String code, @Field("user_id") int userId, @Field("token") String token);

    @FormUrlEncoded @POST("/")
    Observable<String> getMyStats(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token);

    @FormUrlEncoded @POST("/")
    Observable<String> listMyPage(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("page") int page);

    @FormUrlEncoded @POST("/")
    Observable<String> cancelAccount(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token);

    /**
     * Sends only s and name. A null name would leave just the action in the body.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> searchByNameOnly(@Field("s") String action, @Field("name") String name);

    /**
     * Pairs a String code with an int id and sends no account data.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> getByCodeId(@Field("s") String action, @Field("code") String code, @Field("id") int id);

    /**
     * There is no "bid" key here, and "location" and "street_id" come right after the coordinates,
     * so this order differs from saveShopDetail and the 25-argument submitShop.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> updateShop(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("name") String name, @Field("cid") String cid, @Field("lon") String lon, @Field("lat") String lat, @Field("location") String location, @Field("street_id") int streetId, @Field("address") String address, @Field("mobile") String mobile, @Field("phone") String phone, @Field("weixin") String weixin, @Field("work_week") String workWeek, @Field("work_time_q") String workTimeQ, @Field("work_time_z") String workTimeZ, @Field("describe") String describe, @Field("img") String img, @Field("mm_img") String mmImg, @Field("sqname") String sqname, @Field("sqphone") String sqphone);

    /**
     * page, fenlei_id and sort are adjacent ints, so their order must follow the annotations.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> getJoinShopList(@Field("s") String action, @Field("code") String code, @Field("page") int page, @Field("fenlei_id") int fenleiId, @Field("sort") int sort);

    @FormUrlEncoded @POST("/")
    Observable<String> listPageMine(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("page") int page);

    /**
     * Here the user_id and token pair comes last.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> getActivityList(@Field("s") String action, @Field("code") String code, @Field("lon") String lon, @Field("lat") String lat, @Field("page") int page, @Field("user_id") int userId, @Field("token") String token);

    @FormUrlEncoded @POST("/")
    Observable<String> getDtList(@Field("s") String action, @Field("code") String code, @Field("lon") String lon, @Field("lat") String lat);

    /**
     * The keys and types are the same as in requestAdvertMember, but the user_id and token pair
     * comes before code here, so the argument order differs.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> requestMenu(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("code") String code);

    /**
     * password and vcode are adjacent Strings, so swapping them still compiles and sends each
     * value under the other key.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> setPassword(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("password") String password, @Field("vcode") String vcode);

    /**
     * "code" is an int here but a String in most other calls.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> saveShopAddress(@Field("s") String action, @Field("user_id") int userId, @Field("token") String token, @Field("code") int code, @Field("name") String name, @Field("lon") String lon, @Field("lat") String lat);

    /**
     * listByIdPage has the identical parameter list and keys, so only the action string tells the
     * two apart.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> listByIdOnly(@Field("s") String action, @Field("id") int id, @Field("page") int page);

    /**
     * type is always sent as an int, while code is dropped from the body if it is null.
     */
    @FormUrlEncoded @POST("/")
    Observable<String> checkCodeType(@Field("s") String action, @Field("code") String code, @Field("type") int type);
}
