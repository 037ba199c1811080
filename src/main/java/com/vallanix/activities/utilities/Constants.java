/*
 * Shared constants: page positions for the account, about and press screens; press image addresses
 * paired with the press entries; the help page address; two Google Analytics tracking ids; and
 * string keys for stored preferences and rental dates.
 */
package com.vallanix.activities.utilities;

public class Constants {

    /**
     * This value appears nowhere else in these files.
     */
    public static final int USER_LOGGED = 2;

    /**
     * Positions 0 to 8 of the account main page entries.
     */
    public static final int ACCOUNT_MAIN_PAGE_REGISTER = 0;
    public static final int ACCOUNT_MAIN_PAGE_FIND_MY_RESERVATION = 1;
    public static final int ACCOUNT_MAIN_PAGE_MY_RESERVATION_HISTORY = 2;
    public static final int ACCOUNT_MAIN_PAGE_SETTING = 3;
    public static final int ACCOUNT_MAIN_PAGE_I_HAVE_PROMO_CODE = 4;
    public static final int ACCOUNT_MAIN_PAGE_MY_ACCOUNT_INFOS = 5;
    public static final int ACCOUNT_MAIN_PAGE_EXIT_CAMPAIGN = 6;
    public static final int ACCOUNT_MAIN_PAGE_LOG_IN = 7;
    public static final int ACCOUNT_MAIN_PAGE_LOG_OUT = 8;

    /**
     * Positions 0 to 3 of the about page entries.
     */
    public static final int ABOUT_PAGE_INFO = 0;
    public static final int ABOUT_PAGE_PRESS = 1;
    public static final int ABOUT_PAGE_CONTACT_US = 2;
    public static final int ABOUT_PAGE_HELP = 3;

    /**
     * Positions 0 to 7 of the press entries, each matched by a _URL constant below with the same
     * prefix.
     */
    public static final int PRESS_PAGE_HURRIYET = 0;
    public static final int PRESS_PAGE_UZMANPARA = 1;
    public static final int PRESS_PAGE_HABERTURK = 2;
    public static final int PRESS_PAGE_TGRTHABER = 3;
    public static final int PRESS_PAGE_AKSAM = 4;
    public static final int PRESS_PAGE_POSTA = 5;
    public static final int PRESS_PAGE_TURKIYE = 6;
    public static final int PRESS_PAGE_GUNES = 7;

    public static final String HELP_PAGE_URL = "https://help.carrental.example/hc/tr/sections/202798085-SIK%C3%87A-SORULAN-SORULAR";

    public static final String PRESS_PAGE_HURRIYET_URL = "https://static.carrental.example/img/press/hurriyet.png";
    public static final String PRESS_PAGE_UZMANPARA_URL = "https://static.carrental.example/img/press/uzmanpara.png";
    public static final String PRESS_PAGE_HABERTURK_URL = "https://static.carrental.example/img/press/haberturk.png";
    public static final String PRESS_PAGE_TGRTHABER_URL = "https://static.carrental.example/img/press/tgrthaber.png";
    public static final String PRESS_PAGE_AKSAM_URL = "https://static.carrental.example/img/press/aksam.png";
    public static final String PRESS_PAGE_POSTA_URL = "https://static.carrental.example/img/press/posta.png";
    public static final String PRESS_PAGE_TURKIYE_URL = "https://static.carrental.example/img/press/turkiye.png";
    public static final String PRESS_PAGE_GUNES_URL = "https://static.carrental.example/img/press/gunes.png";

    /**
     * AnalyticsHelper.init uses only the TEST id; this one is not used in these files.
     */
    public static final String GOOGLE_ANALYTICS_TRACK_ID_PROD = "UA-XXXXXXXX-1";
    public static final String GOOGLE_ANALYTICS_TRACK_ID_TEST = "UA-XXXXXXXX-4";

    /**
     * String keys for login, currency, locale, promo and Obsalio-update values; how they are
     * stored is not shown here.
     */
    public static final String EMAIL = "email";
    public static final String LOGIN = "login";
    public static final String REGISTER = "register";
    public static final String CURRENCY = "currency";
    public static final String PASSWORD = "password";
    public static final String LOCALE = "locale";
    public static final String IS_PROMO_CODE_ACTIVE = "isPromoCodeActive";
    public static final String USER = "USER";
    public static final String ISUPDATED_OBSALIO = "isUpdatedObsalio";

    /**
     * Rental-type values and keys for rental start, finish and delivery dates and times.
     */
    public static final String MONTHLY_RENTAL = "monthly";
    public static final String DAILY_RENTAL = "daily";
    public static final String MOUNTHLY_DATE = "Mounthly_Date";
    public static final String START_DATE = "StartDate";
    public static final String START_TIME = "StartTime";
    public static final String FINISH_DATE = "finishDate";
    public static final String DELIVERY_TIME = "DeliveryTime";

}
