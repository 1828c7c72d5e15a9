// Another name the library copy app/core/SettingsParser.kt gives Z4.ConfigSource (a stand-in, stubs/Z4).
package Z4

typealias c_2 = ConfigSource
