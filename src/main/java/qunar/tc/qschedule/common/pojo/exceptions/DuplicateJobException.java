/*
 * Checked exception that holds an application and a job name, returns each through a getter, and
 * builds its message from both.
 */
package qunar.tc.qschedule.common.pojo.exceptions;

public class DuplicateJobException extends Exception {
    private static final long serialVersionUID = 37728065092072226L;
    private final String application;
    private final String jobName;

    public DuplicateJobException(String application, String jobName) {
        this.application = application;
        this.jobName = jobName;
    }

    public String getApplication() {
        return application;
    }

    public String getJobName() {
        return jobName;
    }

    @Override
    public String getMessage() {
        // The message is rebuilt on each call, with application first and job name second; a null
        // field prints as "null".
        return String.format("在 %s 下已经存在名为 %s 的job", application, jobName);
    }
}
