/*
 * Carries a HeaderType and an optional title; the one-argument constructor leaves title null, so
 * readers must handle a missing title.
 */
package com.vallanix.activities.events;

import com.vallanix.activities.enums.HeaderType;

public class HeaderSelectionEvent {
    public HeaderType headerType;
    public String title;

    public HeaderSelectionEvent(HeaderType headerType){
        this.headerType = headerType;
    }

    public HeaderSelectionEvent(HeaderType headerType, String title){
        this.headerType = headerType;
        this.title = title;
    }
}
