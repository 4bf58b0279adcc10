/*
 * Immutable holder for an application's name, organization, owner and myid, all set by the
 * constructor.
 */
package qunar.tc.qschedule.common.model;

public class Application {
    private final String name;
    private final String organization;
    private final String owner;
    private final String myid;

    public Application(String name, String organization, String owner, String myid) {
        this.name = name;
        this.organization = organization;
        this.owner = owner;
        this.myid = myid;
    }

    public String getOrganization() {
        return organization;
    }

    public String getName() {
        return name;
    }

    public String getOwner() {
        return owner;
    }

    public String getMyid() {
        return myid;
    }
}
