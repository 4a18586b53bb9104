/*
 * Holds one lambda, built by m0.b_2.c under the fixed key 697405292, that passes the text
 * "Preview" and a value from v.f1_2.f to d0.f0_2.b, or otherwise calls composer.w().
 */
package li.yapp.sdk.features.atom.presentation.view.composable

object `ComposableSingletons$AtomContainerKt` {
    internal val lambda_1: (v.j_2, f0.i_2, Int) -> Unit = m0.b_2.c(
        697405292,
        { scope: v.j_2, composer: f0.i_2, i: Int ->
            if ((i and 81) != 16 || !composer.q()) {
                d0.f0_2.b(
                    "Preview", v.f1_2.f(r0.f_2.a_2.d), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 54, 0, 131068
                )
            } else {
                composer.w()
            }
        },
        false
    )
}
