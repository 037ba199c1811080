/*
 * Each outgoing request goes through intercept, which reads the saved locale and currency
 * preferences into instance fields; getRequest then copies those fields into headers. While no
 * cookie is stored, the response is passed to processResponse. That method stores the cookies and,
 * for a logged-out user, writes a user id into the shared reservation singleton. Once a cookie
 * exists, it is attached to every request and responses are no longer inspected.
 */
package com.vallanix.activities.service;

import com.orhanobut.hawk.Hawk;
import com.vallanix.activities.singleton.ReservationSteps;
import com.vallanix.activities.utilities.DeviceFeatures;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds language, currency and User-Agent headers to every request, and keeps the first session
 * cookies received in a static field shared by all instances.
 */
class AuthInterceptor implements Interceptor{

    /**
     * These defaults hold until intercept overwrites them. getRequest reads these fields, so it
     * has to run after the preference checks.
     */
    String language = "tr";
    String currency = "try";

    private static String cookie;

    /**
     * An app-wide singleton; processResponse writes the user id into it.
     */
    ReservationSteps reservationSteps = ReservationSteps.getInstance();

    @Override
    public Response intercept(Chain chain) throws IOException {

        String deviceBrand = DeviceFeatures.DeviceBrand;

        if (Hawk.get("locale", 0) == 1) {
            language = "en";
        } else {
            language = "tr";
        }


        // Stored locale 1 maps to en and 2 maps to de. Locale 3, or any other value, maps to tr;
        // this includes the default 0 used when no locale has been saved.
        if (Hawk.get("locale", 0) == 1) {
            language = "en";
        } else if (Hawk.get("locale", 0) == 2){
            language = "de";
        }else if (Hawk.get("locale", 0) == 3){
            language = "tr";
        } else{
            language = "tr";
        }


        // The currency preference is compared without regard to case. A value that matches none of
        // the branches keeps the previous currency, which starts as "try" and is upper-cased in
        // getRequest.
        if (((String)Hawk.get("currency", "TRY")).equalsIgnoreCase("TRY") || ((String)Hawk.get("currency", "TRY")).equalsIgnoreCase("try")) {
            currency = "TRY";
        } else if (((String)Hawk.get("currency","EUR")).equalsIgnoreCase("EUR") || ((String)Hawk.get("currency","EUR")).equalsIgnoreCase("euro")
                    || ((String)Hawk.get("currency","EUR")).equalsIgnoreCase("eur")) {
            currency = "EUR";
        } else if (((String)Hawk.get("currency","EUR")).equalsIgnoreCase("USD") || ((String)Hawk.get("currency","EUR")).equalsIgnoreCase("usd")) {
            currency = "USD";
        }


        // getRequest appends the device brand after a hyphen.
        String userAgent = "Yolcu360 Android / 1.1.26";

        Request request = getRequest(chain, userAgent, deviceBrand);
        // With no stored cookie, the response is checked for Set-Cookie headers. Once a cookie is
        // stored, it is sent as a Cookie header and the response is returned without being
        // checked.
        return cookie == null ? processResponse(chain.proceed(request)) : chain.proceed(request.newBuilder().addHeader("Cookie", cookie).build());
    }

    /**
     * Runs only while no cookie is stored. It builds the cookie from every Set-Cookie header in
     * this response, not just the first one.
     */
    private Response processResponse(Response response) {

            // OkHttp returns an empty list when the header is missing. A response without cookies
            // therefore leaves cookie null, and the next response is checked as well.
            List<String> cookies = response.headers("Set-Cookie");

            if (cookies != null && cookies.size() > 0) {

               // The name=value part of each Set-Cookie header is kept as the cookie value.
               StringBuilder cookieBuilder = new StringBuilder();
               for (String setCookie : cookies) {
                   if (cookieBuilder.length() > 0) {
                       cookieBuilder.append("; ");
                   }
                   // Example: the headers "a=1; Path=/" and "b=2; HttpOnly" produce "a=1; b=2".
                   cookieBuilder.append(setCookie.split(";", 2)[0].trim());
               }
               cookie = cookieBuilder.toString();
               // The user id is read only when the singleton reports that no user is logged in.
               if (!(reservationSteps.isLogin)){
                   // take the user id from the "yuid" cookie
                   for (int i = 0;i<cookies.size();i++){
                       if (cookies.get(i).contains("yuid")){
                           String[] splitCookie;
                           splitCookie = cookies.get(i).split(";");
                            for (int k = 0;k<splitCookie.length;k++){
                                if (splitCookie[k].contains("yuid")){
                                    String[] splitCookie2;
                                    // Splitting "yuid=abc" on "yuid=" gives ["", "abc"], so index
                                    // 1 holds the value. The break exits only the inner loop, so a
                                    // later header containing yuid overwrites the id.
                                    splitCookie2 = splitCookie[k].split("yuid=", -1);
                                    reservationSteps.USERID = splitCookie2[1];
                                    break;
                                }
                            }
                       }
                   }
               }
            }

        return response;
    }

    /**
     * Returns a copy of the original request with three headers added. addHeader appends, so a
     * header of the same name already on the request is kept next to the new one.
     */
    private Request getRequest(Chain chain, String userAgent, String deviceBrand) {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        builder.addHeader("accept-language", language);
        builder.addHeader("Y-User-Currency", currency.toUpperCase());
        builder.addHeader("User-Agent", userAgent + "-" + deviceBrand);

        return builder.build();
    }
}
