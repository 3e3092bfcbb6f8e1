/*
 * Sets up the whole process at start. MultiDex goes first, then onCreate stores a static
 * application context and initializes LitePal, several other libraries and HTTP.
 */
package dong.man.juzu;

import android.app.Application;
import android.content.Context;

import com.qmuiteam.qmui.arch.e_2;

import dong.man.juzu.c.HttpInitializer;

import androidx.multidex.MultiDex;

import org.litepal.LitePal;

public class App extends Application {

    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This runs here, before onCreate, so classes from secondary dex files can be loaded.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the initializers below, so getAppContext() already returns this during
        // their calls.
        appContext = this;
        g.d.a.a.a(true);
        LitePal.initialize(this);
        e_2.d(this);
        HttpInitializer.initHttp(this);
    }

}
