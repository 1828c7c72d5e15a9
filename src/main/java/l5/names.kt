// Other names the library copy app/core/SettingsParser.kt gives app.json.ConfigParser (d_2, whose
// parse is b) and app.json.ParsedConfig (c_2).
package l5

import org.json.JSONObject

typealias c_2 = app.json.ParsedConfig

interface d_2 : app.json.ConfigParser {
    fun b(cacheHandler: Z4.ConfigSource, localSettings: JSONObject): c_2

    override fun parse(configSource: Z4.ConfigSource, json: JSONObject): app.json.ParsedConfig = b(configSource, json)
}
