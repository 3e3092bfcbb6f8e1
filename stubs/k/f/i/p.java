/*
 * Stand-in for RxHttp's GET request (not served): n(url) resolves a relative url on
 * ApiConfig.baseUrl, d(key, value) adds a query parameter, and b(type) sends it with OkHttp off the
 * main thread and reads the JSON body with Gson, answering from k.e_2's cache when the network fails.
 */
package k.f.i;

import android.util.Log;

import com.google.gson.Gson;

import dong.man.juzu.entity.ApiConfig;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;

import k.e_2;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class p implements r {

    private static OkHttpClient client = new OkHttpClient();
    private static boolean debug;

    private final HttpUrl.Builder url;

    private p(HttpUrl.Builder url) {
        this.url = url;
    }

    public static void m(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /** Logs every answer when debug is on; segment (split long log lines) needs nothing here. */
    public static void p(boolean debugOn, boolean segment) {
        debug = debugOn;
    }

    public static p n(String url) {
        return new p(HttpUrl.get(ApiConfig.baseUrl).resolve(url).newBuilder());
    }

    public p d(String key, Object value) {
        url.addQueryParameter(key, String.valueOf(value));
        return this;
    }

    @Override
    public <T> Observable<T> b(Class<T> type) {
        HttpUrl target = url.build();
        return Observable.fromCallable(() -> new Gson().fromJson(fetch(target), type))
                .subscribeOn(Schedulers.io());
    }

    private static String fetch(HttpUrl target) throws IOException {
        String body;
        try (Response response = client.newCall(new Request.Builder().url(target).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + target);
            }
            body = response.body().string();
            e_2.save(target, body);
        } catch (IOException e) {
            body = e_2.read(target);
            if (body == null) {
                throw e;
            }
        }
        if (debug) {
            Log.d("RxHttp", target + " -> " + body);
        }
        return body;
    }
}
