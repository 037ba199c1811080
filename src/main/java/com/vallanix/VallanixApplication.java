package com.vallanix;

import android.app.Application;
import android.os.Build;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.obsalio.Obsalio;
import com.orhanobut.hawk.Hawk;
import com.squareup.picasso.Picasso;
import com.vallanix.activities.utilities.AnalyticsHelper;
import com.vallanix.activities.utilities.DeviceFeatures;

/**
 * Starts what every screen relies on: storage, Firebase, Facebook, Picasso, analytics and the
 * push SDK. ServiceConnector builds its client on first use.
 */
public class VallanixApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Hawk.init(this).build();
        DeviceFeatures.DeviceBrand = Build.BRAND;
        FirebaseApp.initializeApp(this);
        FacebookSdk.sdkInitialize(this);
        Picasso.setSingletonInstance(new Picasso.Builder(this).build());
        AnalyticsHelper.init(this);
        Obsalio.init(this);
    }
}
