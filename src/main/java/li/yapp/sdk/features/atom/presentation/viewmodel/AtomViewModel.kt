/*
 * Holds the state of one atom page screen. It fetches the page for its id and publishes a
 * blueprint that moves from progress to the mapped page or to an error. Events go through
 * AtomEventHandler, and the data flows of asynchronous blocks are built here. Loading starts in
 * init and restarts on ReloadContent. Location parameters come through as null until
 * setUpLocationManager has run.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel

import android.location.Location
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.IOException
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.LocationManager
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.FragmentErrorViewErrorType
import li.yapp.sdk.core.presentation.extension.SynchronousActivityResultLauncher
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.entity.block.AsyncDataBlock
import li.yapp.sdk.features.atom.domain.entity.page.BasicPage
import li.yapp.sdk.features.atom.domain.usecase.FetchPageUseCase
import li.yapp.sdk.features.atom.domain.util.Cacheable
import li.yapp.sdk.features.atom.presentation.entity.ErrorViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ProgressViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Loads one atom page and turns it into the blueprint tree the fragment builds its views from.
 * Blocks with asynchronous data get their data flows from here, fed with the runtime parameters
 * (the current location) they ask for.
 */
class AtomViewModel @AssistedInject constructor(
    @Assisted private val pageId: String,
    application: BaseApplication,
    router: Router,
    analyticsManager: AnalyticsManager,
    private val fetchPageUseCase: FetchPageUseCase,
    private val viewBlueprintMapperProviders: Map<@JvmSuppressWildcards Class<out AtomObject>, @JvmSuppressWildcards Provider<ViewBlueprintMapper>>,
    private val locationManagerFactory: LocationManager.Factory,
) : AndroidViewModel(application), AtomInterface, DataSourceAccessor {

    @AssistedFactory
    interface Factory {
        fun create(pageId: String): AtomViewModel
    }

    companion object {
        /**
         * The returned factory ignores modelClass and always builds an AtomViewModel, so it must
         * only be used to request that class.
         */
        fun provideFactory(assistedFactory: Factory, pageId: String): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    assistedFactory.create(pageId) as T
            }
        }
    }

    /**
     * These are exposed so that AtomEventHandler can reach the current activity, the redirector
     * and analytics through the model.
     */
    val currentActivityProvider: BaseApplication = application
    val uriRedirector: Router = router
    val eventTracker: AnalyticsManager = analyticsManager

    private val _viewBlueprint = MutableStateFlow<ViewBlueprint>(ProgressViewBlueprint)
    val viewBlueprint: StateFlow<ViewBlueprint> = _viewBlueprint.asStateFlow()

    /**
     * This stays null until setUpLocationManager runs. locationFlow reads it when the flow is
     * collected, not when it is built.
     */
    private var locationManager: LocationManager? = null

    init {
        loadViewHierarchy()
    }

    /**
     * The location manager needs the screen's permission manager and result launcher, so the
     * fragment hands them over once it has registered them.
     */
    fun setUpLocationManager(
        permissionManager: PermissionManager,
        activityResultLauncher: SynchronousActivityResultLauncher<IntentSenderRequest, ActivityResult>,
    ) {
        locationManager = locationManagerFactory.create(permissionManager, activityResultLauncher)
    }

    fun loadViewHierarchy() {
        viewModelScope.launch {
            // Every load, reloads included, first puts the progress blueprint back, so the old
            // page gives way to the spinner until the result arrives.
            _viewBlueprint.value = ProgressViewBlueprint
            fetchPageUseCase(pageId).fold(
                onSuccess = { cacheablePage ->
                    val page = cacheablePage.get()
                    (page as? BasicPage)?.mainSpace?.screenAnalytics?.let {
                        // Screen tracking is sent only for a BasicPage whose main space has screen
                        // analytics, and it is sent before the blueprint is published.
                        eventTracker.sendScreenTrackingForAtom(getApplication(), it.screenName, it.screenNameId)
                    }
                    _viewBlueprint.value = viewBlueprintMapperProviders[page.javaClass]?.get()
                        ?.mapToBlueprint(page, this@AtomViewModel)
                        ?: ErrorViewBlueprint(FragmentErrorViewErrorType.ServerError)
                },
                onFailure = { exception ->
                    _viewBlueprint.value = ErrorViewBlueprint(
                        if (exception is IOException) FragmentErrorViewErrorType.NetworkError else FragmentErrorViewErrorType.ServerError
                    )
                }
            )
        }
    }

    override fun event(event: AtomInterface.Event) {
        // Each event runs in its own coroutine, so events don't wait for one another, and they end
        // when viewModelScope is cancelled.
        viewModelScope.launch {
            AtomEventHandler(event, this@AtomViewModel).invoke(this)
        }
    }

    override fun <T : Any> buildDataFlow(block: AsyncDataBlock<out T>): Flow<Result<Cacheable<T>>> {
        // There is one flow per optional parameter, in the block's order. CurrentLocation gets the
        // location flow through AtomViewModelBuildDataFlowLambdaInlinedMapClosure6x1, and any
        // other parameter gets a single null.
        val parameterFlows: List<Flow<RuntimeParameter?>> = block.optionalParameters.map { parameter ->
            when (parameter) {
                RuntimeParameter.CurrentLocation::class -> AtomViewModelBuildDataFlowLambdaInlinedMapClosure6x1(locationFlow())
                else -> flowOf(null)
            }
        }
        // With no optional parameters, the block's builder still receives one empty set to start
        // from.
        val runtimeParameters: Flow<Set<RuntimeParameter>> = if (parameterFlows.isEmpty()) {
            flowOf(emptySet())
        } else {
            AtomViewModelBuildDataFlowInlinedCombineClosure(*parameterFlows.toTypedArray())
        }
        // Null results from the block's builder are dropped and never reach the collector.
        @Suppress("UNCHECKED_CAST")
        return (block.dataFlowBuilder(runtimeParameters) as Flow<Result<Cacheable<T>>?>).filterNotNull()
    }

    // Without a location (no manager yet, permission denied or settings off) one null is sent, so
    // the data is requested without coordinates.
    private fun locationFlow(): Flow<Location?> = flow {
        val manager = locationManager
        if (manager == null) {
            emit(null)
            return@flow
        }
        // On success every update is forwarded, so the data keeps following the device for as long
        // as updates come. Any other result acts like having no manager.
        when (val result = manager.requestLocationUpdates()) {
            is LocationManager.RequestLocationUpdatesResult.Success -> emitAll(result.locationUpdates)
            else -> emit(null)
        }
    }
}
