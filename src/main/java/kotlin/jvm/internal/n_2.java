package kotlin.jvm.internal;

import java.util.Collection;

/**
 * An API config of the app's REST backend (see net.api.config): base URL, domain-discovery
 * addresses and the keys of request signing and encryption.
 */
public abstract class n_2 {

    /** Domain-discovery addresses. */
    public abstract Collection<String> b();

    /** Key of the request "sign" header and of the AES request bodies. */
    public abstract String c();

    /** Key of the encrypted secrets in the pre-config. */
    public abstract String e();

    /** Base URL of the REST services. */
    public abstract String f();

    public final String getBaseUrl() {
        return f();
    }

    public final Collection<String> getDomains() {
        return b();
    }
}
