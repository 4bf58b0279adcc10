/*
 * Builds the task root path once, when the class loads: the prefix comes from the prefix key of
 * config.properties, or from the default root if that lookup throws.
 */
package qunar.tc.qschedule.common;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import qunar.tc.qconfig.client.Feature;
import qunar.tc.qconfig.client.MapConfig;

public class GroupResolve {
    public static final String PREFIX;
    public static final String SUBJECT_ROOT_ON_ZK;

    private static final Logger logger = LoggerFactory.getLogger(GroupResolve.class);

    static {
        String tempPrefix = null;
        try {
            tempPrefix = MapConfig.get("config.properties", Feature.DEFAULT).asMap().get("prefix");
        } catch (Exception e) {
            logger.warn("无法连接应用中心和qconfig获取qschedule前缀，使用默认配置qschedule");
            tempPrefix = Constants.DEFAULT_ROOT;
        }

        PREFIX = tempPrefix;
        // With the fallback prefix this yields "/qschedule/task".
        SUBJECT_ROOT_ON_ZK = Constants.PATH + PREFIX + Constants.SUBJECT_ROOT_ON_ZK;
    }
}
