/*
 * Static helpers for price formatting, date and time parsing, reading a bundled JSON resource, dp
 * and px conversion, screen measurement and phone-number cleanup. Several helpers read display
 * metrics from the static MainActivity.activity rather than a passed Context, so they need that
 * activity to be set.
 */
package com.vallanix.activities.utilities;

import android.content.Context;
import android.util.DisplayMetrics;

import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;

import java.io.IOException;
import java.io.InputStream;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Yolcu360Utilities {
    /**
     * Amounts are in hundredths and always get two decimals: 123456.0 with "eur" gives "1.234,56
     * Euro", with "usd" gives "1,234.56 USD", and any other or null currency gives "1.234,56 TL".
     */
    public static String formatPrice(Double fiyat, String para) {
        if(para != null) {
            if (para.equalsIgnoreCase("eur") || para.equalsIgnoreCase("EUR") || para.equalsIgnoreCase("euro")) {
                NumberFormat format = NumberFormat.getInstance(Locale.GERMANY);
                format.setMaximumFractionDigits(2);
                format.setMinimumFractionDigits(2);
                return format.format(fiyat / 100) + " Euro";
            } else if (para.equalsIgnoreCase("usd") || para.equalsIgnoreCase("USD")) {
                NumberFormat format = NumberFormat.getInstance(Locale.US);
                format.setMaximumFractionDigits(2);
                format.setMinimumFractionDigits(2);
                return format.format(fiyat / 100) + " USD";
            } else {
                NumberFormat format = NumberFormat.getInstance(new Locale("tr", "TR"));
                format.setMaximumFractionDigits(2);
                format.setMinimumFractionDigits(2);
                return format.format(fiyat / 100) + " TL";
            }
        }
        else {
            NumberFormat format = NumberFormat.getInstance(new Locale("tr", "TR"));
            format.setMaximumFractionDigits(2);
            format.setMinimumFractionDigits(2);
            return format.format(fiyat / 100) + " TL";
        }
    }

    /**
     * Parses dd-MM-yyyy in the default locale and time zone; an unparseable string is logged and
     * yields null.
     */
    public static Date dateFormat(String date) {
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        Date newDate = null;
        try {
            newDate = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newDate;
    }

    /**
     * Only the time is parsed, so "14:30" gives 14:30 local time on 1 January 1970; an unparseable
     * string yields null.
     */
    public static Date dateFormatHourType(String date) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        Date newDate = null;
        try {
            newDate = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newDate;
    }

    /**
     * Reads the whole country raw resource into memory as UTF-8 text; an IOException is logged and
     * gives null.
     */
    public static String loadJSONFromAsset(Context context) {
        String json = null;
        try {
            InputStream is = context.getResources().openRawResource(R.raw.country);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;

    }

    /**
     * Adds 0.5 before truncating to round: 10 dp at density 2.625 gives 26.25 + 0.5 = 26.75, so 26
     * px.
     */
    public static int setDpToPx(int dpAmount) {
        float dp = dpAmount;
        int pixel = (int) (dp * MainActivity.activity.getResources().getDisplayMetrics().density + 0.5f);
        return pixel;
    }

    /**
     * No rounding, and it uses the passed context instead of the static activity.
     */
    public static float dpFromPx(final Context context, final float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    /**
     * Pixel width over density: 1080 px at density 2.625 is about 411.4 dp.
     */
    public static float getScreenWithInDp() {
        final DisplayMetrics displayMetrics = MainActivity.activity.getResources().getDisplayMetrics();
        final float dpWidth = displayMetrics.widthPixels / displayMetrics.density;
        return dpWidth;
    }

    public static float getScreenHeightInDp() {
        final DisplayMetrics displayMetrics = MainActivity.activity.getResources().getDisplayMetrics();
        final float dpHeight = displayMetrics.heightPixels / displayMetrics.density;
        return dpHeight;
    }

    /**
     * Removes parentheses, spaces and underscores and keeps every other character: "(555) 123_45"
     * becomes "55512345"; null or empty input gives "".
     */
    public static String stripPhoneNumber(String phoneNumber){
        String strippedPhone = "";
        if (phoneNumber != null && phoneNumber.length() != 0){
            strippedPhone = phoneNumber;
            strippedPhone = strippedPhone.replace("(", "");
            strippedPhone = strippedPhone.replace(")", "");
            strippedPhone = strippedPhone.replace(" ", "");
            strippedPhone = strippedPhone.replace("_", "");
        }
        return strippedPhone;
    }

    /**
     * Reads the default display through the window manager rather than the resource display
     * metrics used by the dp helpers above.
     */
    public static int getScreenWidthInPx(){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        MainActivity.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public static int getScreenHeightInPx(){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        MainActivity.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }
}
