// Stand-in for qunar.agile.Closer, an outside library that no registry here serves.
package qunar.agile;

import java.io.Closeable;
import java.io.IOException;

public class Closer {
    /**
     * Closes each one, skipping nulls; a failed close is swallowed.
     */
    public static void close(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            if (closeable == null) {
                continue;
            }
            try {
                closeable.close();
            } catch (IOException e) {
                // ignored, as the callers expect
            }
        }
    }
}
