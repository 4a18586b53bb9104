package transition

import android.view.Gravity
import androidx.transition.Slide

/**
 * Enter transition of the form's list and input screens: the new screen slides in from the end.
 */
class ScreenEnterTransition : Slide(Gravity.END)
