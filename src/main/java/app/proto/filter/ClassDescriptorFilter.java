/*
 * Predicate that yields Boolean true when the type's classifier from U0().s() is an x0_2 whose
 * b_5() is a w0_2; a null classifier yields false.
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

public final class ClassDescriptorFilter extends m_2 implements l_2 {
    public static final ClassDescriptorFilter INSTANCE;

    static {
        INSTANCE = new ClassDescriptorFilter();
    }

    public ClassDescriptorFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object argument) {
        h0_2 type = (w1_2)argument;
        k_2.f(type, "it");
        g_2 classifier = type.U0().s();
        boolean matches = classifier != null && (classifier instanceof x0_2) && ((x0_2)classifier).b_5() instanceof w0_2;
        return Boolean.valueOf(matches);
    }
}
