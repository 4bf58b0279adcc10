/*
 * Declares looking up WorkerStateRecords for a subject; implementations may throw any checked
 * Exception.
 */
package qunar.tc.qschedule.common.api;

import java.util.List;

import qunar.tc.qschedule.common.pojo.WorkerStateRecord;

public interface WorkerService {
    List<WorkerStateRecord> findWorkersFromJob(String subject) throws Exception;
}
