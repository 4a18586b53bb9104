/*
 * Hosts a multi-step form inside a child fragment container, driven by Form2ViewModel. The form id
 * comes from the fragment arguments and is handed to the view model in onCreate, before any view
 * exists. onViewCreated binds the layout, sets up the blurred progress overlay and applies
 * appearance colors and a background image. The view model's screen value then decides which child
 * fragment fills the container: input pages opened from another screen are pushed on the child
 * back stack so list and confirm can pop back to what lies beneath. The system back button is
 * routed to the view model, not straight to the fragment manager.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import eightbitlab.com.blurview.RenderScriptBlur
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.core.presentation.view.util.binding.setTintColor
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.FragmentForm2Binding
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.support.YLGlideSupport
import app.form2.listeners.FormBackStackListener
import listeners.FormStateListener
import transition.CompleteEnterTransition
import transition.ScreenEnterTransition

/**
 * Hilt generates the Hilt_Form2Fragment base, which passes the layout id on to Fragment.
 */
@AndroidEntryPoint
class Form2Fragment : Hilt_Form2Fragment(R.layout.fragment_form2) {

    companion object {
        /**
         * Only the "id" argument is set here; the formId fallback to a "link" argument serves
         * fragments built with other arguments.
         */
        @JvmStatic
        fun newInstance(id: String): Form2Fragment {
            return Form2Fragment().apply {
                arguments = Bundle().apply {
                    putString("id", id)
                }
            }
        }
    }

    /**
     * Scoped to this fragment, so the child fragments' shared state lives here.
     */
    val viewModel: Form2ViewModel by viewModels()
    /**
     * Resolved on first access in onCreate: "id" wins; otherwise the "link" JSON is parsed as a
     * YLLink and the last path segment of its href is used, so an href ending in /forms/abc gives
     * "abc". With neither argument, onCreate throws IllegalStateException.
     */
    private val formId by lazy {
        arguments?.getString("id")
            ?: arguments?.getString("link")?.let { YLGsonUtil.gson().fromJson(it, YLLink::class.java)?.href }?.let { Uri.parse(it).lastPathSegment }
            ?: throw IllegalStateException()
    }
    /**
     * Only set between onViewCreated and onDestroyView; every callback reads it with ?. so late
     * callbacks do nothing.
     */
    private var binding: FragmentForm2Binding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before any view model data is observed in onViewCreated.
        viewModel.formId = formId

        // Tied to this fragment's lifecycle, and enabled at creation only if the child back stack
        // already has entries.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(childFragmentManager.backStackEntryCount > 0) {

                // The listener gets the callback and this fragment whenever the child back stack
                // changes.
                init {
                    childFragmentManager.addOnBackStackChangedListener(
                        FormBackStackListener(this, this@Form2Fragment)
                    )
                }

                // Back goes through the view model, which then emits a new screen that the screen
                // observer turns into a fragment change.
                override fun handleOnBackPressed() {
                    viewModel.moveToPrevScreen(false)
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so no view is kept after the view is destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentForm2Binding.bind(requireView()).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@Form2Fragment.viewModel
        }

        // The blur samples the fragment's own root view and, with auto update, redraws as the
        // content under it changes.
        binding?.progressBlur
            ?.setupWith(view as ViewGroup)
            ?.apply {
                setBlurAlgorithm(RenderScriptBlur(context))
                setBlurRadius(3.0f)
                setBlurAutoUpdate(true)
            }

        // Starting tint until the first appearance arrives and replaces it with progressBarColor.
        val color = BaseApplication.getApplication()?.getColor("tableviewcell-text-color") ?: Color.WHITE
        binding?.progressBarBlur?.setTintColor(color)
        binding?.progressBar?.setTintColor(color)

        viewModel.appearance.observe(viewLifecycleOwner) { appearance ->
            binding?.appearance = appearance

            binding?.progressBarBlur?.setTintColor(appearance.progressBarColor)
            binding?.progressBar?.setTintColor(appearance.progressBarColor)

            // Glide gives the bitmap only through this target, so the crop is done here rather
            // than in an ImageView scale type.
            appearance.backgroundImageUrl?.let { imageUrl ->
                YLGlideSupport.with(requireContext())
                    .load(imageUrl.toString(), object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            val decor = activity?.window?.decorView ?: return

                            // Crops the bitmap to the decor view's aspect ratio, centered, and scales it to fill
                            fun setImage() {
                                // The larger of the two ratios makes the image cover the decor in
                                // both directions. Example: decor 1080x1920 and image 540x540 give
                                // max(2.0, 3.56) = 3.56.
                                val scale = maxOf(
                                    decor.width / resource.width.toFloat(),
                                    decor.height / resource.height.toFloat()
                                )

                                // The source area that, scaled by scale, fills the decor; in the
                                // example about 303x540, centered by an x offset of about 118 and
                                // a y offset of 0.
                                val w = (decor.width / scale).toInt()
                                val h = (decor.height / scale).toInt()
                                val resized = Bitmap.createBitmap(
                                    resource,
                                    (resource.width - w) / 2,
                                    (resource.height - h) / 2,
                                    w,
                                    h
                                )
                                binding?.backgroundImage?.setImageBitmap(resized)
                                // Scales the crop by the same factor so it spans about the decor
                                // size.
                                binding?.backgroundImage?.imageMatrix = Matrix().apply {
                                    postScale(scale, scale)
                                }
                            }

                            // Decor width and height are only valid after layout, so the crop
                            // waits for it if layout is still pending.
                            if (ViewCompat.isLaidOut(decor) && !decor.isLayoutRequested) {
                                setImage()
                            } else {
                                decor.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                                    override fun onLayoutChange(
                                        v: View,
                                        l: Int,
                                        t: Int,
                                        r: Int,
                                        b: Int,
                                        oldL: Int,
                                        oldT: Int,
                                        oldR: Int,
                                        oldB: Int
                                    ) {
                                        // Removed at once so the crop runs a single time, on the
                                        // first layout.
                                        v.removeOnLayoutChangeListener(this)
                                        setImage()
                                    }
                                })
                            }
                        }

                        // Glide may reuse the bitmap after clearing, so the view must stop showing
                        // it.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            binding?.backgroundImage?.setImageBitmap(null)
                        }

                        // A failed load leaves the current background as it was.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                        }
                    })
            }
        }

        observeViewModel()
    }

    private fun observeViewModel() {

        // Both observers need the binding, so nothing is observed when it is null.
        binding?.let { b ->

            view?.let { v ->
                viewModel.state.observe(viewLifecycleOwner, FormStateListener(b, this, v))
            }

            viewModel.screen.observe(viewLifecycleOwner, object : Observer<Form2ViewModel.Screen> {

                // Seeded with the current value, which LiveData replays on observe; that replay
                // has the same class and is skipped, so a screen already shown is not committed
                // again.
                private var lastScreen: Form2ViewModel.Screen? = viewModel.screen.value

                override fun onChanged(newScreen: Form2ViewModel.Screen) {

                    // Only a change of Screen subclass causes a transition; e.g. Input followed by
                    // another Input is ignored here.
                    if (lastScreen?.javaClass == newScreen.javaClass) return

                    // Leaving an input screen drops focus from the field that holds it.
                    if (lastScreen is Form2ViewModel.Screen.Input) {
                        view?.findFocus()?.clearFocus()
                    }

                    // Sets the enter transition on the new fragment and starts a replace in the
                    // container; callers may add to the back stack before committing.
                    fun Fragment.commitWithAnimation(transition: Any): FragmentTransaction {
                        enterTransition = transition
                        return this@Form2Fragment.childFragmentManager.beginTransaction()
                            .replace(b.fragmentContainer.id, this)
                    }

                    when (newScreen) {
                        is Form2ViewModel.Screen.List -> {
                            // A non-empty child back stack means an input page was pushed over the
                            // list, so popping shows the list again.
                            if (0 < childFragmentManager.backStackEntryCount) {
                                childFragmentManager.popBackStack()
                            } else {
                                Form2ListFragment.newInstance(
                                    Form2ListFragment.Mode.List,
                                    newScreen.appearance
                                ).commitWithAnimation(ScreenEnterTransition())
                                    .commit()
                            }
                        }

                        is Form2ViewModel.Screen.Input -> {
                            Form2InputPagerFragment.newInstance(
                                newScreen.appearance
                            ).commitWithAnimation(ScreenEnterTransition()).apply {
                                // Only then can the list or confirm branch pop back to the screen
                                // underneath.
                                if (newScreen.from != null) {
                                    // どこか違うページへのページング
                                    addToBackStack(null)
                                }
                            }.commit()
                        }

                        is Form2ViewModel.Screen.Confirm -> {
                            // Same test as 0 < count: pops back to the confirm screen under a
                            // pushed input page, else shows a new one.
                            if (1 <= childFragmentManager.backStackEntryCount) {
                                childFragmentManager.popBackStack()
                            } else {
                                Form2ListFragment.newInstance(
                                    Form2ListFragment.Mode.Confirm,
                                    newScreen.appearance
                                ).commitWithAnimation(ScreenEnterTransition())
                                    .commit()
                            }
                        }

                        is Form2ViewModel.Screen.Complete -> {
                            // The complete screen replaces the current one and is never added to
                            // the back stack.
                            Form2CompleteFragment.newInstance(
                                newScreen.page,
                                newScreen.appearance
                            ).commitWithAnimation(CompleteEnterTransition())
                                .commit()
                        }

                        is Form2ViewModel.Screen.Exit -> {
                            ((parentFragment as? YLRootFragment).run {
                                // The enclosing YLRootFragment's manager is popped first when it
                                // has entries, closing the whole form.
                                if (null != this && 0 < this.parentFragmentManager.backStackEntryCount) {
                                    return@run this.parentFragmentManager
                                }
                                // Otherwise this fragment's own manager, if it has entries; with
                                // neither, the form closes by finishing the activity.
                                if (0 < this@Form2Fragment.parentFragmentManager.backStackEntryCount) {
                                    return@run this@Form2Fragment.parentFragmentManager
                                }
                                return@run null
                            })?.let {
                                it.popBackStack()
                            } ?: run {
                                // YLMainActivity is never finished here.
                                if (activity !is YLMainActivity) {
                                    activity?.finish()
                                }
                            }

                            // An empty nextScreenUrl means no follow-up screen; otherwise the main
                            // activity opens that URL after the form closes.
                            if (0 < newScreen.nextScreenUrl.length) {
                                BaseApplication.getApplication()?.runOnMainActivity(object : BaseApplication.MainActivityRunnable {
                                    override fun run(mainActivity: YLMainActivity) {
                                        YLRedirectConfig
                                            .from(mainActivity)
                                            .fakeEntry(newScreen.nextScreenUrl)
                                            .redirect()
                                    }
                                })
                            }
                        }
                    }

                    lastScreen = newScreen
                }
            })

        }
    }

}
