/*
 * Maps job states to integer codes, 1 for ENABLE and 0 for DISABLE.
 */
package qunar.tc.qschedule.common.pojo;

public enum JobState {
    ENABLE(1),
    DISABLE(0);

    private int code;

    private JobState(int code) {
        this.code = code;
    }

    public int code() {
        return code;
    }

    /**
     * Any code other than 1, such as 2 or -1, maps to DISABLE rather than failing.
     */
    public static JobState valueOf(int code) {
        if (code == ENABLE.code) {
            return ENABLE;
        }

        return DISABLE;
    }
}
