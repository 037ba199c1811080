/*
 * Plain holder for one account menu row: title, icon int, type, top margin and colour type, with
 * no Gson mapping.
 */
package com.vallanix.activities.model;

public class MyAccount {
    public  MyAccount() {

    }
    public String menuTitles;
    public int menuIcons;
    public Integer type;
    public int marginTop;
    public String colorType;
}
