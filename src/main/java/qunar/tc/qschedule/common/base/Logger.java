/*
 * Declares a batch sink for LogRecord lists without a message id; AsyncLogger both implements and
 * wraps it.
 */
package qunar.tc.qschedule.common.base;

import java.util.List;

import qunar.tc.qschedule.common.pojo.LogRecord;

public interface Logger {
    void log(List<LogRecord> logRecords);
}
