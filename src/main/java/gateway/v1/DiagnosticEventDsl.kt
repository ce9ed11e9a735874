/*
 * Lets Kotlin code fill a caller-supplied DiagnosticEvent builder. Scalar and message fields are
 * set by assignment, and two tag maps are filled through DslMap extensions. The intTags and
 * stringTags properties hand out DslMap wrappers typed with a distinct proxy class. That proxy
 * type decides which member extension applies, so putAll on intTags reaches putAllIntTags and put
 * or putAll on stringTags reaches the string-tag builder methods. Everything written goes straight
 * into the builder that was passed to create. Scalar getters throw, so the results are read from
 * build().
 */
package gateway.v1

import dispatch.Severity
import dispatch.EventType

/**
 * Kotlin DSL wrapper around [DiagnosticEventRequestOuterClass.DiagnosticEvent.Builder];
 * its scalar properties are write-only.
 */
@OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public class DiagnosticEventDsl private constructor(
    private val builder: DiagnosticEventRequestOuterClass.DiagnosticEvent.Builder,
) {
    public companion object {
        @JvmSynthetic
        public fun create(
            builder: DiagnosticEventRequestOuterClass.DiagnosticEvent.Builder
        ): DiagnosticEventDsl = DiagnosticEventDsl(builder)
    }

    @JvmSynthetic
    public fun build(): DiagnosticEventRequestOuterClass.DiagnosticEvent = builder.build()

    /**
     * Put values in the map "int_tags".
    
     * @see com.google.protobuf.kotlin.DslMap
     */
    @JvmName("putAllIntTags")
    public fun com.google.protobuf.kotlin.DslMap<String, Int, IntTagsProxy>.putAll(map: Map<String, Int>) {
      // The DslMap receiver is not consulted; the entries go directly into the builder. Map putAll
      // semantics apply: after putAll(mapOf("a" to 1)) and then putAll(mapOf("a" to 2, "b" to 3)),
      // the tags hold a=2 and b=3.
      builder.putAllIntTags(map)
    }
    
    /**
     * Replaces the mapping for `key` with `value`.
     * 
     * @see com.google.protobuf.kotlin.DslMap
     */
    @JvmName("putStringTags")
    public fun com.google.protobuf.kotlin.DslMap<String, String, StringTagsProxy>.put(
      key: String,
      value: String
    ) {
      // These are member extensions, so they can only be called where this DiagnosticEventDsl is
      // the receiver in scope, for example inside an apply or with block.
      builder.putStringTags(key, value)
    }
    
    /**
     * Put values in the map "string_tags".
    
     * @see com.google.protobuf.kotlin.DslMap
     */
    @JvmName("putAllStringTags")
    public fun com.google.protobuf.kotlin.DslMap<String, String, StringTagsProxy>.putAll(map: Map<String, String>) {
      // Works like the int-tag putAll but for string values. Keys already present are overwritten
      // and all others are kept.
      builder.putAllStringTags(map)
    }
    
    public var eventType: EventType
      @JvmSynthetic
      @Suppress(
        "DEPRECATION",
        "UNUSED",
        "NOTHING_TO_INLINE"
      )
      get() = throw UninitializedPropertyAccessException(
        "getter not provided"
      )
      /**
       * Setting eventType passes the enum constant to the builder unchanged. Reading it throws, as
       * it does for every scalar property here.
       */
      @JvmSynthetic
      set(value) {          builder.setEventType(value)
      }

    public var eventName: String
      @JvmSynthetic
      @Suppress(
        "DEPRECATION",
        "UNUSED",
        "NOTHING_TO_INLINE"
      )
      get() = throw UninitializedPropertyAccessException(
        "getter not provided"
      )
      @JvmSynthetic
      set(value) {          builder.setEventName(value)
      }

    public var payload: com.google.protobuf.ByteString
      @JvmSynthetic
      @Suppress(
        "DEPRECATION",
        "UNUSED",
        "NOTHING_TO_INLINE"
      )
      get() = throw UninitializedPropertyAccessException(
        "getter not provided"
      )
      @JvmSynthetic
      set(value) {          builder.setPayload(value)
      }

    public var sampled: Boolean
      @JvmSynthetic
      @Suppress(
        "DEPRECATION",
        "UNUSED",
        "NOTHING_TO_INLINE"
      )
      get() = throw UninitializedPropertyAccessException(
        "getter not provided"
      )
      @JvmSynthetic
      set(value) {          builder.setSampled(value)
      }

    public var sessionId: String
      @JvmSynthetic
      @Suppress(
        "DEPRECATION",
        "UNUSED",
        "NOTHING_TO_INLINE"
      )
      get() = throw UninitializedPropertyAccessException(
        "getter not provided"
      )
      @JvmSynthetic
      set(value) {          builder.setSessionId(value)
      }

    /**
     * The value is a whole Timestamps message. Assigning it replaces the builder's nested
     * timestamp completely rather than merging fields.
     */
    public var timestamp: TimestampsOuterClass.Timestamps
      @JvmSynthetic
      @Suppress(
        "DEPRECATION",
        "UNUSED",
        "NOTHING_TO_INLINE"
      )
      get() = throw UninitializedPropertyAccessException(
        "getter not provided"
      )
      @JvmSynthetic
      set(value) {          builder.setTimestamp(value)
      }

    public var duration: Double
      @JvmSynthetic
      @Suppress(
        "DEPRECATION",
        "UNUSED",
        "NOTHING_TO_INLINE"
      )
      get() = throw UninitializedPropertyAccessException(
        "getter not provided"
      )
      /**
       * The Double is stored as given. No unit conversion or sign check happens here, so a
       * negative duration reaches the message unchanged.
       */
      @JvmSynthetic
      set(value) {          builder.setDuration(value)
      }

    public var severity: Severity
      @JvmSynthetic
      @Suppress(
        "DEPRECATION",
        "UNUSED",
        "NOTHING_TO_INLINE"
      )
      get() = throw UninitializedPropertyAccessException(
        "getter not provided"
      )
      @JvmSynthetic
      set(value) {          builder.setSeverity(value)
      }

    /**
     * The "int_tags" map.
     */
     public val intTags: com.google.protobuf.kotlin.DslMap<String, Int, DiagnosticEventDsl.IntTagsProxy>
        /**
         * Each read wraps whatever builder.getIntTagsMap() returns in a new DslMap. Its
         * IntTagsProxy type argument is what binds the putAll extension above to this field.
         */
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslMap(
          builder.getIntTagsMap()
        )
    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    public class IntTagsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * The "string_tags" map.
     */
     public val stringTags: com.google.protobuf.kotlin.DslMap<String, String, DiagnosticEventDsl.StringTagsProxy>
        /**
         * The StringTagsProxy type argument routes put and putAll on this map to the string-tag
         * builder methods.
         */
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslMap(
          builder.getStringTagsMap()
        )
    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    public class StringTagsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
}
