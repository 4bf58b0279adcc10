/*
 * Serializable log entry pairing a long ordering value with a message, exposed only through
 * getters.
 */
package qunar.tc.qschedule.common.pojo;

import java.io.Serializable;

public class LogRecord implements Serializable {
    /**
     * Serialized forms stay compatible only while this fixed id is unchanged.
     */
    private static final long serialVersionUID = -1025439356837840674L;

    private long order;
    private String message;

    public LogRecord(long order, String message) {
        super();
        this.order = order;
        this.message = message;
    }

    public long getOrder() {
        return order;
    }

    public String getMessage() {
        return message;
    }
}
