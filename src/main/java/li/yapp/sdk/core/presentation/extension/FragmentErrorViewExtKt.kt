/*
 * Builds an error panel with a title, a message and one action button, lays it over a fragment's
 * root view, and takes it away again. showErrorView picks the button icon, label and click handler
 * from the action. It tags the panel with the binding class name and adds it with layout params
 * that fill each supported container type. hideErrorView finds the panel by that tag and removes
 * it. For a LinearLayout it also makes the children it hid visible again, using indices saved on
 * the panel.
 */
package li.yapp.sdk.core.presentation.extension

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.transition.TransitionManager

import li.yapp.sdk.R
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.databinding.ViewFragmentErrorBinding

import java.security.InvalidParameterException

fun createFragmentErrorView(
    context : Context,
    applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
    errorType : FragmentErrorViewErrorType,
    iconId : Int,
    titleId : Int,
    action : () -> Unit
) : View {
    // The binding is inflated without a parent, so the root has no layout params until
    // showErrorView supplies them in addView.
    return ViewFragmentErrorBinding.inflate(LayoutInflater.from(context)).apply {
        title.setText(errorType.titleResId)
        message.setText(errorType.messageResId)
        // The icon goes only at the start side; 0 means no drawable on the other sides.
        btnAction.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0)
        btnAction.setText(titleId)
        btnAction.setOnClickListener {
            action()
        }

        // If getOrNull or the list settings give null, the title, message, button text and icon
        // tint all fall back to black.
        val primaryColor =
            applicationDesignSettingsUseCase
                .getOrNull()?.list?.bodyTextColor ?: Color.BLACK

        title.setTextColor(primaryColor)
        message.setTextColor(primaryColor)
        btnAction.setTextColor(primaryColor)
        TextViewCompat.setCompoundDrawableTintList(btnAction, ColorStateList.valueOf(primaryColor))
    }.root
}

/**
 * The default parentView is read when the call is made. It throws InvalidParameterException if the
 * fragment has no view yet or its root is not a ViewGroup.
 */
fun Fragment.showErrorView(
    applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
    errorType: FragmentErrorViewErrorType,
    action: FragmentErrorViewAction,
    animated: Boolean = true,
    parentView : ViewGroup = (view as? ViewGroup) ?: throw InvalidParameterException()
) : View {
    val actionView = when (action) {
        FragmentErrorViewAction.BackToTheForward -> {
            val context = requireContext()
            // Back pops the manager of the parent YLRootFragment when there is one, otherwise this
            // fragment's own parentFragmentManager.
            createFragmentErrorView(
                context = context,
                applicationDesignSettingsUseCase,
                errorType = errorType,
                R.drawable.ic_arrow_left,
                R.string.common_back_to_the_forward
            ) {
                ((parentFragment as? YLRootFragment)?.parentFragmentManager ?: parentFragmentManager)
                    .popBackStack()
            }
        }
        is FragmentErrorViewAction.Reload -> {
            val context = requireContext()
            createFragmentErrorView(
                context = context,
                applicationDesignSettingsUseCase,
                errorType = errorType,
                R.drawable.ic_reload,
                R.string.common_text_reload
            ) {
                action.onReload()
            }
        }
    }.apply {
        // This tag is how hideErrorView finds the panel. Each call adds a new panel, and
        // hideErrorView removes the first tagged view it finds.
        tag = ViewFragmentErrorBinding::class.simpleName
    }


    if (animated) {
        // Must come before addView so that the coming change is animated. A null transition uses
        // the default one.
        TransitionManager.beginDelayedTransition(parentView, null)
    }

    when (parentView) {
        is FrameLayout -> {
            parentView.addView(actionView, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            ))
        }
        is ConstraintLayout -> {
            // ConstraintSet refers to views by id, so the panel needs a fresh unique id before
            // connectAll.
            actionView.id = View.generateViewId()
            parentView.addView(actionView, ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            ))
            ConstraintSet().apply {
                // Cloning copies the current constraints of every child, so applyTo keeps the
                // siblings' constraints while adding the panel's four edges.
                clone(parentView)
                connectAll(actionView.id, ConstraintSet.PARENT_ID)
                applyTo(parentView)
            }
        }
        is RelativeLayout -> {
            parentView.addView(actionView, RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
            ).apply {
                // Aligning to all four parent edges, together with MATCH_PARENT, lays the panel
                // over the whole parent.
                addRule(RelativeLayout.ALIGN_PARENT_START)
                addRule(RelativeLayout.ALIGN_PARENT_END)
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            })
        }
        is LinearLayout -> {
            // In a LinearLayout the error view cannot overlay its siblings, so every visible child
            // is hidden and the error view takes the space with weight 1. The list is taken once,
            // before the loop, and the indices are taken before the error view is added,
            // so they still point at the right children.
            val gone = parentView.children.filter { it.visibility == View.VISIBLE }.toList()
            gone.forEach { g -> g.visibility = View.GONE }
            // Indices of the hidden children, read back by hideErrorView
            actionView.setTag(R.id.title, gone.map { child -> parentView.indexOfChild(child) })
            // Along the orientation axis the size is 0 with weight 1, so the panel takes all the
            // freed space. For example, a vertical layout gives width MATCH_PARENT and height 0.
            parentView.addView(actionView, LinearLayout.LayoutParams(
                if (parentView.orientation == LinearLayout.VERTICAL)
                    ViewGroup.LayoutParams.MATCH_PARENT
                else
                    0,
                if (parentView.orientation == LinearLayout.HORIZONTAL)
                    ViewGroup.LayoutParams.MATCH_PARENT
                else
                    0,
                1f
            ))
        }
        else -> {
            // Any other container type throws IllegalStateException.
            error("未対応のViewです")
        }
    }

    return actionView
}

fun Fragment.hideErrorView(
    animated: Boolean = true,
    parentView : ViewGroup = (view as? ViewGroup) ?: throw InvalidParameterException()
) {
    // If no panel carries the tag, nothing happens and no transition starts.
    val actionView = parentView.findViewWithTag<View>(ViewFragmentErrorBinding::class.simpleName) ?: return

    if (animated) {
        TransitionManager.beginDelayedTransition(parentView, null)
    }

    parentView.removeView(actionView)

    if (parentView is LinearLayout) {
        (actionView.getTag(R.id.title) as? List<*>)?.filterIsInstance(Int::class.javaObjectType)?.forEach {
            parentView.getChildAt(it).visibility = View.VISIBLE
        }
    }
}
