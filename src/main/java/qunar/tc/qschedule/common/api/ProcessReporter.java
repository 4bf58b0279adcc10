/*
 * Declares reporting integer capacity and process values per group and broker, plus a batched
 * heartbeat of Pings.
 */
package qunar.tc.qschedule.common.api;

import java.util.Set;

import qunar.tc.qschedule.common.pojo.Ping;

public interface ProcessReporter {
    void reportCapacity(String group, String broker, int capacity);

    void reportProcess(String group, String broker, int process);

    void heartbeat(Set<Ping> pings);
}
