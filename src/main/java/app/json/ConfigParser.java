/*
 * Declares one operation that turns a JSON object and its ConfigSource into a ParsedConfig.
 */
package app.json;

import org.json.JSONException;
import org.json.JSONObject;

import Z4.ConfigSource;

public interface ConfigParser {
    ParsedConfig parse(ConfigSource configSource, JSONObject json) throws JSONException;
}
