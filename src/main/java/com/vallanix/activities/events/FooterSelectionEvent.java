/*
 * Carries one FooterType value, set at construction in a public, writable field.
 */
package com.vallanix.activities.events;

import com.vallanix.activities.enums.FooterType;

public class FooterSelectionEvent {
    public FooterType footerType;

    public FooterSelectionEvent(FooterType footerType) {
        this.footerType = footerType;
    }
}
