// Stand-in for the app's API server (the vendor's server can't be had here). Not a library stand-in:
// a small working server on the JDK's com.sun.net.httpserver that serves the app's API as the app calls it, from the
// operator's content files in content/ beside this class, and does the real work of the calls that change things
// (kept in memory while it runs). It listens on the loopback over HTTP (port 80) and HTTPS (port 443, with a
// certificate made at run time by the JDK's keytool); the run resolves the app's host names to the loopback with
// the hosts file beside this class (-Djdk.net.hosts.file=...). How to start it: main() below and the README.
package li.yapp.stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class StubServer {
    /** The app's API host (api_host in its config.xml): the app reads categories named under it only. */
    public static final String API_HOST = "api.vendor-main.example";

    /**
     * Every host name the app's code names for its server, analytics and icons, and the customer's own domain its web
     * view links are on (the hosts file maps them).
     */
    public static final String[] HOSTS = {
        API_HOST, "analytics-dev.service.example", "analytics-stg.service.example",
        "analytics-prod.service.example", "static.example", "app.custom-domain.example",
    };

    private final Content content;
    private final StubState state = new StubState();
    private final Routes routes;
    private final int wantedHttpPort;
    private final int wantedHttpsPort;
    private HttpServer http;
    private HttpsServer https;
    private ExecutorService pool;

    /** A server on the given ports (0 = any free port, -1 = none) serving the given content folder. */
    public StubServer(Path contentDir, int httpPort, int httpsPort) {
        this.content = new Content(contentDir);
        this.routes = new Routes(content, state);
        this.wantedHttpPort = httpPort;
        this.wantedHttpsPort = httpsPort;
    }

    /**
     * The server as the run sets it: stubserver.content, stubserver.http.port (80), stubserver.https.port (443),
     * stubserver.address (127.0.0.1; another loopback address lets two runs share a machine, each with its hosts file).
     */
    public static StubServer fromSystemProperties() {
        return new StubServer(Content.locate(), Integer.getInteger("stubserver.http.port", 80),
            Integer.getInteger("stubserver.https.port", 443));
    }

    public synchronized StubServer start() throws IOException {
        if (pool != null) return this;
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        InetAddress loopback = address();
        try {
            if (wantedHttpPort >= 0) {
                http = HttpServer.create(new InetSocketAddress(loopback, wantedHttpPort), 64);
                http.createContext("/", ex -> handle(ex, false));
                http.setExecutor(pool);
                http.start();
            }
            if (wantedHttpsPort >= 0) {
                https = HttpsServer.create(new InetSocketAddress(loopback, wantedHttpsPort), 64);
                https.setHttpsConfigurator(new HttpsConfigurator(StubTls.serverContext()));
                https.createContext("/", ex -> handle(ex, true));
                https.setExecutor(pool);
                https.start();
            }
        } catch (IOException | RuntimeException e) {
            stop();
            throw new IOException("stub server: cannot listen on " + loopback.getHostAddress() + " ports "
                + wantedHttpPort + "/" + wantedHttpsPort + " (ports below 1024 need root): " + e.getMessage(), e);
        }
        return this;
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        if (https != null) https.stop(0);
        http = null;
        https = null;
        if (pool != null) {
            pool.shutdownNow();
            try {
                pool.awaitTermination(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        pool = null;
    }

    public StubState state() {
        return state;
    }

    public Path contentDir() {
        return content.dir;
    }

    public int httpPort() {
        return http == null ? -1 : http.getAddress().getPort();
    }

    public int httpsPort() {
        return https == null ? -1 : https.getAddress().getPort();
    }

    /** The loopback address the server listens on (stubserver.address, default 127.0.0.1). */
    public static InetAddress address() {
        try {
            InetAddress a = InetAddress.getByName(System.getProperty("stubserver.address", "127.0.0.1"));
            if (!a.isLoopbackAddress()) throw new IllegalArgumentException("stubserver.address must be a loopback address: " + a);
            return a;
        } catch (IOException e) {
            throw new IllegalArgumentException("stubserver.address: " + e.getMessage(), e);
        }
    }

    /** The host names of HOSTS that do not resolve to the server's address in this JVM (none when the hosts file is in use). */
    public static java.util.List<String> unresolvedHosts() {
        java.util.List<String> bad = new java.util.ArrayList<>();
        for (String h : HOSTS) {
            try {
                if (!InetAddress.getByName(h).equals(address())) bad.add(h);
            } catch (IOException e) {
                bad.add(h);
            }
        }
        return bad;
    }

    private void handle(HttpExchange ex, boolean tls) throws IOException {
        StubRequest.Answer answer;
        try {
            answer = routes.answer(new StubRequest(ex, tls));
        } catch (RuntimeException e) {
            System.err.println("stub server: " + ex.getRequestMethod() + " " + ex.getRequestURI() + ": " + e);
            answer = StubRequest.Answer.error(500, String.valueOf(e));
        }
        try {
            ex.getResponseHeaders().set("Content-Type", answer.type);
            ex.getResponseHeaders().set("Cache-Control", "no-cache");
            for (Map.Entry<String, String> h : answer.headers.entrySet()) ex.getResponseHeaders().add(h.getKey(), h.getValue());
            boolean noBody = "HEAD".equals(ex.getRequestMethod()) || answer.status == 204 || answer.status == 304;
            ex.sendResponseHeaders(answer.status, noBody ? -1 : answer.body.length == 0 ? -1 : answer.body.length);
            if (!noBody && answer.body.length > 0) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(answer.body);
                }
            }
        } finally {
            ex.close();
        }
    }

    /**
     * Starts the server alone and serves until the process ends. Options: --content DIR, --http-port N, --https-port N
     * (defaults: the system properties of fromSystemProperties()).
     */
    public static void main(String[] args) throws Exception {
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--content" -> System.setProperty("stubserver.content", args[i + 1]);
                case "--http-port" -> System.setProperty("stubserver.http.port", args[i + 1]);
                case "--https-port" -> System.setProperty("stubserver.https.port", args[i + 1]);
                default -> throw new IllegalArgumentException("unknown option " + args[i]);
            }
        }
        StubServer server = fromSystemProperties().start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("stub server: content " + server.contentDir() + ", http port " + server.httpPort()
            + ", https port " + server.httpsPort() + ", trust store " + StubTls.trustStore());
        Thread.currentThread().join();
    }
}
