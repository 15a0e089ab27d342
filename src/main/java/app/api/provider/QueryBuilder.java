/*
 * Declares every server call the app can make as one interface, and each method returns an RxJava
 * Observable of String, so callers get each reply as unparsed text and decode it themselves. Every
 * method except uploadImage takes the String service value first, and the rest of each parameter
 * list is positional, so its order is part of the contract with any implementation. Calls made for
 * a signed-in user carry an int userId followed by a String token. Every method that takes
 * coordinates takes lon before lat, both as Strings. Several names are overloaded or share
 * identical signatures, so the compiler alone will not catch a call routed to the wrong one.
 */
package app.api.provider;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

/**
 * The repository interface behind ForwardingQuery. ServiceDelegate implements it on top of the
 * Retrofit ApiService, one method per endpoint: each takes the action ("s", e.g. "App.Cate.Jie")
 * first, then the form fields in the order ApiService sends them, and returns the raw reply body.
 * uploadImage is the exception: its action is part of ApiService's URL, and it takes only the part.
 * Bound to ServiceDelegate by AppModule.provideSourceImpl.
 */
public interface QueryBuilder {
    /**
     * setItemType and deleteItemType have the same parameter list, so only the method name decides
     * which request is made, and swapping the two compiles without warning.
     */
    Observable<String> setItemType(String service, int userId, String token, int id, int type);

    /**
     * checkCode takes just the service and a String code; checkCodeType further down adds an int
     * type and is a separate method, not an overload.
     */
    Observable<String> checkCode(String service, String code);

    Observable<String> updateMobile(String service, int userId, String token, String mobile, String vcode);

    /**
     * sex is an int while avatar, nickname and email are Strings; avatar and nickname sit next to
     * each other, so passing those two in the wrong order still compiles.
     */
    Observable<String> updateUser(String service, int userId, String token, String avatar, String nickname, int sex, String email);

    Observable<String> fetchSettings(String service);

    Observable<String> fetchBanners(String service);

    /**
     * This is the only method without a leading service argument: its single multipart part is the
     * whole argument list, so nothing about this call can be chosen through a service value.
     */
    Observable<String> uploadImage(MultipartBody.Part part);

    Observable<String> reviewStore(String service, int userId, String token, String code, int id, int status, String fankui);

    Observable<String> getFootprints(String service, int userId, String token, String lon, String lat);

    /**
     * This is the shorter of the two submitShop overloads, with 17 parameters. Java picks the
     * overload by argument count and types: 17 arguments land here, and 25 go to the longer form
     * further down, which adds bid, weixin, img, sqname, sqphone, yingye, zhucehao and zhengjian.
     */
    Observable<String> submitShop(String service, int userId, String token, int streetId, String name, String cid, String lon, String lat, String address, String mobile, String phone, String workWeek, String workTimeQ, String workTimeZ, String describe, String mmImg, String location);

    Observable<String> deleteItemType(String service, int userId, String token, int id, int type);

    /**
     * This has the same 25 parameters, in the same order, as the longer submitShop overload. From
     * name through location that is 20 consecutive Strings, so an argument shifted by one place
     * still compiles.
     */
    Observable<String> saveShopDetail(String service, int userId, String token, int streetId, int bid, String name, String cid, String lon, String lat, String address, String mobile, String phone, String weixin, String workWeek, String workTimeQ, String workTimeZ, String describe, String mmImg, String img, String sqname, String sqphone, String yingye, String zhucehao, String zhengjian, String location);

    Observable<String> getUserInfo(String service, int userId, String token);

    /**
     * This is the one-argument overload; getCityList(service, provinceCode, type) further down is
     * chosen whenever two ints follow the service.
     */
    Observable<String> getCityList(String service);

    Observable<String> loginByCode(String service, String code);

    Observable<String> sendCodeByType(String service, String code, int type);

    /**
     * Unlike most user-scoped calls, userId and token come last here, after the shop id and the
     * coordinates.
     */
    Observable<String> getShopData(String service, String code, int id, String lon, String lat, int userId, String token);

    Observable<String> search(String service, String code);

    Observable<String> cancelByCode(String service, String code, int type);

    Observable<String> getMyCollection(String service, int userId, String token);

    Observable<String> getKaiyeShopList(String service, String code, int page, String date, int fenleiId);

    /**
     * deleteByIds and getByIds take the same arguments, with ids as one String rather than a
     * collection, so the caller supplies the ids already combined into that String.
     */
    Observable<String> deleteByIds(String service, int userId, String token, String ids);

    Observable<String> requestShopData(String service, int userId, String token);

    Observable<String> getAreaByCode(String service, String code);

    Observable<String> getMyMessages(String service, int userId, String token);

    Observable<String> voteItem(String service, int userId, String token, String code, int type, int up);

    Observable<String> getDetailById(String service, int id);

    Observable<String> getDetailByCode(String service, String code);

    Observable<String> deleteById(String service, int id);

    Observable<String> cancelFavorite(String service, int userId, String token, int id);

    /**
     * Here the int id comes before userId and token. cancelFavorite, hideDynamic and deleteDynamic
     * do the reverse and put their int id after the token.
     */
    Observable<String> addShopFeedback(String service, int id, int userId, String token, int type, String var);

    Observable<String> submitLabel(String service, int userId, String token, String catelabel);

    Observable<String> listMyItems(String service, int userId, String token, int page);

    Observable<String> getStreetByCode(String service, String code);

    /**
     * listByRange and searchShopsFiltered share one signature, as do searchByPrice and
     * listShopsByPrice; the trailing int (isshop for the first pair, price for the second) is told
     * apart only by position.
     */
    Observable<String> listByRange(String service, String code, int page, int streetId, int fenleiId, int isshop);

    /**
     * This overload is selected by its two trailing ints; with only the service string, the
     * one-argument getCityList above is called instead.
     */
    Observable<String> getCityList(String service, int provinceCode, int type);

    Observable<String> getMyOrders(String service, int userId, String token);

    Observable<String> getMyAccount(String service, int userId, String token);

    Observable<String> getListByType(String service, String code, int type);

    Observable<String> getProvinceList(String service);

    Observable<String> getDynamicMenu(String service, int userId, String token, String code, String lon, String lat);

    Observable<String> getOrderDetail(String service, int userId, String token, int id);

    Observable<String> getShopBrief(String service, String code);

    Observable<String> getRecruitmentShopList(String service, String code, int page, int streetId, int cate, String lon, String lat);

    /**
     * getAreaList takes its area code as a String and getAreaListByCode takes it as an int, so a
     * String argument can only resolve to this method.
     */
    Observable<String> getAreaList(String service, String areaCode);

    Observable<String> getAreaListByCode(String service, int areaCode);

    Observable<String> getKouling(String service, String kouling);

    Observable<String> getGdList(String service, int userId, String token, String code, String lon, String lat, int up);

    Observable<String> getCityByCode(String service, int code);

    Observable<String> getNearbyShops(String service, int userId, String token, int streetCode, String lon, String lat);

    Observable<String> getDianqingShopList(String service, String code, int page, int type, int streetId, int cate, int sort);

    Observable<String> searchByPrice(String service, String code, int page, int streetId, int fenleiId, int price);

    Observable<String> getProfile(String service, int userId, String token);

    Observable<String> hideDynamic(String service, int userId, String token, int id);

    /**
     * This method has eight parameters mixing Strings and ints: lon and lat sit between page and
     * streetId, and shopid comes last.
     */
    Observable<String> searchNearbyShops(String service, String code, int page, String lon, String lat, int streetId, int fenleiId, int shopid);

    Observable<String> listShopsByPrice(String service, String code, int page, int streetId, int fenleiId, int price);

    Observable<String> getDistrictByCode(String service, String code);

    Observable<String> getStreetList(String service, String code);

    Observable<String> setRegistrationId(String service, int userId, String token, String registionId, int type);

    Observable<String> getCollectionList(String service, int userId, String token, int page, String lon, String lat);

    Observable<String> getUnreadCount(String service, int userId, String token);

    Observable<String> getNormalCityList(String service, int code);

    /**
     * This method has ten parameters. The last three ints (streetId, cateId, paixu) are adjacent,
     * so exchanging any two of them compiles and changes the request.
     */
    Observable<String> saveCoupon(String service, int userId, String token, String code, int page, String lon, String lat, int streetId, int cateId, int paixu);

    Observable<String> getShopByType(String service, String code, int type);

    Observable<String> getSuggestions(String service, String code, String lon, String lat, String key);

    Observable<String> getCommentsById(String service, int id, int page);

    /**
     * This method has fourteen parameters. bid is a String here although both submitShop overloads
     * and saveShopDetail take bid as an int, and page plus the five ints after it (cid, cji, qid,
     * qji, paixu) form six adjacent ints whose order only position fixes.
     */
    Observable<String> getFreeChargeStoreList(String service, int userId, String token, String code, String bid, int page, int cid, int cji, int qid, int qji, int paixu, String lon, String lat, String key);

    Observable<String> getDistricts(String service, int cityCode, int type);

    Observable<String> deleteByCode(String service, int userId, String token, String code, int id);

    Observable<String> getCategoryByCode(String service, String code);

    Observable<String> getRecommendByType(String service, String code, int type);

    Observable<String> getNearbyStores(String service, int id, int page, String lon, String lat);

    Observable<String> getShopList(String service, String code, int page, String lon, String lat, String name, int fenleiId);

    Observable<String> getShopByLocation(String service, String code, String lon, String lat);

    Observable<String> saveStreetShop(String service, int userId, String token, int streetCode, String name, String lon, String lat);

    Observable<String> listById(String service, int userId, String token, int id, int page);

    Observable<String> getSettings(String service, int userId, String token);

    Observable<String> getTypeByCode(String service, String code, int type);

    Observable<String> inspectShop(String service, int userId, String token, int streetCode, String name);

    Observable<String> deleteDynamic(String service, int userId, String token, int id);

    Observable<String> getCodeInfo(String service, String code);

    Observable<String> login(String service, String username, String password);

    Observable<String> addShopImage(String service, int userId, String token, String imgall);

    /**
     * caidan and page are adjacent ints before the coordinates, and streetId, cateId and paixu
     * follow them, the same tail as saveCoupon.
     */
    Observable<String> getDynamicList(String service, int userId, String token, String code, int caidan, int page, String lon, String lat, int streetId, int cateId, int paixu);

    Observable<String> getByIds(String service, int userId, String token, String ids);

    Observable<String> getMenuList(String service, String code, int userId, String token, String lon, String lat, int type);

    /**
     * codeLogin and loginWithToken both end with fid then code. codeLogin sends mobile and vcode
     * first, while loginWithToken sends a single loginToken.
     */
    Observable<String> codeLogin(String service, String mobile, String vcode, String fid, String code);

    Observable<String> getEdition(String service, int type, String edition);

    Observable<String> getArea(String service, String code, String lon, String lat);

    /**
     * code is an int here, unlike the String code most methods take; getCityByCode,
     * getNormalCityList and getNormalProvinceList also take an int code.
     */
    Observable<String> getCodeStatus(String service, int code);

    Observable<String> confirmCode(String service, int userId, String token, String code, int id);

    Observable<String> sendSms(String service, String mobile);

    Observable<String> getInfoByCode(String service, String code);

    Observable<String> fetchAppInfo(String service);

    Observable<String> getServerTime(String service);

    Observable<String> checkNearbyCode(String service, String code, String lon, String lat);

    Observable<String> removeCode(String service, int userId, String token, String code, int id);

    Observable<String> submitShop(String service, int userId, String token, int streetId, int bid, String name, String cid, String lon, String lat, String address, String mobile, String phone, String weixin, String workWeek, String workTimeQ, String workTimeZ, String describe, String mmImg, String img, String sqname, String sqphone, String yingye, String zhucehao, String zhengjian, String location);

    Observable<String> searchShopsFiltered(String service, String code, int page, int streetId, int fenleiId, int isshop);

    Observable<String> checkMobile(String service, String mobile);

    Observable<String> getNormalProvinceList(String service, int code);

    Observable<String> getRentalShopList(String service, String code, int page, int streetId, int fenleiId, int type, int price);

    Observable<String> getAzShopList(String service, String code, int page, String lon, String lat, int streetId, int fenleiId, int desc, String name);

    Observable<String> listCommentsById(String service, int userId, String token, int id, int page);

    Observable<String> listByIdPage(String service, int id, int page);

    Observable<String> getInfoForCode(String service, String code);

    Observable<String> getMyCoupons(String service, int userId, String token);

    Observable<String> loginWithToken(String service, String loginToken, String fid, String code);

    /**
     * In this method the coordinates come before code, and name is last, after page and streetId.
     */
    Observable<String> getAgents(String service, int userId, String token, String lon, String lat, String code, int type, int page, int streetId, String name);

    Observable<String> getDetailByCodeT(String service, String code);

    /**
     * This overload takes an int type after the service; the one-argument getProvinceList earlier
     * is chosen when only the service is passed.
     */
    Observable<String> getProvinceList(String service, int type);

    Observable<String> getMyFavorites(String service, int userId, String token);

    Observable<String> getCodeDetail(String service, String code);

    Observable<String> getCodeSummary(String service, String code);

    Observable<String> requestAdvertMember(String service, String code, int userId, String token);

    Observable<String> getMyStats(String service, int userId, String token);

    Observable<String> listMyPage(String service, int userId, String token, int page);

    Observable<String> cancelAccount(String service, int userId, String token);

    Observable<String> searchByNameOnly(String service, String name);

    Observable<String> getByCodeId(String service, String code, int id);

    /**
     * The order differs from saveShopDetail: location comes right after lat, streetId after
     * location, and img comes before mmImg instead of after it. There is no bid, yingye, zhucehao
     * or zhengjian. Exchanging img and mmImg compiles, since both are Strings.
     */
    Observable<String> updateShop(String service, int userId, String token, String name, String cid, String lon, String lat, String location, int streetId, String address, String mobile, String phone, String weixin, String workWeek, String workTimeQ, String workTimeZ, String describe, String img, String mmImg, String sqname, String sqphone);

    Observable<String> getJoinShopList(String service, String code, int page, int fenleiId, int sort);

    Observable<String> listPageMine(String service, int userId, String token, int page);

    /**
     * userId and token trail the page number here, as in getShopData.
     */
    Observable<String> getActivityList(String service, String code, String lon, String lat, int page, int userId, String token);

    Observable<String> getDtList(String service, String code, String lon, String lat);

    /**
     * requestMenu puts userId and token before code, while getMenuList and requestAdvertMember put
     * them after code.
     */
    Observable<String> requestMenu(String service, int userId, String token, String code);

    Observable<String> setPassword(String service, int userId, String token, String password, String vcode);

    /**
     * saveShopAddress and saveStreetShop take the same types in the same order and differ only in
     * the int's parameter name, code versus streetCode.
     */
    Observable<String> saveShopAddress(String service, int userId, String token, int code, String name, String lon, String lat);

    /**
     * listByIdOnly and listByIdPage have identical signatures, (service, id, page), so only the
     * method name selects between them.
     */
    Observable<String> listByIdOnly(String service, int id, int page);

    /**
     * checkCodeType and getTypeByCode both take (service, code, type), another pair told apart
     * only by name.
     */
    Observable<String> checkCodeType(String service, String code, int type);
}
