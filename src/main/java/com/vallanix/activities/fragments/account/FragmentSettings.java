/*
 * Runs the settings screen, where the user picks an app language and a currency, each marked by a
 * tick icon. onCreateView inflates and binds the views, then populateLanguage reads the stored
 * "locale" int and "currency" string from Hawk to decide which ticks show. The language click
 * handlers store a new locale, apply it through LocaleManager and restart MainActivity through
 * refresh. The currency handlers only store the value and move the tick. All ticks are reset with
 * cleanLanguageTic or cleanCurrencyTic first, so at most one tick per group is visible.
 */
package com.vallanix.activities.fragments.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.enums.HeaderType;
import com.vallanix.activities.events.HeaderSelectionEvent;
import com.vallanix.activities.utilities.LocaleManager;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class FragmentSettings extends Fragment {

    @BindView(R.id.ll_turkce)
    LinearLayout ll_turkce;
    @BindView(R.id.ll_english)
    LinearLayout ll_english;
    @BindView(R.id.ll_deutsch)
    LinearLayout ll_deutsch;

    @BindView(R.id.iv_bluetic_turkish)
    ImageView iv_bluetic_turkish;

    @BindView(R.id.iv_bluetic_english)
    ImageView iv_bluetic_english;
    @BindView(R.id.iv_bluetic_deutsch)
    ImageView iv_bluetic_deutsch;

    @BindView(R.id.iv_bluetic_euro)
    ImageView iv_bluetic_euro;
    @BindView(R.id.iv_bluetic_turkish_lira)
    ImageView iv_bluetic_turkish_lira;
    @BindView(R.id.iv_bluetic_usd)
    ImageView iv_bluetic_usd;

    Locale myLocale;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        MainActivity.activity.showHeader();
        // A sticky post stays on the bus, so a header subscriber that registers after this call
        // still receives the settings header selection.
        EventBus.getDefault().postSticky(new HeaderSelectionEvent(HeaderType.HEADER_TYPE_SETTING));

        // Binding must come before populateLanguage, because the tick ImageViews are null until
        // ButterKnife fills them.
        ButterKnife.bind(this, view);
        MainActivity.activity.setStatusBarColorWhite();

        populateLanguage();
        return view;
    }

    public void populateLanguage() {
        // The stored codes come from the click handlers: 1 is English, 2 is German, 3 is Turkish.
        // A missing key reads as 0 and takes the else branch, so a fresh install shows the Turkish
        // tick.
        if ((int) Hawk.get("locale", 0) == 1) {
            cleanLanguageTic();
            iv_bluetic_english.setVisibility(View.VISIBLE);
        } else if ((int) Hawk.get("locale", 0) == 2) {
            cleanLanguageTic();
            iv_bluetic_deutsch.setVisibility(View.VISIBLE);
        } else if ((int) Hawk.get("locale", 0) == 3) {
            cleanLanguageTic();

            iv_bluetic_turkish.setVisibility(View.VISIBLE);
        } else {
            cleanLanguageTic();
            iv_bluetic_turkish.setVisibility(View.VISIBLE);
        }
        // equalsIgnoreCase already ignores case, so "try" and "TRY" both take this branch, and a
        // missing key defaults to "try". If the stored value matches none of the three branches,
        // cleanCurrencyTic is not called and the currency ticks keep their layout state.
        if ((((String) Hawk.get("currency", "try")).equalsIgnoreCase("try")) || (((String) Hawk.get("currency", "try")).equalsIgnoreCase("TRY"))) {
            cleanCurrencyTic();
            iv_bluetic_turkish_lira.setVisibility(View.VISIBLE);
        } else if (((String) Hawk.get("currency", "try")).equalsIgnoreCase("euro") ||
                ((String) Hawk.get("currency", "try")).equalsIgnoreCase("EUR")) {
            cleanCurrencyTic();
            iv_bluetic_euro.setVisibility(View.VISIBLE);
        } else if (((String) Hawk.get("currency", "try")).equalsIgnoreCase("usd") ||
                ((String) Hawk.get("currency", "try")).equalsIgnoreCase("USD")) {
            cleanCurrencyTic();
            iv_bluetic_usd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides every language tick, so the caller can make exactly one visible afterwards.
     */
    public void cleanLanguageTic() {
        iv_bluetic_turkish.setVisibility(View.GONE);
        iv_bluetic_english.setVisibility(View.GONE);
        iv_bluetic_deutsch.setVisibility(View.GONE);
    }

    public void cleanCurrencyTic() {
        iv_bluetic_turkish_lira.setVisibility(View.GONE);
        iv_bluetic_euro.setVisibility(View.GONE);
        iv_bluetic_usd.setVisibility(View.GONE);
    }

    @OnClick(R.id.ll_english)
    public void clicklEnglish() {
        cleanLanguageTic();
        iv_bluetic_english.setVisibility(View.VISIBLE);
        // English stores locale 1 and LANGUAGE 3; Turkish below stores locale 3 and the same
        // LANGUAGE 3.
        int _LOCALE = 1;
        Hawk.put("locale", _LOCALE);
        int _LANGUAGE = 3;
        Hawk.put("LANGUAGE", _LANGUAGE);
        // Applies the "en" language code, then refresh restarts MainActivity so its screens load
        // the new locale's resources.
        LocaleManager.setNewLocale(getActivity(), Locale.ENGLISH.getLanguage());
        refresh();
    }

    @OnClick(R.id.ll_turkce)
    public void clickTurkish() {
        cleanLanguageTic();
        iv_bluetic_turkish.setVisibility(View.VISIBLE);
        int _LOCALE = 3;
        Hawk.put("locale", _LOCALE);
        int _LANGUAGE = 3;
        Hawk.put("LANGUAGE", _LANGUAGE);
        LocaleManager.setNewLocale(getActivity(), "tr");
        refresh();
    }

    @OnClick(R.id.ll_deutsch)
    public void clickDeutsch() {
        // Unlike the English and Turkish handlers, this one writes no LANGUAGE value, so the value
        // stored earlier stays.
        cleanLanguageTic();
        int _LOCALE = 2;
        Hawk.put("locale", _LOCALE);
        LocaleManager.setNewLocale(getActivity(), Locale.GERMAN.getLanguage());
        refresh();
        iv_bluetic_deutsch.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.ll_turkish_lira)
    public void clickTurkishLira() {
        cleanCurrencyTic();
        // A currency change is only persisted and shown here, with no restart; other code sees it
        // on its next Hawk read of "currency".
        Hawk.put("currency", "try");
        iv_bluetic_turkish_lira.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.ll_euro_currency)
    public void clickEuroCurrency() {
        cleanCurrencyTic();
        Hawk.put("currency", "euro");
        iv_bluetic_euro.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.ll_usd_currency)
    public void clickUsdCurrency() {
        cleanCurrencyTic();
        Hawk.put("currency", "usd");
        iv_bluetic_usd.setVisibility(View.VISIBLE);
    }

    /**
     * finish only schedules the current MainActivity to close, so the fragment is still attached
     * when startActivity runs. The new instance gets extra "pagenumber" = 2, and the static
     * MainActivity.activity serves as the Intent context.
     */
    private void refresh() {
        MainActivity.activity.finish();
        Intent intent = new Intent(MainActivity.activity, MainActivity.class);
        intent.putExtra("pagenumber", 2);
        startActivity(intent);
    }

}
