/*
 * Tutorial screen for users without a saved login: it pages through three intro slides and offers
 * two ways into MainActivity. onCreate binds the views, then checkLanguage applies the stored or
 * device language and builds the pager, so the slide text is read after the locale is chosen. The
 * two buttons differ only in the pagenumber extra they pass on.
 */
package com.vallanix.activities.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.vallanix.R;
import com.vallanix.activities.adapter.ViewPagerAdapter;
import com.vallanix.activities.main.FragmentIntroPager;
import com.vallanix.activities.model.IntroItem;
import com.vallanix.activities.utilities.LocaleManager;

import java.util.Locale;

import me.relex.circleindicator.CircleIndicator;

public class TutorialActivity extends AppCompatActivity {


    /**
     * Filled in by ButterKnife.bind in onCreate and null until then. setupViewPager needs both the
     * pager and the indicator.
     */
    @BindView(R.id.pager)
    ViewPager mViewPager;
    @BindView(R.id.indicator)
    CircleIndicator mIndicator;
    @BindView(R.id.btn_start_now)
    Button btn_start_now;
    @BindView(R.id.txt_sign_in)
    TextView txt_sign_in;




    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context through LocaleManager before this activity loads any resources.
        super.attachBaseContext(LocaleManager.setLocale(newBase));

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_tutorial);
        // Must come before checkLanguage, which reaches setupViewPager and dereferences mViewPager
        // and mIndicator.
        ButterKnife.bind(this);
        checkLanguage();

    }


    /**
     * Builds one intro fragment per slide in the order one, two, three. Titles and descriptions
     * are loaded through getString, so they use the locale in effect at that moment.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());

        IntroItem one = new IntroItem(getString(R.string.tutorial_page_one_title), getString(R.string.tutorial_page_one_description), R.drawable.tutorial_bg);
        IntroItem two = new IntroItem(getString(R.string.tutorial_page_two_title), getString(R.string.tutorial_page_two_description), R.drawable.tutorial_bg_2);
        IntroItem three = new IntroItem(getString(R.string.tutorial_page_three_title), getString(R.string.tutorial_page_three_description), R.drawable.tutorial_bg_3);

        adapter.addFrag(FragmentIntroPager.newInstance(one));
        adapter.addFrag(FragmentIntroPager.newInstance(two));
        adapter.addFrag(FragmentIntroPager.newInstance(three));
        viewPager.setAdapter(adapter);
        // Attached after setAdapter so the indicator has the three pages to draw.
        mIndicator.setViewPager(viewPager);

    }

    @OnClick(R.id.btn_start_now)
    public void startnow() {
        Intent intent = new Intent(this, MainActivity.class);
        // pagenumber is 0 for start now and 1 for sign in. Calling finish removes the tutorial so
        // Back does not return to it.
        intent.putExtra("pagenumber",0);
        startActivity(intent);
        finish();
    }
    @OnClick(R.id.txt_sign_in)
    public void signin() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("pagenumber",1);
        startActivity(intent);
        finish();
    }

    // Stored locale: 0 = follow device language, 1 = English, 2 = German, 3 = Turkish
    public void checkLanguage() {
        if (Hawk.get("locale", 0) == 0) {
            String string = Locale.getDefault().getLanguage();
            if (!string.equals(Locale.ENGLISH.getLanguage())) {
                if (!string.equals(Locale.GERMAN.getLanguage())) {
                    if (!string.equals("tr")) {
                        LocaleManager.setNewLocale(this, "tr");
                    } else {
                        LocaleManager.setNewLocale(this, "tr");
                    }
                } else {
                    LocaleManager.setNewLocale(this, Locale.GERMAN.getLanguage());
                }


            } else {
                LocaleManager.setNewLocale(this, Locale.ENGLISH.getLanguage());
            }

        } else {
            if (Hawk.get("locale", 0) == 1) {
                LocaleManager.setNewLocale(this, Locale.ENGLISH.getLanguage());
            } else if (Hawk.get("locale", 0) == 2) {
                LocaleManager.setNewLocale(this, Locale.GERMAN.getLanguage());
            } else if (Hawk.get("locale", 0) == 3) {
                LocaleManager.setNewLocale(this, "tr");
            } else {
                LocaleManager.setNewLocale(this, "tr");
            }

        }

        setupViewPager(mViewPager);
    }
}
