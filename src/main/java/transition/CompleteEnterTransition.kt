package transition

import androidx.transition.Fade

/**
 * Enter transition of the form's complete screen: it fades in.
 */
class CompleteEnterTransition : Fade(Fade.IN)
