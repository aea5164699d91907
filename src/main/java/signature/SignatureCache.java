/*
 * Holds one static, raw-typed ConcurrentHashMap shared across the process.
 */
package signature;

import java.util.concurrent.ConcurrentHashMap;

public abstract class SignatureCache {

	public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
