/*
 * Groups small StringBuilder helpers with several interface implementations. The static helpers
 * append values and either return the built string, return the builder, or register the string in
 * a security provider. The instance methods forward a container to the installations registrar,
 * build a one-element array, or cast a listener.
 */
package androidx.activity;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import ge.x_2;

import org.conscrypt.OpenSSLProvider;

import p5.d;

/**
 * 여러 인터페이스 구현과 StringBuilder 보조 메서드를 모은 클래스.
 */
public final class g_2 implements e4.o_2.a_2, a5.s_2, ge.f_2 {
    public g_2() {
    }

    /**
     * All three arguments are ignored, so this builds the same empty object as the no-argument
     * constructor.
     */
    public g_2(int i, long l, k4.b_2.a_2 callback) {
    }

    public static String c(StringBuilder sb, int v, String s) {
        sb.append(v);
        sb.append(s);
        return sb.toString();
    }

    public static String e(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    /**
     * Returns the builder rather than a string so callers can keep appending. Example: f("a", 3,
     * "b") holds a3b.
     */
    public static StringBuilder f(String prefix, int mid, String suffix) {
        return new StringBuilder(prefix).append(mid).append(suffix);
    }

    /** null 이 아니면 ClassCastException 을 던진다 */
    public static void g(Object v) {
        if (v != null) {
            throw new ClassCastException();
        }
    }

    /** 두 문자열을 이어 붙여 provider 에 key 로 등록한다 */
    public static void h(StringBuilder sb, String a, String b, OpenSSLProvider provider, String key) {
        // The provided builder's existing contents are kept, so the registered value is whatever
        // it held, followed by a and then b.
        sb.append(a);
        sb.append(b);
        provider.put(key, sb.toString());
    }

    @Override
    public Object a(x_2 container) {
        return FirebaseInstallationsRegistrar.a(container);
    }

    @Override
    public a5.o_2[] b() {
        // Each call builds a new array holding one new d instance.
        return new a5.o_2[]{new d()};
    }

    @Override
    public void invoke(Object listener) {
        ((k4.b_2) listener).getClass();
    }
}
