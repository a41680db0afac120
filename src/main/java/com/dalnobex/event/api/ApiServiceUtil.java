/*
 * Creates the Retrofit clients of the main API and turns stored file paths into full URLs. One
 * OkHttpClient, with the header and logout interceptors and 60-second timeouts, is built on first
 * use and shared. buildRetrofit puts a Retrofit on that client with the shared Gson, RxJava2 call
 * adapters and main-thread callbacks. createInstance keeps one such Retrofit on base_url and makes
 * service proxies from it. makeUrl reads the storage host from the given AppPreferences, or from
 * the stored storage_url preference when none is given.
 */
package com.dalnobex.event.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dalnobex.event.R;
import com.dalnobex.event.application.MyApp;
import com.dalnobex.event.dao.preferences.AppPreferences;
import com.dalnobex.event.networking.NetworkController;
import com.dalnobex.event.networking.interceptors.HeaderInterceptor;
import com.dalnobex.event.networking.interceptors.LogoutInterceptor;
import com.dalnobex.event.utils.EasyPreference;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API clients. The API host is read from one setting, the string resource base_url;
 * the storage, B2B and abstract hosts come later from authApp and are kept in the preferences.
 */
public class ApiServiceUtil {

    /**
     * Created eagerly, so getInstance never returns null.
     */
    private static final ApiServiceUtil INSTANCE = new ApiServiceUtil();
    private static OkHttpClient httpClient;
    /**
     * Built on the first createInstance and reused, so every service shares one Retrofit.
     */
    private Retrofit retrofit;

    public static ApiServiceUtil getInstance() {
        return INSTANCE;
    }

    /**
     * The API base URL, always ending in "/".
     */
    public static String getBaseUrl() {
        String url = MyApp.getMyAppContext().getString(R.string.base_url);
        // Retrofit's baseUrl throws when the URL does not end in "/", so one is added: a base_url
        // of X becomes X/.
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * The one HTTP client of the API calls, with the header and forced-logout interceptors.
     */
    public static synchronized OkHttpClient getHttpClient() {
        // The method is synchronized, so two threads asking at once still get the same client.
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .addInterceptor(new HeaderInterceptor())
                    .addInterceptor(new LogoutInterceptor())
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return httpClient;
    }

    /**
     * A Retrofit on the given base URL with the shared client and the Expose-only Gson.
     */
    public static Retrofit buildRetrofit(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(NetworkController.getInstance().getGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                // Callbacks touch the screens, so they run on the main thread on every host.
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .build();
    }

    /**
     * Synchronized like getHttpClient, so the Retrofit is built only once; each call returns a new
     * proxy for the given interface.
     */
    public synchronized <T> T createInstance(Class<T> service) {
        if (retrofit == null) {
            retrofit = buildRetrofit(getBaseUrl(), getHttpClient());
        }
        return retrofit.create(service);
    }

    /**
     * The full URL of a stored file: null stays null, a value that already has a scheme
     * ("http://…", "file:///android_asset/…") is returned as it is, any other path is put after
     * the storage URL.
     */
    public static String makeUrl(AppPreferences appPreferences, String path) {
        if (path == null) return null;
        // Any scheme counts, so a path containing "://" anywhere is returned unchanged.
        if (path.contains("://")) return path;
        String storage = appPreferences != null ? appPreferences.getStorageUrl() : storageUrl();
        if (storage == null) storage = "";
        // One leading slash is dropped and nothing is inserted, so the storage URL must supply the
        // separator: storage "S/" with path "/img/a.png" gives "S/img/a.png".
        return storage + (path.startsWith("/") ? path.substring(1) : path);
    }

    /**
     * Package-private fallback for makeUrl when no AppPreferences is passed.
     */
    static String storageUrl() {
        Context context = MyApp.getMyAppContext();
        return EasyPreference.INSTANCE.with(context).getString("storage_url", "");
    }
}
