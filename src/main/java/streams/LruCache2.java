package streams;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache2 {

    /**
     * Access order means get() moves a key to the tail, so iteration starts at the least recently
     * used entry, which trimToSize evicts first.
     */
    public final LinkedHashMap<Object, CacheEntry> map = new LinkedHashMap<>(100, 0.75f, true /* access order */);

    /* Size of this cache, for instance in bytes. */
    public long currentSize;

    /* Maximum size of this cache, for instance in bytes. */
    public final long maxSize;

    public LruCache2(long maxSize)
    {
    	this.maxSize = maxSize;
    }

    /* Returns the value for key if it exists in the cache, or null.
     *
     * <p>If a value was returned, it is moved to the head of the queue.
     */
    public final synchronized Object get(Object key)
    {
        CacheEntry value = map.get((Object) key);
        return value != null ? value.value : null;
    }

    /* Adds the key to the cache, returning the existing values if any.
     *
     * <p>The value is moved to the head of the queue.
     */
    public final synchronized Object put(Object key, Object value) {
        // if an object is too big for the cache, don't even try to add to cache
        int entrySize = sizeOf(value);
        // A value equal to maxSize is rejected too. entryRemoved still sees it, and any existing
        // mapping for the key is kept.
        if (entrySize >= maxSize) {
            entryRemoved(key, value);
            return null;
        }

        // A null value is stored as a null entry, and its size is not counted.
        if (null != value) {
            currentSize += entrySize;
        }

        final CacheEntry oldEntry = map.put(key, null == value ? null : new CacheEntry(value, entrySize));
        Object oldValue = null;

        if (oldEntry != null) {
            int oldEntrySize = oldEntry.size;
            currentSize -= oldEntrySize;

            // the previous entry was replaced
            oldValue = oldEntry.value;
            // Re-putting an equal value does not fire entryRemoved. oldValue is never null here,
            // since only non-null values get an entry.
            if (!oldValue.equals( value)) {
                // 'value' was replaced so evict 'oldValue'
                entryRemoved(key, oldValue);
            }
        }

        trimToSize(maxSize);
        return oldValue;
    }


    // Remove the eldest entries until the total of remaining entries is at or below the requested size.
    public final synchronized void trimToSize(long maxSize)
    {
        while (true)
        {
            if (currentSize <= maxSize)
            {
            	break;
            }

            Iterator<Map.Entry<Object, CacheEntry>> linkedMap = map.entrySet().iterator();
            final Map.Entry<Object, CacheEntry> entry = linkedMap.next();
            CacheEntry eldest = entry.getValue();
            currentSize -= eldest == null ? 0L : (long) eldest.size;

            final Object key = entry.getKey();
            linkedMap.remove();
            entryRemoved(key, eldest == null ? null : eldest.value);
        }
    }

    /* Override to return the size of each item entry for a given value.
     *
     * <p>For example, the size may be the number of bytes a bitmap consumes in memory.
     */
    public int sizeOf(Object value)
    {
        // A size of 1 makes maxSize an entry count. For example, maxSize 100 keeps at most 100
        // entries, while maxSize 1 rejects every put.
        return 1;
    }

    /* A notification that an entry has been evicted from the cache.
     *
     * <p>The default implementation does nothing.
     */
    public void entryRemoved(Object key, Object value)
    {
        // do nothing
    }
}
