/*
 * Stand-in for Firebase platform-info's DefaultUserAgentPublisher: keeps the library versions and
 * the global version registry it reports from.
 */
package useragent;

import java.util.Set;

public final class UserAgentPublisher {
    public final Set versions;
    public final VersionRegistry registry;

    /**
     * Unlike the real publisher, this stub only stores both arguments and builds no user-agent
     * string.
     */
    public UserAgentPublisher(Set versions, VersionRegistry registry) {
        this.versions = versions;
        this.registry = registry;
    }
}
