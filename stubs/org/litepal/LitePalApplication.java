/*
 * Stand-in for LitePal's application class (LitePal is not served by any registry). Named as the
 * application in the manifest, it keeps the application context for DataSupport's database.
 */
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {

    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
