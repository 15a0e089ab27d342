/*
 * Builds the HTTP stack for API calls in a fixed order: OkHttp builder, then client, then
 * Retrofit, then ApiService. The injected OkHttp builder gets a timing event listener, a 50 MiB
 * disk cache, one cache-rewriting interceptor, timeouts and retries before it is built into the
 * client. That client and a Retrofit builder become the @AppUrl Retrofit, which uses RxJava 2 call
 * adapters and a string/JSON converter. The ApiService implementation is then created from that
 * Retrofit.
 */
package e.q.a.di.module;

import com.telnemex.app.di.qualifier.AppUrl;

import app.net.metrics.TimingEventListener;
import app.api.provider.impl.ApiService;
import app.net.converter.StringJsonConverterFactory;
import app.net.CacheConfig;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

@Module
public class NetworkModule {

    @Provides
    @Singleton
    public OkHttpClient.Builder provideOkHttpBuilder() {
        return new OkHttpClient.Builder();
    }

    @Provides
    @Singleton
    public Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(OkHttpClient.Builder builder) {
        // OkHttp asks this factory for an event listener for every call the client makes.
        builder.eventListenerFactory(TimingEventListener.FACTORY);
        File cacheFile = new File(CacheConfig.netCacheDir);
        // 1024 * 1024 * 50 = 52,428,800 bytes, the size cap for the disk cache in
        // CacheConfig.netCacheDir.
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 50);
        Interceptor interceptor = chain->{
            Request request = chain.request();
            // When offline, the request is marked FORCE_CACHE so OkHttp answers only from the disk
            // cache; with no usable cached entry it returns a 504 instead of trying the network.
            if (!CacheConfig.isNetworkAvailable()) {
                request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
            }
            Response response = chain.proceed(request);
            // Network state is checked again after proceed, so the header written reflects
            // connectivity at response time, not at request time.
            if (CacheConfig.isNetworkAvailable()) {
                // max-age 0 makes a stored response immediately stale, so later online requests go
                // back to the server rather than reusing the cached copy.
                int maxAge = 0;
                response = response.newBuilder().header("Cache-Control", "public, max-age=" + maxAge).removeHeader("Pragma").build();
            } else {
                int maxStale = 60 * 60 * 24 * 28;
                response = response.newBuilder().header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale).removeHeader("Pragma").build();
            }
            return response;
        };
        // The same interceptor instance is passed to both addNetworkInterceptor and addInterceptor.
        builder.addNetworkInterceptor(interceptor);
        builder.addInterceptor(interceptor);
        builder.cache(cache);
        // Connect waits up to 10 seconds and reads and writes up to 20 seconds each;
        // retryOnConnectionFailure lets OkHttp retry a request after a connection-level failure.
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        return builder.build();
    }

    /**
     * Plain helper, not a provides method. It sets the base URL and client on the given builder;
     * Retrofit rejects a base URL whose path does not end in a slash by throwing
     * IllegalArgumentException.
     */
    public Retrofit createRetrofit(Retrofit.Builder builder,OkHttpClient client, String url){
        return builder.baseUrl(url)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(StringJsonConverterFactory.create())
                .build();
    }

    /**
     * The base URL comes from the system property api.url when it is set (tests point it at a
     * local stand-in server); otherwise the given URL is used.
     */
    @AppUrl
    @Provides
    @Singleton
    public Retrofit provideAppRetrofit(Retrofit.Builder builder, OkHttpClient Client) {
        return  createRetrofit(builder,Client, System.getProperty("api.url", "https://api.example/"));
    }

    //api接口
    @Provides
    @Singleton
    public ApiService provideApiService(@AppUrl Retrofit retrofit){
        // Retrofit returns a dynamic proxy implementing ApiService, so each interface method call
        // becomes an HTTP request through the @AppUrl Retrofit and its client.
        return retrofit.create(ApiService.class);
    }

}
