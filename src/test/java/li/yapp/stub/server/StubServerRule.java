/*
 * Wraps StubServer as a JUnit ExternalResource whose before and after just call start and stop.
 * start checks that the app's hosts resolve to the server, installs TLS trust, then starts a
 * server configured from system properties; start and stop are both idempotent.
 */
package li.yapp.stub.server;

import java.util.List;
import org.junit.rules.ExternalResource;

/**
 * Test helper: starts the stand-in API server (stubs/li/yapp/stub/server, see its StubServer) in this JVM before the
 * test (as a @Rule or @ClassRule) and stops it after; start() and stop() also serve callers outside JUnit. The JVM must
 * run with the server's hosts file (-Djdk.net.hosts.file=stubs/li/yapp/stub/server/hosts): the app's host names then
 * reach the loopback. This JVM is made to trust the server's certificate (StubTls.installTrust).
 */
public final class StubServerRule extends ExternalResource {
    private StubServer server;

    public StubServer start() throws Exception {
        if (server != null) return server;
        List<String> unresolved = StubServer.unresolvedHosts();
        // Checked before trust is installed or anything starts, so a JVM without the hosts file
        // fails fast with that hint.
        if (!unresolved.isEmpty()) {
            throw new IllegalStateException("these hosts do not resolve to the stub server address: " + unresolved
                + "; run the JVM with -Djdk.net.hosts.file=<project>/stubs/li/yapp/stub/server/hosts");
        }
        StubTls.installTrust();
        server = StubServer.fromSystemProperties().start();
        return server;
    }

    public void stop() {
        if (server != null) server.stop();
        // Cleared so a later start builds a fresh server.
        server = null;
    }

    public StubServer server() {
        return server;
    }

    public StubState state() {
        // Needs a started server: server is null before start and after stop.
        return server.state();
    }

    @Override
    protected void before() throws Throwable {
        start();
    }

    @Override
    protected void after() {
        stop();
    }
}
