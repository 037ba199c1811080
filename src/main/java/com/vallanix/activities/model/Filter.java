package com.vallanix.activities.model;

import com.vallanix.activities.enums.FilterType;

import java.util.ArrayList;

/**
 * One filter group of the search results. Two filters are the same group when their types match,
 * so availableFilters.contains/indexOf find a group by its type.
 */
public class Filter {
    public FilterType filterType;
    public ArrayList<FilterItem> filterItems = new ArrayList<>();
    public Integer minPrice;
    public Integer maxPrice;
    public Integer minProvisionPrice;
    public Integer maxProvisionPrice;

    @Override
    public boolean equals(Object o) {
        return o instanceof Filter && ((Filter) o).filterType == filterType;
    }

    @Override
    public int hashCode() {
        return filterType == null ? 0 : filterType.hashCode();
    }
}
