/*
 * Serializable type declaring only a fixed serialVersionUID, no data fields.
 */
package qunar.tc.qschedule.common.pojo;

import java.io.Serializable;

public class WorkerStateRecord implements Serializable {
    private static final long serialVersionUID = -2751093358826044015L;
}
