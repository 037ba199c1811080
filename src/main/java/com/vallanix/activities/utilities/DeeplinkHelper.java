/*
 * Turns custom-scheme deep-link URLs into in-app navigation. tryToHandleDeepLink checks the scheme
 * prefix, empties the shared ReservationSteps singleton through cleanStorage, strips the prefix,
 * and goToDeepLinkPage picks a screen by substring tests on the remaining path. Each branch builds
 * a fragment, fills its public fields from the path and shows it in R.id.contentFL of the static
 * MainActivity.activity, which must exist before a link is handled. The search branch refills the
 * same singleton that cleanStorage has just emptied.
 */
package com.vallanix.activities.utilities;

import android.util.Log;

import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.fragments.another.FragmentGeneralWebView;
import com.vallanix.activities.fragments.blog.FragmentBlogDetailPage;
import com.vallanix.activities.fragments.campaign.FragmentCampaignTurkcellPage;
import com.vallanix.activities.fragments.campaign.FragmentCampainListPage;
import com.vallanix.activities.fragments.campaign.FragmentCampaingTebPage;
import com.vallanix.activities.fragments.search.FragmentSearch;
import com.vallanix.activities.fragments.search.FragmentSearchResult;
import com.vallanix.activities.singleton.ReservationSteps;

public class DeeplinkHelper {
    private static String TAG = "TAG";
    /**
     * Opens the page for a yolcu360:// deep link; other links are ignored.
     * @param url
     */
    public static void tryToHandleDeepLink(String url) {
        // The url must be non-null, since the prefix check calls startsWith on it, and the match
        // is case-sensitive.
        if (isDeepLinkValid(url)) {
            // Reservation fields are cleared before dispatch, even when no branch later matches,
            // so values from an earlier search never mix with those a link supplies.
            cleanStorage();
            // String.replace removes every occurrence of the prefix, leaving a path such as
            // campaign/summer-deal for the router; the router's boolean result is not used here.
            goToDeepLinkPage(url.replace("yolcu360://", ""));
        }
    }

    private static boolean isDeepLinkValid(String url) {
        if (url.startsWith("yolcu360://")) {
            return true;
        }
        return false;
    }

    /**
     * Returns true from the campaign, blogDetailPage, pickuplocation and search branches once they
     * show a page; the webView and blog branches show a page but return false, as does a path no
     * branch matches.
     */
    private static boolean goToDeepLinkPage(String url) {
        Log.d(TAG, "goToDeepLinkPage: " + url);
        boolean openNewPageFromDeepLink = false;

        // Tests use contains, not startsWith, and run in this order: a path holding campaign
        // anywhere lands here first, and blogDetailPage must stay above blog because
        // blogDetailPage/42 also contains blog.
        if (url.contains("campaign")) {
            // Only the campaign/ segment is removed, so the rest of the path, including further
            // slashes, is the slug tested below.
            String pth = url.replace("campaign/","");
            if (pth.contains("turkcell-platinum")) {
                FragmentCampaignTurkcellPage fragmentCampaignTurkcellPage = new FragmentCampaignTurkcellPage();
                fragmentCampaignTurkcellPage.slug = pth;
                MainActivity.activity.setNewFragment(fragmentCampaignTurkcellPage, R.id.contentFL, "", true, true, true, false);
                openNewPageFromDeepLink = true;
            }
            else if (pth.contains("teb-bin")) {
                FragmentCampaingTebPage fragmentCampaingTebPage = new FragmentCampaingTebPage();
                fragmentCampaingTebPage.slug = pth;
                MainActivity.activity.setNewFragment(fragmentCampaingTebPage, R.id.contentFL, "", true, true, true, false);
                openNewPageFromDeepLink = true;
            }else {
                FragmentCampainListPage fragmentCampainListPage = new FragmentCampainListPage();
                // Any other slug opens the campaign list through a plain replace transaction added
                // to the back stack instead of setNewFragment, and the slug is not passed on.
                MainActivity.activity.getSupportFragmentManager().beginTransaction()
                        .replace(R.id.contentFL,fragmentCampainListPage).addToBackStack(null).commit();
                openNewPageFromDeepLink = true;
            }

        }else if (url.contains("webView")){
            String pth = url.replace("webView/","");
            FragmentGeneralWebView fragmentGeneralWebView = new FragmentGeneralWebView();
            fragmentGeneralWebView.deepLinkUrl = pth;
            MainActivity.activity.setNewFragment(fragmentGeneralWebView,R.id.contentFL,"",true,true,true,false);

        }else if (url.contains("blogDetailPage")){
            String pth = url.replace("blogDetailPage/","");
            FragmentBlogDetailPage fragmentBlogDetailPage = new FragmentBlogDetailPage();
            try {
                // For blogDetailPage/42 the id is 42; a non-numeric or empty id returns false
                // before any page is shown.
                fragmentBlogDetailPage.blogDetailId = Integer.parseInt(pth);
            } catch (NumberFormatException e) {
                return false;
            }
            MainActivity.activity.setNewFragment(fragmentBlogDetailPage,R.id.contentFL,"",true,true,true,false);
            openNewPageFromDeepLink = true;

        }else if (url.contains("blog")){
            // replaceFirst removes only the first blog/, so later occurrences stay in the web view
            // URL.
            String pth = url.replaceFirst("blog/","");
            FragmentGeneralWebView fragmentGeneralWebView = new FragmentGeneralWebView();
            fragmentGeneralWebView.deepLinkUrl = pth;
            MainActivity.activity.setNewFragment(fragmentGeneralWebView,R.id.contentFL,"",true,true,true,false);

        }else if (url.contains("pickuplocation")){
            String pth = url.replace("pickuplocation/","");
            FragmentSearch fragmentSearch = new FragmentSearch();
            fragmentSearch.slug = pth;
            fragmentSearch.isDeeplink = true;
            MainActivity.activity.setNewFragment(fragmentSearch,R.id.contentFL,"",true,true,true,false);
            openNewPageFromDeepLink = true;

        }else if (url.contains("search")){
            try {
                ReservationSteps reservationSteps = ReservationSteps.getInstance();
                String pth = url.replace("search/", "");
                // Expects
                // search/{pickupId}/{dropId}/{pickupDate}/{dropDate}/{pickupCounty}/{dropCounty}/{pickupCity}/{dropCity},
                // counties before cities. Fewer than eight segments or a non-numeric id throws and
                // is caught below; extra segments are ignored.
                String[] parts = pth.split("/");
                int pickupLocationId = Integer.parseInt(parts[0]);
                int dropOfLocationId = Integer.parseInt(parts[1]);
                String date1 = parts[2];
                String date2 = parts[3];
                String pickUpCountyName = parts[4];
                String dropUpCountyName = parts[5];
                String pickUpCityName = parts[6];
                String dropUpCityName = parts[7];
                reservationSteps.pickUpDate = Yolcu360Utilities.dateFormat(date1);
                reservationSteps.dropUpDate = Yolcu360Utilities.dateFormat(date2);
                // The link carries no times, so pick-up and drop-off are both set to 09:00.
                reservationSteps.pickUpDateHourType = Yolcu360Utilities.dateFormatHourType("09:00");
                reservationSteps.dropUpDateHourType = Yolcu360Utilities.dateFormatHourType("09:00");
                reservationSteps.pickUpLocationID = pickupLocationId;
                reservationSteps.dropUpLocationID = dropOfLocationId;
                reservationSteps.pickUpLocationCityName = pickUpCityName;
                reservationSteps.dropUpLocationCityName = dropUpCityName;
                reservationSteps.pickUpLocationCountyName = pickUpCountyName;
                reservationSteps.dropUpLocationCountyName = dropUpCountyName;
                FragmentSearchResult fragmentSearchResult = new FragmentSearchResult();
                MainActivity.activity.setNewFragment(fragmentSearchResult, R.id.contentFL, "", true, true, true, false);
                openNewPageFromDeepLink = true;
            }catch (Exception e){
                // Any parsing or formatting failure returns false without navigating.
                return false;
            }

        }

        return openNewPageFromDeepLink;
    }

    /**
     * Nulls the pick-up and drop-off location, date and hour fields plus mounthDate on the shared
     * singleton; code reading them afterwards must handle null.
     */
    public static void cleanStorage() {
        ReservationSteps reservationSteps = ReservationSteps.getInstance();
        reservationSteps.pickUpLocationCityName = null;
        reservationSteps.pickUpLocationCountyName = null;
        reservationSteps.pickUpLocationID = null;
        reservationSteps.pickUpDate = null;
        reservationSteps.pickUpDateHourType = null;
        reservationSteps.dropUpLocationCityName = null;
        reservationSteps.dropUpLocationCountyName = null;
        reservationSteps.dropUpLocationID = null;
        reservationSteps.dropUpDate = null;
        reservationSteps.dropUpDateHourType = null;
        reservationSteps.mounthDate = null;
    }
}
