/*
 * A single asynchronous request call taking a URL, a parameter map and a Kotlin continuation.
 */
package network;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface ApiService {

    Object  request(String url, Map<String, Object>  params, Continuation<? super Object> continuation);

}
