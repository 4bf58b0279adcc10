/*
 * Serializable type that carries no fields, only a fixed serialVersionUID.
 */
package qunar.tc.qschedule.common.pojo;

import java.io.Serializable;

public class JobDetail implements Serializable {
    private static final long serialVersionUID = -4021733561243527401L;
}
