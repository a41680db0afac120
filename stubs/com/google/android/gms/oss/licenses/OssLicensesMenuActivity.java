// Stand-in for OssLicensesMenuActivity (com.google.android.gms:play-services-oss-licenses), which
// no registry here serves. It lists the open-source libraries the app ships with and the licence
// each is published under (as their Maven POMs declare). It needs a manifest entry like any activity.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class OssLicensesMenuActivity extends Activity {

    private static final String APACHE = "Apache License, Version 2.0";

    /**
     * A fixed list of library and licence names; the Play services activity builds its list from
     * the licence data its Gradle plugin generates and opens each library's full licence text when
     * tapped.
     */
    private static final String[] LICENSES = {
            "AndroidX libraries: " + APACHE,
            "Material Components for Android: " + APACHE,
            "Flexbox for Android: " + APACHE,
            "Glide: Simplified BSD License; " + APACHE,
            "Retrofit: " + APACHE,
            "OkHttp: " + APACHE,
            "Gson: " + APACHE,
            "Stetho: MIT License",
            "TapTargetView: " + APACHE,
            "CircularImageView: " + APACHE,
            "ZXing: " + APACHE,
            "barcodescanner (ZXing): " + APACHE,
            "RxJava: " + APACHE,
            "RxAndroid: " + APACHE,
            "Parceler: " + APACHE,
            "KeyboardVisibilityEvent: " + APACHE,
            "Firebase: Android Software Development Kit License",
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Open source licenses");
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, LICENSES));
        setContentView(list);
    }
}
