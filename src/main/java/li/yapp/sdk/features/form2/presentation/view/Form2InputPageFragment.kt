/*
 * Shows one page of the form. It turns that page's component infos from the shared view model into
 * Groupie items laid out in a grid, passes the keyboard from input to input, and reacts to view
 * model events. Data flows from viewModel.pages, picked by the position argument, into showPage,
 * which rebuilds items and the grid's span count. The barcode reader, location permission and
 * location settings flows are launchers held in fields; scanTarget carries the chosen input across
 * the barcode round trip. The parent must be a Form2InputPagerFragment, and recyclerView is set
 * only between onViewCreated and onDestroyView.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.form2.listeners.FormLayoutChangeListener
import app.form2.listeners.FormSmoothScrollRunnable
import app.form2.listeners.InputTextClickListener
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.domain.entity.components.CompositeInputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.ImageComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputNameComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputShopSelectComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo
import li.yapp.sdk.features.form2.presentation.view.item.input.BaseComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.BaseInputComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.ImageComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputAddressComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputDateComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputNameComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputShopSelectComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.TextComponentItem
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * One page of the input pager: the components of the page at [position] in a grid, each taking the
 * share of the row its width gives.
 */
class Form2InputPageFragment : Fragment() {

    companion object {
        /**
         * The page index travels in the arguments bundle, so it survives the fragment being
         * recreated; position reads it lazily from there.
         */
        fun newInstance(position: Int) = Form2InputPageFragment().apply {
            arguments = Bundle().apply {
                putInt("position", position)
            }
        }
    }

    /**
     * Forwards the page's layout changes; layoutChangeAction is read on each change.
     */
    class PageListener {
        @JvmField
        var layoutChangeAction: ((View, Rect, Rect) -> Unit)? = null
    }

    /**
     * Smooth scroller that brings the target row to the top and runs [onStop] once it has stopped.
     */
    class FocusSmoothScroller(
        private val fragment: Form2InputPageFragment,
        private val onStop: () -> Unit,
        context: Context?,
    ) : LinearSmoothScroller(context) {
        /**
         * SNAP_TO_START lines the target row's top up with the list's top instead of scrolling the
         * shortest distance.
         */
        override fun getVerticalSnapPreference(): Int = SNAP_TO_START

        override fun onStop() {
            super.onStop()
            // Nothing is focused once the page has lost its view.
            if (fragment.view != null) {
                onStop.invoke()
            }
        }
    }

    /**
     * requireArguments throws if the fragment was built without newInstance.
     */
    private val position by lazy { requireArguments().getInt("position") }

    /**
     * This fragment lives in the pager of a Form2InputPagerFragment and shares its view model.
     */
    val viewModel: Form2ViewModel by lazy {
        (parentFragment as Form2InputPagerFragment).viewModel
    }

    /**
     * Exposed as a plain field; it is null before onViewCreated and after onDestroyView, so every
     * user checks it first.
     */
    @JvmField
    var recyclerView: RecyclerView? = null

    /**
     * One listener lasts the fragment's whole life: its action is set in onViewCreated and cleared
     * in onDestroyView, so layout changes never reach a destroyed view.
     */
    private val pageListener = PageListener()

    private val adapter = GroupAdapter<GroupieViewHolder>()

    /**
     * The items of the page last shown, in component order, so a visible adapter position maps to
     * an index here in the scroll listener and in onSelected.
     */
    private var items: List<BaseComponentItem<*>> = emptyList()

    /**
     * Results of the system dialog that turns the location settings on: true for RESULT_OK.
     */
    val locationSettingResolutionResult = MutableSharedFlow<Boolean>()

    /**
     * Activity result launchers are registered as fields because registration must happen before
     * the fragment is started; the result is handled inside a coroutine on the fragment's
     * lifecycle scope.
     */
    private val locationSettingLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            lifecycleScope.launch {
                LocationSettingResultEmitter(this@Form2InputPageFragment, result).emit()
            }
        }

    /**
     * The text input whose camera button started the barcode reader; it receives the read value.
     */
    private var scanTarget: InputTextComponentItem? = null

    /**
     * A result with no scanTarget is dropped, and the target is cleared before anything else, so a
     * later result can't reach the same input. The value is offered only for RESULT_OK with a
     * non-null string when the reader doesn't mark the barcode invalid; a missing validity extra
     * counts as valid.
     */
    private val barcodeReaderLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val item = scanTarget ?: return@registerForActivityResult
            scanTarget = null
            val data = result.data
            val value = data?.getStringExtra(YLBarcodeReaderActivity.INTENT_RESULT_BARCODE)
            if (result.resultCode == Activity.RESULT_OK && value != null &&
                data.getBooleanExtra(YLBarcodeReaderActivity.EX_IS_VALID_BARCODE, true)
            ) {
                // The read value replaces the input's text once the user confirms it.
                AlertDialog.Builder(requireContext())
                    .setMessage(value)
                    .setPositiveButton(android.R.string.ok, InputTextClickListener(item, value))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            }
        }

    /**
     * When the permission is refused, no location update is started.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                updateCurrentLocation()
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The page's view is a bare RecyclerView. With clipToPadding off, rows draw into the
        // padding; with focusable-in-touch-mode and FOCUS_AFTER_DESCENDANTS, the list takes focus
        // only when no child input does.
        return RecyclerView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )
            clipToPadding = false
            isFocusableInTouchMode = true
            descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view as RecyclerView
        this.recyclerView = recyclerView
        recyclerView.adapter = adapter

        // When the list gets shorter (the soft keyboard opened), the focused input is brought back
        // into view.
        pageListener.layoutChangeAction = { v, newBounds, oldBounds ->
            if (newBounds.height() < oldBounds.height()) {
                // For example, if the height drops from 1800 to 1000, posting waits for the
                // shrunken layout before the focused view's whole rect is asked onto the screen.
                v.findFocus()?.let { focused ->
                    focused.post {
                        focused.requestRectangleOnScreen(Rect(0, 0, focused.width, focused.height), false)
                    }
                }
            }
        }
        recyclerView.addOnLayoutChangeListener(FormLayoutChangeListener(pageListener))

        // When the list has no entry at this page's index, for example 2 pages for position 3,
        // nothing is shown.
        viewModel.pages.observe(viewLifecycleOwner) { pages ->
            pages.getOrNull(position)?.let { showPage(it) }
        }

        // A camera button of a text input on this page asks for a barcode to be read into it.
        viewModel.vieAction.observe(viewLifecycleOwner) { action ->
            if (action !is Form2ViewModel.ViewAction.ScanBarcode) return@observe
            // The action is matched by identity against the info of an input on this page; pages
            // without that input return without touching the action.
            val item = items.filterIsInstance<InputTextComponentItem>()
                .firstOrNull { it.componentInfo === action.target } ?: return@observe
            // Clearing the action before launching keeps it from being handled again when LiveData
            // delivers the last value to a new observer, for example after the view is recreated.
            viewModel.vieAction.value = null
            scanTarget = item
            barcodeReaderLauncher.launch(
                Intent(requireContext(), YLBarcodeReaderActivity::class.java)
                    .putExtra(YLBarcodeReaderActivity.EX_BARCODE_FORMATS, action.availableBarcodeTypes)
            )
        }

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Items that come into view while the list moves down are told so.
                if (dy > 0) {
                    // showPage always sets a GridLayoutManager; before the first page arrives
                    // there is none, and the listener does nothing.
                    val layoutManager = recyclerView.layoutManager as? GridLayoutManager ?: return
                    val last = layoutManager.findLastCompletelyVisibleItemPosition()
                    if (last != RecyclerView.NO_POSITION) {
                        // getOrNull guards against a position past the current items, for example
                        // while the adapter still holds an older page.
                        items.getOrNull(last)?.onVisibleWhenListScrollDown()
                    }
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the action and the list reference lets the old view be collected while the
        // fragment itself stays alive in the pager.
        pageListener.layoutChangeAction = null
        recyclerView = null
    }

    private fun showPage(page: FormLayoutInfo.Page) {
        val recyclerView = recyclerView ?: return
        // The grandparent fragment's view is the root handed to the text, address and name inputs;
        // it is null when that fragment has no view.
        val contentRootView = parentFragment?.parentFragment?.view as? ViewGroup
        val components = page.rows.flatMap { it.components }
        // The when checks run top to bottom, so InputShopSelectComponentInfo is tested before
        // SelectComponentInfo. Components with no matching branch are left out, so items can be
        // shorter than components.
        items = components.mapNotNull { component ->
            when (component) {
                is TextComponentInfo -> TextComponentItem(component)
                is ImageComponentInfo -> ImageComponentItem(component)
                is InputTextComponentInfo -> InputTextComponentItem(component, viewModel, viewLifecycleOwner, contentRootView)
                is InputShopSelectComponentInfo -> InputShopSelectComponentItem(component, viewModel, viewLifecycleOwner, requireActivity())
                is SelectComponentInfo -> InputSelectComponentItem(component, viewModel, viewLifecycleOwner)
                is InputDateComponentInfo -> InputDateComponentItem(component, viewModel, viewLifecycleOwner)
                is InputAddressComponentInfo -> InputAddressComponentItem(component, viewModel, viewLifecycleOwner, contentRootView)
                is InputNameComponentInfo -> InputNameComponentItem(component, viewModel, viewLifecycleOwner, contentRootView)
                else -> null
            }
        }
        // Every input but the last one on the page hands the keyboard on to a following input.
        val inputItems = items.filterIsInstance<BaseInputComponentItem<*>>()
        // For example, with three inputs the first two get true and the last gets false; text and
        // image items don't count.
        inputItems.forEachIndexed { i, item ->
            item.hasNextInputComponent = i < inputItems.size - 1
        }

        // Span count as on the complete page: widths in 1/1000 share their greatest common divisor.
        val gcd = components.map { (it.widthPercent * 1000).toInt().toBigInteger() }
            .reduceOrNull { acc, i -> acc.gcd(i) }?.toInt()?.takeIf { it > 0 } ?: 1000
        // Example: widths 0.5 and 0.25 give 500 and 250, their gcd is 250, so there are 4 spans.
        // The cast truncates, so 0.333 gives 333. An empty page or all-zero widths fall back to
        // 1000, which gives one span.
        adapter.spanCount = 1000 / gcd
        // A new layout manager is made on each call so a changed span count takes effect.
        recyclerView.layoutManager = GridLayoutManager(requireContext(), adapter.spanCount).apply {
            spanSizeLookup = adapter.spanSizeLookup
        }
        // Groupie's update diffs against what the adapter already shows, so when the view model
        // re-emits a page, only the differences change.
        adapter.update(items)

        if (components.any { it is InputShopSelectComponentInfo } &&
            resources.getBoolean(R.bool.use_location_permission)
        ) {
            requestCurrentLocation()
        }
    }

    /**
     * The shops near the current location are offered once the location permission is granted.
     */
    private fun requestCurrentLocation() {
        val context = context ?: return
        // Fine or coarse location already granted is enough; otherwise only fine location is
        // requested.
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).any {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
        if (granted) {
            updateCurrentLocation()
        } else {
            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    private fun updateCurrentLocation() {
        // When the location settings are off, the system dialog is shown and its answer awaited.
        viewModel.updateCurrentLocation { exception ->
            locationSettingLauncher.launch(IntentSenderRequest.Builder(exception.resolution).build())
            // The lambda's result is the next value emitted on locationSettingResolutionResult;
            // first() suspends until it arrives. Because a default MutableSharedFlow replays
            // nothing, a value emitted before this point is not seen.
            locationSettingResolutionResult.first()
        }
    }

    /**
     * Called when this page becomes the current one: the input chosen from the list screen, if it
     * is on this page, is scrolled to and focused.
     */
    fun onSelected() {
        val recyclerView = recyclerView ?: return
        val focusComponent = viewModel.focusComponent ?: return
        // A match can also be indirect: when focusComponent is one of the fields inside a
        // composite input, that composite's item becomes the target.
        val index = items.indexOfFirst { item ->
            item is BaseInputComponentItem<*> && (item.inputComponentInfo == focusComponent ||
                (item.inputComponentInfo as? CompositeInputComponentInfo)
                    ?.inputComponents?.contains(focusComponent) == true)
        }
        if (index >= 0) {
            // Posting runs the scroll after the list has laid out the page that was just selected.
            recyclerView.post(ScrollToInputAction(this, index, items[index] as BaseInputComponentItem<*>)::invoke)
        }
    }

    /**
     * Scrolls the list so the row at [position] comes to the top, then runs [onStop].
     */
    fun smoothScrollTo(position: Int, onStop: () -> Unit) {
        // Does nothing once the view is gone; the runnable is posted so it runs after any pending
        // layout.
        recyclerView?.post(FormSmoothScrollRunnable(this, position, onStop))
    }
}
