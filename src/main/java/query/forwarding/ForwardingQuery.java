/*
 * Adapts a QueryBuilder to the method names its callers use. Each public method calls one delegate
 * method, keeps the order of its arguments and returns that method's Observable unchanged. The
 * only state is the delegate reference. It is set in the constructor and read on every call, so
 * the calls need no order and share nothing else. Many differently named wrappers reach the same
 * delegate method; getLabels, getMember and requestUserInfo, for example, all call getUserInfo.
 * Whatever sets those requests apart therefore comes from the arguments, chiefly the service
 * string. getSimilarShops is the only method that branches, picking one of two delegate methods by
 * the service value.
 */
package query.forwarding;

import app.api.provider.QueryBuilder;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

// Passes each presenter call on to the wrapped QueryBuilder method that sends the same fields.
public class ForwardingQuery {

    /**
     * The field is public and not final, so outside code can replace it at any time. Each wrapper
     * reads it at the moment of the call, so a replacement takes effect on the next call. Nothing
     * checks it for null, and a null delegate would show up as a NullPointerException on the first
     * wrapper call.
     */
    public QueryBuilder delegate;

    /**
     * The constructor only stores the reference. It makes no request and does not check its
     * argument.
     */
    public ForwardingQuery(QueryBuilder delegate) {
        this.delegate = delegate;
    }

    /**
     * Like the other wrappers, this returns the delegate's Observable itself with no operators,
     * scheduler or error handling added, so threading and failures are whatever the delegate
     * provides.
     */
    public Observable<String> cancelAccount(String service, int userId, String token) {
        return delegate.cancelAccount(service, userId, token);
    }

    /**
     * Goes through setItemType, the same delegate call that getNewsUrl and requestNewsUrl use. The
     * wrapper's name does not choose the request; only the arguments passed do.
     */
    public Observable<String> getHiddenActivities(String service, int userId, String token, int id, int type) {
        return delegate.setItemType(service, userId, token, id, type);
    }

    /**
     * getShopBrief also serves the other advert wrappers and several category wrappers, all taking
     * (service, code). For the same code, only the service string tells one of them from another.
     */
    public Observable<String> getAdvert(String service, String code) {
        return delegate.getShopBrief(service, code);
    }

    /**
     * lon and lat are Strings throughout this class, so nothing here parses, rounds or
     * range-checks them. The delegate receives whatever text the caller formatted.
     */
    public Observable<String> getFootprints(String service, int userId, String token, String lon, String lat) {
        return delegate.getFootprints(service, userId, token, lon, lat);
    }

    /**
     * Arguments pass by position, not by name. Here avatar, nickname, sex and email arrive in the
     * order the fields are sent, and the call keeps that order.
     */
    public Observable<String> updateUser(String service, int userId, String token, String avatar, String nickname, int sex, String email) {
        // avatar, nickname and email are three Strings in a row, with sex the only int among the
        // trailing fields. Passing two of those Strings in the wrong order would still compile.
        return delegate.updateUser(service, userId, token, avatar, nickname, sex, email);
    }

    /**
     * One-argument overload. The three-argument getCityList further down reaches a different
     * delegate signature, and Java picks between the two by argument count at compile time.
     */
    public Observable<String> getCityList(String service) {
        return delegate.getCityList(service);
    }

    /**
     * getEditionIp, getH5Edition and getSeEdition all call fetchAppInfo with only the service
     * string, so the value of that string is all that separates them.
     */
    public Observable<String> getEditionIp(String service) {
        return delegate.fetchAppInfo(service);
    }

    /**
     * The part is passed by reference, not copied here. Anything the delegate changes in
     * it is visible to the caller afterwards.
     */
    public Observable<String> uploadImage(MultipartBody.Part part) {
        // Unlike most wrappers, this takes no service, userId or token. uploadFile at the end of
        // the class makes the same delegate call.
        return delegate.uploadImage(part);
    }

    /**
     * id and status are adjacent ints between code and fankui, so passing them reversed would
     * compile.
     */
    public Observable<String> reviewStore(String service, int userId, String token, String code, int id, int status, String fankui) {
        return delegate.reviewStore(service, userId, token, code, id, status, fankui);
    }

    /**
     * password and vcode are adjacent Strings forwarded as given. Nothing here hashes, trims or
     * checks them.
     */
    public Observable<String> setPassword(String service, int userId, String token, String password, String vcode) {
        return delegate.setPassword(service, userId, token, password, vcode);
    }

    /**
     * Eighteen parameters, one more than the delegate's submitShop takes: extra, the last, is not sent.
     * StoreCollectionPresenter declares seventeen values, but its caller supplies only sixteen.
     */
    public Observable<String> submitShop(String service, int userId, String token, int streetId, String name, String cid, String lon, String lat, String address, String mobile, String phone, String workWeek, String workTimeQ, String workTimeZ, String describe, String mmImg, String location, String extra) {
        // Java chooses between the two submitShop overloads by argument count and types. This one
        // has eighteen parameters; the other has twenty-five and also carries bid.
        return delegate.submitShop(service, userId, token, streetId, name, cid, lon, lat, address, mobile, phone, workWeek, workTimeQ, workTimeZ, describe, mmImg, location);
    }

    public Observable<String> getNewsUrl(String service, int userId, String token, int id, int type) {
        // The body is identical to getHiddenActivities and requestNewsUrl: all three call
        // setItemType with the same five arguments.
        return delegate.setItemType(service, userId, token, id, type);
    }

    /**
     * Twenty-five parameters: five leading ones, then twenty Strings. Adjacent Strings share a
     * type, so a shifted or dropped argument still compiles as long as the count matches. Check
     * each position against the interface whenever it changes.
     */
    public Observable<String> saveShopDraft(String service, int userId, String token, int streetId, int bid, String name, String cid, String lon, String lat, String address, String mobile,
                                            String phone, String weixin, String workWeek, String workTimeQ, String workTimeZ, String describe, String mmImg, String img, String sqname, String sqphone,
                                            String yingye, String zhucehao, String zhengjian, String location) {
        // The parameter list matches the twenty-five-argument submitShop exactly. The only
        // difference is the delegate method called: saveShopDetail here, submitShop there.
        return delegate.saveShopDetail(service, userId, token, streetId, bid, name, cid, lon, lat, address, mobile, phone, weixin, workWeek, workTimeQ, workTimeZ, describe, mmImg, img, sqname, sqphone, yingye, zhucehao, zhengjian, location);
    }

    public Observable<String> getEdition(String service, int type, String edition) {
        // type is an int and edition a String, so they cannot be swapped without a compile error.
        // edition passes as text, and no version comparison happens here.
        return delegate.getEdition(service, type, edition);
    }

    public Observable<String> getH5Edition(String service) {
        // Same delegate call as getEditionIp and getSeEdition.
        return delegate.fetchAppInfo(service);
    }

    /**
     * The mobile number goes straight to the delegate. This class neither stores nor logs it.
     */
    public Observable<String> checkMobile(String service, String mobile) {
        return delegate.checkMobile(service, mobile);
    }

    public Observable<String> getJoinCategories(String service, String code, int type) {
        // getListByType with (service, code, type) is shared by the join, recruitment, recycling,
        // rental, service, store, sub and transfer category wrappers. Only the values of those
        // three arguments distinguish them.
        return delegate.getListByType(service, code, type);
    }

    public Observable<String> getShopData(String service, String code, int id, String lon, String lat, int userId, String token) {
        // userId and token come last here, after lon and lat, unlike most wrappers, which put them
        // straight after service. An argument list copied from another wrapper must be reordered.
        return delegate.getShopData(service, code, id, lon, lat, userId, token);
    }

    public Observable<String> getAdvertShopData(String service, String code) {
        return delegate.getShopBrief(service, code);
    }

    public Observable<String> getOneCategory(String service, String code, int type) {
        return delegate.getListByType(service, code, type);
    }

    public Observable<String> getLabels(String service, int userId, String token) {
        // Many wrappers with the shape (service, userId, token) call getUserInfo. Since their
        // argument shapes are identical, the service string is what a caller changes to get a
        // different result.
        return delegate.getUserInfo(service, userId, token);
    }

    public Observable<String> getKaiyeShopList(String service, String code, int page, String date, int fenleiId) {
        // date is a String handed over as is, so the caller sets its format. fenleiId comes last,
        // after date, whereas in the list wrappers it follows streetId.
        return delegate.getKaiyeShopList(service, code, page, date, fenleiId);
    }

    public Observable<String> requestMenu(String service, int userId, String token, String code) {
        // code goes last here, after token. The seven-argument getMenuList puts code before
        // userId.
        return delegate.requestMenu(service, userId, token, code);
    }

    /**
     * The token is forwarded unchanged. Nothing here inspects or alters it.
     */
    public Observable<String> getUserSig(String service, int userId, String token) {
        return delegate.getUserInfo(service, userId, token);
    }

    public Observable<String> getAllCategories(String service, String code) {
        // getAllCategories and getNavCategories use getCategoryByCode. Other category wrappers
        // with the same (service, code) shape use getStreetList or getShopBrief, so keep the right
        // delegate method with each wrapper.
        return delegate.getCategoryByCode(service, code);
    }

    public Observable<String> getMember(String service, int userId, String token) {
        return delegate.getUserInfo(service, userId, token);
    }

    public Observable<String> checkPermission(String service, int userId, String token, String code, int type, int up) {
        // checkPermission, getPermission and getPermissions all call voteItem. type and up are
        // adjacent ints, so a swap between them compiles.
        return delegate.voteItem(service, userId, token, code, type, up);
    }

    public Observable<String> getAreaList(String service, int areaCode) {
        // The two getAreaList overloads differ only in the type of the second argument.
        // getAreaList(s, 5) binds to this int form at compile time and sends getAreaListByCode.
        return delegate.getAreaListByCode(service, areaCode);
    }

    public Observable<String> getAreaList(String service, String name) {
        // getAreaList(s, "5") binds to this String form and sends searchByNameOnly instead, so the
        // argument's static type chooses the request.
        return delegate.searchByNameOnly(service, name);
    }

    public Observable<String> getBusinessScope(String service, int id) {
        // getBusinessScope and recordDynamicView both call getDetailById with a single int id.
        return delegate.getDetailById(service, id);
    }

    public Observable<String> collect(String service, int userId, String token, int id) {
        // collect and requestSetDefaultShop both call cancelFavorite with the same four arguments.
        // The wrapper's name does not change what is sent.
        return delegate.cancelFavorite(service, userId, token, id);
    }

    public Observable<String> addShopFeedback(String service, int id, int userId, String token, int type, String var) {
        // id comes before userId here, unlike most wrappers, and type is an int; var is the last
        // argument.
        return delegate.addShopFeedback(service, id, userId, token, type, var);
    }

    public Observable<String> addShopImage(String service, int userId, String token, String imgall) {
        // imgall is a single String, so any joining of several images into it happens in the
        // caller.
        return delegate.addShopImage(service, userId, token, imgall);
    }

    public Observable<String> deleteDynamic(String service, int userId, String token, int id) {
        // deleteDynamic and hideDynamic have the same parameter shape but call different delegate
        // methods, deleteDynamic and hideDynamic.
        return delegate.deleteDynamic(service, userId, token, id);
    }

    public Observable<String> getCateAreaList(String service, String code) {
        // getStreetList with (service, code) backs getCateAreaList, getCategories, getCategory,
        // getJieCategories and getServiceCategories.
        return delegate.getStreetList(service, code);
    }

    public Observable<String> getRecyclingShopList(String service, String code, int page, int streetId, int fenleiId, int price) {
        // listShopsByPrice is shared by getRecyclingShopList, getServiceShopList, the six-argument
        // getShopList and getTransferShops. page, streetId, fenleiId and price are four ints in a
        // row, so their order matters and a swap compiles.
        return delegate.listShopsByPrice(service, code, page, streetId, fenleiId, price);
    }

    public Observable<String> getCityList(String service, int provinceCode, int type) {
        // provinceCode and type are both ints. The one-argument getCityList above is a separate
        // overload.
        return delegate.getCityList(service, provinceCode, type);
    }

    public Observable<String> getNews(String service, int userId, String token) {
        return delegate.getUserInfo(service, userId, token);
    }

    public Observable<String> getProfile(String service, int userId, String token) {
        // getProfile and updateProfile both call delegate.getProfile with the same three
        // arguments.
        return delegate.getProfile(service, userId, token);
    }

    public Observable<String> getRecruitmentCategory(String service, String code, int type) {
        return delegate.getListByType(service, code, type);
    }

    public Observable<String> getRange(String service) {
        // getRange, getRentalRange and getTransferRange each call fetchSettings with only the
        // service string.
        return delegate.fetchSettings(service);
    }

    public Observable<String> getDynamicMenu(String service, int userId, String token, String code, String lon, String lat) {
        // code, lon and lat are three Strings after token, passed in that order.
        return delegate.getDynamicMenu(service, userId, token, code, lon, lat);
    }

    public Observable<String> getSystemNews(String service, int userId, String token, int page) {
        // getSystemNews, requestNewsInformation and requestNotices all call listMyItems. page
        // passes unchanged, so any numbering convention belongs to the caller and the delegate.
        return delegate.listMyItems(service, userId, token, page);
    }

    public Observable<String> getCategories(String service, String code) {
        return delegate.getStreetList(service, code);
    }

    public Observable<String> getRecruitmentShopList(String service, String code, int page, int streetId, int cate, String lon, String lat) {
        // page, streetId and cate are ints before lon and lat.
        return delegate.getRecruitmentShopList(service, code, page, streetId, cate, lon, lat);
    }

    public Observable<String> getCategory(String service, String code) {
        return delegate.getStreetList(service, code);
    }

    public Observable<String> getCommonData(String service, int code) {
        // getCommonData, getNormal and getStoreTypes all call getCityByCode with an int code,
        // whereas most code parameters in this class are Strings.
        return delegate.getCityByCode(service, code);
    }

    public Observable<String> getCity(String service, String code) {
        // The String code here goes through getShopBrief, not through a delegate method for
        // cities.
        return delegate.getShopBrief(service, code);
    }

    public Observable<String> getGdList(String service, int userId, String token, String code, String lon, String lat, int up) {
        // up is an int at the end, after lon and lat.
        return delegate.getGdList(service, userId, token, code, lon, lat, up);
    }

    public Observable<String> getNormal(String service, int code) {
        return delegate.getCityByCode(service, code);
    }

    public Observable<String> getCollectionList(String service, int userId, String token, int page, String lon, String lat) {
        // page comes before lon and lat here.
        return delegate.getCollectionList(service, userId, token, page, lon, lat);
    }

    /**
     * The same rule holds here: streetId, fenleiId, type and price arrive in that declared order
     * and leave in that order. Swapping two of the ints would still compile, and the compiler
     * would not notice.
     */
    public Observable<String> getRentalShopList(String service, String code, int page, int streetId, int fenleiId, int type, int price) {
        return delegate.getRentalShopList(service, code, page, streetId, fenleiId, type, price);
    }

    public Observable<String> getServiceShopList(String service, String code, int page, int streetId, int fenleiId, int price) {
        return delegate.listShopsByPrice(service, code, page, streetId, fenleiId, price);
    }

    public Observable<String> hideDynamic(String service, int userId, String token, int id) {
        return delegate.hideDynamic(service, userId, token, id);
    }

    public Observable<String> getIndexShopList(String service, String code, int page, String lon, String lat, int streetId, int fenleiId, int shopid) {
        // This is identical to the eight-argument getShopList: both call searchNearbyShops. lon
        // and lat come right after page, before streetId, fenleiId and shopid, whereas
        // listShopsByPrice takes streetId straight after page.
        return delegate.searchNearbyShops(service, code, page, lon, lat, streetId, fenleiId, shopid);
    }

    public Observable<String> getShopList(String service, String code, int page, int streetId, int fenleiId, int price) {
        return delegate.listShopsByPrice(service, code, page, streetId, fenleiId, price);
    }

    public Observable<String> getDianqingCategories(String service, String code) {
        return delegate.getShopBrief(service, code);
    }

    public Observable<String> getJieCategories(String service, String code) {
        return delegate.getStreetList(service, code);
    }

    public Observable<String> agentDelAll(String service, int userId, String token, String code, int id) {
        // deleteByCode serves agentDelAll, deleteExamineStores, deleteSettledStores and
        // deleteUnclaimedStores. Each sends code and an int id, so the service string is the only
        // thing that varies between them.
        return delegate.deleteByCode(service, userId, token, code, id);
    }

    public Observable<String> getNearbyShops(String service, int userId, String token, int streetCode, String lon, String lat) {
        // streetCode is an int here, while most code parameters elsewhere are Strings.
        return delegate.getNearbyShops(service, userId, token, streetCode, lon, lat);
    }

    public Observable<String> getShop(String service, int userId, String token) {
        return delegate.getUserInfo(service, userId, token);
    }

    public Observable<String> getNormalCityList(String service, int code) {
        // getNormalCityList and getNormalProvinceList take an int code and call delegate methods
        // of the same names.
        return delegate.getNormalCityList(service, code);
    }

    public Observable<String> saveCoupon(String service, int userId, String token, String code, int page, String lon, String lat, int streetId, int cateId, int paixu) {
        // Ten arguments: page, then lon and lat, then streetId, cateId and paixu as three ints in
        // a row.
        return delegate.saveCoupon(service, userId, token, code, page, lon, lat, streetId, cateId, paixu);
    }

    public Observable<String> getRecyclingCategory(String service, String code, int type) {
        return delegate.getListByType(service, code, type);
    }

    public Observable<String> codeLogin(String service, String mobile, String vcode, String fid, String code) {
        // mobile, vcode, fid and code are four Strings in a row, so a swap among them compiles.
        return delegate.codeLogin(service, mobile, vcode, fid, code);
    }

    public Observable<String> getDistricts(String service, int cityCode, int type) {
        // Same shape as the three-argument getCityList: service, then an int code and an int type.
        return delegate.getDistricts(service, cityCode, type);
    }

    /**
     * Fourteen parameters, including the six ints page through paixu in a row. A swap among them
     * compiles silently.
     */
    public Observable<String> getFreeChargeStoreList(String service, int userId, String token, String code, String bid, int page, int cid, int cji, int qid, int qji,
                                                     int paixu, String lon, String lat, String key) {
        // bid is a String here, whereas saveShopDraft and the twenty-five-argument submitShop take
        // bid as an int.
        return delegate.getFreeChargeStoreList(service, userId, token, code, bid, page, cid, cji, qid, qji, paixu, lon, lat, key);
    }

    public Observable<String> getGroupPurchase(String service, int id, int page) {
        // listByIdPage is shared by getGroupPurchase, getStoreVouchers and getUnifiedActivities.
        // id and page are both ints.
        return delegate.listByIdPage(service, id, page);
    }

    public Observable<String> deleteExamineStores(String service, int userId, String token, String code, int id) {
        return delegate.deleteByCode(service, userId, token, code, id);
    }

    public Observable<String> getJoinAdvert(String service, String code) {
        return delegate.getShopBrief(service, code);
    }

    public Observable<String> getRentalCate2(String service, String code, int type) {
        return delegate.getListByType(service, code, type);
    }

    public Observable<String> getNearbyStores(String service, int id, int page, String lon, String lat) {
        // id and page are ints, followed by lon and lat.
        return delegate.getNearbyStores(service, id, page, lon, lat);
    }

    public Observable<String> getMenuList(String service, String code, int userId, String token, String lon, String lat, int type) {
        // This seven-argument getMenuList calls the delegate's getMenuList, with code before
        // userId. The four-argument overload further down calls getShopByLocation instead.
        return delegate.getMenuList(service, code, userId, token, lon, lat, type);
    }

    public Observable<String> getArea(String service, String code, String lon, String lat) {
        return delegate.getArea(service, code, lon, lat);
    }

    /**
     * StoreEntryNamePresenter sends App.Myshop.Similar with a street code, StoreCollectionNamePresenter
     * App.Myshop.Similarsl with a city code. The two actions read that value under different keys,
     * street_code and code, so the action decides which delegate method sends it.
     */
    public Observable<String> getSimilarShops(String service, int userId, String token, int code, String name, String lon, String lat) {
        // equals is called on the literal, so a null service does not throw here and falls through
        // to saveStreetShop. Any other value, such as "App.Myshop.Similar", also takes that path,
        // since the match is exact and case-sensitive.
        if ("App.Myshop.Similarsl".equals(service)) {
            return delegate.saveShopAddress(service, userId, token, code, name, lon, lat);
        }
        return delegate.saveStreetShop(service, userId, token, code, name, lon, lat);
    }

    public Observable<String> getStoreActivities(String service, int userId, String token, int id, int page) {
        // getStoreActivities and getStoreDynamics both call listById with id and page.
        return delegate.listById(service, userId, token, id, page);
    }

    public Observable<String> getShopDetail(String service, int userId, String token) {
        return delegate.getUserInfo(service, userId, token);
    }

    public Observable<String> getServiceCategory(String service, String code, int type) {
        return delegate.getListByType(service, code, type);
    }

    public Observable<String> inspectShop(String service, int userId, String token, int streetCode, String name) {
        // streetCode is an int and name a String, forwarded in that order.
        return delegate.inspectShop(service, userId, token, streetCode, name);
    }

    public Observable<String> requestNewsInformation(String service, int userId, String token, int page) {
        return delegate.listMyItems(service, userId, token, page);
    }

    public Observable<String> getKaiyeCategories(String service, String code) {
        return delegate.getShopBrief(service, code);
    }

    public Observable<String> login(String service, String username, String password) {
        // username and password are passed as given. The two Strings could be swapped without a
        // compile error.
        return delegate.login(service, username, password);
    }

    public Observable<String> deleteAllFootprints(String service, int userId, String token, String ids) {
        // deleteAllFootprints and deleteShopImage both call deleteByIds. ids is a single String,
        // so the caller builds it.
        return delegate.deleteByIds(service, userId, token, ids);
    }

    /**
     * Eleven parameters, including the int pair caidan/page and the ints streetId, cateId and
     * paixu. They pass by position, so each must stay where it is declared.
     */
    public Observable<String> getDynamicList(String service, int userId, String token, String code, int caidan, int page, String lon, String lat, int streetId, int cateId, int paixu) {
        return delegate.getDynamicList(service, userId, token, code, caidan, page, lon, lat, streetId, cateId, paixu);
    }

    public Observable<String> deleteShopImage(String service, int userId, String token, String ids) {
        return delegate.deleteByIds(service, userId, token, ids);
    }

    public Observable<String> getShopList(String service, String code, int page, String lon, String lat, String name, int fenleiId) {
        // This seven-argument getShopList ends with name and fenleiId and calls the delegate's
        // getShopList. Java picks among the getShopList overloads by argument count and types at
        // compile time.
        return delegate.getShopList(service, code, page, lon, lat, name, fenleiId);
    }

    public Observable<String> getSuggestions(String service, String code, String lon, String lat, String key) {
        // code, lon, lat and key are four Strings, with key last.
        return delegate.getSuggestions(service, code, lon, lat, key);
    }

    public Observable<String> getShopDetailed(String service, int userId, String token) {
        return delegate.getUserInfo(service, userId, token);
    }

    public Observable<String> getDtList(String service, String code, String lon, String lat) {
        // code, lon and lat are all Strings, forwarded in order.
        return delegate.getDtList(service, code, lon, lat);
    }

    public Observable<String> getNormalProvinceList(String service, int code) {
        return delegate.getNormalProvinceList(service, code);
    }

    public Observable<String> deleteSettledStores(String service, int userId, String token, String code, int id) {
        return delegate.deleteByCode(service, userId, token, code, id);
    }

    public Observable<String> getKouling(String service, String kouling) {
        // The kouling String is forwarded as given.
        return delegate.getKouling(service, kouling);
    }

    public Observable<String> getNavCategories(String service, String code) {
        return delegate.getCategoryByCode(service, code);
    }

    public Observable<String> getRentalRange(String service) {
        return delegate.fetchSettings(service);
    }

    public Observable<String> getSeEdition(String service) {
        return delegate.fetchAppInfo(service);
    }

    public Observable<String> getMenuList(String service, String code, String lon, String lat) {
        // Identical to switchCity: both call getShopByLocation.
        return delegate.getShopByLocation(service, code, lon, lat);
    }

    public Observable<String> deleteUnclaimedStores(String service, int userId, String token, String code, int id) {
        return delegate.deleteByCode(service, userId, token, code, id);
    }

    /**
     * Also twenty-five parameters: service, userId, token, streetId, bid and name, then nineteen
     * more Strings. The same caution about shifted Strings applies.
     */
    public Observable<String> submitShop(String service, int userId, String token, int streetId, int bid, String name, String cid, String lon, String lat, String address, String mobile, String phone, String weixin, String workWeek, String workTimeQ, String workTimeZ, String describe, String mmImg, String img, String sqname, String sqphone, String yingye, String zhucehao, String zhengjian, String location) {
        // Here mmImg precedes img, while updateShop takes img before mmImg.
        return delegate.submitShop(service, userId, token, streetId, bid, name, cid, lon, lat, address, mobile, phone, weixin, workWeek, workTimeQ, workTimeZ, describe, mmImg, img, sqname, sqphone, yingye, zhucehao, zhengjian, location);
    }

    public Observable<String> getTransferShops(String service, String code, int page, int streetId, int fenleiId, int price) {
        return delegate.listShopsByPrice(service, code, page, streetId, fenleiId, price);
    }

    public Observable<String> getRecruitmentAdvert(String service, String code) {
        return delegate.getShopBrief(service, code);
    }

    public Observable<String> getProvinceList(String service, int type) {
        // Takes only an int type.
        return delegate.getProvinceList(service, type);
    }

    public Observable<String> getDianqingShopList(String service, String code, int page, int type, int streetId, int cate, int sort) {
        // type comes right after page, so page, type, streetId, cate and sort are five ints in a
        // row.
        return delegate.getDianqingShopList(service, code, page, type, streetId, cate, sort);
    }

    /**
     * streetId, fenleiId and desc are forwarded in declared order. Keep positions, not names, in
     * step with the interface.
     */
    public Observable<String> getAzShopList(String service, String code, int page, String lon, String lat, int streetId, int fenleiId, int desc, String name) {
        return delegate.getAzShopList(service, code, page, lon, lat, streetId, fenleiId, desc, name);
    }

    public Observable<String> getStoreDynamics(String service, int userId, String token, int id, int page) {
        return delegate.listById(service, userId, token, id, page);
    }

    public Observable<String> getStoreVouchers(String service, int id, int page) {
        return delegate.listByIdPage(service, id, page);
    }

    public Observable<String> getRecyclingAdvert(String service, String code) {
        return delegate.getShopBrief(service, code);
    }

    public Observable<String> getShopImageList(String service, int userId, String token) {
        return delegate.getUserInfo(service, userId, token);
    }

    public Observable<String> jiGuangLogin(String service, String loginToken, String fid, String code) {
        // jiGuangLogin and jiguangLogin differ only in letter case, so they are distinct Java
        // methods. Their bodies are identical, and either spelling reaches loginWithToken.
        return delegate.loginWithToken(service, loginToken, fid, code);
    }

    /**
     * userId, type, page and streetId are ints, and the rest are Strings. All ten
     * arguments pass in declared order.
     */
    public Observable<String> getAgents(String service, int userId, String token, String lon, String lat, String code, int type, int page, int streetId, String name) {
        return delegate.getAgents(service, userId, token, lon, lat, code, type, page, streetId, name);
    }

    public Observable<String> getRentalAdvert(String service, String code) {
        return delegate.getShopBrief(service, code);
    }

    public Observable<String> getStoreTypes(String service, int code) {
        return delegate.getCityByCode(service, code);
    }

    public Observable<String> getShopInfo(String service, int userId, String token) {
        return delegate.getUserInfo(service, userId, token);
    }

    public Observable<String> getServiceAdvert(String service, String code) {
        return delegate.getShopBrief(service, code);
    }

    public Observable<String> getServiceCategories(String service, String code) {
        return delegate.getStreetList(service, code);
    }

    public Observable<String> requestAdvertMember(String service, String code, int userId, String token) {
        // code comes before userId and token here.
        return delegate.requestAdvertMember(service, code, userId, token);
    }

    public Observable<String> getShopPoster(String service, int userId, String token) {
        return delegate.getUserInfo(service, userId, token);
    }

    public Observable<String> requestNotices(String service, int userId, String token, int page) {
        return delegate.listMyItems(service, userId, token, page);
    }

    public Observable<String> requestAllNews(String service, int userId, String token) {
        return delegate.getUserInfo(service, userId, token);
    }

    public Observable<String> getTransferAdvert(String service, String code) {
        return delegate.getShopBrief(service, code);
    }

    public Observable<String> getStoreCategories(String service, String code, int type) {
        return delegate.getListByType(service, code, type);
    }

    public Observable<String> updateShop(String service, int userId, String token, String name, String cid, String lon, String lat, String location, int streetId, String address, String mobile, String phone, String weixin, String workWeek, String workTimeQ, String workTimeZ, String describe, String img, String mmImg, String sqname, String sqphone) {
        // Twenty-one arguments. location follows lat before streetId, and img precedes mmImg, the
        // reverse of the twenty-five-argument submitShop and saveShopDraft. An argument list
        // copied between them would compile but send values in the wrong positions.
        return delegate.updateShop(service, userId, token, name, cid, lon, lat, location, streetId, address, mobile, phone, weixin, workWeek, workTimeQ, workTimeZ, describe, img, mmImg, sqname, sqphone);
    }

    public Observable<String> getJoinShopList(String service, String code, int page, int fenleiId, int sort) {
        // There is no streetId here: page, fenleiId and sort are three ints.
        return delegate.getJoinShopList(service, code, page, fenleiId, sort);
    }

    public Observable<String> requestSetDefaultShop(String service, int userId, String token, int id) {
        // Same delegate call and arguments as collect.
        return delegate.cancelFavorite(service, userId, token, id);
    }

    public Observable<String> getActivityList(String service, String code, String lon, String lat, int page, int userId, String token) {
        // page follows lon and lat, and userId and token come last.
        return delegate.getActivityList(service, code, lon, lat, page, userId, token);
    }

    public Observable<String> jiguangLogin(String service, String loginToken, String fid, String code) {
        return delegate.loginWithToken(service, loginToken, fid, code);
    }

    public Observable<String> submitLabel(String service, int userId, String token, String catelabel) {
        // catelabel is a single String passed unchanged.
        return delegate.submitLabel(service, userId, token, catelabel);
    }

    public Observable<String> updateMobile(String service, int userId, String token, String mobile, String vcode) {
        // mobile and vcode are two adjacent Strings, so swapping them would compile.
        return delegate.updateMobile(service, userId, token, mobile, vcode);
    }

    public Observable<String> getUnifiedActivities(String service, int id, int page) {
        return delegate.listByIdPage(service, id, page);
    }

    public Observable<String> getSubCategories(String service, String code, int type) {
        return delegate.getListByType(service, code, type);
    }

    public Observable<String> getPermission(String service, int userId, String token, String code, int type, int up) {
        return delegate.voteItem(service, userId, token, code, type, up);
    }

    public Observable<String> getPermissions(String service, int userId, String token, String code, int type, int up) {
        return delegate.voteItem(service, userId, token, code, type, up);
    }

    public Observable<String> getShopList(String service, String code, int page, String lon, String lat, int streetId, int fenleiId, int shopid) {
        return delegate.searchNearbyShops(service, code, page, lon, lat, streetId, fenleiId, shopid);
    }

    public Observable<String> getTransferCategories(String service, String code, int type) {
        return delegate.getListByType(service, code, type);
    }

    public Observable<String> getTransferRange(String service) {
        return delegate.fetchSettings(service);
    }

    public Observable<String> getVerificationCode(String service, String mobile) {
        // getVerificationCode and getVerifyCode both call sendSms with only the mobile number.
        return delegate.sendSms(service, mobile);
    }

    public Observable<String> getVerifyCode(String service, String mobile) {
        return delegate.sendSms(service, mobile);
    }

    public Observable<String> recordDynamicView(String service, int id) {
        return delegate.getDetailById(service, id);
    }

    public Observable<String> requestNewsQbyd(String service, int userId, String token) {
        return delegate.getUserInfo(service, userId, token);
    }

    public Observable<String> requestNewsUrl(String service, int userId, String token, int id, int type) {
        return delegate.setItemType(service, userId, token, id, type);
    }

    public Observable<String> requestPosterMember(String service, int userId, String token) {
        return delegate.getUserInfo(service, userId, token);
    }

    public Observable<String> requestService(String service, String code) {
        return delegate.getShopBrief(service, code);
    }

    public Observable<String> requestShopData(String service, int userId, String token) {
        // requestShopData has its own delegate method, though its argument shape matches the
        // getUserInfo wrappers.
        return delegate.requestShopData(service, userId, token);
    }

    public Observable<String> requestShopDetail(String service, int userId, String token) {
        return delegate.getUserInfo(service, userId, token);
    }

    public Observable<String> requestUserInfo(String service, int userId, String token) {
        return delegate.getUserInfo(service, userId, token);
    }

    public Observable<String> requestUserSig(String service, int userId, String token) {
        return delegate.getUserInfo(service, userId, token);
    }

    public Observable<String> requestWelfare(String service, String code) {
        return delegate.getShopBrief(service, code);
    }

    public Observable<String> search(String service, String code) {
        // code is passed to the delegate's search unchanged.
        return delegate.search(service, code);
    }

    public Observable<String> setRegistrationId(String service, int userId, String token, String registionId, int type) {
        // registionId is a String followed by an int type.
        return delegate.setRegistrationId(service, userId, token, registionId, type);
    }

    public Observable<String> switchCity(String service, String code, String lon, String lat) {
        return delegate.getShopByLocation(service, code, lon, lat);
    }

    public Observable<String> updateProfile(String service, int userId, String token) {
        return delegate.getProfile(service, userId, token);
    }

    public Observable<String> uploadFile(MultipartBody.Part part) {
        // Identical to uploadImage: both call delegate.uploadImage with the part and no service
        // string.
        return delegate.uploadImage(part);
    }
}
