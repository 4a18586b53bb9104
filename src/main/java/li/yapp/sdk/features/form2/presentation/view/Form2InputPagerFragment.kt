/*
 * Hosts a form's input pages in a horizontal pager and a bottom sheet for picking options, all
 * driven by the Form2ViewModel that it takes from its parent Form2Fragment. Emissions of pages
 * rebuild the pager adapter, Input screens move the pager, and the prev/next enabled flags slide
 * the navigation buttons in or out. A non-empty bottomSheet value fills and shows the sheet and
 * may start a coroutine on its action channel; any other value hides the sheet, clears it and
 * cancels that coroutine. The binding exists only between onViewCreated and onDestroyView, so the
 * sheet helpers do nothing while it is null.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import eightbitlab.com.blurview.RenderScriptBlur
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.lang.ref.SoftReference
import listeners.BottomSheetTouchListener
import tabs.BottomSheetTabConfigurator
import androidx.core.graphics.ColorUtils
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.addSoftKeyboardStateChangeListener
import li.yapp.sdk.core.presentation.extension.removeSoftKeyboardStateChangeListener
import li.yapp.sdk.core.presentation.util.IconUtil
import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance
import li.yapp.sdk.features.form2.presentation.view.item.input.BottomSheetGroupItem
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

class Form2InputPagerFragment : Fragment(R.layout.fragment_form2_input_pager) {

    /**
     * Read lazily from the "appearance" argument: API 33 and up use the typed getter, older
     * versions cast the untyped result. If the argument is missing or has the wrong type, the
     * first access throws IllegalStateException, so instances must come from newInstance.
     */
    private val appearance: InputScreenAppearance by lazy {
        arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable("appearance", InputScreenAppearance::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable<Parcelable>("appearance") as? InputScreenAppearance
            }
        } ?: throw IllegalStateException()
    }

    /**
     * Shares the parent's view model, so both fragments see the same state; it fails with an
     * exception if the parent is not a Form2Fragment.
     */
    val viewModel: Form2ViewModel by lazy {
        (parentFragment as Form2Fragment).viewModel
    }

    /**
     * Set in onViewCreated and nulled in onDestroyView; the bottom-sheet helpers return early when
     * it is null.
     */
    private var binding: FragmentForm2InputPagerBinding? = null

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null

        // The keyboard listener was built with the old binding, so it is unregistered together
        // with the view.
        keyboardListener?.let { activity?.removeSoftKeyboardStateChangeListener(it) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentForm2InputPagerBinding.bind(requireView()).also { binding = it }
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.appearance = appearance
        // True whenever the parent fragment manager's back stack holds at least one entry.
        binding.fromListOrConfirm = parentFragmentManager.backStackEntryCount > 0
        binding.viewPager.offscreenPageLimit = 1
        binding.bottomSheetPager.adapter = bottomSheetAdapter

        viewModel.pages.observe(viewLifecycleOwner) { pages ->
            if (binding.viewPager.adapter == null) {
                binding.viewPager.adapter = PageFragmentAdapter(pages)
            } else {
                // Replacing the adapter resets the pager to page 0, so the position is saved first
                // and restored without animation; for example, a user on page 3 stays on page 3
                // when pages are emitted again.
                val currentPosition = binding.viewPager.currentItem
                binding.viewPager.adapter = PageFragmentAdapter(pages)
                binding.viewPager.setCurrentItem(currentPosition, false)
            }
            binding.btnExit.background = IconUtil.createZabuton(requireContext(), 0f)
        }

        // page move listener
        binding.viewPager.registerOnPageChangeCallback(Form2InputPagerFragmentOnViewCreatedClosure2(binding, this))

        viewModel.screen.observe(viewLifecycleOwner) {
            if (it is Form2ViewModel.Screen.Input) {
                // The move is animated only when the fragment is resumed; before that the pager
                // jumps straight to the page.
                binding.viewPager.setCurrentItem(it.index, isResumed)
                binding.pageIndicator.selectIndex = it.index
            }
        }

        // The distance a disabled navigation button is slid down out of view.
        val translationBottomDisabled = resources.getDimensionPixelSize(R.dimen.form2_navigation_button_disable_translation_y).toFloat()

        binding.btnPrev.also {
            // The initial state is applied directly, without animation; a null value counts as
            // disabled.
            it.isEnabled = viewModel.prevButtonEnabled.value ?: false
            it.translationY = if (it.isEnabled) 0f else translationBottomDisabled

            viewModel.prevButtonEnabled.distinctUntilChanged().observe(viewLifecycleOwner) { backEnabled ->
                if (it.isEnabled != backEnabled) {
                    it.isEnabled = backEnabled
                    it.animate().setDuration(600).translationY(
                        if (backEnabled) 0f else translationBottomDisabled
                    )
                }
            }
        }

        binding.btnNext.also {
            it.isEnabled = viewModel.nextButtonEnabled.value ?: false
            it.translationY = if (it.isEnabled) 0f else translationBottomDisabled

            // The next button follows the same rule, through an observer built from the button and
            // the same offset.
            viewModel.nextButtonEnabled.distinctUntilChanged().observe(
                viewLifecycleOwner,
                LambdaObserver(KnobAnimator(it, translationBottomDisabled))
            )
        }

        (parentFragment?.view as? ViewGroup)?.also { viewRoot ->
            binding.backgroundDimBlur.setupWith(viewRoot).also { blurView ->
                blurView.setBlurAlgorithm(RenderScriptBlur(context))
                // The blur is wired to the parent's root view but starts disabled and does not
                // auto-update; none of this is set up when the parent view is not a ViewGroup.
                blurView.setBlurRadius(8f)
                blurView.setHasFixedTransformationMatrix(true)
                blurView.setBlurAutoUpdate(false)
                blurView.setBlurEnabled(false)
            }
        }

        // Swiping is off, so pages change only through setCurrentItem from the screen observer.
        binding.viewPager.isUserInputEnabled = false

        viewModel.bottomSheet.distinctUntilChanged().observe(viewLifecycleOwner, LambdaObserver { sheet: Form2ViewModel.BottomSheet? ->
            when {
                // The item counts of all adapters are summed; with counts 0 and 3 the sum is 3 and
                // the sheet is shown, with 0 and 0 it is hidden, as it is for null.
                sheet != null && sheet.adapters.map { adapter -> adapter.itemCount }.sum() > 0 -> showBottomSheet(sheet)
                else -> hideBottomSheet()

            }
        })

        binding.bottomSheetTouchRegion.setOnTouchListener(BottomSheetTouchListener(binding, this))
        binding.bottomSheetPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Each sheet tab can differ in whether it needs expanding, so the knob is
                // rechecked on every tab change.
                updateKnobVisibility()
            }
        })
        binding.bottomSheet.setTransitionListener(Form2InputPagerFragmentOnViewCreatedClosure10(binding, this))

        viewModel.keyboardAccessoryViews.observe(viewLifecycleOwner) {
            // The container is cleared on every emission, and a new view is detached from its old
            // parent first because a View may have only one parent.
            binding.keyboardAccessoryViewContainer.removeAllViews()
            if(it != null) {
                (it.parent as? ViewGroup?)?.removeView(it)
                binding.keyboardAccessoryViewContainer.addView(it)
            }
        }

        // The listener is stored so that onDestroyView can unregister it.
        keyboardListener = Form2InputPagerFragmentOnViewCreatedClosure12(binding, requireActivity()).also {
            activity?.addSoftKeyboardStateChangeListener(it)
        }
    }

    /**
     * Builds one Form2InputPageFragment per page; it is replaced as a whole whenever pages change.
     */
    inner class PageFragmentAdapter(val pages: List<FormLayoutInfo.Page>) :
        FragmentStateAdapter(this@Form2InputPagerFragment) {

        override fun getItemCount(): Int = pages.size

        /**
         * Soft references let the system reclaim page fragments under memory pressure, so entries
         * may read as null.
         */
        @JvmField
        val fragmentRefs = Array(pages.size) { SoftReference<Form2InputPageFragment>(null) }

        /**
         * -1 means no page is selected, so no created fragment gets the resume hook.
         */
        @JvmField
        var selectedPosition = -1

        /**
         * Records the new fragment in fragmentRefs; if its position is the selected one, it gets
         * onSelected at every onResume, while the other lifecycle callbacks do nothing.
         */
        override fun createFragment(position: Int): Fragment {
            return Form2InputPageFragment.newInstance(position).also { fragment ->
                fragmentRefs[position] = SoftReference(fragment)

                if (position == selectedPosition) {
                    fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onStart(owner: LifecycleOwner) {}
                        override fun onStop(owner: LifecycleOwner) {}
                        override fun onCreate(owner: LifecycleOwner) {}
                        override fun onDestroy(owner: LifecycleOwner) {}
                        override fun onPause(owner: LifecycleOwner) {}

                        override fun onResume(owner: LifecycleOwner) {
                            fragment.onSelected()
                        }
                    })
                }
            }
        }
    }
    // region ボトムシート

    private var bottomSheetJob: Job? = null

    private var keyboardListener: Form2InputPagerFragmentOnViewCreatedClosure12? = null

    private val bottomSheetAdapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Fills and reveals the sheet from the given data; this is called only from the bottomSheet
     * observer.
     */
    internal fun showBottomSheet(data: Form2ViewModel.BottomSheet) {
        val binding = binding ?: return

        binding.bottomSheet.visibility = View.VISIBLE
        binding.bottomSheetDummy.visibility = View.VISIBLE

        binding.bottomSheetAppearance = data.appearance
        binding.bottomSheetLowerMessage.visibility = if (data.multipleSelection) View.VISIBLE else View.GONE

        binding.bottomSheetContent.background = let {
            val bgColor = data.appearance.backgroundColor
            val r = resources.getDimensionPixelSize(R.dimen.form2_bottom_sheet_corner_radius).toFloat()
            GradientDrawable().apply {
                // Blending the color over opaque white makes a translucent background opaque; the
                // radii round only the top-left and top-right corners.
                setColor(ColorStateList.valueOf(ColorUtils.compositeColors(bgColor, 0xFFFFFFFF.toInt())))
                cornerRadii = floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f)
            }
        }

        // Each adapter becomes one BottomSheetGroupItem, which is one pager page; only the first
        // item's needExpandable is observed.
        bottomSheetAdapter.update(
            data.adapters.map {
                BottomSheetGroupItem(it, data.appearance, data.itemAnimator)
            }.also {
                it.getOrNull(0)?.let { item ->
                    item.needExpandable.observe(
                        viewLifecycleOwner,
                        Form2InputPagerFragmentShowBottomSheetClosure2x1x1(item, this)
                    )
                }
            }
        )

        // Tabs appear only with two or more group labels; with one label the sheet shows a single
        // page and no tabs.
        if (data.groupLabels.size > 1) {
            binding.bottomSheetTabs.apply {
                visibility = View.VISIBLE
                setTabTextColors(ColorStateList.valueOf(data.appearance.text.color))
            }.also { tabs ->
                TabLayoutMediator(tabs, binding.bottomSheetPager, BottomSheetTabConfigurator(data)).attach()
            }
        } else {
            binding.bottomSheetTabs.visibility = View.GONE
        }

        data.actionChannel?.let {
            // The job runs in the view lifecycle scope, so it ends when the view is destroyed or
            // when hideBottomSheet cancels it.
            bottomSheetJob = viewLifecycleOwner.lifecycleScope.launch(
                block = Form2InputPagerFragmentShowBottomSheetClosure5x1(it, binding, this@Form2InputPagerFragment)
            )
        }
    }

    /**
     * Shows the knob only if the sheet has items and the current page's item reports
     * needExpandable as true; INVISIBLE keeps its layout space. The cast holds because
     * showBottomSheet adds only BottomSheetGroupItem.
     */
    internal fun updateKnobVisibility() {
        val binding = binding ?: return

        val showKnob = bottomSheetAdapter.itemCount > 0 && (bottomSheetAdapter.getItem(
            binding.bottomSheetPager.currentItem
        ) as BottomSheetGroupItem).let {
            it.needExpandable.value == true
        }

        binding.bottomSheetKnob.run {
            visibility = if (showKnob) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Hides both sheet views, clears the pages and cancels any action-channel job.
     */
    internal fun hideBottomSheet() {
        binding?.let {
            it.bottomSheet.visibility = View.GONE
            it.bottomSheetDummy.visibility = View.GONE
            bottomSheetAdapter.run {
                clear()
            }
            bottomSheetJob?.cancel()
            bottomSheetJob = null
        }
    }

    // endregion

    companion object {
        /**
         * Stores the appearance under the same key that the lazy appearance property reads back.
         */
        fun newInstance(appearance: InputScreenAppearance) = Form2InputPagerFragment().also {
            it.arguments = Bundle().apply {
                putParcelable("appearance", appearance)
            }
        }
    }
}
