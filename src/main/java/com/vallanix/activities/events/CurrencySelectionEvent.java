/*
 * Holds no fields, so only the event's class tells it apart.
 */
package com.vallanix.activities.events;

public class CurrencySelectionEvent {
    public CurrencySelectionEvent() {
    }
}
