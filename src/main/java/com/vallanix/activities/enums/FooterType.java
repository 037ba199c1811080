/*
 * Lists the footer tabs that a FooterSelectionEvent can carry.
 */
package com.vallanix.activities.enums;

public enum FooterType {
    SEARCH,
    MYACCOUNT,
    MYCAMPAIGNS,
    BLOG,
    ANOTHER,
}
