/*
 * Declares logging a list of LogRecords under a message id.
 */
package qunar.tc.qschedule.common.api;

import java.util.List;

import qunar.tc.qschedule.common.pojo.LogRecord;

public interface Logger {
    void log(String messageId, List<LogRecord> logRecords);
}
