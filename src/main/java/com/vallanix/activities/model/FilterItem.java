package com.vallanix.activities.model;

import java.util.Objects;

/**
 * A selectable value of a filter group: filterName is shown, queryName is sent.
 */
public class FilterItem {
    public String filterName;
    public String queryName;
    public boolean isSelected;

    public FilterItem(String filterName, String queryName, boolean isSelected) {
        this.filterName = filterName;
        this.queryName = queryName;
        this.isSelected = isSelected;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FilterItem)) return false;
        FilterItem other = (FilterItem) o;
        return Objects.equals(filterName, other.filterName) && Objects.equals(queryName, other.queryName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(filterName, queryName);
    }
}
