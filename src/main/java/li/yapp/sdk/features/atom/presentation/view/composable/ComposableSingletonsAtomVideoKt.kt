/*
 * Keeps eight lambdas, each built by m0.b_2.c with its own fixed integer key and false as the last
 * argument. The first draws a loading indicator of custom size 36 in colour w0.s_2.e. The second
 * passes the ic_reload drawable and the video loading error string to d0.u_2.a. The other six have
 * identical bodies and differ only in key, each handing its scope to AtomVideoKt's
 * VideoContentForPreview accessor.
 */
package li.yapp.sdk.features.atom.presentation.view.composable

import androidx.compose.ui.platform.f2_2

import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorKt
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorSize

object `ComposableSingletons$AtomVideoKt` {
    internal val lambda_1: (p.h_2, f0.i_2, Int) -> Unit = m0.b_2.c(
        1678280875,
        { animatedVisibilityScope: p.h_2, composer: f0.i_2, num: Int ->
            LoadingIndicatorKt.LoadingIndicator_3IgeMak(
                null,
                w0.s_2.e,
                LoadingIndicatorSize.Custom(36f, null),
                composer,
                48,
                1
            )
        },
        false
    )
    internal val lambda_2: (f0.i_2, Int) -> Unit = m0.b_2.c(
        1949902350,
        { composer: f0.i_2, i: Int ->
            if ((i and 11) != 2 || !composer.q()) {
                d0.u_2.a(
                    n1.d.a(R.drawable.ic_reload, composer),
                    f2_2.N(R.string.atom_message_video_loading_error, composer),
                    v.f1_2.h(r0.f_2.a_2.d, 32f),
                    w0.s_2.e,
                    composer,
                    3464,
                    0
                )
            } else {
                composer.w()
            }
        },
        false
    )
    internal val lambda_3: (v.j_2, f0.i_2, Int) -> Unit =
        m0.b_2.c(
            -1066530707,
            { scope: v.j_2, composer: f0.i_2, i: Int ->
                var flags = i
                // When the bits under mask 14 are all clear, the flags gain 4 or 2 depending on
                // composer.E(scope); with i = 16 and E returning false the flags become 18.
                if ((flags and 14) == 0) {
                    flags = flags or if (composer.E(scope)) 4 else 2
                }
                // Continuing that example, 18 and 91 = 18, so composer.w() replaces the call only
                // if composer.q() is true; with i = 0 and E true the flags become 4, 4 and 91 = 0,
                // and the call runs.
                if ((flags and 91) != 18 || !composer.q()) {
                    // Only the bits under mask 14 are forwarded, so higher flag bits from the
                    // caller never reach the preview content.
                    AtomVideoKt.`_access$VideoContentForPreview`(scope, composer, flags and 14)
                } else {
                    composer.w()
                }
            },
            false
        )
    /**
     * Same body as lambda_3, with only the key differing, so any change to the flag logic must be
     * repeated in all six of these lambdas.
     */
    internal val lambda_4: (v.j_2, f0.i_2, Int) -> Unit =
        m0.b_2.c(
            -2025212058,
            { scope: v.j_2, composer: f0.i_2, i: Int ->
                var flags = i
                if ((flags and 14) == 0) {
                    flags = flags or if (composer.E(scope)) 4 else 2
                }
                if ((flags and 91) != 18 || !composer.q()) {
                    AtomVideoKt.`_access$VideoContentForPreview`(scope, composer, flags and 14)
                } else {
                    composer.w()
                }
            },
            false
        )
    internal val lambda_5: (v.j_2, f0.i_2, Int) -> Unit =
        m0.b_2.c(
            1758126655,
            { scope: v.j_2, composer: f0.i_2, i: Int ->
                var flags = i
                if ((flags and 14) == 0) {
                    flags = flags or if (composer.E(scope)) 4 else 2
                }
                if ((flags and 91) != 18 || !composer.q()) {
                    AtomVideoKt.`_access$VideoContentForPreview`(scope, composer, flags and 14)
                } else {
                    composer.w()
                }
            },
            false
        )
    internal val lambda_6: (v.j_2, f0.i_2, Int) -> Unit =
        m0.b_2.c(
            -2007522541,
            { scope: v.j_2, composer: f0.i_2, i: Int ->
                var flags = i
                if ((flags and 14) == 0) {
                    flags = flags or if (composer.E(scope)) 4 else 2
                }
                if ((flags and 91) != 18 || !composer.q()) {
                    AtomVideoKt.`_access$VideoContentForPreview`(scope, composer, flags and 14)
                } else {
                    composer.w()
                }
            },
            false
        )
    internal val lambda_7: (v.j_2, f0.i_2, Int) -> Unit =
        m0.b_2.c(
            29061965,
            { scope: v.j_2, composer: f0.i_2, i: Int ->
                var flags = i
                if ((flags and 14) == 0) {
                    flags = flags or if (composer.E(scope)) 4 else 2
                }
                if ((flags and 91) != 18 || !composer.q()) {
                    AtomVideoKt.`_access$VideoContentForPreview`(scope, composer, flags and 14)
                } else {
                    composer.w()
                }
            },
            false
        )
    /**
     * Last of the six identical preview lambdas; its key -538757132 is the only thing that sets it
     * apart.
     */
    internal val lambda_8: (v.j_2, f0.i_2, Int) -> Unit =
        m0.b_2.c(
            -538757132,
            { scope: v.j_2, composer: f0.i_2, i: Int ->
                var flags = i
                if ((flags and 14) == 0) {
                    flags = flags or if (composer.E(scope)) 4 else 2
                }
                if ((flags and 91) != 18 || !composer.q()) {
                    AtomVideoKt.`_access$VideoContentForPreview`(scope, composer, flags and 14)
                } else {
                    composer.w()
                }
            },
            false
        )
}
