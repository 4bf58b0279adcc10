/*
 * Serializable type with no fields beyond its fixed serialVersionUID.
 */
package qunar.tc.qschedule.common.pojo;

import java.io.Serializable;

public class Ping implements Serializable {
    private static final long serialVersionUID = 6183517924418302367L;
}
