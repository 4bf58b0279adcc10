/*
 * Declares a retry taking a server group and message id and returning a string.
 */
package qunar.tc.qschedule.common.api;

public interface RetryService {
    String retry(String serverGroup, String messageId);
}
