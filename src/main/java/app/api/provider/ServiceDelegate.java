/*
 * Adapts the injected ApiService to the QueryBuilder interface by forwarding each call unchanged.
 * Every method passes its arguments, in the order received, to one service method and hands back
 * the Observable<String> that call returns. The only shared state is the service field, which is
 * read on each call, so whatever instance it holds when a method runs gets that request. No method
 * validates, transforms, subscribes to or caches anything, so null checks, threading, error
 * handling and parsing of the string results all stay with the caller or with ApiService.
 * Instances come from the injected constructor, which ServiceProvider also calls directly.
 */
package app.api.provider;

import io.reactivex.Observable;

import app.api.provider.impl.ApiService;

import javax.inject.Inject;

import okhttp3.MultipartBody;

/**
 * Holds no state beyond service, and no override adds behaviour. A new QueryBuilder method
 * therefore needs only a matching one-line forward here, plus a matching ApiService method for it
 * to compile.
 */
public class ServiceDelegate implements QueryBuilder {


    /**
     * Public and non-final, so code outside this class can replace it after construction. Every
     * forward below reads it at call time, so a replacement takes effect on the next call without
     * rebuilding the delegate.
     */
    public ApiService service;

    @Inject
    public ServiceDelegate(ApiService service) {
        // There is no null check. A null service is accepted here and only fails, with a
        // NullPointerException, when a forwarding method is first invoked.
        this.service = service;
    }

    /**
     * deleteItemType further down takes the identical five parameters, so swapping the two calls
     * still compiles. Only the service method each one reaches tells them apart.
     */
    @Override
    public Observable<String> setItemType(String method, int userId, String token, int id, int type) {
        return service.setItemType(method, userId, token, id, type);
    }

    /**
     * Like every forward here, this returns the service Observable as it is and does not
     * subscribe. The caller decides when to subscribe and on which scheduler.
     */
    @Override
    public Observable<String> checkCode(String method, String code) {
        return service.checkCode(method, code);
    }

    /**
     * mobile and vcode are both Strings and sit side by side, so a caller that swaps them still
     * compiles. The forward keeps their order exactly as received.
     */
    @Override
    public Observable<String> updateMobile(String method, int userId, String token, String mobile, String vcode) {
        return service.updateMobile(method, userId, token, mobile, vcode);
    }

    /**
     * sex is the only int among the profile values. avatar, nickname and email pass through as
     * received, including null or empty values, since nothing here checks them.
     */
    @Override
    public Observable<String> updateUser(String method, int userId, String token, String avatar, String nickname, int sex, String email) {
        return service.updateUser(method, userId, token, avatar, nickname, sex, email);
    }

    @Override
    public Observable<String> fetchSettings(String method) {
        return service.fetchSettings(method);
    }

    @Override
    public Observable<String> fetchBanners(String method) {
        return service.fetchBanners(method);
    }

    /**
     * The only forward without a method argument. The single MultipartBody.Part goes straight
     * through, so building the part, including its name, media type and body, is entirely up to
     * the caller.
     */
    @Override
    public Observable<String> uploadImage(MultipartBody.Part imgAll) {
        return service.uploadImage(imgAll);
    }

    @Override
    public Observable<String> reviewStore(String method, int userId, String token, String code, int id, int status, String fankui) {
        return service.reviewStore(method, userId, token, code, id, status, fankui);
    }

    @Override
    public Observable<String> getFootprints(String method, int userId, String token, String lon, String lat) {
        return service.getFootprints(method, userId, token, lon, lat);
    }

    /**
     * One of two submitShop overloads, and Java picks this 17-parameter form by argument count and
     * types. The 25-parameter form further down adds bid, weixin, img, sqname, sqphone, yingye,
     * zhucehao and zhengjian.
     */
    @Override
    public Observable<String> submitShop(String method, int userId, String token, int streetId, String name, String cid, String lon, String lat, String address, String mobile, String phone, String workWeek, String workTimeQ, String workTimeZ, String describe, String mmImg, String location) {
        return service.submitShop(method, userId, token, streetId, name, cid, lon, lat, address, mobile, phone, workWeek, workTimeQ, workTimeZ, describe, mmImg, location);
    }

    @Override
    public Observable<String> deleteItemType(String method, int userId, String token, int id, int type) {
        return service.deleteItemType(method, userId, token, id, type);
    }

    /**
     * Takes the same 25 parameters, in the same order and with the same types, as the longer
     * submitShop overload. The two differ only in which service method receives them, so the
     * caller chooses between them by method name, not by arguments.
     */
    @Override
    public Observable<String> saveShopDetail(String method, int userId, String token, int streetId, int bid, String name, String cid, String lon, String lat, String address, String mobile, String phone, String weixin, String workWeek, String workTimeQ, String workTimeZ, String describe, String mmImg, String img, String sqname, String sqphone, String yingye, String zhucehao, String zhengjian, String location) {
        return service.saveShopDetail(method, userId, token, streetId, bid, name, cid, lon, lat, address, mobile, phone, weixin, workWeek, workTimeQ, workTimeZ, describe, mmImg, img, sqname, sqphone, yingye, zhucehao, zhengjian, location);
    }

    @Override
    public Observable<String> getUserInfo(String method, int userId, String token) {
        return service.getUserInfo(method, userId, token);
    }

    /**
     * A call with only method resolves to this overload. Adding provinceCode and type selects the
     * three-argument getCityList further down instead.
     */
    @Override
    public Observable<String> getCityList(String method) {
        return service.getCityList(method);
    }

    @Override
    public Observable<String> loginByCode(String method, String code) {
        return service.loginByCode(method, code);
    }

    @Override
    public Observable<String> sendCodeByType(String method, String code, int type) {
        return service.sendCodeByType(method, code, type);
    }

    /**
     * Unlike most user-scoped calls, userId and token come last, after code, id, lon and lat. The
     * forward keeps that order, so callers must follow it too.
     */
    @Override
    public Observable<String> getShopData(String method, String code, int id, String lon, String lat, int userId, String token) {
        return service.getShopData(method, code, id, lon, lat, userId, token);
    }

    @Override
    public Observable<String> search(String method, String code) {
        return service.search(method, code);
    }

    @Override
    public Observable<String> cancelByCode(String method, String code, int type) {
        return service.cancelByCode(method, code, type);
    }

    @Override
    public Observable<String> getMyCollection(String method, int userId, String token) {
        return service.getMyCollection(method, userId, token);
    }

    /**
     * page and fenleiId are ints and date is a String. All are passed through without range
     * checks, so a page of zero or below reaches the service untouched.
     */
    @Override
    public Observable<String> getKaiyeShopList(String method, String code, int page, String date, int fenleiId) {
        return service.getKaiyeShopList(method, code, page, date, fenleiId);
    }

    /**
     * ids is a single String rather than a collection, so joining several identifiers into it is
     * the caller's job. getByIds takes the same parameters.
     */
    @Override
    public Observable<String> deleteByIds(String method, int userId, String token, String ids) {
        return service.deleteByIds(method, userId, token, ids);
    }

    @Override
    public Observable<String> requestShopData(String method, int userId, String token) {
        return service.requestShopData(method, userId, token);
    }

    @Override
    public Observable<String> getAreaByCode(String method, String code) {
        return service.getAreaByCode(method, code);
    }

    @Override
    public Observable<String> getMyMessages(String method, int userId, String token) {
        return service.getMyMessages(method, userId, token);
    }

    /**
     * up is an int, not a boolean, and it is forwarded unchecked, so any int value reaches the
     * service. getGdList also ends with an int up.
     */
    @Override
    public Observable<String> voteItem(String method, int userId, String token, String code, int type, int up) {
        return service.voteItem(method, userId, token, code, type, up);
    }

    @Override
    public Observable<String> getDetailById(String method, int id) {
        return service.getDetailById(method, id);
    }

    @Override
    public Observable<String> getDetailByCode(String method, String code) {
        return service.getDetailByCode(method, code);
    }

    /**
     * Unlike deleteByIds and deleteByCode, this takes no userId or token, so the call carries only
     * method and id.
     */
    @Override
    public Observable<String> deleteById(String method, int id) {
        return service.deleteById(method, id);
    }

    @Override
    public Observable<String> cancelFavorite(String method, int userId, String token, int id) {
        return service.cancelFavorite(method, userId, token, id);
    }

    /**
     * The order here is id first, then userId and token, reversed from the userId-first pattern
     * most forwards use. The call mirrors that order.
     */
    @Override
    public Observable<String> addShopFeedback(String method, int id, int userId, String token, int type, String var) {
        return service.addShopFeedback(method, id, userId, token, type, var);
    }

    @Override
    public Observable<String> submitLabel(String method, int userId, String token, String catelabel) {
        return service.submitLabel(method, userId, token, catelabel);
    }

    @Override
    public Observable<String> listMyItems(String method, int userId, String token, int page) {
        return service.listMyItems(method, userId, token, page);
    }

    @Override
    public Observable<String> getStreetByCode(String method, String code) {
        return service.getStreetByCode(method, code);
    }

    /**
     * The one forward whose target name differs from its own: it calls service.listShopsByStreet,
     * so searching ApiService for listByRange finds nothing. searchShopsFiltered takes the same
     * six parameters and types but reaches a different service method.
     */
    @Override
    public Observable<String> listByRange(String method, String code, int page, int streetId, int fenleiId, int isshop) {
        return service.listShopsByStreet(method, code, page, streetId, fenleiId, isshop);
    }

    /**
     * Three-argument overload of getCityList. provinceCode and type are both ints, so a String
     * code will not compile against it.
     */
    @Override
    public Observable<String> getCityList(String method, int provinceCode, int type) {
        return service.getCityList(method, provinceCode, type);
    }

    @Override
    public Observable<String> getMyOrders(String method, int userId, String token) {
        return service.getMyOrders(method, userId, token);
    }

    @Override
    public Observable<String> getMyAccount(String method, int userId, String token) {
        return service.getMyAccount(method, userId, token);
    }

    @Override
    public Observable<String> getListByType(String method, String code, int type) {
        return service.getListByType(method, code, type);
    }

    /**
     * Paired with getProvinceList(method, type) further down. The overload is chosen by whether
     * type is supplied.
     */
    @Override
    public Observable<String> getProvinceList(String method) {
        return service.getProvinceList(method);
    }

    @Override
    public Observable<String> getDynamicMenu(String method, int userId, String token, String code, String lon, String lat) {
        return service.getDynamicMenu(method, userId, token, code, lon, lat);
    }

    @Override
    public Observable<String> getOrderDetail(String method, int userId, String token, int id) {
        return service.getOrderDetail(method, userId, token, id);
    }

    @Override
    public Observable<String> getShopBrief(String method, String code) {
        return service.getShopBrief(method, code);
    }

    @Override
    public Observable<String> getRecruitmentShopList(String method, String code, int page, int streetId, int cate, String lon, String lat) {
        return service.getRecruitmentShopList(method, code, page, streetId, cate, lon, lat);
    }

    /**
     * areaCode is a String here but an int in getAreaListByCode just below. These are distinct
     * names, not overloads, so the code's type alone does not route between them.
     */
    @Override
    public Observable<String> getAreaList(String method, String areaCode) {
        return service.getAreaList(method, areaCode);
    }

    @Override
    public Observable<String> getAreaListByCode(String method, int areaCode) {
        return service.getAreaListByCode(method, areaCode);
    }

    @Override
    public Observable<String> getKouling(String method, String kouling) {
        return service.getKouling(method, kouling);
    }

    @Override
    public Observable<String> getGdList(String method, int userId, String token, String code, String lon, String lat, int up) {
        return service.getGdList(method, userId, token, code, lon, lat, up);
    }

    @Override
    public Observable<String> getCityByCode(String method, int code) {
        return service.getCityByCode(method, code);
    }

    @Override
    public Observable<String> getNearbyShops(String method, int userId, String token, int streetCode, String lon, String lat) {
        return service.getNearbyShops(method, userId, token, streetCode, lon, lat);
    }

    /**
     * type, streetId, cate and sort are adjacent ints, so a misplaced argument still compiles. The
     * forward keeps exactly the order it receives.
     */
    @Override
    public Observable<String> getDianqingShopList(String method, String code, int page, int type, int streetId, int cate, int sort) {
        return service.getDianqingShopList(method, code, page, type, streetId, cate, sort);
    }

    /**
     * Has the same six parameters and types as listShopsByPrice further down. Each forwards to its
     * own service method, so only the name chosen decides which request is built.
     */
    @Override
    public Observable<String> searchByPrice(String method, String code, int page, int streetId, int fenleiId, int price) {
        return service.searchByPrice(method, code, page, streetId, fenleiId, price);
    }

    @Override
    public Observable<String> getProfile(String method, int userId, String token) {
        return service.getProfile(method, userId, token);
    }

    @Override
    public Observable<String> hideDynamic(String method, int userId, String token, int id) {
        return service.hideDynamic(method, userId, token, id);
    }

    @Override
    public Observable<String> searchNearbyShops(String method, String code, int page, String lon, String lat, int streetId, int fenleiId, int shopid) {
        return service.searchNearbyShops(method, code, page, lon, lat, streetId, fenleiId, shopid);
    }

    @Override
    public Observable<String> listShopsByPrice(String method, String code, int page, int streetId, int fenleiId, int price) {
        return service.listShopsByPrice(method, code, page, streetId, fenleiId, price);
    }

    @Override
    public Observable<String> getDistrictByCode(String method, String code) {
        return service.getDistrictByCode(method, code);
    }

    @Override
    public Observable<String> getStreetList(String method, String code) {
        return service.getStreetList(method, code);
    }

    /**
     * The parameter is spelled registionId and passed on under that name. Only its position in the
     * call matters to the service method.
     */
    @Override
    public Observable<String> setRegistrationId(String method, int userId, String token, String registionId, int type) {
        return service.setRegistrationId(method, userId, token, registionId, type);
    }

    @Override
    public Observable<String> getCollectionList(String method, int userId, String token, int page, String lon, String lat) {
        return service.getCollectionList(method, userId, token, page, lon, lat);
    }

    @Override
    public Observable<String> getUnreadCount(String method, int userId, String token) {
        return service.getUnreadCount(method, userId, token);
    }

    @Override
    public Observable<String> getNormalCityList(String method, int code) {
        return service.getNormalCityList(method, code);
    }

    /**
     * Takes the same parameters as getDynamicList further down, minus caidan: page, lon, lat,
     * streetId, cateId and paixu follow userId, token and code in both.
     */
    @Override
    public Observable<String> saveCoupon(String method, int userId, String token, String code, int page, String lon, String lat, int streetId, int cateId, int paixu) {
        return service.saveCoupon(method, userId, token, code, page, lon, lat, streetId, cateId, paixu);
    }

    @Override
    public Observable<String> getShopByType(String method, String code, int type) {
        return service.getShopByType(method, code, type);
    }

    @Override
    public Observable<String> getSuggestions(String method, String code, String lon, String lat, String key) {
        return service.getSuggestions(method, code, lon, lat, key);
    }

    @Override
    public Observable<String> getCommentsById(String method, int id, int page) {
        return service.getCommentsById(method, id, page);
    }

    /**
     * The longest query in this class, with fourteen arguments. bid is a String while cid, cji,
     * qid, qji and paixu are ints, and key comes last, after lon and lat.
     */
    @Override
    public Observable<String> getFreeChargeStoreList(String method, int userId, String token, String code, String bid, int page, int cid, int cji, int qid, int qji, int paixu, String lon, String lat, String key) {
        return service.getFreeChargeStoreList(method, userId, token, code, bid, page, cid, cji, qid, qji, paixu, lon, lat, key);
    }

    @Override
    public Observable<String> getDistricts(String method, int cityCode, int type) {
        return service.getDistricts(method, cityCode, type);
    }

    /**
     * confirmCode and removeCode take the same five parameters and types, (String, int, String,
     * String, int). Only the method name selects the service call.
     */
    @Override
    public Observable<String> deleteByCode(String method, int userId, String token, String code, int id) {
        return service.deleteByCode(method, userId, token, code, id);
    }

    @Override
    public Observable<String> getCategoryByCode(String method, String code) {
        return service.getCategoryByCode(method, code);
    }

    @Override
    public Observable<String> getRecommendByType(String method, String code, int type) {
        return service.getRecommendByType(method, code, type);
    }

    @Override
    public Observable<String> getNearbyStores(String method, int id, int page, String lon, String lat) {
        return service.getNearbyStores(method, id, page, lon, lat);
    }

    @Override
    public Observable<String> getShopList(String method, String code, int page, String lon, String lat, String name, int fenleiId) {
        return service.getShopList(method, code, page, lon, lat, name, fenleiId);
    }

    @Override
    public Observable<String> getShopByLocation(String method, String code, String lon, String lat) {
        return service.getShopByLocation(method, code, lon, lat);
    }

    @Override
    public Observable<String> saveStreetShop(String method, int userId, String token, int streetCode, String name, String lon, String lat) {
        return service.saveStreetShop(method, userId, token, streetCode, name, lon, lat);
    }

    @Override
    public Observable<String> listById(String method, int userId, String token, int id, int page) {
        return service.listById(method, userId, token, id, page);
    }

    @Override
    public Observable<String> getSettings(String method, int userId, String token) {
        return service.getSettings(method, userId, token);
    }

    @Override
    public Observable<String> getTypeByCode(String method, String code, int type) {
        return service.getTypeByCode(method, code, type);
    }

    @Override
    public Observable<String> inspectShop(String method, int userId, String token, int streetCode, String name) {
        return service.inspectShop(method, userId, token, streetCode, name);
    }

    @Override
    public Observable<String> deleteDynamic(String method, int userId, String token, int id) {
        return service.deleteDynamic(method, userId, token, id);
    }

    @Override
    public Observable<String> getCodeInfo(String method, String code) {
        return service.getCodeInfo(method, code);
    }

    /**
     * username and password are forwarded as plain Strings. No hashing, trimming or emptiness
     * check happens in this method.
     */
    @Override
    public Observable<String> login(String method, String username, String password) {
        return service.login(method, username, password);
    }

    @Override
    public Observable<String> addShopImage(String method, int userId, String token, String imgall) {
        return service.addShopImage(method, userId, token, imgall);
    }

    /**
     * caidan sits between code and page, and the filter ints streetId, cateId and paixu close the
     * list after lon and lat. All eleven arguments are forwarded in that order.
     */
    @Override
    public Observable<String> getDynamicList(String method, int userId, String token, String code, int caidan, int page, String lon, String lat, int streetId, int cateId, int paixu) {
        return service.getDynamicList(method, userId, token, code, caidan, page, lon, lat, streetId, cateId, paixu);
    }

    @Override
    public Observable<String> getByIds(String method, int userId, String token, String ids) {
        return service.getByIds(method, userId, token, ids);
    }

    @Override
    public Observable<String> getMenuList(String method, String code, int userId, String token, String lon, String lat, int type) {
        return service.getMenuList(method, code, userId, token, lon, lat, type);
    }

    /**
     * Takes no userId or token. Like loginWithToken, it passes fid and code after the credential
     * arguments.
     */
    @Override
    public Observable<String> codeLogin(String method, String mobile, String vcode, String fid, String code) {
        return service.codeLogin(method, mobile, vcode, fid, code);
    }

    /**
     * type is an int and edition a String. They are forwarded in that order with no comparison or
     * parsing here.
     */
    @Override
    public Observable<String> getEdition(String method, int type, String edition) {
        return service.getEdition(method, type, edition);
    }

    @Override
    public Observable<String> getArea(String method, String code, String lon, String lat) {
        return service.getArea(method, code, lon, lat);
    }

    /**
     * code is an int here, whereas most code parameters in this class are Strings, so a caller
     * holding a String must convert it first.
     */
    @Override
    public Observable<String> getCodeStatus(String method, int code) {
        return service.getCodeStatus(method, code);
    }

    @Override
    public Observable<String> confirmCode(String method, int userId, String token, String code, int id) {
        return service.confirmCode(method, userId, token, code, id);
    }

    @Override
    public Observable<String> sendSms(String method, String mobile) {
        return service.sendSms(method, mobile);
    }

    @Override
    public Observable<String> getInfoByCode(String method, String code) {
        return service.getInfoByCode(method, code);
    }

    @Override
    public Observable<String> fetchAppInfo(String method) {
        return service.fetchAppInfo(method);
    }

    @Override
    public Observable<String> getServerTime(String method) {
        return service.getServerTime(method);
    }

    @Override
    public Observable<String> checkNearbyCode(String method, String code, String lon, String lat) {
        return service.checkNearbyCode(method, code, lon, lat);
    }

    @Override
    public Observable<String> removeCode(String method, int userId, String token, String code, int id) {
        return service.removeCode(method, userId, token, code, id);
    }

    /**
     * The longer submitShop overload, matching saveShopDetail parameter for parameter. Overload
     * resolution selects it by its 25-argument count.
     */
    @Override
    public Observable<String> submitShop(String method, int userId, String token, int streetId, int bid, String name, String cid, String lon, String lat, String address, String mobile, String phone, String weixin, String workWeek, String workTimeQ, String workTimeZ, String describe, String mmImg, String img, String sqname, String sqphone, String yingye, String zhucehao, String zhengjian, String location) {
        return service.submitShop(method, userId, token, streetId, bid, name, cid, lon, lat, address, mobile, phone, weixin, workWeek, workTimeQ, workTimeZ, describe, mmImg, img, sqname, sqphone, yingye, zhucehao, zhengjian, location);
    }

    @Override
    public Observable<String> searchShopsFiltered(String method, String code, int page, int streetId, int fenleiId, int isshop) {
        return service.searchShopsFiltered(method, code, page, streetId, fenleiId, isshop);
    }

    @Override
    public Observable<String> checkMobile(String method, String mobile) {
        return service.checkMobile(method, mobile);
    }

    @Override
    public Observable<String> getNormalProvinceList(String method, int code) {
        return service.getNormalProvinceList(method, code);
    }

    @Override
    public Observable<String> getRentalShopList(String method, String code, int page, int streetId, int fenleiId, int type, int price) {
        return service.getRentalShopList(method, code, page, streetId, fenleiId, type, price);
    }

    /**
     * desc is an int and name a String, both placed after the filter values streetId and fenleiId.
     * The forward keeps that order.
     */
    @Override
    public Observable<String> getAzShopList(String method, String code, int page, String lon, String lat, int streetId, int fenleiId, int desc, String name) {
        return service.getAzShopList(method, code, page, lon, lat, streetId, fenleiId, desc, name);
    }

    @Override
    public Observable<String> listCommentsById(String method, int userId, String token, int id, int page) {
        return service.listCommentsById(method, userId, token, id, page);
    }

    @Override
    public Observable<String> listByIdPage(String method, int id, int page) {
        return service.listByIdPage(method, id, page);
    }

    @Override
    public Observable<String> getInfoForCode(String method, String code) {
        return service.getInfoForCode(method, code);
    }

    @Override
    public Observable<String> getMyCoupons(String method, int userId, String token) {
        return service.getMyCoupons(method, userId, token);
    }

    /**
     * loginToken is a separate argument from the token used by user-scoped calls, and this call
     * sends no userId.
     */
    @Override
    public Observable<String> loginWithToken(String method, String loginToken, String fid, String code) {
        return service.loginWithToken(method, loginToken, fid, code);
    }

    /**
     * userId and token come first, while code, type, page, streetId and name follow lon and lat.
     * All ten arguments are forwarded in that order.
     */
    @Override
    public Observable<String> getAgents(String method, int userId, String token, String lon, String lat, String code, int type, int page, int streetId, String name) {
        return service.getAgents(method, userId, token, lon, lat, code, type, page, streetId, name);
    }

    @Override
    public Observable<String> getDetailByCodeT(String method, String code) {
        return service.getDetailByCodeT(method, code);
    }

    /**
     * The two-argument getProvinceList overload, selected when an int type is supplied alongside
     * method.
     */
    @Override
    public Observable<String> getProvinceList(String method, int type) {
        return service.getProvinceList(method, type);
    }

    @Override
    public Observable<String> getMyFavorites(String method, int userId, String token) {
        return service.getMyFavorites(method, userId, token);
    }

    @Override
    public Observable<String> getCodeDetail(String method, String code) {
        return service.getCodeDetail(method, code);
    }

    @Override
    public Observable<String> getCodeSummary(String method, String code) {
        return service.getCodeSummary(method, code);
    }

    /**
     * code precedes userId and token here, unlike the userId-first order of most user-scoped
     * forwards. requestMenu, by contrast, puts code after token.
     */
    @Override
    public Observable<String> requestAdvertMember(String method, String code, int userId, String token) {
        return service.requestAdvertMember(method, code, userId, token);
    }

    @Override
    public Observable<String> getMyStats(String method, int userId, String token) {
        return service.getMyStats(method, userId, token);
    }

    @Override
    public Observable<String> listMyPage(String method, int userId, String token, int page) {
        return service.listMyPage(method, userId, token, page);
    }

    /**
     * Forwards like every other call. Nothing here clears the held service or any other state, so
     * the delegate stays usable afterwards.
     */
    @Override
    public Observable<String> cancelAccount(String method, int userId, String token) {
        return service.cancelAccount(method, userId, token);
    }

    @Override
    public Observable<String> searchByNameOnly(String method, String name) {
        return service.searchByNameOnly(method, name);
    }

    @Override
    public Observable<String> getByCodeId(String method, String code, int id) {
        return service.getByCodeId(method, code, id);
    }

    /**
     * The parameter order differs from submitShop and saveShopDetail: location follows lat,
     * streetId follows location, and img precedes mmImg. The forward mirrors this order exactly,
     * so arguments copied from the other shop calls must be reordered.
     */
    @Override
    public Observable<String> updateShop(String method, int userId, String token, String name, String cid, String lon, String lat, String location, int streetId, String address, String mobile, String phone, String weixin, String workWeek, String workTimeQ, String workTimeZ, String describe, String img, String mmImg, String sqname, String sqphone) {
        return service.updateShop(method, userId, token, name, cid, lon, lat, location, streetId, address, mobile, phone, weixin, workWeek, workTimeQ, workTimeZ, describe, img, mmImg, sqname, sqphone);
    }

    @Override
    public Observable<String> getJoinShopList(String method, String code, int page, int fenleiId, int sort) {
        return service.getJoinShopList(method, code, page, fenleiId, sort);
    }

    @Override
    public Observable<String> listPageMine(String method, int userId, String token, int page) {
        return service.listPageMine(method, userId, token, page);
    }

    /**
     * userId and token come last, after code, lon, lat and page. The forward keeps that order.
     */
    @Override
    public Observable<String> getActivityList(String method, String code, String lon, String lat, int page, int userId, String token) {
        return service.getActivityList(method, code, lon, lat, page, userId, token);
    }

    @Override
    public Observable<String> getDtList(String method, String code, String lon, String lat) {
        return service.getDtList(method, code, lon, lat);
    }

    @Override
    public Observable<String> requestMenu(String method, int userId, String token, String code) {
        return service.requestMenu(method, userId, token, code);
    }

    @Override
    public Observable<String> setPassword(String method, int userId, String token, String password, String vcode) {
        return service.setPassword(method, userId, token, password, vcode);
    }

    /**
     * Same shape as saveStreetShop, except that the int after token is named code rather than
     * streetCode.
     */
    @Override
    public Observable<String> saveShopAddress(String method, int userId, String token, int code, String name, String lon, String lat) {
        return service.saveShopAddress(method, userId, token, code, name, lon, lat);
    }

    @Override
    public Observable<String> listByIdOnly(String method, int id, int page) {
        return service.listByIdOnly(method, id, page);
    }

    /**
     * Shares its (String, String, int) parameters with several forwards, such as getListByType,
     * getShopByType, getRecommendByType, getTypeByCode and sendCodeByType. Only the method name
     * selects the service call.
     */
    @Override
    public Observable<String> checkCodeType(String method, String code, int type) {
        return service.checkCodeType(method, code, type);
    }
}
