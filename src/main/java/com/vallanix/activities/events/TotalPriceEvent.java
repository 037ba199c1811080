/*
 * Empty event; nothing but its class is passed along.
 */
package com.vallanix.activities.events;

public class TotalPriceEvent {

    public TotalPriceEvent(){

    }
}
