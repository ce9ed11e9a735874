package div.parser;

import org.json.JSONObject;

/**
 * Turns a JSON object into a parsed entity using the given parsing environment.
 */
public interface JsonEntityParser {
    ParsedEntity parse(ParsingEnvironment parsingEnvironment, JSONObject json);
}
