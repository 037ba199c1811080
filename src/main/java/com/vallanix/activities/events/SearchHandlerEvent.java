/*
 * Carries no data, so its class alone identifies the event.
 */
package com.vallanix.activities.events;

public class SearchHandlerEvent {
    public SearchHandlerEvent() {
    }
}
