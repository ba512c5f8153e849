// Stand-in for javadz.collections.FastHashMap, a repackaged commons-collections FastHashMap: here a
// HashMap whose reads and writes are synchronized (the callers fill it as request parameters).
package javadz.collections;

import java.util.HashMap;

public class FastHashMap<K, V> extends HashMap<K, V> {

    @Override
    public synchronized V put(K key, V value) {
        return super.put(key, value);
    }

    @Override
    public synchronized V get(Object key) {
        return super.get(key);
    }
}
