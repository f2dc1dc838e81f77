/*
 * Stand-in for the ad SDK's base activity (com.lafonapps.common, not served by any registry).
 * It is a plain AppCompatActivity that looks up the subclass's banner container, as the SDK
 * does to place its banner, and shows no ads in it.
 */
package com.lafonapps.common.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The SDK would add its banner here; this stand-in leaves the container empty.
        getBannerViewContainer();
    }

    /**
     * The view group that holds the banner, or null where a screen has none.
     */
    protected ViewGroup getBannerViewContainer() {
        return null;
    }
}
