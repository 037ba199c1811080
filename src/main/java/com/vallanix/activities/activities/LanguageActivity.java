/*
 * Shows the language choice screen; a tap on either language row opens MainActivity with a
 * "pagenumber" extra of 2. ButterKnife.bind in onCreate fills the row fields and connects the
 * click handlers through LanguageActivity_ViewBinding.
 */
package com.vallanix.activities.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallanix.R;

public class LanguageActivity extends Activity {
    @BindView(R.id.ll_turkce)
    LinearLayout ll_turkce;
    @BindView(R.id.ll_english)
    LinearLayout ll_english;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        // Binding must follow setContentView because the rows are looked up in the inflated
        // layout, and required lookups throw if they are missing.
        ButterKnife.bind(this);

    }

    @OnClick(R.id.ll_turkce)
    public void populateTurkce(){
        populateTutorial();
    }

    @OnClick(R.id.ll_english)
    public void populateEnglish(){
        populateTutorial();
    }

    public void populateTutorial(){
        Intent intent=new Intent(this, MainActivity.class);
        intent.putExtra("pagenumber",2);
        startActivity(intent);
    }
}
