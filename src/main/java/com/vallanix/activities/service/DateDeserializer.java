/*
 * Gson deserializer that first treats the value as a wrapped epoch-millisecond timestamp. If that
 * fails, it tries each pattern in DATE_FORMATS in order and returns the first successful parse.
 */
package com.vallanix.activities.service;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateDeserializer implements JsonDeserializer<Date> {

    private static final String DATE_FORMATS[] = {"yyyy-MM-dd'T'HH:mm:ss" , "yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZ"};

    @Override
    public Date deserialize(JsonElement je, Type type, JsonDeserializationContext jdc) throws JsonParseException {
        try {
            String strDate = je.getAsJsonPrimitive().getAsString();
            // Removes the first six and last two characters, so "/Date(1500000000000)/" becomes
            // "1500000000000". Strings that are too short or not numeric throw here and fall
            // through to the patterns.
            String finalDate = strDate.substring(6,strDate.length()-2);
            long lDate = Long.parseLong(finalDate);
            return new Date(lDate);
        }
        catch (Exception e){
            for (String DATE_FORMAT : DATE_FORMATS) {
                try {
                    // A new formatter is created on each attempt and parses in the device's
                    // default locale.
                    SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
                    return format.parse(je.getAsString());
                } catch (Exception ignored) {
                }
            }
        }
        // Reached only when every pattern has failed.
        throw new JsonParseException("Unparseable date: \"" + je.getAsString());
    }
}
