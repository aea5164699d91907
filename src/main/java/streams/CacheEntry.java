/*
 * Immutable pair of a cached value and its size, as stored by LruCache2.
 */
package streams;

public final class CacheEntry {
  public final Object value;
  public final int size;

  public CacheEntry(Object value, int size) {
    this.value = value;
    this.size = size;
  }
}
