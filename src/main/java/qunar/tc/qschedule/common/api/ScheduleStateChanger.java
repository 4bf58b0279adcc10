/*
 * Declares applying a batch of WorkerStateRecords, with a boolean outcome.
 */
package qunar.tc.qschedule.common.api;

import java.util.List;

import qunar.tc.qschedule.common.pojo.WorkerStateRecord;

public interface ScheduleStateChanger {
    boolean changeState(List<WorkerStateRecord> stateRecords);
}
