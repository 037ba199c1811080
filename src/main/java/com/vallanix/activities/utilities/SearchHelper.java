/*
 * Builds car-rental search requests, pages through their results and turns the statistics in each
 * response into the filter list the UI picks from. A caller stores locations and dates with init
 * or mounthlyInit, then calls searchWithCurrentParams or performFilter. Both store the callback
 * and enqueue a request answered by one shared SuccessCallback. That callback keeps the returned
 * search id so later calls continue the same search, merges statistics into availableFilters and
 * forwards the response. performFilter reads selected items and the price and provision bounds
 * back out of availableFilters, so it needs filters built by an earlier response.
 */
package com.vallanix.activities.utilities;

import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.enums.FilterType;
import com.vallanix.activities.model.Filter;
import com.vallanix.activities.model.FilterItem;
import com.vallanix.activities.model.Yolcu360SearchData;
import com.vallanix.activities.model.Yolcu360SearchEnumData;
import com.vallanix.activities.model.Yolcu360SearchStatistics;
import com.vallanix.activities.model.response.Yolcu360ListingSearchResponse;
import com.vallanix.activities.service.ServiceConnector;
import com.vallanix.activities.service.SuccessCallback;
import com.vallanix.activities.singleton.ReservationSteps;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchHelper {

    /**
     * Sent as-is with every request; nothing in this class advances it, so the caller moves to the
     * next page.
     */
    public Integer pageindex=0;
    public Integer pageSize=20;
    private int takePointLocaintID,deliveryPointLocationId;
    private String rentalDurationMonths;
    private String pickupDatetime,dropoffDatetime;
    /**
     * type starts as "-score" and is replaced by reservationSteps.type in performFilter;
     * searchWithCurrentParams always sends the literal "-score" instead.
     */
    private String carRentalSearchID,type="-score";
    ReservationSteps reservationSteps = ReservationSteps.getInstance();
    private String SearchType;
    /**
     * Set by performFilter.
     */
    public boolean isFiltered = false;
    /**
     * Holds one Filter per FilterType and grows across responses; contains and indexOf rely on
     * Filter.equals, so merging depends on how Filter defines equality.
     */
    public ArrayList<Filter> availableFilters = new ArrayList<>();

    public void init(int takePointLocaintID ,int deliveryPointLocationId,String pickupDatetime,String dropoffDatetime) {
        this.takePointLocaintID = takePointLocaintID;
        this.deliveryPointLocationId = deliveryPointLocationId;
        this.pickupDatetime = pickupDatetime;
        this.dropoffDatetime = dropoffDatetime;

    }
    /**
     * Stores a month count in place of a drop-off time; dropoffDatetime keeps whatever init set
     * earlier.
     */
    public void mounthlyInit(int takePointLocaintID ,int deliveryPointLocationId,String pickupDatetime,String rentalDurationMonths) {
        this.takePointLocaintID = takePointLocaintID;
        this.deliveryPointLocationId = deliveryPointLocationId;
        this.pickupDatetime = pickupDatetime;
        this.rentalDurationMonths = rentalDurationMonths;
    }

    /**
     * The first search has no carRentalSearchID and posts location and date params. Once a
     * response has supplied an id, later calls page through that search using pageindex. Requests
     * always pass pageSize as the page size.
     */
    public void searchWithCurrentParams(ProductsReceivedCallBack callBack) {
        this.callBack = callBack;
        // Once a response has set the id, this becomes a load-more request and the location and
        // date fields are no longer sent.
        if (carRentalSearchID != null) {
            ProgressDialogFragment.show(MainActivity.activity.getSupportFragmentManager());

            ServiceConnector.yolcu360API.fetchSearchResponseLoadMore(carRentalSearchID,pageindex,pageSize,"-score").enqueue(yolcu360ListingSearchResponseSuccessCallback);
        } else {
            ProgressDialogFragment.show(MainActivity.activity.getSupportFragmentManager());
            // The branch follows reservationSteps.SearchType, not which init method ran; "Monthly"
            // matches too, and the field must be non-null.
            if (reservationSteps.SearchType.equalsIgnoreCase("monthly")){
                HashMap<String, Object> monthlyParams = new HashMap<String, Object>();
                monthlyParams.put("pickupLocationId", takePointLocaintID);
                monthlyParams.put("dropoffLocationId", deliveryPointLocationId);
                monthlyParams.put("pickupDatetime", pickupDatetime);
                monthlyParams.put("rentalDurationMonths", rentalDurationMonths);
                ServiceConnector.yolcu360API.fetchSearchMonthlyResponse(monthlyParams, pageindex, pageSize,"-score").enqueue(yolcu360ListingSearchResponseSuccessCallback);
            }
            else {
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("pickupLocationId", takePointLocaintID);
                params.put("dropoffLocationId", deliveryPointLocationId);
                params.put("pickupDatetime", pickupDatetime);
                params.put("dropoffDatetime", dropoffDatetime);
                ServiceConnector.yolcu360API.fetchSearchResponse(params, pageindex, pageSize,"-score").enqueue(yolcu360ListingSearchResponseSuccessCallback);
            }
        }
    }

    /**
     * Overwritten by each search or filter call, so the shared callback reports to whichever
     * caller stored it last.
     */
    ProductsReceivedCallBack callBack;
    public void performFilter(ProductsReceivedCallBack callBack){
        this.callBack = callBack;
        isFiltered = true;
        Integer minPrice = getPrices().get("minPrice");
        Integer maxPrice = getPrices().get("maxPrice");
        HashMap<String, Integer> price = new HashMap<String, Integer>();
        if (minPrice != null){
            // Bounds go out in hundredths: a minPrice of 250 is sent as pricemin 25000; a missing
            // bound leaves its key out of the map.
            price.put("pricemin", minPrice * 100);
        }
        if (maxPrice != null){
            price.put("pricemax", maxPrice*100);
        }
        // Provision bounds travel in the same map as the price bounds, scaled the same way.
        Integer provisionMin = getProvision().get("provisionMin");
        Integer provisionMax = getProvision().get("provisionMax");
        if (provisionMin != null){
            price.put("provisionmin", provisionMin * 100);
        }
        if (provisionMax != null){
            price.put("provisionmax", provisionMax*100);
        }
        if (reservationSteps.type != null){
            type = reservationSteps.type;
        }
        // Uses the search id from an earlier response and the current pageindex, with one value
        // list per filter type.
        ServiceConnector.yolcu360API.filterSearchResults(carRentalSearchID,pageindex,pageSize,getFilterValue(FilterType.BRAND),getFilterValue(FilterType.VENDOR),getFilterValue(FilterType.FUEL)
                ,getFilterValue(FilterType.TRANSMISSION),getFilterValue(FilterType.DELIVERYTYPE),type,price)
                .enqueue(yolcu360ListingSearchResponseSuccessCallback);
        String maxPriceString = String.valueOf(maxPrice);
        // A missing bound prints as "null": min 100 and no max gives "100-null".
        String rangePriceStr = minPrice+"-"+maxPriceString;
        // The lists go to analytics in ArrayList.toString form, such as "[a, b]".
        AnalyticsHelper.CarFilter(getFilterValue(FilterType.TRANSMISSION).toString(),getFilterValue(FilterType.BRAND).toString(),
                type, rangePriceStr, reservationSteps.USERID);
    }

    /**
     * isSuccessful is false, with a null response, when the callback receives no body.
     */
    public interface ProductsReceivedCallBack {
        public void onProductsReceived(boolean isSuccessful, Yolcu360ListingSearchResponse response);
    }

    /**
     * Shared by every request so all responses update the search id and filters the same way.
     */
    private SuccessCallback<Yolcu360ListingSearchResponse> yolcu360ListingSearchResponseSuccessCallback = new SuccessCallback<Yolcu360ListingSearchResponse>() {

        @Override
        public void onSuccess(Yolcu360ListingSearchResponse response) {
            if (response != null){
                ProgressDialogFragment.hide(MainActivity.activity.getSupportFragmentManager());
                // Storing the id switches later searchWithCurrentParams calls to the load-more
                // request.
                carRentalSearchID = response.carRentalSearchId;
                if (response.searchStatistics != null){
                    prepareAvailableFilters(response.searchStatistics);
                }
                callBack.onProductsReceived(true, response);
            }
            else {
                callBack.onProductsReceived(false, null);
            }
        }
    };

    /**
     * PRICE and PROVISION filters are added without items; enum statistics add items named by
     * their Turkish name with the enum value as query, while brand and vendor use the raw value
     * for both.
     */
    private void prepareAvailableFilters(Yolcu360SearchStatistics yolcu360SearchStatistics) {
        createPriceFilter();
        createProvisionFilter();
        setSearchEnumFilters(yolcu360SearchStatistics.transmission, FilterType.TRANSMISSION);
        setSearchEnumFilters(yolcu360SearchStatistics.fuel, FilterType.FUEL);
        setSearchEnumFilters(yolcu360SearchStatistics.deliveryType, FilterType.DELIVERYTYPE);
        setSearchFilters(yolcu360SearchStatistics.brand, FilterType.BRAND);
        setSearchFilters(yolcu360SearchStatistics.vendor, FilterType.VENDOR);
    }

    private void setSearchEnumFilters(ArrayList<Yolcu360SearchEnumData> yolcu360SearchData, FilterType filterType) {
        if (yolcu360SearchData != null && filterType != null){
            for (Yolcu360SearchEnumData data : yolcu360SearchData) {
                Filter filter = new Filter();
                filter.filterType = filterType;
                // An entry with no value or no Turkish name becomes an "Unknown" item; null
                // entries add nothing.
                if (data != null && data.value != null && data.value.getTurkishName() != null){
                    checkFilterAlreadyAdded(filter, data.value.getTurkishName(), data.value.getValue());
                }else if (data != null){
                    checkFilterAlreadyAdded(filter, "Unknown", "Unknown");
                }
            }
        }
    }

    private void setSearchFilters(ArrayList<Yolcu360SearchData> yolcu360SearchData, FilterType filterType) {
        if (yolcu360SearchData != null && filterType != null){
            for (Yolcu360SearchData data : yolcu360SearchData) {
                Filter filter = new Filter();
                filter.filterType = filterType;
                // The same string is used as the item's name and its value.
                checkFilterAlreadyAdded(filter, data.value, data.value);
            }
        }
    }

    /**
     * Adds the empty PRICE filter once; later responses find it via contains and leave it, and the
     * bounds set on it, in place.
     */
    private void createPriceFilter() {
        Filter filter = new Filter();
        filter.filterType = FilterType.PRICE;
        if (!isFilterAlreadyContainsToAddFilter(filter)){
            availableFilters.add(filter);
        }
    }
    private void createProvisionFilter() {
        Filter filter = new Filter();
        filter.filterType = FilterType.PROVISION;
        if (!isFilterAlreadyContainsToAddFilter(filter)){
            availableFilters.add(filter);
        }
    }

    private boolean isFilterAlreadyContainsToAddFilter(Filter filter){
        return availableFilters.contains(filter);
    }

    /**
     * Looks up the stored filter equal to the given one and checks its items with
     * FilterItem.equals.
     */
    private boolean isFilterItemAlreadyContainsToAddFilterItem(Filter filter, FilterItem filterItem){
        if (isFilterAlreadyContainsToAddFilter(filter)){
            return availableFilters.get(availableFilters.indexOf(filter)).filterItems.contains(filterItem);
        }
        return false;
    }

    /**
     * Merges one item: when an equal filter is stored, the item is appended to that stored
     * instance unless an equal item is already there.
     */
    private void checkFilterAlreadyAdded(Filter filter, String name, String value){
        FilterItem filterItem = new FilterItem(name, value,false);
        if (isFilterAlreadyContainsToAddFilter(filter)){
            Filter spesificFilter = getSpesificFilter(filter);
            if (!isFilterItemAlreadyContainsToAddFilterItem(spesificFilter, filterItem)){
                spesificFilter.filterItems.add(filterItem);
            }
        }
        else {
            if (isFilterItemAlreadyContainsToAddFilterItem(filter, filterItem))
            {
                getSpesificFilter(filter).filterItems.add(filterItem);
            }
            else {
                // No equal filter is stored, so the new filter enters the list carrying this first
                // item.
                filter.filterItems.add(filterItem);
                availableFilters.add(filter);
            }
        }
    }

    /**
     * Returns the stored instance rather than the probe; callers first check contains, since
     * indexOf returns -1 otherwise.
     */
    private Filter getSpesificFilter(Filter filter) {
        return availableFilters.get(availableFilters.indexOf(filter));
    }

    /**
     * Collects the selected items of one type, preferring queryName over filterName; a type with
     * no selected items, or PRICE, gives an empty list.
     */
    private ArrayList<String> getFilterValue(FilterType filterType){
        ArrayList<String> filterList = new ArrayList<String>();
        for(Filter filter : availableFilters){
            if (filterType == FilterType.PRICE)
                continue;
            if (filterType.equals(filter.filterType)){
                for (FilterItem item : filter.filterItems) {
                    if (item.isSelected){
                        String itemValue;
                        if (item.queryName != null) {
                            itemValue = item.queryName;
                        } else {
                            itemValue = item.filterName;
                        }
                        if (filterType == FilterType.BRAND) {
                            String newString = itemValue.replace(" ", " ");
                            filterList.add(newString);
                        }else{
                            filterList.add(itemValue);
                        }
                    }
                }
            }
        }
        return filterList;
    }

    /**
     * Reads the bounds of the PRICE filter; a key is absent when no such filter exists or its
     * bound is null.
     */
    private HashMap<String ,Integer> getPrices(){
        HashMap<String, Integer> prices = new HashMap<String, Integer>();
        for(Filter filter : availableFilters) {
            if (filter.filterType == FilterType.PRICE){
                if (filter.minPrice != null) {
                    prices.put("minPrice", filter.minPrice);
                }
                if (filter.maxPrice != null) {
                    prices.put("maxPrice", filter.maxPrice);
                }
            }
        }
        return prices;
    }

    /**
     * Same as getPrices for the PROVISION filter's bounds, under provision keys.
     */
    private HashMap<String ,Integer> getProvision(){
        HashMap<String, Integer> prices = new HashMap<String, Integer>();
        for(Filter filter : availableFilters) {
            if (filter.filterType == FilterType.PROVISION){
                if (filter.minProvisionPrice != null) {
                    prices.put("provisionMin", filter.minProvisionPrice);
                }
                if (filter.maxProvisionPrice != null) {
                    prices.put("provisionMax", filter.maxProvisionPrice);
                }
            }
        }
        return prices;
    }
}
