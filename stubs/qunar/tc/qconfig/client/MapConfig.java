// Stand-in for the config server's client (see TypedConfig): a properties file as a map.
package qunar.tc.qconfig.client;

import com.google.common.collect.Maps;

import java.io.IOException;
import java.io.StringReader;
import java.util.Map;
import java.util.Properties;

public class MapConfig {
    private static final TypedConfig.Parser<Map<String, String>> PROPERTIES_PARSER = new TypedConfig.Parser<Map<String, String>>() {
        @Override
        public Map<String, String> parse(String data) throws IOException {
            Properties properties = new Properties();
            properties.load(new StringReader(data));
            return Maps.fromProperties(properties);
        }
    };

    private final Map<String, String> map;

    private MapConfig(Map<String, String> map) {
        this.map = map;
    }

    public static MapConfig get(String name, Feature feature) {
        return new MapConfig(TypedConfig.get(name, PROPERTIES_PARSER).current());
    }

    public Map<String, String> asMap() {
        return map;
    }
}
