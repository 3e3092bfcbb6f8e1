/*
 * Stand-in for LitePal (org.litepal, not served). The app declares no tables, so initialize only
 * keeps the application context that LitePal would open its database with.
 */
package org.litepal;

import android.content.Context;

public class LitePal {

    private static Context context;

    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext();
    }
}
