/*
 * Builds an OkHttpClient with a file-backed cookie jar, 10-second connect, read and write timeouts
 * and the SSL settings from a.c(), and passes it to p.m. It then sets a cache directory, a size
 * value and a mode in e_2.
 */
package dong.man.juzu.c;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import k.e_2;
import k.f.i.p;
import k.f.l.a;

import okhttp3.OkHttpClient;

public class HttpInitializer {

    public static void initHttp(Application application) {
        // Cookies go in their own file under the external cache dir, separate from the cache
        // directory set below.
        File cookieFile = new File(application.getExternalCacheDir(), "RxHttpCookie");
        a.c sslParams = a.c();
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cookieJar(new k.f.e.a(cookieFile))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .sslSocketFactory(sslParams.a, sslParams.b);
        p.m(builder.build());
        p.p(true, true);
        e_2.h(new File(application.getExternalCacheDir(), "RxHttpCache"), 100000L, k.f.b.b.REQUEST_NETWORK_FAILED_READ_CACHE);
        e_2.j("time");
    }

}
