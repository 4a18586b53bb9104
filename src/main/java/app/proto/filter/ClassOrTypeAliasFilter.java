/*
 * Predicate that yields true when the type's classifier from U0().s() is either a w0_2 or an x0_2;
 * a null classifier yields false.
 */
package app.proto.filter;

import bl.h0_2;
import bl.w1_2;

import lj.g_2;
import lj.w0_2;
import lj.x0_2;

import ui.l_2;

import vi.k_2;
import vi.m_2;

public final class ClassOrTypeAliasFilter extends m_2 implements l_2 {
    public static final ClassOrTypeAliasFilter INSTANCE;

    static {
        INSTANCE = new ClassOrTypeAliasFilter();
    }

    public ClassOrTypeAliasFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object argument) {
        h0_2 type = (w1_2)argument;
        k_2.f(type, "it");
        g_2 classifier = type.U0().s();
        return (classifier != null ? classifier instanceof w0_2 || classifier instanceof x0_2 : false);
    }
}
