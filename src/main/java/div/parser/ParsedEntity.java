package div.parser;

// Marker interface for parsed entities.
public interface ParsedEntity {
}
