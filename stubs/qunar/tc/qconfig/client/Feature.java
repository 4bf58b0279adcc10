// Stand-in for the config server's client (see TypedConfig): the options of a config lookup.
package qunar.tc.qconfig.client;

public enum Feature {
    DEFAULT
}
