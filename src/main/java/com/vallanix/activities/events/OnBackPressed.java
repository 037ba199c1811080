/*
 * Wraps a single free-form type string, set at construction and publicly writable.
 */
package com.vallanix.activities.events;

public class OnBackPressed
{
    public String type;
    public OnBackPressed(String type){
        this.type = type;
    }

}
