// Stand-in for the app's API server: the TLS certificate of its HTTPS port, made at run time with the
// JDK's keytool (a key store for the server, a trust store holding only that certificate for the JVM that calls it).
// Not a library stand-in; see StubServer.
package li.yapp.stub.server;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.List;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Makes a self-signed RSA certificate once with the JDK's keytool. It works in a temporary folder
 * beside the trust store, then moves into place a key store and a trust store that holds only the
 * exported certificate; when both files already exist, they are reused. Both stores use
 * password(). serverContext() loads the key store for the HTTPS port. installTrust() or main()
 * must run before the first TLS client of the calling JVM is set up, because the trust-store
 * properties are read at that point.
 */
public final class StubTls {
    private static final String ALIAS = "stub-server";
    /** The names the certificate is good for: the app's host names (StubServer.HOSTS) and their domains. */
    private static final String SAN = "dns:api.vendor-main.example,dns:*.vendor-main.example,dns:vendor-main.example,"
        + "dns:*.service.example,dns:service.example,dns:static.example,dns:*.custom-domain.example,dns:localhost,ip:127.0.0.1";

    private StubTls() {
    }

    /** The trust store: javax.net.ssl.trustStore when set, else trust.p12 in stubserver.tls.dir (default tmp/stub-server-tls). */
    public static Path trustStore() {
        String given = System.getProperty("javax.net.ssl.trustStore");
        if (given != null && !given.isEmpty()) return Path.of(given).toAbsolutePath();
        String dir = System.getProperty("stubserver.tls.dir",
            Path.of(System.getProperty("java.io.tmpdir"), "stub-server-tls").toString());
        return Path.of(dir, "trust.p12").toAbsolutePath();
    }

    public static String password() {
        String given = System.getProperty("javax.net.ssl.trustStorePassword");
        return given == null || given.isEmpty() ? "stubserver" : given;
    }

    private static Path keyStore() {
        return trustStore().resolveSibling("stub-server-key.p12");
    }

    /**
     * Makes this JVM trust the server's certificate: creates the stores if needed and, unless the run already names a
     * trust store, names this one (javax.net.ssl.trustStore, read when a TLS client is first set up).
     */
    public static synchronized void installTrust() throws IOException {
        ensureStores();
        if (System.getProperty("javax.net.ssl.trustStore") == null) {
            System.setProperty("javax.net.ssl.trustStore", trustStore().toString());
            System.setProperty("javax.net.ssl.trustStorePassword", password());
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        }
    }

    static synchronized SSLContext serverContext() throws IOException {
        ensureStores();
        try (InputStream in = Files.newInputStream(keyStore())) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, password().toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, password().toCharArray());
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            return ctx;
        } catch (GeneralSecurityException e) {
            throw new IOException("stub server key store " + keyStore() + ": " + e.getMessage(), e);
        }
    }

    /**
     * Makes the stores before a run (so the JVM can name the trust store from its start): the trust store at
     * javax.net.ssl.trustStore, or else at the path given as the argument, the server's key store beside it.
     */
    public static void main(String[] args) throws IOException {
        if (args.length > 0 && System.getProperty("javax.net.ssl.trustStore") == null) {
            System.setProperty("javax.net.ssl.trustStore", args[0]);
        }
        ensureStores();
        System.out.println("stub server trust store: " + trustStore() + " (password " + password() + ")");
    }

    private static void ensureStores() throws IOException {
        Path trust = trustStore();
        Path key = keyStore();
        if (Files.isRegularFile(trust) && Files.isRegularFile(key)) return;
        Files.createDirectories(trust.getParent());
        Path work = Files.createTempDirectory(trust.getParent(), "tls");
        String pw = password();
        keytool("-genkeypair", "-alias", ALIAS, "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
            "-dname", "CN=api.vendor-main.example", "-ext", "SAN=" + SAN, "-storetype", "PKCS12",
            "-keystore", work.resolve("key.p12").toString(), "-storepass", pw, "-keypass", pw);
        keytool("-exportcert", "-alias", ALIAS, "-keystore", work.resolve("key.p12").toString(), "-storepass", pw,
            "-file", work.resolve("cert.der").toString());
        keytool("-importcert", "-noprompt", "-alias", ALIAS, "-file", work.resolve("cert.der").toString(),
            "-storetype", "PKCS12", "-keystore", work.resolve("trust.p12").toString(), "-storepass", pw);
        Files.move(work.resolve("key.p12"), key, StandardCopyOption.REPLACE_EXISTING);
        Files.move(work.resolve("trust.p12"), trust, StandardCopyOption.REPLACE_EXISTING);
        Files.deleteIfExists(work.resolve("cert.der"));
        Files.deleteIfExists(work);
    }

    private static void keytool(String... args) throws IOException {
        Path tool = Path.of(System.getProperty("java.home"), "bin", "keytool");
        List<String> cmd = new java.util.ArrayList<>(List.of(tool.toString()));
        cmd.addAll(List.of(args));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        try {
            if (p.waitFor() != 0) throw new IOException("keytool " + args[0] + " failed: " + out);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("keytool interrupted", e);
        }
    }
}
