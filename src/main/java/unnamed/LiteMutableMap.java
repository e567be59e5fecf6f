/*
 * A LinkedHashMap that can be frozen. Each mutator here first calls ensureMutable, which throws
 * UnsupportedOperationException once makeImmutable has cleared the flag. put and putAll reject
 * null keys and values through LiteSupport.requireNonNull. Equality and hashing compare byte[]
 * values by content. getInstance shares one frozen empty instance, and mutableCopy gives a
 * writable copy of any instance.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class LiteMutableMap extends LinkedHashMap {
    public static final LiteMutableMap EMPTY_MAP;
    /**
     * makeImmutable sets this to false, and no method in this class sets it back to true.
     */
    public boolean mutable = true;

    // Shared empty instance that rejects all modifications.
    static {
        EMPTY_MAP = new LiteMutableMap();
        EMPTY_MAP.makeImmutable();
    }

    private LiteMutableMap() {
    }

    /**
     * A byte[] hashes by its contents through LiteSupport.hashBytes, so equal arrays hash alike. A
     * LiteEnum value throws, so a map holding one cannot be hashed, and a null argument throws
     * NullPointerException.
     */
    public static int hashValue(Object value) {
        if (value instanceof byte[]) {
            return LiteSupport.hashBytes((byte[]) value);
        }
        if (value instanceof LiteEnum) {
            throw new UnsupportedOperationException();
        }
        return value.hashCode();
    }

    @Override
    public final void clear() {
        ensureMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        // An empty map returns Collections.emptySet instead of the LinkedHashMap view.
        if (isEmpty()) {
            return Collections.emptySet();
        }
        return super.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        // Equal to any Map, not only this class, that has the same size and maps every key here to
        // an equal value. byte[] pairs are compared with Arrays.equals; a non-Map gives false.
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
                    Object otherValue = map.get(entry.getKey());
                    if ((value instanceof byte[]) && (otherValue instanceof byte[])) {
                        equal = Arrays.equals((byte[]) value, (byte[]) otherValue);
                    } else {
                        equal = value.equals(otherValue);
                    }
                    if (!equal) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Iterator it = entrySet().iterator();
        int hash = 0;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            int keyHash = hashValue(entry.getKey());
            // The hash is the sum over entries of value hash XOR key hash, so insertion order does
            // not matter. For example, key hash 1 with value hash 2 and key hash 4 with value hash
            // 4 give (2^1)+(4^4) = 3+0 = 3; an empty map hashes to 0.
            hash += hashValue(entry.getValue()) ^ keyHash;
        }
        return hash;
    }

    public final void makeImmutable() {
        this.mutable = false;
    }

    @Override
    public final Object put(Object key, Object value) {
        ensureMutable();
        LiteSupport.requireNonNull(key);
        LiteSupport.requireNonNull(value);
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        ensureMutable();
        // Every key and value is checked before super.putAll, so a null anywhere throws and leaves
        // this map unchanged.
        for (Object key : map.keySet()) {
            LiteSupport.requireNonNull(key);
            LiteSupport.requireNonNull(map.get(key));
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object key) {
        ensureMutable();
        return super.remove(key);
    }

    /**
     * Returns the shared frozen empty map. Call mutableCopy before writing, because any mutator on
     * it throws.
     */
    public static LiteMutableMap getInstance() {
        return EMPTY_MAP;
    }

    public final void ensureMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final LiteMutableMap mutableCopy() {
        // An empty source yields a fresh map through the private constructor; otherwise the Map
        // copy constructor copies the entries in insertion order. Both copies start mutable
        // because of the field initializer.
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
        ensureMutable();
        // ensureMutable runs before the emptiness check, so even an empty argument throws when
        // this map is frozen.
        if (!liteMutableMap.isEmpty()) {
            putAll(liteMutableMap);
        }
    }
}
