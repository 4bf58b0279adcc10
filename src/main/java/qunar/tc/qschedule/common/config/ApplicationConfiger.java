/*
 * Resolves a myid string once, in the constructor, and exposes it through getMyid. A resource
 * named myid on the context class loader is read first, taking only its first line. If that yields
 * null or empty, the typed qconfig entry named myid is read and trimmed. Every failure along
 * either path gives an empty string instead of an exception, so the constructor does not throw
 * from these lookups.
 */
package qunar.tc.qschedule.common.config;

import com.google.common.base.Strings;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.net.URL;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import qunar.agile.Closer;
import qunar.tc.qconfig.client.TypedConfig;

public class ApplicationConfiger {
    private static final Logger logger = LoggerFactory.getLogger(ApplicationConfiger.class);

    private String myid;

    public ApplicationConfiger() {
        this.myid = readMyid();
    }

    private String readMyid() {
        String myid = readFromLocal();
        if (!Strings.isNullOrEmpty(myid)) {
            return myid;
        }

        return readFromQConfig();
    }

    private String readFromLocal() {
        BufferedReader br = null;

        try {
            URL myidResource = Thread.currentThread().getContextClassLoader().getResource("myid");
            if (myidResource == null) {
                return "";
            }

            // A resource packed inside a jar has no plain file path, so exists() is false and the
            // qconfig lookup is used instead.
            File myidFile = new File(myidResource.getPath());
            if (!myidFile.exists()) {
                return "";
            }

            br = new BufferedReader(new FileReader(myidFile));
            // An empty file gives null here, which readMyid treats the same as a missing file.
            return br.readLine();
        } catch (Exception e) {
            logger.warn("读取myid文件失败");
            return "";
        } finally {
            Closer.close(br);
        }
    }

    private String readFromQConfig() {
        try {
            TypedConfig<String> config = TypedConfig.get("myid", TypedConfig.STRING_PARSER);
            return StringUtils.trimToEmpty(config.current());
        } catch (Exception e) {
            return "";
        }
    }

    public String getMyid() {
        return myid;
    }
}
