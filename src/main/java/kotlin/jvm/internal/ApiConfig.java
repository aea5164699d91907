package kotlin.jvm.internal;

import java.util.Collection;

/**
 * An API config of the app's REST backend (see net.api.config): base URL, domain-discovery
 * addresses and the keys of request signing and encryption.
 */
public abstract class ApiConfig {

    /** Domain-discovery addresses. */
    public abstract Collection<String> domains();

    /** Key of the request "sign" header and of the AES request bodies. */
    public abstract String signKey();

    /** Key of the encrypted secrets in the pre-config. */
    public abstract String secretKey();

    /** Base URL of the REST services. */
    public abstract String baseUrl();

    public final String getBaseUrl() {
        return baseUrl();
    }

    public final Collection<String> getDomains() {
        return domains();
    }
}
