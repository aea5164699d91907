// Stands in for RetrofitUrlManager (me.jessyan.retrofiturlmanager, not served): runtime base URLs.
package me.jessyan.retrofiturlmanager;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Swaps the scheme, host and port of outgoing requests at run time. A request naming a domain in
 * its {@value #DOMAIN_NAME_HEADER} header goes to the URL put under that name; any other request
 * goes to the global domain when one is set, and is left alone otherwise.
 */
public final class RetrofitUrlManager {

    public static final String DOMAIN_NAME_HEADER = "Domain-Name";

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> mDomains = new ConcurrentHashMap<>();
    private volatile HttpUrl mGlobalDomain;

    private final Interceptor mInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            return chain.proceed(processRequest(chain.request()));
        }
    };

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /** Adds the URL-swapping interceptor to the builder and returns the builder. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(mInterceptor);
    }

    public void setGlobalDomain(String url) {
        mGlobalDomain = HttpUrl.get(url);
    }

    public HttpUrl getGlobalDomain() {
        return mGlobalDomain;
    }

    public void putDomain(String domainName, String url) {
        mDomains.put(domainName, HttpUrl.get(url));
    }

    public HttpUrl fetchDomain(String domainName) {
        return mDomains.get(domainName);
    }

    /** The request with its base URL replaced as described on the class. */
    public Request processRequest(Request request) {
        Request.Builder builder = request.newBuilder();
        String domainName = request.header(DOMAIN_NAME_HEADER);
        HttpUrl target;
        if (domainName != null) {
            builder.removeHeader(DOMAIN_NAME_HEADER);
            target = mDomains.get(domainName);
        } else {
            target = mGlobalDomain;
        }
        if (target == null) {
            return builder.build();
        }
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return builder.url(url).build();
    }
}
