/*
 * Declares registering a JobDetail, with DuplicateJobException as its declared checked failure.
 */
package qunar.tc.qschedule.common.api;

import qunar.tc.qschedule.common.pojo.JobDetail;
import qunar.tc.qschedule.common.pojo.exceptions.DuplicateJobException;

public interface JobRegistryService {
    void register(JobDetail jobDetail) throws DuplicateJobException;
}
