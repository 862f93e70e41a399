/*
 * Declares the app's HTTP API as a Retrofit service interface: each abstract method maps one
 * endpoint to an RxJava Observable of a typed response, and the only method bodies live in the
 * nested helper class. Most paths are relative and begin with a brand segment, usually followed by
 * a store segment, so many operations come in two overloads, one per brand and one per brand and
 * store. With Retrofit's RxJava adapter a request is sent only when the returned Observable is
 * subscribed. The helper class swaps in fixed default values for chosen arguments, picked by a bit
 * mask, and then calls the interface.
 */
package com.ellenia.direto.base;

import com.ellenia.direto.model.entity.AboutUsInfo;
import com.ellenia.direto.model.entity.MemberGetMember;
import com.ellenia.direto.model.entity.Promotions;
import com.ellenia.direto.model.entity.wrapper.CategoriesList;
import com.ellenia.direto.model.wrapper.AddAddressResponse;
import com.ellenia.direto.model.wrapper.AddressResponse;
import com.ellenia.direto.model.wrapper.AddressesResponse;
import com.ellenia.direto.model.wrapper.BaseResponse;
import com.ellenia.direto.model.wrapper.BasicResponse;
import com.ellenia.direto.model.wrapper.BrandInfoResponse;
import com.ellenia.direto.model.wrapper.BusinessHoursResponse;
import com.ellenia.direto.model.wrapper.CardBrandResponse;
import com.ellenia.direto.model.wrapper.CardsResponse;
import com.ellenia.direto.model.wrapper.ContactChannelsResponse;
import com.ellenia.direto.model.wrapper.DeletedAccountResponse;
import com.ellenia.direto.model.wrapper.DeliveryFeesResponse;
import com.ellenia.direto.model.wrapper.DropOffResponse;
import com.ellenia.direto.model.wrapper.ItemPropertiesResponse;
import com.ellenia.direto.model.wrapper.LoginResponse;
import com.ellenia.direto.model.wrapper.LogoutResponse;
import com.ellenia.direto.model.wrapper.LoyaltyProgramUserResponse;
import com.ellenia.direto.model.wrapper.LoyaltyProgramWrapper;
import com.ellenia.direto.model.wrapper.NotificationsCount;
import com.ellenia.direto.model.wrapper.OrderSchedulingHoursResponse;
import com.ellenia.direto.model.wrapper.OrderWrapper;
import com.ellenia.direto.model.wrapper.OrdersWrapper;
import com.ellenia.direto.model.wrapper.PaymentMethodsResponse;
import com.ellenia.direto.model.wrapper.PizzaResponse;
import com.ellenia.direto.model.wrapper.ResetPasswordResponse;
import com.ellenia.direto.model.wrapper.SignUpResponse;
import com.ellenia.direto.model.wrapper.SimplestResponse;
import com.ellenia.direto.model.wrapper.SimulateSplitting;
import com.ellenia.direto.model.wrapper.StoreResponse;
import com.ellenia.direto.model.wrapper.SubmitOrderResponse;
import com.ellenia.direto.model.wrapper.TextsResponse;
import com.ellenia.direto.model.wrapper.UpsellItemsResponse;
import com.ellenia.direto.model.wrapper.UserAddressesResponse;
import com.ellenia.direto.model.wrapper.UserCardsResponse;
import com.ellenia.direto.model.wrapper.UserMessageResponse;
import com.ellenia.direto.model.wrapper.UserOptoutsResponse;
import com.ellenia.direto.model.wrapper.VoucherWrapper;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface Webservices {

    /**
     * The path spells basic_info with an underscore, unlike the store-level basic-info below, and
     * each must match the server exactly. The boolean goes out as the text true or false, and a
     * null lat or lng is left out of the query string.
     */
    @GET("{brand}/basic_info")
    Observable<BrandInfoResponse> brandInfo(@Path("brand") String brand,  @Query("page") int pageNumber, @Query("per_page") int pageSize, @Query("takeout_only") boolean takeoutOnly, @Query("lat") String lat, @Query("lng") String lng);

    @GET("{brand}/{store}/basic-info")
    Observable<StoreResponse> storeInfo(@Path("brand") String brand, @Path("store") String store);

    @GET("{brand}/{store}/business-hours")
    Observable<BusinessHoursResponse> businessHours(@Path("brand") String brand, @Path("store") String store);

    @GET("{brand}/{store}/texts")
    Observable<TextsResponse> texts(@Path("brand") String brand, @Path("store") String store);

    @GET("{brand}/{store}/contacts")
    Observable<ContactChannelsResponse> contactChannels(@Path("brand") String brand, @Path("store") String store, @Query("type") String type);

    @GET("{brand}/{store}/creditcards/accepted-brands")
    Observable<CardBrandResponse> acceptedCardBrands(@Path("brand") String brand, @Path("store") String store);

    @GET("{brand}/{store}/delivery/fees")
    Observable<DeliveryFeesResponse> deliveryFees(@Path("brand") String brand, @Path("store") String store);

    /**
     * Uses the same response type as acceptedCardBrands, but for a single card number sent as the
     * number query parameter.
     */
    @GET("{brand}/{store}/creditcards/brand")
    Observable<CardBrandResponse> cardBrand(@Path("brand") String brand, @Path("store") String store, @Query("number") String cardNumber);

    @GET("{brand}/{store}/categories?include=items")
    Observable<BaseResponse<CategoriesList>> categories(@Path("brand") String brand, @Path("store") String store);

    /**
     * The long id becomes a path segment, so id 42 requests .../items/pizza/42.
     */
    @GET("{brand}/{store}/items/pizza/{id}")
    Observable<PizzaResponse> pizzaItem(@Path("brand") String brand, @Path("store") String store, @Path("id") long id);

    @GET("{brand}/{store}/loyaltyprogress")
    Observable<BaseResponse<LoyaltyProgramWrapper>> loyaltyInfo(@Path("brand") String brand, @Path("store") String store);

    @GET("{brand}/{store}/active-member-get-member")
    Observable<BaseResponse<MemberGetMember>> activeMemberGetMember(@Path("brand") String brand, @Path("store") String store);

    /**
     * Any object is accepted as the body, so its JSON shape is set by the caller and the
     * configured converter, not by this signature.
     */
    @POST("{brand}/{store}/update_dropoff_json")
    Observable<BasicResponse> syncCart(@Path("brand") String brand, @Path("store") String store, @Body Object body);

    /**
     * isTakeout is an int, so it is sent as a number such as 0 or 1 rather than as true or false.
     */
    @GET("{brand}/{store}/hours-order-scheduling")
    Observable<OrderSchedulingHoursResponse> orderSchedulingHours(@Path("brand") String brand, @Path("store") String store, @Query("isTakeout") int isTakeOut, @Query("maxWaitingTime") int maxWaitingTime);

    @GET("{brand}/getLastUsedAddress")
    Observable<AddressResponse> lastUsedAddress(@Path("brand") String brand);

    /**
     * Shares the {brand}/addresses path with addressByZipcode and setAddress; only the HTTP method
     * and the query names tell the calls apart.
     */
    @GET("{brand}/addresses")
    Observable<AddressesResponse> addressesByLocation(@Path("brand") String brand, @Query("lat") String lat, @Query("lng") String lng);

    @GET("{brand}/{store}/addresses")
    Observable<AddressesResponse> addressesByLocation(@Path("brand") String brand, @Path("store") String store, @Query("lat") String lat, @Query("lng") String lng);

    @GET("{brand}/addresses-by-street")
    Observable<AddressesResponse> addressByStreet(@Path("brand") String brand, @Query("street") String street);

    @GET("{brand}/{store}/addresses-by-street")
    Observable<AddressesResponse> addressByStreet(@Path("brand") String brand, @Path("store") String store, @Query("street") String street);

    /**
     * Each map entry becomes one query parameter, and Retrofit rejects a null key or value with an
     * IllegalArgumentException when the call is built.
     */
    @GET("{brand}/{store}/addresses/check")
    Observable<AddressResponse> checkAddress(@Path("brand") String brand, @Path("store") String store, @QueryMap Map<String, String> data);

    @GET("{brand}/addresses")
    @Headers("fresh: 1")
    Observable<AddressResponse> addressByZipcode(@Path("brand") String brand, @Query("zipcode") String zipcode, @Query("ignore_delivery_area") String ignoreDeliveryArea);

    @GET("{brand}/{store}/addresses")
    @Headers("fresh: 1")
    Observable<AddressResponse> addressByZipcode(@Path("brand") String brand, @Path("store") String store, @Query("zipcode") String zipcode, @Query("ignore_delivery_area") String ignoreDeliveryArea);

    /**
     * ignore_delivery_area and mapConfirmed travel in the URL while the address map forms the
     * url-encoded body; each map value is turned into a string, and a null value makes Retrofit
     * throw.
     */
    @FormUrlEncoded
    @POST("{brand}/addresses")
    Observable<AddressResponse> setAddress(@Path("brand") String brand, @Query("ignore_delivery_area") String ignoreDeliveryArea, @Query("mapConfirmed") boolean mapConfirmed, @FieldMap Map<String, Object> addressFields);

    @FormUrlEncoded
    @POST("{brand}/{store}/addresses")
    Observable<AddressResponse> setAddress(@Path("brand") String brand, @Path("store") String store, @Query("ignore_delivery_area") String ignoreDeliveryArea, @Query("mapConfirmed") boolean mapConfirmed, @FieldMap Map<String, Object> addressFields);

    /**
     * The voucher code is a URL-encoded path segment, and the id list repeats its key once per
     * element, so ids [3, 7] give items[]=3&items[]=7.
     */
    @GET("{brand}/{store}/vouchers/{code}")
    Observable<BaseResponse<VoucherWrapper>> voucherCode(@Path("brand") String brand, @Path("store") String store, @Path("code") String voucherCode, @Query("subtotal") String subtotal, @Query("items[]") List<Long> ids, @Query("scheduling") String scheduling);

    @GET("{brand}/{store}/user/simplified-last-orders")
    Observable<BaseResponse<OrdersWrapper>> userLastOrders(@Path("brand") String brand, @Path("store") String store, @Query("page") int page);

    @GET("{brand}/{store}/user/orders/{orderId}")
    @Headers("fresh: 1")
    Observable<BaseResponse<OrderWrapper>> orderById(@Path("brand") String brand, @Path("store") String store, @Path("orderId") String orderId);

    @GET("{brand}/{store}/get_dropoff_json")
    Observable<DropOffResponse> getCartDropOffById(@Path("brand") String brand, @Path("store") String store, @Query("id") long dropOffId);

    /**
     * A POST whose data are all query parameters and which has no body. withMaxInstallments is a
     * boxed Integer, so null drops it. With default string conversion the double goes through
     * Double.toString, so 59.9 is sent as 59.9 but 12345678.0 is sent as 1.2345678E7.
     */
    @POST("{brand}/{store}/creditcards/simulate_splitting")
    Observable<BaseResponse<SimulateSplitting>> getSimulatedSplitting(@Path("brand") String brand, @Path("store") String store, @Query("order_total_value") double orderTotalValue, @Query("card_brand") String cardBrand, @Query("with_max_installments") Integer withMaxInstallments);

    @POST("{brand}/{store}/user/addresses/add")
    Observable<AddAddressResponse> saveUserAddresses(@Path("brand") String brand, @Path("store") String store, @Body Object body);

    /**
     * Edits go through PUT on the same path that deleteUserAddresses uses for DELETE.
     */
    @PUT("{brand}/{store}/user/addresses")
    Observable<BasicResponse> editUserAddresses(@Path("brand") String brand, @Path("store") String store, @Body Object body);

    @HTTP(method = "DELETE", path = "{brand}/{store}/user/addresses", hasBody = true)
    Observable<BasicResponse> deleteUserAddresses(@Path("brand") String brand, @Path("store") String store, @Body Object body);

    /**
     * The session token is passed in explicitly as the X-User-Token header; Retrofit omits the
     * header when the value is null.
     */
    @POST("{brand}/{store}/logout")
    Observable<LogoutResponse> logout(@Path("brand") String brand, @Path("store") String store, @Header("X-User-Token") String token);

    @POST("{brand}/{store}/retrieveUser")
    Observable<LoginResponse> retrieveUser(@Path("brand") String brand, @Path("store") String store, @Header("X-User-Token") String token);

    /**
     * The same change_user_info path is also used by additionalUserInfo, which sends form fields
     * and expects a LoginResponse instead of this JSON body and BasicResponse.
     */
    @POST("{brand}/{store}/user/change_user_info")
    Observable<BasicResponse> saveUserInfo(@Path("brand") String brand, @Path("store") String store, @Body Object body);

    /**
     * Also the path of viableAddresses, which adds query parameters and a token header and reads
     * the reply as AddressesResponse instead.
     */
    @GET("{brand}/{store}/user/addresses")
    Observable<UserAddressesResponse> userAddresses(@Path("brand") String brand, @Path("store") String store);

    @GET("{brand}/{store}/user/creditcards")
    Observable<CardsResponse> creditCards(@Path("brand") String brand, @Path("store") String store);

    /**
     * Account deletion is requested with a GET and carries the fresh header.
     */
    @GET("{brand}/{store}/user/delete_account")
    @Headers("fresh: 1")
    Observable<DeletedAccountResponse> deleteAccount(@Path("brand") String brand, @Path("store") String store);

    @DELETE("{brand}/{store}/user/cards/{id}")
    Observable<BasicResponse> deleteCard(@Path("brand") String brand, @Path("store") String store, @Path("id") long id);

    @GET("{brand}/{store}/notifications/count-unread")
    Observable<BaseResponse<NotificationsCount>> countUnreadNotifications(@Path("brand") String brand, @Path("store") String store);

    /**
     * The store id is a query parameter rather than a path segment, so this endpoint needs only
     * the brand in its path.
     */
    @GET("{brand}/register_push_token")
    @Headers("fresh: 1")
    Observable<SimplestResponse> registerPushToken(@Path("brand") String brand, @Query("store_id") String store_id, @Query("token") String token);

    /**
     * Has no brand segment; every map entry becomes a form field in the body.
     */
    @FormUrlEncoded
    @POST("track_push_open")
    Observable<SimplestResponse> trackPushOpen(@FieldMap Map<String, String> keyValueMap);

    @GET("{brand}/{store}/user/campaign_optout")
    Observable<UserOptoutsResponse> userOptouts(@Path("brand") String brand, @Path("store") String store);

    @POST("{brand}/{store}/user/campaign_optout")
    Observable<BasicResponse> userChangesOptouts(@Path("brand") String brand, @Path("store") String store, @Body Object body);

    @GET("{brand}/{store}/usermessages")
    Observable<UserMessageResponse> findUserMessage(@Path("brand") String brand, @Path("store") String store);

    @GET("{brand}/{store}/promotions")
    @Headers("fresh: 1")
    Observable<BaseResponse<Promotions>> getPromotions(@Path("brand") String brand, @Path("store") String store);

    @GET("{brand}/{store}/about-us")
    Observable<BaseResponse<AboutUsInfo>> getAboutUs(@Path("brand") String brand, @Path("store") String store);

    @POST("{brand}/{store}/user/change_password")
    Observable<BasicResponse> changePassword(@Path("brand") String brand, @Path("store") String store, @Body Object body);

    @GET("{brand}/{store}/loyaltyprogramsusers/get_status")
    Observable<LoyaltyProgramUserResponse> userInfo(@Path("brand") String brand, @Path("store") String store);

    @GET("{brand}/{store}/user/cards")
    Observable<UserCardsResponse> userCards(@Path("brand") String brand, @Path("store") String store);

    /**
     * Brand-level counterpart of viableAddresses, reached through a different path name,
     * users_addresses.
     */
    @GET("{brand}/users_addresses")
    Observable<AddressesResponse> viableAddressesBrand(@Path("brand") String brand, @Query("from") String from, @Query("scheduling") String scheduling, @Header("X-User-Token") String token);

    @GET("{brand}/{store}/user/addresses")
    Observable<AddressesResponse> viableAddresses(@Path("brand") String brand, @Path("store") String store, @Query("from") String from, @Query("scheduling") String scheduling, @Header("X-User-Token") String token);

    /**
     * Email and password are sent as form fields in the request body, and Retrofit skips a field
     * whose value is null.
     */
    @FormUrlEncoded
    @POST("{brand}/login")
    Observable<LoginResponse> loginBrand(@Path("brand") String brand, @Field("email") String email, @Field("password") String password, @Field("description") String description);

    @FormUrlEncoded
    @POST("{brand}/{store}/login")
    Observable<LoginResponse> login(@Path("brand") String brand, @Path("store") String store, @Field("email") String email, @Field("password") String password, @Field("description") String description);

    /**
     * The token header and the order body are both required inputs; the order's JSON shape comes
     * entirely from the caller's object.
     */
    @POST("{brand}/{store}/orders")
    Observable<SubmitOrderResponse> submitOrder(@Path("brand") String brand, @Path("store") String store, @Header("X-User-Token") String token, @Body Object body);

    /**
     * The tag parameter is sent as the description field, and the promotional-email flag is a
     * String, so its exact text is what the server receives.
     */
    @FormUrlEncoded
    @POST("{brand}/{store}/signup")
    Observable<SignUpResponse> signUp(@Path("brand") String brand, @Path("store") String store, @Field("first_name") String name, @Field("email") String email, @Field("document") String document, @Field("telephone") String telephone, @Field("birth_date") String birthDate, @Field("password") String password, @Field("description") String tag, @Field("receive_promotional_email") String receivePromotionalEmail);

    @FormUrlEncoded
    @POST("{brand}/signup")
    Observable<SignUpResponse> signUpBrand(@Path("brand") String brand, @Field("first_name") String name, @Field("email") String email, @Field("document") String document, @Field("telephone") String telephone, @Field("birth_date") String birthDate, @Field("password") String password, @Field("description") String tag, @Field("receive_promotional_email") String receivePromotionalEmail);

    @FormUrlEncoded
    @POST("{brand}/{store}/reset_password")
    Observable<ResetPasswordResponse> resetPassword(@Path("brand") String brand, @Path("store") String store, @Field("email") String email, @Field("document") String document);

    @FormUrlEncoded
    @POST("{brand}/reset_password")
    Observable<ResetPasswordResponse> resetPasswordBrand(@Path("brand") String brand, @Field("email") String email, @Field("document") String document);

    @FormUrlEncoded
    @POST("{brand}/{store}/user/change_user_info")
    Observable<LoginResponse> additionalUserInfo(@Path("brand") String brand, @Path("store") String store, @Field("name") String nameOrFirstname, @Field("email") String email, @Field("tel1") String tel1, @Field("document") String document, @Field("birth_date") String birthDate, @Header("X-User-Token") String sessionToken);

    /**
     * The leading slash makes the path resolve against the host root, dropping any path in the
     * base URL, and there is no brand or store segment. The whole JsonObject travels as the string
     * value of one form field.
     */
    @FormUrlEncoded
    @POST("/facebook/login")
    Observable<LoginResponse> facebookLogin(@Field("facebook_token") String facebookToken, @Field("description") String description, @Field("state") JsonObject state);

    /**
     * Uses the same root-relative path style as facebookLogin; the telefone parameter is sent
     * under the field name telephone.
     */
    @FormUrlEncoded
    @POST("/facebook/second_step")
    Observable<LoginResponse> loginSecondStep(@Field("facebook_id") String facebookId, @Field("email") String email, @Field("telephone") String telefone, @Field("document") String document, @Field("birth_date") String birthDate, @Field("receive_promotional_email") String receivePromotionalEmail, @Field("description") String description, @Field("state") JsonObject state);

    @GET("{brand}/{store}/items/{id}/properties")
    Observable<ItemPropertiesResponse> itemProperties(@Path("brand") String brand, @Path("store") String store, @Path("id") long id);

    /**
     * Each id repeats the ids[] key, so ["5", "9"] gives ids[]=5&ids[]=9.
     */
    @GET("{brand}/{store}/items/upsell")
    Observable<UpsellItemsResponse> upsellItems(@Path("brand") String brand, @Path("store") String store, @Query("ids[]") List<String> ids);

    /**
     * delivery_acceptance=1 is fixed in the template, so every call sends it.
     */
    @GET("{brand}/{store}/payment-forms?delivery_acceptance=1")
    Observable<PaymentMethodsResponse> paymentMethods(@Path("brand") String brand, @Path("store") String store);

    /**
     * Static helpers that act as default arguments. The caller passes every argument plus an int
     * mask in which the bit of value 1 << n stands for argument n after the service, counting from
     * 0; a set bit swaps in the default value. The trailing Object is not read.
     */
    final class DefaultImpls {
        /**
         * Checks only the bit of value 8, which is argument 3, takeoutOnly. With mask 8 and z =
         * true it still sends takeout_only=false, and with mask 0 it sends true. Page, size, lat
         * and lng are always passed through as given.
         */
        public static Observable brandInfoWithDefaults(Webservices webservices, String str, int i, int i2, boolean z, String str2, String str3, int i3, Object obj) {
            return webservices.brandInfo(str, i, i2, (i3 & 8) != 0 ? false : z, str2, str3);
        }

        /**
         * Calls the store-level setAddress overload, so str2 is the store. The bit of value 4
         * selects the ignoreDeliveryArea default and the bit of value 8 the mapConfirmed default:
         * mask 12 applies both, and mask 4 replaces only str3 and keeps z.
         */
        public static Observable setAddressWithDefaults(Webservices webservices, String str, String str2, String str3, boolean z, Map map, int i, Object obj) {
            boolean z2;
            // The default is an empty string rather than null, so the ignore_delivery_area
            // parameter is still sent, with an empty value, instead of being dropped.
            String str4 = (i & 4) != 0 ? "" : str3;
            // The same kind of bit test as above, written as an if/else that fills z2.
            if ((i & 8) != 0) {
                z2 = false;
            } else {
                z2 = z;
            }
            // The map is handed over as received, so Retrofit's null checks on @FieldMap entries
            // apply when this call is made.
            return webservices.setAddress(str, str2, str4, z2, map);
        }
    }
}
