/*
 * Checks how numeric codes map to JobState and the text of a duplicate-job error.
 */
package qunar.tc.qschedule.common.pojo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import qunar.tc.qschedule.common.pojo.exceptions.DuplicateJobException;

public class JobStateTest {
    @Test
    public void onlyCodeOneIsEnabled() {
        assertEquals(JobState.ENABLE, JobState.valueOf(1));
        // Code 7 gives DISABLE rather than failing.
        assertEquals(JobState.DISABLE, JobState.valueOf(7));
    }

    @Test
    public void duplicateJobMessageNamesApplicationAndJob() {
        // The application name and then the job name are inserted into the fixed message.
        assertEquals("在 app 下已经存在名为 job 的job", new DuplicateJobException("app", "job").getMessage());
    }
}
