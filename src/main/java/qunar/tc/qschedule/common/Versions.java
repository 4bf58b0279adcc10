/*
 * Holds one version string constant, set to 1.4.0.
 */
package qunar.tc.qschedule.common;

public class Versions {
    public static final String SUPPORT_CANCELED_VERSION = "1.4.0";
}
