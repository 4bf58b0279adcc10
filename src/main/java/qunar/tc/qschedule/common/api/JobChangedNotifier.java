/*
 * Declares one callback, notify, that receives a JobDetail.
 */
package qunar.tc.qschedule.common.api;

import qunar.tc.qschedule.common.pojo.JobDetail;

public interface JobChangedNotifier {
    void notify(JobDetail jobDetail);
}
