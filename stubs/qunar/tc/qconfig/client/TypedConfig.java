// Stand-in for the client of a config server that can't be had here. Its "server" is the local
// folder named by the system property qconfig.dir; get throws when that is unset or the file
// can't be read, as the real client does when its server can't be reached.
package qunar.tc.qconfig.client;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class TypedConfig<T> {
    public interface Parser<T> {
        T parse(String data) throws IOException;
    }

    public static final Parser<String> STRING_PARSER = new Parser<String>() {
        @Override
        public String parse(String data) {
            return data;
        }
    };

    private final T current;

    private TypedConfig(T current) {
        this.current = current;
    }

    public static <T> TypedConfig<T> get(String name, Parser<T> parser) {
        String dir = System.getProperty("qconfig.dir");
        if (dir == null) {
            throw new IllegalStateException("qconfig.dir is not set: no config server to ask for " + name);
        }
        try {
            byte[] data = Files.readAllBytes(new File(dir, name).toPath());
            return new TypedConfig<T>(parser.parse(new String(data, StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read config " + name, e);
        }
    }

    public T current() {
        return current;
    }
}
