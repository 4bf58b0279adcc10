/*
 * Checks where getMyid looks for the id. A "myid" resource on the context class loader wins with
 * its first line untrimmed. Otherwise the "myid" config file under qconfig.dir is used trimmed,
 * and with neither the result is empty. Both the class loader and qconfig.dir are changed by tests
 * and restored afterwards.
 */
package qunar.tc.qschedule.common.config;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ApplicationConfigerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Thread thread = Thread.currentThread();
    private final ClassLoader loader = thread.getContextClassLoader();
    /**
     * Must be set when the class is created, since restore passes it to setProperty, which rejects
     * null.
     */
    private final String configDir = System.getProperty("qconfig.dir");

    @After
    public void restore() {
        thread.setContextClassLoader(loader);
        System.setProperty("qconfig.dir", configDir);
    }

    @Test
    public void localMyidFileWinsWithItsFirstLineAsItStands() throws Exception {
        File root = folder.newFolder();
        Files.write(new File(root, "myid").toPath(), " local-id \nsecond\n".getBytes(StandardCharsets.UTF_8));
        // A null parent means only the temporary folder is searched, so its "myid" file is the one
        // found.
        thread.setContextClassLoader(new URLClassLoader(new URL[]{root.toURI().toURL()}, null));
        // Surrounding spaces survive and "second" is dropped, so only the first line is taken.
        assertEquals(" local-id ", new ApplicationConfiger().getMyid());
    }

    @Test
    public void configMyidIsTrimmed() {
        // stubs/qconfig/myid holds "example-app" and a line break
        assertEquals("example-app", new ApplicationConfiger().getMyid());
    }

    @Test
    public void neitherGivesEmpty() throws Exception {
        // An empty folder leaves no config file to read, and that failure ends in an empty string
        // rather than an exception.
        System.setProperty("qconfig.dir", folder.newFolder().getPath());
        assertEquals("", new ApplicationConfiger().getMyid());
    }
}
