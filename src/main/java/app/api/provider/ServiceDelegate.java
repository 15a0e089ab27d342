package app.api.provider;

import io.reactivex.Observable;

import app.api.provider.impl.ApiService;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class ServiceDelegate implements QueryBuilder {


    public ApiService service;

    @Inject
    public ServiceDelegate(ApiService service) {
        this.service = service;
    }

    @Override
    public Observable<String> setItemType(String method, int id, String token, int type, int typeId) {
        return service.setItemType(method, id, token, type, typeId);
    }

    @Override
    public Observable<String> checkCode(String method, String code) {
        return service.checkCode(method, code);
    }

    @Override
    public Observable<String> bindMobile(String method, int id, String mobile, String token, String verifyCode) {
        return service.bindMobile(method, id, mobile, token, verifyCode);
    }

    @Override
    public Observable<String> updateProfile(String method, int id, String token, String file1, String city, int age, String nickname) {
        return service.updateProfile(method, id, token, file1, city, age, nickname);
    }

    @Override
    public Observable<String> fetchSettings(String method) {
        return service.fetchSettings(method);
    }

    @Override
    public Observable<String> fetchBanners(String method) {
        return service.fetchBanners(method);
    }

    @Override
    public Observable<String> uploadImage(MultipartBody.Part image) {
        return service.uploadImage(image);
    }

    @Override
    public Observable<String> submitFeedback(String method, int id, String token, String contact, int content, int symbol, String imgs) {
        return service.submitFeedback(method, id, token, contact, content, symbol, imgs);
    }

    @Override
    public Observable<String> updateLocation(String method, int id, String mobile, String token, String name) {
        return service.updateLocation(method, id, mobile, token, name);
    }

    @Override
    public Observable<String> saveShopInfo(String method, int id, String token, int businessType, String companyName, String name, String mobile, String linkman, String mobile2, String provinceCode, String cityCode, String districtCode, String streetCode, String location, String lat, String lng, String address) {
        return service.saveShopInfo(method, id, token, businessType, companyName, name, mobile, linkman, mobile2, provinceCode, cityCode, districtCode, streetCode, location, lat, lng, address);
    }

    @Override
    public Observable<String> deleteItemType(String method, int id, String token, int id2, int itemId) {
        return service.deleteItemType(method, id, token, id2, itemId);
    }

    @Override
    public Observable<String> saveShopDetail(String method, int id, String token, int status, int typeId, String businessCode, String name, String typeName, String open, String tags, String promotion, String promoStart, String promoEnd, String imgs, String openAt, String closeAt, String phone, String contact, String minOrder, String deliveryPrice, String deliveryTime, String peakHours, String discount, String serviceStr, String remark) {
        return service.saveShopDetail(method, id, token, status, typeId, businessCode, name, typeName, open, tags, promotion, promoStart, promoEnd, imgs, openAt, closeAt, phone, contact, minOrder, deliveryPrice, deliveryTime, peakHours, discount, serviceStr, remark);
    }

    @Override
    public Observable<String> getUserInfo(String method, int id, String token) {
        return service.getUserInfo(method, id, token);
    }

    @Override
    public Observable<String> getIndexData(String method) {
        return service.getIndexData(method);
    }

    @Override
    public Observable<String> loginByCode(String method, String phone) {
        return service.loginByCode(method, phone);
    }

    @Override
    public Observable<String> sendCodeByType(String method, String mobile, int type) {
        return service.sendCodeByType(method, mobile, type);
    }

    @Override
    public Observable<String> checkInWithCode(String method, String code, int type, String imei, String phone, int id, String token) {
        return service.checkInWithCode(method, code, type, imei, phone, id, token);
    }

    @Override
    public Observable<String> getShopByCode(String method, String code) {
        return service.getShopByCode(method, code);
    }

    @Override
    public Observable<String> cancelByCode(String method, String orderId, int id) {
        return service.cancelByCode(method, orderId, id);
    }

    @Override
    public Observable<String> getMyCollection(String method, int id, String token) {
        return service.getMyCollection(method, id, token);
    }

    @Override
    public Observable<String> listByDate(String method, String id, int date, String token, int from) {
        return service.listByDate(method, id, date, token, from);
    }

    @Override
    public Observable<String> deleteByIds(String method, int id, String token, String ids) {
        return service.deleteByIds(method, id, token, ids);
    }

    @Override
    public Observable<String> getMyShops(String method, int id, String token) {
        return service.getMyShops(method, id, token);
    }

    @Override
    public Observable<String> getAreaByCode(String method, String parentCode) {
        return service.getAreaByCode(method, parentCode);
    }

    @Override
    public Observable<String> getMyMessages(String method, int id, String token) {
        return service.getMyMessages(method, id, token);
    }

    @Override
    public Observable<String> voteItem(String method, int id, String code, String token, int typeId, int itemId) {
        return service.voteItem(method, id, code, token, typeId, itemId);
    }

    @Override
    public Observable<String> getDetailById(String method, int id) {
        return service.getDetailById(method, id);
    }

    @Override
    public Observable<String> getDetailByCode(String method, String id) {
        return service.getDetailByCode(method, id);
    }

    @Override
    public Observable<String> deleteById(String method, int id) {
        return service.deleteById(method, id);
    }

    @Override
    public Observable<String> cancelFavorite(String method, int id, String code, int token) {
        return service.cancelFavorite(method, id, code, token);
    }

    @Override
    public Observable<String> updateStatus(String method, int id, int code, String token, int itemId, String isCurrent) {
        return service.updateStatus(method, id, code, token, itemId, isCurrent);
    }

    @Override
    public Observable<String> getCategoryList(String method, int id, String token, String type) {
        return service.getCategoryList(method, id, token, type);
    }

    @Override
    public Observable<String> listMyItems(String method, int id, String typeId, int token) {
        return service.listMyItems(method, id, typeId, token);
    }

    @Override
    public Observable<String> getStreetByCode(String method, String id) {
        return service.getStreetByCode(method, id);
    }

    @Override
    public Observable<String> listByRange(String method, String keywords, int type, int token, int id, int typeId) {
        return service.listShopsByStreet(method, keywords, type, token, id, typeId);
    }

    @Override
    public Observable<String> getCitiesByProvince(String method, int id, int typeId) {
        return service.getCitiesByProvince(method, id, typeId);
    }

    @Override
    public Observable<String> getMyOrders(String method, int id, String token) {
        return service.getMyOrders(method, id, token);
    }

    @Override
    public Observable<String> getMyAccount(String method, int id, String token) {
        return service.getMyAccount(method, id, token);
    }

    @Override
    public Observable<String> getListByType(String method, String token, int pageSize) {
        return service.getListByType(method, token, pageSize);
    }

    @Override
    public Observable<String> getProvinceList(String method) {
        return service.getProvinceList(method);
    }

    @Override
    public Observable<String> checkInLocation(String method, int id, String code, String token, String imei, String phone) {
        return service.checkInLocation(method, id, code, token, imei, phone);
    }

    @Override
    public Observable<String> getOrderDetail(String method, int id, String token, int orderId) {
        return service.getOrderDetail(method, id, token, orderId);
    }

    @Override
    public Observable<String> getShopBrief(String method, String id) {
        return service.getShopBrief(method, id);
    }

    @Override
    public Observable<String> searchByCate(String method, String keyword, int id, int pageNum, int categoryId, String token, String token1) {
        return service.searchByCate(method, keyword, id, pageNum, categoryId, token, token1);
    }

    @Override
    public Observable<String> getAreaList(String method, String type) {
        return service.getAreaList(method, type);
    }

    @Override
    public Observable<String> getAreaListByCode(String method, int id) {
        return service.getAreaListByCode(method, id);
    }

    @Override
    public Observable<String> getByPassword(String method, String phone) {
        return service.getByPassword(method, phone);
    }

    @Override
    public Observable<String> voteNearby(String method, int id, String code, String token, String name, String imei, int itemId) {
        return service.voteNearby(method, id, code, token, name, imei, itemId);
    }

    @Override
    public Observable<String> getCityByCode(String method, int id) {
        return service.getCityByCode(method, id);
    }

    @Override
    public Observable<String> getStreetNearby(String method, int id, String code, int token, String imei, String phone) {
        return service.getStreetNearby(method, id, code, token, imei, phone);
    }

    @Override
    public Observable<String> searchByFilter(String method, String code, int type, int itemId, int favoriteId, int id, int token) {
        return service.searchByFilter(method, code, type, itemId, favoriteId, id, token);
    }

    @Override
    public Observable<String> searchByPrice(String method, String code, int type, int itemId, int userId, int id) {
        return service.searchByPrice(method, code, type, itemId, userId, id);
    }

    @Override
    public Observable<String> getProfile(String method, int id, String token) {
        return service.getProfile(method, id, token);
    }

    @Override
    public Observable<String> getItemDetail(String method, int itemId, String token, int id) {
        return service.getItemDetail(method, itemId, token, id);
    }

    @Override
    public Observable<String> searchNearbyShops(String method, String keyword, int pageSize, String distance, String businessType, int price, int minPrice, int maxPrice) {
        return service.searchNearbyShops(method, keyword, pageSize, distance, businessType, price, minPrice, maxPrice);
    }

    @Override
    public Observable<String> listShopsByPrice(String method, String code, int type, int minPrice, int maxPrice, int id) {
        return service.listShopsByPrice(method, code, type, minPrice, maxPrice, id);
    }

    @Override
    public Observable<String> getDistrictByCode(String method, String provinceCode) {
        return service.getDistrictByCode(method, provinceCode);
    }

    @Override
    public Observable<String> getStreetList(String method, String code) {
        return service.getStreetList(method, code);
    }

    @Override
    public Observable<String> registerPush(String method, int id, String token, String name, int typeId) {
        return service.registerPush(method, id, token, name, typeId);
    }

    @Override
    public Observable<String> listNearbyPage(String method, int id, String phone, int type, String from, String token) {
        return service.listNearbyPage(method, id, phone, type, from, token);
    }

    @Override
    public Observable<String> getUnreadCount(String method, int id, String token) {
        return service.getUnreadCount(method, id, token);
    }

    @Override
    public Observable<String> getShopCountByCode(String method, int id) {
        return service.getShopCountByCode(method, id);
    }

    @Override
    public Observable<String> searchShopsSorted(String method, int id, String phone, String code, int price, String type, String token, int minPrice, int maxPrice, int userId) {
        return service.searchShopsSorted(method, id, phone, code, price, type, token, minPrice, maxPrice, userId);
    }

    @Override
    public Observable<String> getShopByType(String method, String keyword, int pageSize) {
        return service.getShopByType(method, keyword, pageSize);
    }

    @Override
    public Observable<String> searchByKey(String method, String imei, String code, String token, String name) {
        return service.searchByKey(method, imei, code, token, name);
    }

    @Override
    public Observable<String> getCommentsById(String method, int id, int pageSize) {
        return service.getCommentsById(method, id, pageSize);
    }

    @Override
    public Observable<String> searchWithBid(String method, int id, String keyword, String token, String code, int itemId, int from, int token1, int typeId, int itemId2, int maxPrice, String token2, String imei, String phone) {
        return service.searchWithBid(method, id, keyword, token, code, itemId, from, token1, typeId, itemId2, maxPrice, token2, imei, phone);
    }

    @Override
    public Observable<String> getAreasByCity(String method, int id, int pageSize) {
        return service.getAreasByCity(method, id, pageSize);
    }

    @Override
    public Observable<String> deleteByCode(String method, int itemId, String code, String token, int id) {
        return service.deleteByCode(method, itemId, code, token, id);
    }

    @Override
    public Observable<String> getCategoryByCode(String method, String keyword) {
        return service.getCategoryByCode(method, keyword);
    }

    @Override
    public Observable<String> getRecommendByType(String method, String keyword, int pageSize) {
        return service.getRecommendByType(method, keyword, pageSize);
    }

    @Override
    public Observable<String> listNearbyById(String method, int id, int categoryId, String keyword, String phone) {
        return service.listNearbyById(method, id, categoryId, keyword, phone);
    }

    @Override
    public Observable<String> searchByName(String method, String imei, int code, String token, String userId, String name, int token1) {
        return service.searchByName(method, imei, code, token, userId, name, token1);
    }

    @Override
    public Observable<String> getShopByLocation(String method, String token, String userId, String code) {
        return service.getShopByLocation(method, token, userId, code);
    }

    @Override
    public Observable<String> saveStreetShop(String method, int id, String from, int token, String servicePhone, String needKey, String imgs) {
        return service.saveStreetShop(method, id, from, token, servicePhone, needKey, imgs);
    }

    @Override
    public Observable<String> listById(String method, int id, String jobId, int from, int categoryId) {
        return service.listById(method, id, jobId, from, categoryId);
    }

    @Override
    public Observable<String> getSettings(String method, int id, String token) {
        return service.getSettings(method, id, token);
    }

    @Override
    public Observable<String> getTypeByCode(String method, String orderType, int id) {
        return service.getTypeByCode(method, orderType, id);
    }

    @Override
    public Observable<String> createStreetItem(String method, int userId, String streetId, int itemId, String token) {
        return service.createStreetItem(method, userId, streetId, itemId, token);
    }

    @Override
    public Observable<String> deleteUserItem(String method, int userId, String id, int itemId) {
        return service.deleteUserItem(method, userId, id, itemId);
    }

    @Override
    public Observable<String> getCodeInfo(String method, String streetId) {
        return service.getCodeInfo(method, streetId);
    }

    @Override
    public Observable<String> login(String method, String name, String password) {
        return service.login(method, name, password);
    }

    @Override
    public Observable<String> uploadImages(String method, int id, String name, String token) {
        return service.uploadImages(method, id, name, token);
    }

    @Override
    public Observable<String> searchMenu(String method, int id, String code, String token, int type, int favoriteId, String phone, String name, int typeId, int categoryId, int price) {
        return service.searchMenu(method, id, code, token, type, favoriteId, phone, name, typeId, categoryId, price);
    }

    @Override
    public Observable<String> getByIds(String method, int id, String category, String ids) {
        return service.getByIds(method, id, category, ids);
    }

    @Override
    public Observable<String> checkInByType(String method, String img, int type, String streetshopId, String token, String code, int id) {
        return service.checkInByType(method, img, type, streetshopId, token, code, id);
    }

    @Override
    public Observable<String> registerByMobile(String method, String timestamp, String sign, String key, String mobile) {
        return service.registerByMobile(method, timestamp, sign, key, mobile);
    }

    @Override
    public Observable<String> checkUpdate(String method, int id, String token) {
        return service.checkUpdate(method, id, token);
    }

    @Override
    public Observable<String> getShopByCoords(String method, String latitude, String start, String end) {
        return service.getShopByCoords(method, latitude, start, end);
    }

    @Override
    public Observable<String> getCodeStatus(String method, int id) {
        return service.getCodeStatus(method, id);
    }

    @Override
    public Observable<String> confirmCode(String method, int id, String code, String token, int code2) {
        return service.confirmCode(method, id, code, token, code2);
    }

    @Override
    public Observable<String> sendSms(String method, String code) {
        return service.sendSms(method, code);
    }

    @Override
    public Observable<String> getInfoByCode(String method, String markerId) {
        return service.getInfoByCode(method, markerId);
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
    public Observable<String> checkNearbyCode(String method, String streetId, String token, String name) {
        return service.checkNearbyCode(method, streetId, token, name);
    }

    @Override
    public Observable<String> removeCode(String method, int userId, String phone, String imei, int id) {
        return service.removeCode(method, userId, phone, imei, id);
    }

    @Override
    public Observable<String> updateShop(String method, int id, String token, int status, int typeId, String name, String type, String open, String needKey, String phone, String img, String price, String startTime, String endTime, String banner, String logo, String provinceCode, String cityCode, String districtCode, String streetCode, String lat, String streetLogo, String lng, String address, String remark) {
        return service.updateShop(method, id, token, status, typeId, name, type, open, needKey, phone, img, price, startTime, endTime, banner, logo, provinceCode, cityCode, districtCode, streetCode, lat, streetLogo, lng, address, remark);
    }

    @Override
    public Observable<String> searchShopsFiltered(String method, String code, int type, int itemId, int favoriteId, int id) {
        return service.searchShopsFiltered(method, code, type, itemId, favoriteId, id);
    }

    @Override
    public Observable<String> checkMobile(String method, String phone) {
        return service.checkMobile(method, phone);
    }

    @Override
    public Observable<String> getShopStatusByCode(String method, int id) {
        return service.getShopStatusByCode(method, id);
    }

    @Override
    public Observable<String> searchByTypePrice(String method, String code, int type, int itemId, int userId, int minPrice, int maxPrice) {
        return service.searchByTypePrice(method, code, type, itemId, userId, minPrice, maxPrice);
    }

    @Override
    public Observable<String> searchByDesc(String method, String code, int type, String token, String openId, int itemId, int userId, int itemId2, String status) {
        return service.searchByDesc(method, code, type, token, openId, itemId, userId, itemId2, status);
    }

    @Override
    public Observable<String> listCommentsById(String method, int id, String code, int type, int token) {
        return service.listCommentsById(method, id, code, type, token);
    }

    @Override
    public Observable<String> listByIdPage(String method, int id, int categoryId) {
        return service.listByIdPage(method, id, categoryId);
    }

    @Override
    public Observable<String> getInfoForCode(String method, String streetId) {
        return service.getInfoForCode(method, streetId);
    }

    @Override
    public Observable<String> getMyCoupons(String method, int id, String token) {
        return service.getMyCoupons(method, id, token);
    }

    @Override
    public Observable<String> loginWithToken(String method, String mobile, String phone, String token) {
        return service.loginWithToken(method, mobile, phone, token);
    }

    @Override
    public Observable<String> submitShop(String method, int id, String token, String phone, String idNo, String fileName, int expireTime, int categoryId, int banker, String authDesc) {
        return service.submitShop(method, id, token, phone, idNo, fileName, expireTime, categoryId, banker, authDesc);
    }

    @Override
    public Observable<String> getDetailByCodeT(String method, String url) {
        return service.getDetailByCodeT(method, url);
    }

    @Override
    public Observable<String> getListByTypeOnly(String method, int id) {
        return service.getListByTypeOnly(method, id);
    }

    @Override
    public Observable<String> getMyFavorites(String method, int id, String token) {
        return service.getMyFavorites(method, id, token);
    }

    @Override
    public Observable<String> getCodeDetail(String method, String markerId) {
        return service.getCodeDetail(method, markerId);
    }

    @Override
    public Observable<String> getCodeSummary(String method, String orderCode) {
        return service.getCodeSummary(method, orderCode);
    }

    @Override
    public Observable<String> bindCode(String method, String mobile, int id, String code) {
        return service.bindCode(method, mobile, id, code);
    }

    @Override
    public Observable<String> getMyStats(String method, int id, String token) {
        return service.getMyStats(method, id, token);
    }

    @Override
    public Observable<String> listMyPage(String method, int id, String token, int orderId) {
        return service.listMyPage(method, id, token, orderId);
    }

    @Override
    public Observable<String> logout(String method, int id, String token) {
        return service.logout(method, id, token);
    }

    @Override
    public Observable<String> searchByNameOnly(String method, String code) {
        return service.searchByNameOnly(method, code);
    }

    @Override
    public Observable<String> getByCodeId(String method, String user, int token) {
        return service.getByCodeId(method, user, token);
    }

    @Override
    public Observable<String> saveMerchantInfo(String method, int id, String token, String name, String phone, String idCard, String address, String license, int type, String provinceCode, String cityCode, String districtCode, String streetCode, String location, String lat, String lng, String contact, String mobile, String images, String openTime, String closeTime) {
        return service.updateShopInfo(method, id, token, name, phone, idCard, address, license, type, provinceCode, cityCode, districtCode, streetCode, location, lat, lng, contact, mobile, images, openTime, closeTime);
    }

    @Override
    public Observable<String> searchSorted(String method, String name, int categoryId, int businessHour, int additional) {
        return service.searchSorted(method, name, categoryId, businessHour, additional);
    }

    @Override
    public Observable<String> listPageMine(String method, int id, String code, int userId) {
        return service.listPageMine(method, id, code, userId);
    }

    @Override
    public Observable<String> checkInNearby(String method, String id, String token, String code, int type, int status, String phone) {
        return service.checkInNearby(method, id, token, code, type, status, phone);
    }

    @Override
    public Observable<String> getShopByCodeLocation(String method, String type, String token, String channel) {
        return service.getShopByCodeLocation(method, type, token, channel);
    }

    @Override
    public Observable<String> checkCodeOwner(String method, int id, String phone, String openId) {
        return service.checkCodeOwner(method, id, phone, openId);
    }

    @Override
    public Observable<String> resetPassword(String method, int id, String password, String token, String code) {
        return service.resetPassword(method, id, password, token, code);
    }

    @Override
    public Observable<String> saveShopAddress(String method, int id, String token, int id2, String phone, String image, String namm) {
        return service.saveShopAddress(method, id, token, id2, phone, image, namm);
    }

    @Override
    public Observable<String> listByIdOnly(String method, int id, int orderId) {
        return service.listByIdOnly(method, id, orderId);
    }

    @Override
    public Observable<String> checkCodeType(String method, String code, int id) {
        return service.checkCodeType(method, code, id);
    }
}
