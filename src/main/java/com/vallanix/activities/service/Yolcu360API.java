/*
 * Declares the backend's HTTP endpoints as a Retrofit interface: each method maps to one request,
 * and the caller executes or enqueues the returned Call to get the parsed response. Paths without
 * a leading slash are resolved under the path of the base URL the Retrofit builder was given.
 * Paths that start with a slash keep only that base URL's host. Full URLs ignore the base
 * entirely, which is how the blog, about page and force-update check reach other hosts. Bodies are
 * either loose HashMaps or model objects, so the JSON field names depend on the converter
 * installed on the builder.
 */
package com.vallanix.activities.service;

import com.vallanix.activities.model.Account;
import com.vallanix.activities.model.BlogCategory;
import com.vallanix.activities.model.Device;
import com.vallanix.activities.model.ForceUpdateControl;
import com.vallanix.activities.model.Yolcu350PromoCode;
import com.vallanix.activities.model.Yolcu360AccountDetail;
import com.vallanix.activities.model.Yolcu360CarRental;
import com.vallanix.activities.model.Yolcu360CarRentalData;
import com.vallanix.activities.model.Yolcu360CheckOutTrack;
import com.vallanix.activities.model.Yolcu360City;
import com.vallanix.activities.model.Yolcu360Location;
import com.vallanix.activities.model.Yolcu360Login;
import com.vallanix.activities.model.Yolcu360Order;
import com.vallanix.activities.model.Yolcu360PasswordResponse;
import com.vallanix.activities.model.Yolcu360PromoCodeResponse;
import com.vallanix.activities.model.Yolcu360Register;
import com.vallanix.activities.model.Yolcu360Review;
import com.vallanix.activities.model.YolcuAbout;
import com.vallanix.activities.model.YolcuTurkcellPlatinum;
import com.vallanix.activities.model.contactModel.ChangeAddressContact;
import com.vallanix.activities.model.contactModel.Contact;
import com.vallanix.activities.model.contactModel.ContactUser;
import com.vallanix.activities.model.response.Yolcu360ExtraProducts;
import com.vallanix.activities.model.response.Yolcu360ListingSearchResponse;
import com.vallanix.activities.model.response.Yolcu360LocationResponse;
import com.vallanix.activities.model.response.Yolcu360OrderResponse;
import com.vallanix.activities.model.response.Yolcu360PaymentOptionsResponse;
import com.vallanix.activities.model.response.Yolcu360RatingReview;
import com.vallanix.activities.model.response.campaign.CampaignConfiguration;
import com.vallanix.activities.model.response.campaign.CampaignConfigurationSlug;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit.create builds the implementation; the methods hold no state, so a single proxy can
 * serve every caller.
 */
public interface Yolcu360API {

    /**
     * Login, register and both password calls send an untyped map, so a misspelled or missing key
     * is only caught by the server, not at compile time.
     */
    @POST("auth/login/")
    Call<Yolcu360Login> fetchLogin(@Body HashMap<String, Object> postDataParams);

    @POST("auth/register/")
    Call<Yolcu360Register> fetchRegister(@Body HashMap<String, Object> postDataParams);

    @POST("auth/password/reset/")
    Call<Yolcu360PasswordResponse> fetchResetPassword(@Body HashMap<String, Object> postDataParams);

    @POST("auth/password/change/")
    Call<Yolcu360PasswordResponse> fetchChangePassword(@Body HashMap<String, Object> postDataParams);

    @GET("account/")
    Call<Yolcu360AccountDetail> fetchAccountDetail();

    /**
     * Uses the same relative path as the GET above; the whole detail object goes back and the
     * reply is parsed into the same type.
     */
    @PUT("account/")
    Call<Yolcu360AccountDetail> fetchSetAccountDetail(@Body Yolcu360AccountDetail accountDetail);

    @GET("account/car_rental/")
    Call<Yolcu360CarRental> fetchReservationHistory();

    @POST("account/car_rental/attach/")
    Call<Yolcu360CarRentalData> fetchAttach(@Body HashMap<String, Object> postDataParams);

    /**
     * Starts a new search: the criteria travel in the body and paging and sorting travel as query
     * parameters, so offset=20 with limit=10 asks for items 21 to 30; a null ordering is simply
     * left out of the URL.
     */
    @POST("car/listing/search/")
    Call<Yolcu360ListingSearchResponse> fetchSearchResponse(@Body HashMap<String, Object> postDataParams,
                                                            @Query("offset") int offset,
                                                            @Query("limit") int limit,
                                                            @Query("ordering") String ordering);

    /**
     * Same body and query shape as the daily search, sent to the monthly listing path.
     */
    @POST("car/listing/monthly/")
    Call<Yolcu360ListingSearchResponse> fetchSearchMonthlyResponse(@Body HashMap<String, Object> postDataParams,
                                                                   @Query("offset") int offset,
                                                                   @Query("limit") int limit,
                                                                   @Query("ordering") String ordering);


    /**
     * Re-reads an existing search by its id instead of resending the criteria, which is how
     * further pages are fetched.
     */
    @GET("car/listing/search/{carRentalSearchId}/")
    Call<Yolcu360ListingSearchResponse> fetchSearchResponseLoadMore(@Path(value = "carRentalSearchId") String carRentalSearchId,
                                                                    @Query("offset") int offset,
                                                                    @Query("limit") int limit,
                                                                    @Query("ordering") String ordering);

    /**
     * Each ArrayList becomes one repeated parameter per element, so brand [a, b] becomes
     * brand=a&brand=b, and a null list is omitted; priceRange entries are added as name=value
     * pairs, and Retrofit throws if that map holds a null key or value.
     */
    @GET("car/listing/search/{id}/")
    Call<Yolcu360ListingSearchResponse> filterSearchResults(@Path(value = "id") String id,
                                                            @Query("offset") int offset,
                                                            @Query("limit") int limit,
                                                            @Query("brand") ArrayList<String> brand,
                                                            @Query("vendor") ArrayList<String> vendor,
                                                            @Query("fuel") ArrayList<String> fuel,
                                                            @Query("transmission") ArrayList<String> transmission,
                                                            @Query("delivery_type") ArrayList<String> delivery_type,
                                                            @Query("ordering") String ordering,
                                                            @QueryMap HashMap<String, Integer> priceRange);

    /**
     * Same path as the filtered call, with no query parameters at all.
     */
    @GET("car/listing/search/{id}/")
    Call<Yolcu360ListingSearchResponse> filterSearchResultsOnlySearchId(@Path(value = "id") String id);


    /**
     * Same path again, sending only the sort order.
     */
    @GET("car/listing/search/{id}/")
    Call<Yolcu360ListingSearchResponse> fetchSortSearchList(@Path(value = "id") String id,
                                                  @Query("ordering") String ordering);


    @POST("car/order/")
    Call<Yolcu360OrderResponse> fetchOrder(@Body Yolcu360Order yolcu360Order);

    /**
     * Void means the caller learns only the HTTP status; any response body is discarded.
     */
    @POST("car/checkout/track/")
    Call<Void> fetchCheckOutTrack(@Body Yolcu360CheckOutTrack yolcu360CheckOutTrack);

    /**
     * Looks up an existing order from the map's keys and returns the same type that placing an
     * order returns.
     */
    @POST("car/order/view/")
    Call<Yolcu360OrderResponse> fetchOrderView(@Body HashMap<String, Object> postDataParams);

    @POST("car/review/")
    Call<Yolcu360Review> fetchComment(@Body Yolcu360Review yolcuReview);

    @POST("payment/options/")
    Call<Yolcu360PaymentOptionsResponse> fetchPaymentOptions(@Body HashMap<String, Object> postDataParams);

    /**
     * POST search with criteria in the body, as opposed to the plain GET listing below.
     */
    @POST("location/search/")
    Call<Yolcu360Location> fetchsearchLocation(@Body HashMap<String, Object> postDataParams);

    @GET("location/")
    Call<Yolcu360Location> fetchLocation();

    @GET("city/")
    Call<Yolcu360City> fetchCity();

    /**
     * Same path as fetchLocation; this one adds an offset for paging, while the other sends none.
     */
    @GET("location/")
    Call<Yolcu360Location> fetchLocation2(@Query("offset") int offset);

    /**
     * Both ids are inserted as URL-encoded path segments, so the search id from the listing calls
     * can be reused here as is.
     */
    @GET("car/listing/extraProducts/{carRentalSearchId}/{listingId}")
    Call<ArrayList<Yolcu360ExtraProducts>> fetchExtraProducts(@Path(value = "carRentalSearchId") String carRentalSearchId,
                                                       @Path(value = "listingId") String listingId);


    /**
     * The office id is an int path segment; offset and limit page through the reviews just as they
     * do for listings.
     */
    @GET("car/review/office/{id}/")
    Call<Yolcu360RatingReview> fetchReview(@Path(value = "id") int id,
                                           @Query("offset") int offset,
                                           @Query("limit") int limit);

    /**
     * An absolute URL, so this request skips the configured base URL.
     */
    @GET("https://api.carrental.example/api/v1/flatpage/about/")
    Call<YolcuAbout> fetchAbout();

    /**
     * Also absolute, used to decide whether the app must update before it continues.
     */
    @GET("https://api.carrental.example/api/v1/")
    Call<ForceUpdateControl> fetchCheckForceUpdate();

    @GET("campaign/configuration/")
    Call<CampaignConfiguration> fetchCampaignConfiguration();

    /**
     * The leading slash means this path replaces the base URL's path, unlike the relative campaign
     * configuration call above.
     */
    @GET("/api/v1/campaign/configuration/{campaignSlug}/")
    Call<CampaignConfigurationSlug> fetchCampaignDetail(@Path(value = "campaignSlug") String campaignSlug);

    /**
     * Activates a campaign from a model body; success is read only from the HTTP status.
     */
    @POST("campaign/turkcell/platinum/")
    Call<Void> fetchTurkcellPlatinum (@Body YolcuTurkcellPlatinum yolcuTurkcellPlatinum);

    @POST("promotion/activate/")
    Call<Yolcu360PromoCodeResponse> fetchPromotionActivate (@Body Yolcu350PromoCode yolcu350PromoCode);

    /**
     * This call and the three below it share one shape, a string map body and a Void reply, each
     * with a fixed slug.
     */
    @POST("/api/v1/campaign/zubizu/code/")
    Call<Void> fetchCampaignZubizu (@Body HashMap<String, String> postDataParams);

    @POST("/api/v1/campaign/dsmart/code/")
    Call<Void> fetchCampaignDsmart (@Body HashMap<String, String> postDataParams);

    @POST("/api/v1/campaign/teb/bin/")
    Call<Void> fetchCampaignTeb (@Body HashMap<String, String> postDataParams);

    @POST("/api/v1/campaign/garanti/code/")
    Call<Void> fetchCampaignGaranti (@Body HashMap<String, String> postDataParams);

    /**
     * Generic form of the fixed-slug campaign calls, with the slug supplied by the caller as an
     * encoded path segment.
     */
    @POST("/api/v1/campaign/{slug}/code/")
    Call<Void> fetchCampaign (@Path(value = "slug") String slug, @Body HashMap<String, String> postDataParams);

    /**
     * Sends a POST with no body; the server acts on the request alone.
     */
    @POST("/api/v1/campaign/deactivate/")
    Call<Void> fetcheDeactivate ();

    /**
     * Takes the same body type as the platinum activation, sent to a different campaign path.
     */
    @POST("/api/v1/campaign/turkcell/bip/")
    Call<Void> fetchTurkcellBip (@Body YolcuTurkcellPlatinum yolcuTurkcellPlatinum);

    /**
     * A relative-path counterpart to the promotion activation; like the campaign deactivation it
     * sends no body.
     */
    @POST("promotion/deactivate/")
    Call<Void> fetchPromotionDeactivate ();


    /**
     * Lists blog posts filtered by category; a null category is dropped from the query.
     */
    @GET("https://carrental.example/blog/wp-json/wp/v2/posts/")
    Call<ArrayList<BlogCategory>> fetchBlogCat(@Query("categories") String categories);


    /**
     * per_page is sent as a string, so the caller formats the page size itself.
     */
    @GET("https://carrental.example/blog/wp-json/wp/v2/posts/")
    Call<ArrayList<BlogCategory>> fetchBlogSearch(@Query("search") String categories, @Query("per_page") String per_page);

    /**
     * Categories are parsed into the same BlogCategory list type as posts.
     */
    @GET("https://carrental.example/blog/wp-json/wp/v2/categories/")
    Call<ArrayList<BlogCategory>> fetchBlogCatTabs();

    /**
     * Fetches one post by its numeric id.
     */
    @GET("https://carrental.example/blog/wp-json/wp/v2/posts/{id}/")
    Call<BlogCategory> fetchBlogPost(@Path(value = "id") int id);

    /**
     * Registers the device from an untyped map and returns the stored Device.
     */
    @POST("/api/v1/account/device/")
    Call<Device> fetchDevice (@Body HashMap<String, Object> postDataParams);

    @POST("/api/v1/subscription/")
    Call<Void> fetchSubscription (@Body HashMap<String, String> postDataParams);

    /**
     * POST creates a contact entry, GET below returns the user's contacts, and PUT updates one
     * entry by its label.
     */
    @POST("/api/v1/account/contact/")
    Call<Contact> fetchUpdateAddress (@Body Contact contact);


    @GET("/api/v1/account/contact/")
    Call<ContactUser> fetchGetUpdateAddress();

    /**
     * The label is URL-encoded into the path; the body is a ChangeAddressContact rather than a
     * Contact.
     */
    @PUT("/api/v1/account/contact/{contactInformationLabel}/")
    Call<Contact> fetchPutUpdateAddress (@Path(value = "contactInformationLabel") String contactInformationLabel, @Body ChangeAddressContact changeAddressContact);


    /**
     * A POST with no body; the reply is parsed into the nested Data class of the location
     * response.
     */
    @POST("location/{slug}")
    Call<Yolcu360LocationResponse.Data> fetchDeeplinkLocation(@Path(value = "slug") String slug);

    /**
     * Returns Account, a different type from the relative account path above.
     */
    @GET("/api/v1/account/")
    Call<Account> getAccount ();
}
