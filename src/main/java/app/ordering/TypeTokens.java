/*
 * Shared token whose empty anonymous subclass keeps l_2 readable at run time as its superclass's
 * type argument.
 */
package app.ordering;

import uj.l_2;

public final class TypeTokens {
    public static final lj.a_2.a_3<l_2> typeToken = new lj.a_2.a_3<l_2>() {};
}
