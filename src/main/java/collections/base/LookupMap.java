/*
 * Map contract that also declares asMap and a lookup method taking a key of any type.
 */
package collections.base;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface LookupMap<K, V> extends Map<K, V>, KMappedMarker {

    Map<K, V> asMap();

    Object lookup(Object obj);
}
