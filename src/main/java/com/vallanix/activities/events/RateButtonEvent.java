/*
 * Has no fields; receivers can react only to its class.
 */
package com.vallanix.activities.events;

public class RateButtonEvent {

    public RateButtonEvent(){

    }
}
