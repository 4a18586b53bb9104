/*
 * Drives a multi-page input form: it loads a layout for formId, exposes it as LiveData, and moves
 * a single screen state between input pages, a list or confirm view, a completion view and exit.
 * Loading starts when formId is set and retries each time retryLoadingLayout puts state back to
 * LayoutLoading. Validators change per-key error and warning sets through updateMessages, and
 * those sets feed the per-component message LiveData and the register-button flag. Navigation
 * methods replace mutableScreen and then recompute the next-button flag, and sendInputValues
 * flattens every input into repository values for a coroutine. Analytics events go out with most
 * navigation steps.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel

import android.app.Application
import android.location.Location
import android.view.View
import android.webkit.CookieManager
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.api.ResolvableApiException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.LocationRepository
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository
import li.yapp.sdk.features.form2.data.Form2Repository
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.components.ComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.CompositeInputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputShopSelectComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputDateComponentValidator
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputSelectComponentValidator
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputTextComponentValidator
import java.security.InvalidParameterException

/**
 * Also a DefaultLifecycleObserver, so a host that registers it gets onResume screen tracking; the
 * other lifecycle callbacks do nothing.
 */
class Form2ViewModel(
    application: Application,
    inputTextComponentValidator: InputTextComponentValidator,
    inputSelectComponentValidator: InputSelectComponentValidator,
    inputDateComponentValidator: InputDateComponentValidator,
    form2Repository: Form2Repository,
    webFormAutoCompleteRepository: WebFormAutoCompleteRepository,
    locationRepository: LocationRepository,
    defaultManager: YLDefaultManager,
    cookieManager: CookieManager
) : AndroidViewModel(application), DefaultLifecycleObserver {

    /**
     * One-shot requests for the view to perform; scanBarCode stores them in mutableViewAction.
     */
    sealed class ViewAction {
        /**
         * Asks the view to scan a barcode into target, limited to the barcode types given as an
         * Int.
         */
        data class ScanBarcode(
            val target: InputTextComponentInfo,
            val availableBarcodeTypes: Int
        ) : ViewAction()
    }

    /**
     * Load and send progress: LayoutLoading, LayoutLoaded and LayoutLoadError come from the formId
     * setter, and the send states come from sendInputValues and its coroutine.
     */
    sealed class State {
        object LayoutLoading : State()
        object LayoutLoaded : State()
        object LayoutLoadError : State()
        object InputValueSending : State()
        object InputValueSent : State()
        /**
         * errorMessage is the resource text for missing required values when sendInputValues
         * rejects the form.
         */
        class InputValueSendError(val errorMessage: String) : State()
    }

    /**
     * The one screen the form shows at a time, held in mutableScreen.
     */
    sealed class Screen {
        /**
         * index is a position in the layout's pages list. from is the non-input screen the input
         * flow was entered from; page-to-page moves carry it over unchanged, and
         * updateNextButtonEnabled reads it.
         */
        class Input(
            val appearance: InputScreenAppearance,
            val index: Int,
            val from: Screen?
        ) : Screen()

        class List(val appearance: ListScreenAppearance) : Screen()

        class Confirm(val appearance: ListScreenAppearance) : Screen()

        /**
         * Every place in this class that creates Exit passes an empty nextScreenUrl.
         */
        class Exit(val nextScreenUrl: String) : Screen()

        class Complete(
            val page: FormLayoutInfo.Page,
            val appearance: CompleteScreenAppearance
        ) : Screen()
    }

    /**
     * Everything the view needs to show a bottom sheet; a null value in mutableBottomSheet means
     * no sheet.
     */
    data class BottomSheet(
        val groupLabels: List<String>,
        val adapters: List<RecyclerView.Adapter<out RecyclerView.ViewHolder>>,
        val multipleSelection: Boolean,
        val appearance: BottomSheetAppearance,
        val itemAnimator: RecyclerView.ItemAnimator?,
        val actionChannel: Channel<Action>?
    ) {
        /**
         * Commands sent through actionChannel; collapseBottomSheet sends Collapse.
         */
        sealed class Action(val message: String) {
            class Expand(message: String = "") : Action(message)
            class Collapse(message: String = "") : Action(message)
        }
    }

    /**
     * Constructor dependencies kept as properties, most of them internal so that helper classes in
     * this package can reach them.
     */
    internal val inputTextValidator = inputTextComponentValidator
    internal val inputSelectValidator = inputSelectComponentValidator
    internal val inputDateValidator = inputDateComponentValidator
    internal val form2Repository = form2Repository
    internal val webFormAutoCompleteRepository = webFormAutoCompleteRepository
    private val locationRepository = locationRepository
    internal val defaultManager = defaultManager
    internal val cookieManager = cookieManager

    internal val mutableState = MutableLiveData<State>()
    val state: LiveData<State> = mutableState

    internal val mutableScreen = MutableLiveData<Screen>()
    val screen: LiveData<Screen> = mutableScreen

    private val mutableViewAction = MutableLiveData<ViewAction?>(null)
    val vieAction: MutableLiveData<ViewAction?> = mutableViewAction

    /**
     * Assigning a new id starts loading; assigning the same id again does nothing, and so does
     * assigning the initial empty string.
     */
    var formId: String = ""
        set(value) {
            if (value != field) {
                field = value
                // Each attempt either loads the layout and leaves the loop, or posts
                // LayoutLoadError and then suspends until state reads LayoutLoading again
                // (retryLoadingLayout sets it) before retrying.
                viewModelScope.launch {
                    mutableState.postValue(State.LayoutLoading)
                    while (true) {
                        try {
                            val info = form2Repository.getFormLayoutInfo(formId)
                            mutableData.postValue(info)
                            mutableState.postValue(State.LayoutLoaded)
                            // The screen is tracked only after a successful load, because the
                            // screen name comes from the loaded layout.
                            trackScreen(info.trackingScreenName)
                            break
                        } catch (e: Exception) {
                            mutableState.postValue(State.LayoutLoadError)
                            // Parks the coroutine without polling; it resumes only when state
                            // emits LayoutLoading.
                            state.asFlow().filter { it == State.LayoutLoading }.first()
                        }
                    }
                }
            }
        }

    /**
     * The loaded layout. Many derived LiveData below and the ScreenUpdateObserver registered in
     * init are driven from it.
     */
    private val mutableData = MutableLiveData<FormLayoutInfo>()
    val data: LiveData<FormLayoutInfo>
        get() = mutableData

    /**
     * Built on first access; it recomputes through its observers when either the layout or
     * currentLocation changes.
     */
    val pages: LiveData<List<FormLayoutInfo.Page>> by lazy {
        MediatorLiveData<List<FormLayoutInfo.Page>>().also { medrator ->
            medrator.addSource(data, PagesChangeObserver(this, medrator))
            medrator.addSource(currentLocation, LocationChangeObserver(this, medrator))
        }
    }

    /**
     * Built on first access from two sources, the layout and the current screen, both feeding the
     * same mediator through PageTitleProvider.INSTANCE.
     */
    val title: LiveData<String> by lazy {
        val provider = PageTitleProvider.INSTANCE
        MediatorLiveData<String>().also { medrator ->
            medrator.addSource(data, FunctionObserver(InfoIndexTitleUpdater(medrator, provider, this)))
            medrator.addSource(screen, FunctionObserver(ScreenDataTitleUpdater(medrator, provider, this)))
        }
    }

    /**
     * Derived from every screen change through IsBackNavigable.
     */
    val prevButtonEnabled = screen.map(IsBackNavigable)

    /**
     * Starts false and changes only in updateNextButtonEnabled.
     */
    private val mutableNextButtonEnabled = MutableLiveData(false)
    val nextButtonEnabled: LiveData<Boolean>
        get() = mutableNextButtonEnabled

    /**
     * Built on first access; its text provider takes the Application so it can read resources, and
     * both layout and screen changes feed it.
     */
    val nextButtonLabel: LiveData<String> by lazy {
        val provider = NextButtonTextProvider(application)
        MediatorLiveData<String>().also { medrator ->
            medrator.addSource(data, FunctionObserver(InfoIndexTextUpdater(medrator, provider, this)))
            medrator.addSource(screen, FunctionObserver(ScreenDataTextUpdater(medrator, provider, this)))
        }
    }

    val appearance = data.map(AppearanceSelector)

    /**
     * Screen changes are routed to BottomSheetDismisser, which is given this mediator to write to.
     */
    private val mutableBottomSheet =
        MediatorLiveData<BottomSheet?>().also { live ->
            live.addSource(screen, FunctionObserver(BottomSheetDismisser(live)))
        }
    val bottomSheet: LiveData<BottomSheet?> = mutableBottomSheet

    private val mutableKeyboardAccessoryViews = MutableLiveData<View?>(null)
    val keyboardAccessoryViews: LiveData<View?> = mutableKeyboardAccessoryViews

    /**
     * Per-component-key message sets, each created on first request with an empty set. Components
     * with equal keys share one entry.
     */
    internal val errorMessagesByKey = HashMap<String, MutableLiveData<Set<String>>>()
    private val warningMessagesByKey = HashMap<String, MutableLiveData<Set<String>>>()

    /**
     * Filled only by updateCurrentLocation, and read by the pages mediator and
     * createModifiedPages.
     */
    private val currentLocation = MutableLiveData<Location?>(null)

    /**
     * Set by moveToInput(componentInfo) and cleared only when that same component loses focus.
     */
    var focusComponent: InputComponentInfo? = null
        private set

    init {
        // Observed forever, so the screen is updated from the layout even before any view observes
        // data.
        data.observeForever(ScreenUpdateObserver(mutableScreen, this))
    }

    /**
     * Returns a new mediator on each call. A composite component contributes the error and warning
     * LiveData of each of its children, so a composite with three children gives six sources. Any
     * of them changing re-runs the collector over all of them.
     */
    fun errorMessageForComponent(componentInfo: InputComponentInfo): LiveData<List<String>> {

        val errorLiveDatas = if (componentInfo is CompositeInputComponentInfo) {
            componentInfo.inputComponents.flatMap {
                listOf(getErrorMessages(it), getWarningMessages(it))
            }
        } else {
            listOf(getErrorMessages(componentInfo), getWarningMessages(componentInfo))
        }
        val collector = NonNullSetCollector(errorLiveDatas)
        return MediatorLiveData<List<String>>().also { medrator ->
            medrator.postValue(collector())
            errorLiveDatas.forEach { errorLiveData ->
                medrator.addSource(
                    errorLiveData,
                    FunctionObserver(ErrorMessagesUpdater(medrator, collector))
                )
            }
        }
    }

    /**
     * Opens the input page holding componentInfo; calling it while an input page is already shown
     * throws. The new Input screen records the current screen as from. The analytics event is an
     * edit event if the component already has a value and a new-input event otherwise.
     */
    fun moveToInput(componentInfo: InputComponentInfo) {
        val currentScreen = screen.value
        if (currentScreen is Screen.Input) {
            throw UnsupportedOperationException()
        }
        data.value?.let { info ->
            indexOfComponent(componentInfo)?.let { index ->
                focusComponent = componentInfo
                mutableScreen.value = Screen.Input(info.appearance.input, index, screen.value)
                updateNextButtonEnabled()

                if (componentInfo.hasValue()) {
                    AnalyticsManager.sendEventForForm2EditInput(
                        getApplication(),
                        info.listPageEventTrackingSettings.category,
                        info.listPageEventTrackingSettings.label
                    )
                } else {
                    AnalyticsManager.sendEventForForm2NewInput(
                        getApplication(),
                        info.listPageEventTrackingSettings.category,
                        info.listPageEventTrackingSettings.label
                    )

                }
            }
        }
    }

    /**
     * Moves forward from the current input page; the work runs in MoveToNextInputContinuation as a
     * coroutine. pageCount is 0 when the pages mediator has no value yet.
     */
    fun moveToNextInput() {
        val input = (screen.value as? Screen.Input) ?: return
        data.value?.let { layout ->
            val page = input.index
            val pageCount = pages.value?.size ?: 0
            viewModelScope.launch(
                block = MoveToNextInputContinuation(layout, page, pageCount, this, input)
            )
        }
    }

    /**
     * Goes back one page within the input flow and keeps the original from screen; on the first
     * page (index 0) nothing happens.
     */
    fun moveToPrevInput() {
        val input = (screen.value as? Screen.Input) ?: return
        data.value?.let { layout ->
            val page = input.index
            if (page > 0) {
                mutableScreen.value = Screen.Input(layout.appearance.input, page - 1, input.from)
                updateNextButtonEnabled()
                // page is still the index before the move, so the event carries the tracking
                // settings of the page being left. Leaving page 2 shows index 1 and reports
                // pages[2].
                val prev = layout.pages[page]
                AnalyticsManager.sendEventForForm2PrevButtonTapped(
                    getApplication(),
                    prev.eventTrackingSettings.category,
                    prev.eventTrackingSettings.label
                )
            }
        }
    }

    /**
     * Input goes to List when the layout shows a list and to Confirm otherwise; Confirm goes to
     * the last input page with a null from; any other screen throws. customize only decides
     * whether the back-tap event is sent, and dismissInput passes false.
     */
    fun moveToPrevScreen(customize: Boolean) {
        val currentScreen = screen.value
        when {
            currentScreen is Screen.Input -> {
                data.value?.let { layout ->
                    mutableScreen.value = if (layout.appearance.showList) {
                        Screen.List(layout.appearance.list)
                    } else {
                        Screen.Confirm(layout.appearance.list)
                    }
                    if (customize) {
                        val prev = layout.pages[currentScreen.index]
                        AnalyticsManager.sendEventForForm2PrevButtonTapped(
                            getApplication(),
                            prev.eventTrackingSettings.category,
                            prev.eventTrackingSettings.label
                        )
                    }
                }
            }
            currentScreen is Screen.Confirm -> {
                data.value?.let { layout ->
                    mutableScreen.value = Screen.Input(
                        layout.appearance.input, layout.pages.size - 1, null
                    )
                    if (customize) {
                        AnalyticsManager.sendEventForForm2PrevButtonTapped(
                            getApplication(),
                            layout.listPageEventTrackingSettings.category,
                            layout.listPageEventTrackingSettings.label
                        )
                    }
                }
            }
            else -> {
                throw UnsupportedOperationException()
            }
        }
        // Runs for both branches, but it only changes the flag when the new screen is an input
        // page.
        updateNextButtonEnabled()
    }

    /**
     * Leaves the flag unchanged unless an input page is shown and a layout is loaded. Entered from
     * Confirm, the flag is always false. Entered from List, it is false on the last page: with 3
     * pages, index 2 gives false. Otherwise it is true when no required input component on the
     * current page lacks a value.
     */
    fun updateNextButtonEnabled() {
        val screen = (screen.value as? Screen.Input) ?: return
        val layout = data.value ?: return
        mutableNextButtonEnabled.value = when {
            screen.from is Screen.Confirm -> false
            screen.from is Screen.List && (screen.index >= layout.pages.size - 1) -> false
            else -> {
                !layout.pages[screen.index].rows.flatMap {
                    it.components
                }.mapNotNull {
                    it as? InputComponentInfo
                }.any {
                    it.required && !it.hasValue()
                }
            }
        }
    }

    /**
     * Only allowed while an input page is shown; on any other screen it throws. The new sheet
     * replaces any sheet already shown.
     */
    fun showBottomSheet(
        groupLabels: List<String>,
        adapters: List<RecyclerView.Adapter<out RecyclerView.ViewHolder>>,
        multipleSelection: Boolean,
        appearance: BottomSheetAppearance,
        itemAnimator: RecyclerView.ItemAnimator? = null,
        actionChannels: Channel<BottomSheet.Action>? = null
    ) {
        if (screen.value !is Screen.Input) {
            throw UnsupportedOperationException()
        }
        mutableBottomSheet.value = BottomSheet(
            groupLabels, adapters, multipleSelection, appearance, itemAnimator, actionChannels
        )
    }

    fun hideBottomSheet() {
        mutableBottomSheet.value = null
    }

    /**
     * Runs in a coroutine because Channel.send can suspend. It does nothing when no sheet is shown
     * or the sheet has no channel, and the sheet is read when the coroutine runs.
     */
    fun collapseBottomSheet() {
        viewModelScope.launch {
            mutableBottomSheet.value?.actionChannel?.send(BottomSheet.Action.Collapse())
        }
    }

    /**
     * Only allowed on an input page. A later call replaces the view set earlier.
     */
    fun showKeyboardAccessoryView(view: View) {
        if (screen.value !is Screen.Input) {
            throw UnsupportedOperationException()
        }
        mutableKeyboardAccessoryViews.value = view
    }

    /**
     * Clears only if the given view is the one currently shown, so a late hide from a replaced
     * view leaves the newer one in place.
     */
    fun hideKeyboardAccessoryView(view: View) {
        if (keyboardAccessoryViews.value == view) {
            mutableKeyboardAccessoryViews.value = null
        }
    }

    /**
     * Lazily creates an entry for the key with an empty set, so later lookups for the same key
     * return the same LiveData.
     */
    fun getErrorMessages(info: InputComponentInfo) =
        errorMessagesByKey.getOrPut(info.key) { MutableLiveData(setOf()) }

    fun getWarningMessages(info: InputComponentInfo) =
        warningMessagesByKey.getOrPut(info.key) { MutableLiveData(setOf()) }

    /**
     * All top-level input components of every page, flattened in page, row and component order;
     * composites are not expanded here. Empty when no layout is loaded.
     */
    val inputItems: List<InputComponentInfo>
        get() = data.value?.pages?.flatMap {
            it.rows
        }?.flatMap {
            it.components
        }?.filterIsInstance<InputComponentInfo>() ?: emptyList()

    /**
     * Throws if no layout is loaded, and builds a new mediator on every read, so a caller should
     * keep the returned instance. It is true only when every warning and error set held in the
     * maps is null or empty, including entries for keys outside the current inputs.
     */
    val registerButtonEnabled: LiveData<Boolean>
        get() {
            val layout = data.value ?: throw IllegalStateException()
            val inputItems = layout.pages.flatMap {
                it.rows
            }.flatMap {
                it.components
            }.mapNotNull {
                it as? InputComponentInfo
            }
            return MediatorLiveData<Boolean>().also { medrator ->
                val observer = Observer<Any> {
                    medrator.value = warningMessagesByKey.values.all {
                        it.value.isNullOrEmpty()
                    } && errorMessagesByKey.values.all {
                        it.value.isNullOrEmpty()
                    }
                }
                inputItems.forEach {
                    // distinctUntilChanged makes a new LiveData on each call, so adding both
                    // sources never registers the same LiveData twice even when keys repeat. Only
                    // writes of a set that differs by equals trigger the check.
                    medrator.addSource(getWarningMessages(it).distinctUntilChanged(), observer)
                    medrator.addSource(getErrorMessages(it).distinctUntilChanged(), observer)
                }
            }
        }

    /**
     * Uses the last known location if there is one. Otherwise it asks the repository to check
     * location settings through the given callback and, only if that returns true, waits for the
     * first location update. If the check fails, currentLocation stays unchanged.
     */
    fun updateCurrentLocation(locationSettingsCheck: suspend (ResolvableApiException) -> Boolean) {
        viewModelScope.launch {
            val location = locationRepository.getLastLocation()
            if (location != null) {
                currentLocation.postValue(location)
            } else if (locationRepository.checkLocationSettings(locationSettingsCheck)) {
                val location = locationRepository.requestLocationUpdates().first()
                currentLocation.postValue(location)
            }
        }
    }

    /**
     * Returns null unless an input page is shown, the component is on that page and the zip code
     * text is exactly 8 characters long. Otherwise it fetches the address and returns a copy whose
     * prefecture selection, city and any present address lines are filled from the result. Any
     * exception also gives null.
     */
    suspend fun autoFillAddress(baseInputAddressComponent: InputAddressComponentInfo): InputAddressComponentInfo? {
        val inputScreen = screen.value as? Screen.Input ?: return null
        val page = inputScreen.index
        val pageForCurrentComponent = indexOfComponent(baseInputAddressComponent)
        return when {
            pageForCurrentComponent == null || page != pageForCurrentComponent -> null
            baseInputAddressComponent.zipCodeFieldInfo.value.length != 8 -> null
            else -> try {
                val getAddressFlow = flow {
                    val form2Address =
                        form2Repository.getAddress(baseInputAddressComponent.zipCodeFieldInfo.value)
                    val prefecturePreselectIds =
                        listOfNotNull(form2Address.prefecture.takeIf {
                            it.isNotEmpty()
                        }).toMutableList()
                    val prefectureFieldInfo =
                        baseInputAddressComponent.prefectureFieldInfo.copy(selectionIds = prefecturePreselectIds)
                    val cityFieldInfo =
                        baseInputAddressComponent.cityFieldInfo.copy(value = form2Address.city)
                    val address1FieldInfo =
                        baseInputAddressComponent.address1FieldInfo?.copy(value = form2Address.address1)
                    val address2FieldInfo =
                        baseInputAddressComponent.address2FieldInfo?.copy(value = form2Address.address2)
                    val address3FieldInfo =
                        baseInputAddressComponent.address3FieldInfo?.copy(value = form2Address.address3)

                    emit(
                        baseInputAddressComponent.copy(
                            prefectureFieldInfo = prefectureFieldInfo,
                            cityFieldInfo = cityFieldInfo,
                            address1FieldInfo = address1FieldInfo,
                            address2FieldInfo = address2FieldInfo,
                            address3FieldInfo = address3FieldInfo
                        )
                    )
                }
                // 住所取得より先に画面が切り替わった場合は null を返す
                merge(getAddressFlow, screen.asFlow().drop(1).map { null }).first()
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Leaves the form with an empty next-screen URL and reports a skip event with the list-page
     * tracking settings.
     */
    fun skipFormInput() {
        mutableScreen.value = Screen.Exit("")
        data.value?.let { layout ->
            AnalyticsManager.sendEventForForm2SkipRegisterButtonTapped(
                getApplication(),
                layout.listPageEventTrackingSettings.category,
                layout.listPageEventTrackingSettings.label
            )
        }
    }

    /**
     * With a current activity it asks for confirmation: discarding runs skipFormInput and
     * cancelling changes nothing. Without an activity it exits at once. The close event is sent
     * right away in both cases, before the user answers.
     */
    fun close() {
        getApplication<BaseApplication>().currentActivity()?.let { currentActivity ->
            AlertDialog
                .Builder(currentActivity)
                .setMessage(R.string.form2_message_for_exit_confirmation)
                .setPositiveButton(
                    R.string.discard
                ) { dialog, which ->
                    dialog.dismiss()
                    skipFormInput()
                }
                .setNegativeButton(android.R.string.cancel, null)
                .create()
                .show()
        } ?: run {
            mutableScreen.value = Screen.Exit("")
        }
        data.value?.run {
            (screen.value as? Screen)?.let { currentScreen ->
                when {
                    currentScreen is Screen.Input -> {
                        // Inside run the receiver is the layout, so pages here is the layout's
                        // page list, not the pages LiveData of this class.
                        pages[currentScreen.index].apply {
                            AnalyticsManager.sendEventForForm2Close(
                                getApplication(),
                                eventTrackingSettings.category, eventTrackingSettings.label
                            )
                        }
                    }

                    currentScreen is Screen.List || currentScreen is Screen.Confirm -> {
                        AnalyticsManager.sendEventForForm2Close(
                            getApplication(),
                            listPageEventTrackingSettings.category,
                            listPageEventTrackingSettings.label
                        )
                    }
                    // Complete and Exit screens send no close event.
                    currentScreen is Screen.Complete -> {

                    }
                    currentScreen is Screen.Exit -> {

                    }
                }
            }
        }
    }

    /**
     * Clears focus only when the component that lost focus is the focused one. It then
     * re-validates that component with LostFocusValidator through updateMessages.
     */
    fun onComponentLostFocus(componentInfo: InputComponentInfo) {
        if (focusComponent == componentInfo) {
            focusComponent = null
        }
        updateMessages(componentInfo, LostFocusValidator(componentInfo, this))
    }

    fun onComponentValueChanged(componentInfo: InputComponentInfo, oldValue: Any) {
        // Only required components affect the next-button rule, so others skip the recomputation.
        if (componentInfo.required) {
            updateNextButtonEnabled()
        }
        updateMessages(componentInfo, InputValueChangedValidator(componentInfo, this, oldValue))
    }

    /**
     * Searches each page's components, including the children of composites, by equals. Returns
     * null only when no layout is loaded; a component found on no page gives -1 from indexOfFirst.
     */
    fun indexOfComponent(info: ComponentInfo): Int? {
        val layout = data.value ?: return null
        return layout.pages.indexOfFirst { page ->
            page.rows.flatMap { it.components }.flatMap {
                ((it as? CompositeInputComponentInfo)?.inputComponents ?: emptyList()) + listOf(it)
            }.contains(info)
        }
    }

    /**
     * Throws when no layout is loaded. A missing required value posts InputValueSendError and
     * stops. An empty formId stops silently after that check. Otherwise it sets InputValueSending
     * synchronously, converts every input into repository values, starts the send coroutine and
     * reports a register event for the current screen.
     */
    fun sendInputValues() {
        val layout = data.value ?: throw IllegalStateException()
        if (layout.pages.flatMap {
                it.rows
            }.flatMap {
                it.components
            }.mapNotNull {
                it as? InputComponentInfo
            }.any {
                it.required && !it.hasValue()
            }
        ) {
            mutableState.postValue(
                State.InputValueSendError(
                    getApplication<Application>().resources.getString(R.string.form2_validation_error_message_required)
                )
            )
            return
        }

        val id = formId.takeIf {
            it.isNotEmpty()
        } ?: return

        mutableState.value = State.InputValueSending
        // Composites are replaced by their children, so each value is keyed by the key of the
        // field that holds it.
        val inputItems = inputItems.flatMap {
            (it as? CompositeInputComponentInfo)?.let {
                it.inputComponents
            } ?: listOf(it)
        }.flatMap { component ->
            when (component) {
                is InputTextComponentInfo ->
                    listOf(
                        Form2Repository.InputValue(
                            component.key,
                            listOf(component.value)
                        )
                    )
                is SelectComponentInfo -> listOf(
                    Form2Repository.InputValue(
                        component.key,
                        component.selectionIds
                    )
                )
                is InputDateComponentInfo.Field -> {
                    // Each part that is not numeric becomes 0, and the parts are zero-padded to
                    // four, two and two digits. An empty date field is sent as an empty string.
                    val value = if (component.hasValue()) {
                        val year = component.year.toIntOrNull() ?: 0
                        val month = component.month.toIntOrNull() ?: 0
                        val day = component.day.toIntOrNull() ?: 0
                        String.format("%04d-%02d-%02d", year, month, day)
                    } else {
                        ""
                    }
                    listOf(Form2Repository.InputValue(component.key, listOf(value)))
                }
                else -> throw InvalidParameterException()
            }
        }
        // The send itself runs in SendInputValuesCoroutine; the analytics below are sent without
        // waiting for it.
        viewModelScope.launch(block = SendInputValuesCoroutine(this, id, inputItems))
        data.value?.let { layout ->
            (screen.value as? Screen)?.let { currentScreen ->
                when {
                    currentScreen is Screen.Input -> {
                        layout.pages[currentScreen.index].apply {
                            AnalyticsManager.sendEventForForm2RegisterButtonTapped(
                                getApplication(),
                                eventTrackingSettings.category, eventTrackingSettings.label
                            )
                        }
                    }
                    currentScreen is Screen.List || currentScreen is Screen.Confirm -> {
                        AnalyticsManager.sendEventForForm2RegisterButtonTapped(
                            getApplication(),
                            layout.listPageEventTrackingSettings.category,
                            layout.listPageEventTrackingSettings.label
                        )
                    }

                }
            }
        }
    }

    /**
     * Leaves the input flow without sending the back-tap event; on any other screen it does
     * nothing.
     */
    fun dismissInput() {
        if (screen.value !is Screen.Input) {
            return
        }
        moveToPrevScreen(false)
    }

    // region Helper

    fun <T : InputComponentInfo> updateMessages(
        info: T,
        updater: (
            T,
            MutableSet<String>,
            MutableSet<String>
        ) -> Unit
    ) {
        // Works on mutable copies of the current error and warning sets and writes new set
        // instances back synchronously, so observers are notified. The distinctUntilChanged
        // sources in registerButtonEnabled still skip a result that compares equal to the old one.
        val live = getErrorMessages(info)
        val warnings = getWarningMessages(info)
        val error = live.value?.toMutableSet() ?: mutableSetOf()
        val warning = warnings.value?.toMutableSet() ?: mutableSetOf()
        updater.invoke(info, error, warning)
        live.value = error
        warnings.value = warning
    }

    /**
     * Returns null when no layout is loaded; otherwise it copies every page, changing only
     * shop-select components. When the use_location_permission flag is on, each such component
     * gets one extra group, appended after its own, with the nearest items. Without a location
     * that group is empty.
     */
    fun createModifiedPages(): List<FormLayoutInfo.Page>? {
        return data.value?.pages?.map { page ->
            page.copy(rows = page.rows.map { row ->
                row.copy(row.components.map { component ->
                    if (component is InputShopSelectComponentInfo) {
                        if (getApplication<Application>().resources.getBoolean(R.bool.use_location_permission)) {
                            val groupLabel = getApplication<Application>().getString(
                                R.string.form2_shop_select_near_location_group_label
                            )
                            val location = currentLocation.value
                            // 現在地から近い順に30件、説明に距離を付与する
                            val nearItems = if (location != null) {
                                component.itemGroups.flatMap {
                                    it.items
                                }.map { item ->
                                    val latLng = component.locationMap[item.id]
                                    val distance = if (latLng != null) {
                                        val results = FloatArray(1)
                                        // distanceBetween writes the distance in meters into
                                        // results[0].
                                        Location.distanceBetween(
                                            location.latitude,
                                            location.longitude,
                                            latLng.latitude,
                                            latLng.longitude,
                                            results
                                        )
                                        results[0]
                                    } else {
                                        null
                                    }
                                    item to distance
                                }.sortedBy {
                                    // Items with no coordinates sort last and keep their
                                    // description unchanged. An item 1234.5 m away gets " (1.2
                                    // km)" appended.
                                    it.second ?: Float.POSITIVE_INFINITY
                                }.take(30).map { (item, distance) ->
                                    item.copy(
                                        description = item.description + if (distance != null) {
                                            " (%.1f km)".format(distance / 1000F)
                                        } else {
                                            ""
                                        }
                                    )
                                }
                            } else {
                                emptyList()
                            }
                            component.copy(
                                itemGroups = component.itemGroups + listOf(
                                    SelectComponentInfo.ItemGroup(groupLabel, nearItems, true)
                                )
                            )
                        } else {
                            component
                        }
                    } else {
                        component
                    }
                })
            })
        }
    }

    /**
     * Screen tracking always carries the current formId.
     */
    internal fun trackScreen(screenName: String) {
        AnalyticsManager.sendScreenTrackingForForm2(getApplication(), screenName, formId)
    }

    // endregion

    // region DefaultLifecycleObserver

    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onDestroy(owner: LifecycleOwner) {

    }

    override fun onPause(owner: LifecycleOwner) {

    }

    override fun onResume(owner: LifecycleOwner) {
        // Resends screen tracking on each resume, but only once a layout has loaded.
        data.value?.run {
            AnalyticsManager.sendScreenTrackingForForm2(getApplication(), trackingScreenName, formId)
        }
    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onStop(owner: LifecycleOwner) {

    }

    // endregion

    fun retryLoadingLayout() {
        // Releases the formId loader, which waits for LayoutLoading after a failed attempt, and
        // starts the next attempt.
        mutableState.value = State.LayoutLoading
    }

    /**
     * Jumps to the input page at index. Moving between input pages keeps the original from screen;
     * entering from another screen records that screen as from. The event uses the tracking
     * settings of the page being left: next when moving forward, prev otherwise. No event is sent
     * when coming from a non-input screen.
     */
    fun moveToInput(index: Int) {
        val currentScreen = screen.value
        if (currentScreen is Screen.Input && currentScreen.index == index) {
            // 既に当画面
            return
        }
        data.value?.let { layout ->
            val fromIndex = (currentScreen as? Screen.Input)?.index
            mutableScreen.value = Screen.Input(
                layout.appearance.input,
                index,
                if (currentScreen is Screen.Input) {
                    currentScreen.from
                } else {
                    currentScreen
                }
            )
            updateNextButtonEnabled()
            fromIndex?.let {
                val prevPage = layout.pages[it]
                if(it < index) {
                    AnalyticsManager.sendEventForForm2NextButtonTapped(
                        getApplication(),
                        prevPage.eventTrackingSettings.category,
                        prevPage.eventTrackingSettings.label
                    )
                } else {
                    AnalyticsManager.sendEventForForm2PrevButtonTapped(
                        getApplication(),
                        prevPage.eventTrackingSettings.category,
                        prevPage.eventTrackingSettings.label
                    )
                }
            }
        }
    }

    /**
     * Publishes a ScanBarcode action through mutableViewAction, which the view observes as
     * vieAction; the value stays set after it is delivered.
     */
    fun scanBarCode(
        baseInputTextComponent: InputTextComponentInfo,
        barcodeTypes: Int
    ) {
        mutableViewAction.value =
            ViewAction.ScanBarcode(
                baseInputTextComponent,
                barcodeTypes
            )
    }
}
