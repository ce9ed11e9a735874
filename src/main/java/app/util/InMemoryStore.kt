/*
 * Keeps a single shared, synchronized map from string keys to non-null values and reads them back
 * with a type check. getWithDefault passes a present key on to getTyped and otherwise returns a
 * default chosen by the requested class. Because put drops nulls, removing a value needs an
 * explicit remove call.
 */
package app.util

internal class InMemoryStore {
    private val values: HashMap<String, Any?>

    @Synchronized
    fun hasKey(key: String): Boolean {
        return values.containsKey(key)
    }

    @Synchronized
    fun getTyped(key: String, type: Class<*>): Any? {
        if (!values.containsKey(key)) {
            return null
        }
        val obj = values[key] ?: return null
        // Primitive class tokens are matched against boxed values. For example, a stored Int 5
        // read with Integer.TYPE returns 5, but the same value read with Long.TYPE throws.
        return if (obj is Long && java.lang.Long.TYPE == type ||
            obj is Float && java.lang.Float.TYPE == type ||
            obj is Boolean && java.lang.Boolean.TYPE == type ||
            obj is Int && Integer.TYPE == type ||
            obj is String && String::class.java == type ||
            obj.javaClass == type) {
            obj
        } else {
            throw IllegalArgumentException("Default and storage type are not same")
        }
    }

    // Returns the stored value, or a default for the requested type when the key is absent
    @Synchronized
    fun getWithDefault(key: String, clazz: Class<*>): Any? {
        // Example for an absent key: Long.TYPE gives 0L, Float.TYPE gives 0f, and String or Set
        // gives null. A class assignable from String, such as Object, also gives null.
        return if (values.containsKey(key)) {
            getTyped(key, clazz)
        } else if ((clazz.isAssignableFrom(String::class.java)
                    || clazz.isAssignableFrom(Set::class.java)
                    || clazz.isAssignableFrom(String.javaClass)
                    || clazz == String::class.java)
        ) {
            null
        } else if ((clazz.isAssignableFrom(Boolean::class.javaPrimitiveType)
                    || clazz.isAssignableFrom(Boolean.javaClass)
                    || clazz == Boolean::class.javaObjectType)
        ) {
            false
        } else if ((clazz.isAssignableFrom(Long::class.javaPrimitiveType)
                    || clazz.isAssignableFrom(Long.javaClass)
                    || clazz == Long::class.javaObjectType)
        ) {
            0L
        } else if ((clazz.isAssignableFrom(Integer.TYPE)
                    || clazz.isAssignableFrom(Int.javaClass)
                    || clazz == Int::class.javaObjectType)
        ) {
            0
        } else if ((clazz.isAssignableFrom(Float::class.javaPrimitiveType)
                    || clazz.isAssignableFrom(Float.javaClass)
                    || clazz == Float::class.javaObjectType)
        ) {
            0f
        } else null
    }

    @Synchronized
    fun put(key: String, value: Any?) {
        // A null value is ignored, so put(key, null) keeps any earlier value for that key.
        if (null != value) {
            values[key] = value
        }
    }

    @Synchronized
    fun remove(key: String) {
        if (values.containsKey(key)) {
            values.remove(key)
        }
    }

    companion object {
        // Singleton instance
        val instance = InMemoryStore()
    }

    init {
        values = HashMap()
    }
}
