/*
 * Chooses per-socket TLS helpers and builds certificate-chain cleaners for Android. The
 * constructor keeps, in a fixed order, only the candidate adapters whose b() returns true. d and f
 * each walk that list and delegate to the first adapter whose a(socket) accepts the socket; when
 * none accepts, d does nothing and f returns null. b prefers a wrapper around the platform's
 * X509TrustManagerExtensions and falls back to hp.a_2, and h takes its cleartext answer from the
 * system network security policy.
 */
package app.net.tls;

import android.annotation.SuppressLint;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import fp.i_2;
import fp.j_2;
import fp.k_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import ji.n;

import vo.z_2;

public final class AndroidTlsPlatform extends h_2 {

    /**
     * True only when h_2.a_2.c() holds and the device runs API level 29 or higher; the constructor
     * repeats the same test when choosing its first candidate.
     */
    public static final boolean isSupported = h_2.a_2.c() && Build.VERSION.SDK_INT >= 29;

    /**
     * Filled once in the constructor and only read afterwards; list order is the lookup priority
     * for d and f.
     */
    public final ArrayList socketAdapters;

    public AndroidTlsPlatform() {
        // fp.a_2 is offered first, and only under the same condition as isSupported; the three j_2
        // candidates follow in this order.
        List candidates = n.x0(new k_2[]{(h_2.a_2.c() && Build.VERSION.SDK_INT >= 29) ? new fp.a_2() : null, new j_2(fp.f_2.f), new j_2(i_2.a), new j_2(fp.g_2.a)});
        ArrayList arrayList = new ArrayList();
        for (Object obj : candidates) {
            if (((k_2) obj).b()) {
                arrayList.add(obj);
            }
        }
        this.socketAdapters = arrayList;
    }

    @Override
    public final hp.c_2 b(X509TrustManager trustManager) {
        X509TrustManagerExtensions extensions;
        hp.c_2 result;
        try {
            extensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException unused) {
            extensions = null;
        }
        // When extensions exist the result is fp.b_2 over both the trust manager and its
        // extensions; otherwise hp.a_2 is built from c(trustManager).
        return (extensions == null || (result = new fp.b_2(trustManager, extensions)) == null) ? new hp.a_2(c(trustManager)) : result;
    }

    @Override
    public final void d(SSLSocket socket, String hostname, List<? extends z_2> protocols) {
        Object next;
        vi.k_2.f(protocols, "protocols");
        Iterator it = this.socketAdapters.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            } else {
                next = it.next();
                // First match wins, so an earlier adapter in socketAdapters shadows any later one
                // that also accepts the socket.
                if (((k_2) next).a(socket)) {
                    break;
                }
            }
        }
        k_2 adapter = (k_2) next;
        // With no accepting adapter the socket is left unconfigured and no error is raised.
        if (adapter != null) {
            adapter.d(socket, hostname, protocols);
        }
    }

    @Override
    public final String f(SSLSocket socket) {
        Object next;
        Iterator it = this.socketAdapters.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((k_2) next).a(socket)) {
                break;
            }
        }
        k_2 adapter = (k_2) next;
        // Returns whatever the accepting adapter's c gives; with no accepting adapter the result
        // is null.
        if (adapter != null) {
            return adapter.c(socket);
        }
        return null;
    }

    @Override
    @SuppressLint({"NewApi"})
    public final boolean h(String hostname) {
        vi.k_2.f(hostname, "hostname");
        // The answer comes from the app's network security policy for this host name.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }
}
