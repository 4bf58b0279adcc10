package qunar.tc.qschedule.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GroupResolveTest {
    // Surefire points qconfig.dir at stubs/qconfig, whose config.properties has prefix=local.
    @Test
    public void taskRootUsesTheConfiguredPrefix() {
        // Changing the prefix in stubs/qconfig changes this expected root.
        assertEquals("/local/task", GroupResolve.SUBJECT_ROOT_ON_ZK);
    }
}
