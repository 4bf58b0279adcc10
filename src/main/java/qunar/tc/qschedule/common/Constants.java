package qunar.tc.qschedule.common;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

public class Constants {
    // Base values of zookeeper path.
    public static final String PATH = "/";

    /**
     * Root name that GroupResolve falls back to when the config lookup throws.
     */
    public static final String DEFAULT_ROOT = "qschedule";

    // QSchedule root on ZK.
    public static final String SUBJECT_ROOT_ON_ZK = PATH + "task";

    // QSchedule server group root on zk.
    public static final String BROKER_GROUP_ROOT_ON_ZK = PATH + "server/group";
    /**
     * Resolves to "/server/group/default".
     */
    public static final String DEFAULT_QSCHEDULE_GROUP = BROKER_GROUP_ROOT_ON_ZK + PATH + "default";
    public static final String DEFAULT_WORKER_GROUP = "default";
    public static final String DEFAULT_SERVER_GROUP = "default";
    public static final int HEARTBEAT_INTERVAL_IN_SECONDS = 45;
    public static final int HEARTBEAT_LOST_TIMES = 3;
    /**
     * Close to interval times lost count (45 * 3 = 135) plus five seconds.
     */
    public static final int HEARTBEAT_TIMEOUT_IN_SECONDS = 140;

    // The default port of a worker.
    public static final int DEFAULT_WORKER_PORT = 20070;

    public static final String RANDOM_LOAD_BALANCE = "random";
    public static final String ROUNDROBIN_LOAD_BALANCE = "roundrobin";
    public static final String STICKY_LOAD_BALANCE = "sticky";

    /**
     * Immutable, so callers cannot add or remove strategy names at runtime.
     */
    public static final Set<String> LOAD_BALANCE_SET = ImmutableSet.of(RANDOM_LOAD_BALANCE, ROUNDROBIN_LOAD_BALANCE, STICKY_LOAD_BALANCE);

    public static final String CANCEL_MESSAGE_ID_SUFFIX = "-cancel";
}
