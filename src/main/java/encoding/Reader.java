package encoding;

/** Source that a Deserializer reads from; app.serialization only passes it around (no member is called). */
public interface Reader {
}
