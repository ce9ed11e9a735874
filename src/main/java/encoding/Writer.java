package encoding;

/** Target that a Serializer writes to; app.serialization only passes it around (no member is called). */
public interface Writer {
}
