package descriptors;

/** Describes a serialized type; app.serialization only passes it around (no member is called). */
public interface Descriptor {
}
