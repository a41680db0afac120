/*
 * A single eager instance hands out the Retrofit services for the main, B2B and socket APIs. It
 * also builds a lazy service with plain Gson and an optionally cached Retrofit. Callers pass a
 * Call and an IApiResponse to NetworkCall, which enqueues it with CustomCallback. The B2B Retrofit
 * is rebuilt whenever the stored b2b_base_url changes, so calls follow a new URL without a
 * restart.
 */
package com.dalnobex.event.networking;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dalnobex.event.api.ApiMethods;
import com.dalnobex.event.api.ApiServiceUtil;
import com.dalnobex.event.networking.api.ApiB2B;
import com.dalnobex.event.networking.api.ApiSockets;
import com.dalnobex.event.networking.api.ApiV2Methods;
import com.dalnobex.event.application.MyApp;
import com.dalnobex.event.utils.EasyPreference;
import com.dalnobex.event.utils.NetworkUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Entry point of the API calls: the Retrofit services, the two Gson set-ups and
 * {@link #NetworkCall}. The main API lives at the base_url setting; the B2B and live-chat APIs at
 * the b2b_base_url that authApp stores (before that, at "b2b/" under the base URL).
 */
public class NetworkController {

    /**
     * Layout both Gson instances use for Date fields; it carries no time zone.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static final NetworkController instance = new NetworkController();

    /**
     * Skips every field without Expose, both when reading and when writing, so such a field stays
     * at its default.
     */
    private final Gson gson = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .setDateFormat(DATE_FORMAT)
            .create();
    /**
     * Reads and writes every field, for JSON models without Expose marks.
     */
    private final Gson gsonAllFields = new GsonBuilder().setDateFormat(DATE_FORMAT).create();

    private ApiMethods vimeoApi;
    private String b2bUrl;
    /**
     * Cached together with b2bUrl, the URL it was built for; only b2bRetrofit changes either one.
     */
    private Retrofit b2bRetrofit;

    private NetworkController() {
    }

    public static NetworkController getInstance() {
        return instance;
    }

    /** Only fields marked with Expose, as every API model is. */
    public Gson getGson() {
        return gson;
    }

    public Gson getGsonAllFields() {
        return gsonAllFields;
    }

    public ApiMethods getApiMethods() {
        return createInstance(ApiMethods.class);
    }

    public ApiV2Methods getSyncAPI() {
        return createInstance(ApiV2Methods.class);
    }

    public ApiB2B getB2BApi() {
        // A new service proxy on each call, made from the Retrofit that matches the current
        // b2b_base_url.
        return b2bRetrofit().create(ApiB2B.class);
    }

    public ApiSockets getSocketsApi() {
        return b2bRetrofit().create(ApiSockets.class);
    }

    /** Vimeo's own oEmbed answer has no Expose marks, so this service reads it with plain Gson. */
    public synchronized ApiMethods getVimeoApi() {
        // synchronized lets only one thread build the service. It is built once and does not
        // follow a later base URL change.
        if (vimeoApi == null) {
            vimeoApi = new Retrofit.Builder()
                    .baseUrl(ApiServiceUtil.getBaseUrl())
                    .client(ApiServiceUtil.getHttpClient())
                    .addConverterFactory(GsonConverterFactory.create(gsonAllFields))
                    .build()
                    .create(ApiMethods.class);
        }
        return vimeoApi;
    }

    public <T> T createInstance(Class<T> service) {
        return ApiServiceUtil.getInstance().createInstance(service);
    }

    /** Same rule as {@link ApiServiceUtil#makeUrl}, with the stored storage URL. */
    public String makeUrl(String path) {
        return ApiServiceUtil.makeUrl(null, path);
    }

    /**
     * A Retrofit on the base URL whose answers are kept in cacheDir/fileName and read back from
     * there while offline (see {@link CacheInterceptor}). Without a directory nothing is cached.
     */
    public Retrofit getRetrofitWithCacheInterceptor(File cacheDir, String fileName, CacheInterceptor cacheInterceptor) {
        OkHttpClient.Builder builder = ApiServiceUtil.getHttpClient().newBuilder();
        if (cacheDir != null) {
            // Without a file name the cache goes to cacheDir/api. The limit is 5 × 1024 × 1024 =
            // 5,242,880 bytes.
            builder.cache(new Cache(new File(cacheDir, fileName == null ? "api" : fileName), 5L * 1024 * 1024));
        }
        if (cacheInterceptor != null) {
            // Each slot has its own job. The application slot forces the cache while offline, and
            // the network slot marks fresh answers cacheable.
            builder.addInterceptor(cacheInterceptor).addNetworkInterceptor(cacheInterceptor);
        }
        return ApiServiceUtil.buildRetrofit(ApiServiceUtil.getBaseUrl(), builder.build());
    }

    /**
     * Starts the call at once on the calling thread (its body is written before this returns) and
     * reports the answer through {@link CustomCallback} on the main thread.
     */
    public <T> void NetworkCall(Call<T> call, IApiResponse<T> response) {
        // A Retrofit Call can be enqueued only once; passing one already executed or enqueued
        // throws IllegalStateException.
        call.enqueue(new CustomCallback<>(response));
    }

    private synchronized Retrofit b2bRetrofit() {
        // Read on every call, so a newly stored URL takes effect on the next service request.
        String url = EasyPreference.INSTANCE.with(MyApp.getMyAppContext()).getString("b2b_base_url", "");
        if (url == null || url.isEmpty()) url = ApiServiceUtil.getBaseUrl() + "b2b/";
        // Rebuilds only when the URL differs from the last one used, such as going from the base
        // URL plus "b2b/" to a stored URL.
        if (!url.equals(b2bUrl)) {
            b2bRetrofit = ApiServiceUtil.buildRetrofit(url, ApiServiceUtil.getHttpClient());
            b2bUrl = url;
        }
        return b2bRetrofit;
    }

    /**
     * Lets answers be cached for a minute while online and serves the cached answer, however old,
     * while offline. Installed both as an application and as a network interceptor.
     */
    public static class CacheInterceptor implements Interceptor {
        private final Context context;

        public CacheInterceptor(Context context) {
            // Keeps only the application context, so an activity passed in is not held by the
            // client.
            this.context = context.getApplicationContext();
        }

        @NonNull
        @Override
        public Response intercept(@NonNull Chain chain) throws IOException {
            Request request = chain.request();
            // OkHttp gives application interceptors no connection, so a null connection means this
            // is the application pass.
            if (chain.connection() == null) {
                // application side: offline, only the cache may answer
                if (!NetworkUtil.isInternetConnected(context)) {
                    // FORCE_CACHE lets only the cache answer; with nothing stored, OkHttp returns
                    // a 504 instead of going to the network.
                    request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
                }
                return chain.proceed(request);
            }
            return chain.proceed(request).newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, max-age=60")
                    .build();
        }
    }
}
