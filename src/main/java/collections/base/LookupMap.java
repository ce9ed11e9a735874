package collections.base;

import java.util.Map;

import markers.MappedMarker;

/**
 * Combines Map with asMap and lookup; the key type of lookup is Object, not K.
 */
public interface LookupMap<K, V> extends Map<K, V>, MappedMarker {

    Map<K, V> asMap();

    Object lookup(Object obj);
}
