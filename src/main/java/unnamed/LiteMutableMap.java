package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * LinkedHashMap that rejects null keys and values and can be frozen. Byte array keys and values
 * are hashed and compared by content.
 */
public final class LiteMutableMap extends LinkedHashMap {
    public static final LiteMutableMap EMPTY_MAP;
    public boolean mutable = true;

    // Shared empty instance that rejects all modifications.
    static {
        LiteMutableMap liteMutableMap = new LiteMutableMap();
        EMPTY_MAP = liteMutableMap;
        liteMutableMap.makeImmutable();
    }

    private LiteMutableMap() {
    }

    /**
     * Byte arrays use a content hash because arrays hash by identity. LiteEnum is rejected, and a
     * null argument throws NullPointerException.
     */
    public static int hashValue(Object obj) {
        if (obj instanceof byte[]) {
            return LiteSupport.hashBytes((byte[]) obj);
        }
        if (obj instanceof LiteEnum) {
            throw new UnsupportedOperationException();
        }
        return obj.hashCode();
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final void clear() {
        ensureMutable();
        super.clear();
    }

    @Override // java.util.LinkedHashMap
    public final Set entrySet() {
        // An empty map returns Collections.emptySet(), so no entry view of it is handed out.
        if (isEmpty()) {
            return Collections.emptySet();
        }
        return super.entrySet();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean equals(Object obj) {
        boolean z;
        if (obj instanceof Map) {
            Map map = (Map) obj;
            if (this != map) {
                if (size() != map.size()) {
                    return false;
                }
                for (Object element : entrySet()) {
                    Map.Entry entry = (Map.Entry) element;
                    if (!map.containsKey(entry.getKey())) {
                        return false;
                    }
                    Object value = entry.getValue();
                    Object obj2 = map.get(entry.getKey());
                    // Byte array values are compared by content. value.equals needs a non-null
                    // value, which put and putAll ensure.
                    if ((value instanceof byte[]) && (obj2 instanceof byte[])) {
                        z = Arrays.equals((byte[]) value, (byte[]) obj2);
                    } else {
                        z = value.equals(obj2);
                    }
                    if (!z) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        Iterator it = entrySet().iterator();
        int i = 0;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            int keyHash = hashValue(entry.getKey());
            // Each entry adds keyHash XOR valueHash. For example, key hash 5 and value hash 3 add
            // 6.
            i += hashValue(entry.getValue()) ^ keyHash;
        }
        return i;
    }

    public final void makeImmutable() {
        this.mutable = false;
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object put(Object obj, Object obj2) {
        ensureMutable();
        // put and putAll reject null keys and values.
        LiteSupport.requireNonNull(obj);
        LiteSupport.requireNonNull(obj2);
        return super.put(obj, obj2);
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final void putAll(Map map) {
        ensureMutable();
        // Every entry is checked before super.putAll runs, so a null anywhere leaves this map
        // unchanged.
        for (Object obj : map.keySet()) {
            LiteSupport.requireNonNull(obj);
            LiteSupport.requireNonNull(map.get(obj));
        }
        super.putAll(map);
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        ensureMutable();
        return super.remove(obj);
    }

    public static LiteMutableMap getInstance() {
        return EMPTY_MAP;
    }

    public final void ensureMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * The copy is mutable even when this map is frozen, because the mutable field starts true.
     */
    public final LiteMutableMap mutableCopy() {
        if (isEmpty()) {
            return new LiteMutableMap();
        }
        return new LiteMutableMap(this);
    }

    public final boolean isMutable() {
        return this.mutable;
    }

    public LiteMutableMap(Map map) {
        super(map);
    }

    public final void addAllFrom(LiteMutableMap liteMutableMap) {
        // Throws on a frozen map even when the source is empty.
        ensureMutable();
        if (!liteMutableMap.isEmpty()) {
            putAll(liteMutableMap);
        }
    }
}
