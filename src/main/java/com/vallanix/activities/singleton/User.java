/*
 * Turns a numeric language choice into a Locale, saves it with Hawk and applies its language to
 * the main activity.
 */
package com.vallanix.activities.singleton;

import com.orhanobut.hawk.Hawk;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.utilities.LocaleManager;

import java.util.Locale;

public class User {

    private Locale userLocale;

    public void setUserLocale(Integer localeId) {
        // Other ids keep the previous locale, which may be null, and a null localeId throws on
        // unboxing.
        switch (localeId){
            case 1:
                userLocale = new Locale("tr", "TR");
                break;
            case 2:
                userLocale = Locale.ENGLISH;
                break;
        };

        Hawk.put("locale", userLocale);
        LocaleManager.setNewLocale(MainActivity.activity, Hawk.get("locale", userLocale).getLanguage());

    }
}
