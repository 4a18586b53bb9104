/*
 * Builds and holds the application-wide object graph. The constructor stores eight modules, and
 * initialize() wraps a numbered SwitchingProvider in a DoubleCheck for all but one binding, so
 * each dependency is made on its first get() and then reused for the life of the component.
 * SwitchingProvider.get() turns an id into a constructor or module call and pulls that object's
 * own dependencies through the component's provider fields. Asking for one object can therefore
 * build a whole chain: the notifier at id 5 needs ids 6 to 10. The accessor and inject methods
 * hand out the cached objects, while service(), billingManager() and the static provide and create
 * helpers build or fetch anew on every call.
 */
package app.di.component;

import android.content.Context;
import android.content.res.Resources;
import android.webkit.CookieManager;

import com.google.gson.Gson;

import li.yapp.YappliApplication;
import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.BaseApplication_MembersInjector;
import li.yapp.sdk.analytics.FirebaseAnalyticsProxy;
import li.yapp.sdk.analytics.YappliDataHubProxy;
import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository;
import li.yapp.sdk.core.data.LocationRepository;
import li.yapp.sdk.core.data.ReviewRepository;
import li.yapp.sdk.core.data.api.ReviewRemoteDataSource;
import li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource;
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.core.data.db.di.RoomModule;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideBarcodeReaderHistoryDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideValviLiaSearchHistoryDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideNewsSearchHistoryDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideSearchBarHistoryDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideYappliAnalyticsDataDaoFactory;
import li.yapp.sdk.core.domain.usecase.BillingUseCase;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.domain.usecase.ReviewUseCase;
import li.yapp.sdk.core.presentation.BillingManager;
import li.yapp.sdk.core.presentation.ReviewDialogManager;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher;
import li.yapp.sdk.core.receiver.YLGeoFenceBroadcastReceiver;
import li.yapp.sdk.core.receiver.YLGeoFenceBroadcastReceiver_MembersInjector;
import li.yapp.sdk.core.rx.request.RequestCacheObservable;
import li.yapp.sdk.core.support.BillingClientMapper;
import li.yapp.sdk.core.support.BillingClientSecurity;
import li.yapp.sdk.di.ApplicationModule;
import li.yapp.sdk.di.ApplicationModule_CustomApplicationFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideAnalyticsManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideCoilImageLoaderFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideCookieManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideDateTimeFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideFusedLocationProviderClientFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideGsonFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideResourcesFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideRoomFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideSettingsClientFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideYLDefaultManagerFactory;
import li.yapp.sdk.di.CoroutineModule;
import li.yapp.sdk.di.CoroutineModule_ProvideApplicationCoroutineScopeFactory;
import li.yapp.sdk.di.CoroutineModule_ProvidesDefaultDispatcherFactory;
import li.yapp.sdk.di.CoroutineModule_ProvidesIoDispatcherFactory;
import li.yapp.sdk.di.CoroutineModule_ProvidesMainDispatcherFactory;
import li.yapp.sdk.di.OkHttpClientModule;
import li.yapp.sdk.di.OkHttpClientModule_ProvideOkHttpClientFactory;
import li.yapp.sdk.di.WorkerModule;
import li.yapp.sdk.di.WorkerModule_ProvideWorkerFactoryFactory;
import li.yapp.sdk.di.WorkerModule_ProvideYappliAnalyticsWorkerFactoryFactory;
import li.yapp.sdk.di.network.NetworkModule;
import li.yapp.sdk.di.network.NetworkModule_ServiceFactory;
import li.yapp.sdk.features.atom.data.AtomDataRemoteDataSource;
import li.yapp.sdk.features.atom.data.AtomLayoutRemoteDataSource;
import li.yapp.sdk.features.atom.data.AtomPageRepository;
import li.yapp.sdk.features.atom.data.AtomPropertyRemoteDataSource;
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper;
import li.yapp.sdk.features.atom.data.api.mapper.BackgroundAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.BlockAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.BorderAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.ButtonAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.GroupAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.ImageAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.ItemAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.LayoutMapper;
import li.yapp.sdk.features.atom.data.api.mapper.PageAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.SpaceAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.BlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.ButtonBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.CarouselBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.GridBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.HorizontalScrollBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.PointCardBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.TitleBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.TitleButtonBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.VideoBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper;
import li.yapp.sdk.features.atom.domain.entity.block.ButtonBlock;
import li.yapp.sdk.features.atom.domain.entity.block.CarouselBlock;
import li.yapp.sdk.features.atom.domain.entity.block.GridBlock;
import li.yapp.sdk.features.atom.domain.entity.block.HorizontalScrollBlock;
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock;
import li.yapp.sdk.features.atom.domain.entity.block.TitleBlock;
import li.yapp.sdk.features.atom.domain.entity.block.TitleButtonBlock;
import li.yapp.sdk.features.atom.domain.entity.block.UnknownBlock;
import li.yapp.sdk.features.atom.domain.entity.block.VideoBlock;
import li.yapp.sdk.features.atom.domain.entity.group.WrapGroup;
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalAItem;
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalBItem;
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalCItem;
import li.yapp.sdk.features.atom.domain.entity.item.ImageAItem;
import li.yapp.sdk.features.atom.domain.entity.item.TextAItem;
import li.yapp.sdk.features.atom.domain.entity.item.UnknownItem;
import li.yapp.sdk.features.atom.domain.entity.item.VerticalAItem;
import li.yapp.sdk.features.atom.domain.entity.item.VerticalBItem;
import li.yapp.sdk.features.atom.domain.entity.item.VerticalCItem;
import li.yapp.sdk.features.atom.domain.entity.item.VerticalDItem;
import li.yapp.sdk.features.atom.domain.entity.item.VerticalEItem;
import li.yapp.sdk.features.atom.domain.entity.item.VideoAItem;
import li.yapp.sdk.features.atom.domain.entity.page.BasicPage;
import li.yapp.sdk.features.atom.domain.entity.space.MainSpace;
import li.yapp.sdk.features.atom.domain.usecase.FetchPageUseCase;
import li.yapp.sdk.features.atom.presentation.view.builder.util.ExoPlayerInstancePool;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.BasicPageBlueprintMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.HorizontalAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.HorizontalBItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.HorizontalCItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ImageAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.MainSpaceMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.TextAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.UnknownBlockMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.UnknownItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.VerticalAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.VerticalBItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.VerticalCItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.VerticalDItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.VerticalEItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.VideoAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.WrapGroupMapper;
import li.yapp.sdk.features.auth.AuthenticationManager;
import li.yapp.sdk.features.auth.data.YLAuthRemoteDataSource;
import li.yapp.sdk.features.auth.data.YLAuthRepository;
import li.yapp.sdk.features.auth.data.api.mapper.AuthJSONMapper;
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryLocalDataSource;
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository;
import li.yapp.sdk.features.barcode.domain.usecase.YLBarcodeReaderHistoryUseCase;
import li.yapp.sdk.features.catalog.data.CatalogRemoteDataSource;
import li.yapp.sdk.features.catalog.data.CatalogRepository;
import li.yapp.sdk.features.catalog.data.api.CatalogMapper;
import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase;
import li.yapp.sdk.features.coupon.domain.YLCouponManager;
import li.yapp.sdk.features.ebook.data.repository.YLBookReaderRepository;
import li.yapp.sdk.features.ebook.data.repository.YLBookRepository;
import li.yapp.sdk.features.ebook.domain.usecase.YLBookReaderUseCase;
import li.yapp.sdk.features.ebook.domain.usecase.YLBookUseCase;
import li.yapp.sdk.features.ebook.domain.usecase.YLPdfReaderUseCase;
import li.yapp.sdk.features.valvilia.data.ValviLiaFreeWordSearchLocalDataSource;
import li.yapp.sdk.features.valvilia.data.YLValviLiaFreeWordSearchRepository;
import li.yapp.sdk.features.valvilia.data.YLValviLiaRemoteDataSource;
import li.yapp.sdk.features.valvilia.data.YLValviLiaRepository;
import li.yapp.sdk.features.valvilia.data.YLValviLiaSearchRepository;
import li.yapp.sdk.features.valvilia.data.api.mapper.ChildQueryParamsMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.SearchItemMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.AppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ContainerAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.DetailViewAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.EditTextAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.FreeWordSearchViewAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.IconImageAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ListBorderAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ListViewAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.PriceTextBoxAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.RadioButtonAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.SearchViewAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.TextAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ThumbnailImageAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao;
import li.yapp.sdk.features.valvilia.domain.usecase.GetValviLiaAppearanceUseCase;
import li.yapp.sdk.features.valvilia.domain.usecase.YLValviLiaDetailUseCase;
import li.yapp.sdk.features.valvilia.domain.usecase.YLValviLiaListUseCase;
import li.yapp.sdk.features.favorite.data.YLFavoriteRemoteDataSource;
import li.yapp.sdk.features.favorite.data.YLFavoriteRepository;
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;
import li.yapp.sdk.features.form2.data.api.mapper.AddressParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.BottomSheetParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.BottomSheetShopParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.DateParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.FromLayoutInfoMapper;
import li.yapp.sdk.features.form2.data.api.mapper.ImageParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.InputTextParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.NameParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.TextParamsMapper;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputDateComponentValidator;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputSelectComponentValidator;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputTextComponentValidator;
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryLocalDataSource;
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository;
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryDao;
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase;
import li.yapp.sdk.features.music.data.YLMusicLocalDataSource;
import li.yapp.sdk.features.music.data.YLMusicRemoteDataSource;
import li.yapp.sdk.features.music.data.YLMusicRepository;
import li.yapp.sdk.features.news.data.YLPrSearchHistoryLocalDataSource;
import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository;
import li.yapp.sdk.features.news.data.YLPrSearchRepository;
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao;
import li.yapp.sdk.features.news.domain.usecase.YLPrSearchUseCase;
import li.yapp.sdk.features.notification.YLNotifier;
import li.yapp.sdk.features.notification.data.YLNotificationLocalDataSource;
import li.yapp.sdk.features.notification.data.YLNotificationRemoteDataSource;
import li.yapp.sdk.features.notification.data.YLNotificationRepository;
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase;
import li.yapp.sdk.features.photo.data.YLPhotoRemoteDataSource;
import li.yapp.sdk.features.photo.data.YLPhotoRepository;
import li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase;
import li.yapp.sdk.features.point2.di.Point2Module;
import li.yapp.sdk.features.scrollmenu.data.ScrollMenuRemoteDataSource;
import li.yapp.sdk.features.scrollmenu.data.api.mapper.ScrollMenuDataMapper;
import li.yapp.sdk.features.shop.data.CheckinRemoteDataSource;
import li.yapp.sdk.features.shop.data.CheckinRepository;
import li.yapp.sdk.features.shop.data.api.mapper.CheckinMapper;
import li.yapp.sdk.features.shop.domain.usecase.CheckinUseCase;
import li.yapp.sdk.misc.YLBoomerangAppSettings;
import li.yapp.sdk.model.YLAdIDManager;
import li.yapp.sdk.model.api.YLService;
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao;
import li.yapp.sdk.model.database.YappliAnalyticsDataDao;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import coil.ImageLoader;

import okhttp3.OkHttpClient;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import java.util.Map;
import java.util.Set;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class AppComponent extends InjectedAppEntryPoint {
  /**
   * Set by its field initializer, which runs before the constructor body, so initialize() can
   * already pass it to every SwitchingProvider.
   */
  public final AppComponent selfComponent = this;

  /**
   * The eight module fields are final and are assigned in the constructor before initialize()
   * runs. SwitchingProvider reads them through its appComponent reference only when a case runs,
   * not when the providers are wired.
   */
  public final CoroutineModule coroutineModule;

  public final WorkerModule workerModule;

  /**
   * Source of both the Context and the Application used across the graph. Every Context taken from
   * it goes through Preconditions.checkNotNull, which throws NullPointerException if the module
   * yields null.
   */
  public final ApplicationContextModule componentContext;

  /**
   * Turns the one shared database from id 4 into the DAOs for ids 3, 22, 25, 28 and 31.
   */
  public final RoomModule roomModule;

  /**
   * Called directly, not through a cached provider, for Gson, CookieManager, date-time, analytics
   * manager, resources, default manager and the custom application. Those values therefore come
   * from the module method each time they are asked for.
   */
  public final ApplicationModule applicationModule;

  public final OkHttpClientModule okHttpClientModule;

  /**
   * Read only by service(), which asks it again on every call.
   */
  public final NetworkModule networkModule;

  public final Point2Module point2Module;

  /**
   * Unless noted otherwise, each Provider field below is a DoubleCheck around a SwitchingProvider.
   * Its first get() runs the matching case, and every later get() returns that same object.
   */
  public Provider<CoroutineScope> applicationCoroutineScope;

  /**
   * Shared by the analytics worker factory (case 1) and the OkHttp client (case 18), so both see
   * one YLAdIDManager.
   */
  public Provider<YLAdIDManager> adIdManager;

  /**
   * One database object built from the application context in case 4. All five DAO providers read
   * it, so every DAO comes from the same database.
   */
  public Provider<RoomDatabaseConfiguration> roomDatabaseConfiguration;

  /**
   * Read by both the worker factory in case 1 and YappliDataHubProxy in case 16, so the two work
   * on one DAO.
   */
  public Provider<YappliAnalyticsDataDao> yappliAnalyticsDataDao;

  /**
   * A bare SwitchingProvider rather than a DoubleCheck wrapper. It is not wrapped like the
   * other fields, so each get() runs case 1 again.
   */
  public SwitchingProvider yappliDataHubWorkerProvider;

  public Provider<YLNotificationRemoteDataSource> notificationRemoteDataSource;

  /**
   * Shared by the notification local data source (case 9) and the music local data source (case
   * 139).
   */
  public Provider<CoroutineDispatcher> ioDispatcher;

  public Provider<YLNotificationLocalDataSource> notificationLocalDataSource;

  public Provider<YLNotificationRepository> notificationRepository;

  public Provider<YLNotificationUseCase> notificationUseCase;

  /**
   * Its first get() builds use case 6, repository 7, data sources 8 and 9, and dispatcher 10. The
   * result is handed to the application and to each geofence receiver.
   */
  public Provider<YLNotifier> notifier;

  /**
   * Injected into the application and also wrapped by the use case at id 12, so both refer to one
   * repository.
   */
  public Provider<ApplicationDesignSettingsRepository>
      applicationDesignSettingsRepository;

  public Provider<GetApplicationDesignSettingsUseCase>
      applicationDesignSettingsUseCase;

  /**
   * Read only by createReviewUseCase. That method runs once per component through the cached
   * review dialog manager at id 13.
   */
  public Provider<ReviewDataStoreDataSource> reviewDataStoreDataSource;

  /**
   * Shared by every ReviewUseCase and BillingManager made here, even though those objects are
   * rebuilt on each call.
   */
  public Provider<CoroutineDispatcher> defaultDispatcher;

  /**
   * The same instance is returned by yappliDataHubProxy() and passed into the review use case.
   */
  public Provider<YappliDataHubProxy> yappliDataHubProxyInstance;

  public Provider<ReviewDialogManager> reviewDialogManager;

  /**
   * One client shared by the image loader (case 17), every RequestCacheObservable and
   * okHttpClient().
   */
  public Provider<OkHttpClient> okHttpClientInstance;

  public Provider<ImageLoader> coilImageLoader;

  public Provider<ValviLiaSearchHistoryDao> valviLiaSearchHistoryDao;

  public Provider<ValviLiaFreeWordSearchLocalDataSource>
      valviLiaFreeWordSearchLocalDataSource;

  public Provider<YLValviLiaFreeWordSearchRepository>
      valviLiaFreeWordSearchRepository;

  public Provider<NewsSearchHistoryDao> newsSearchHistoryDao;

  public Provider<YLPrSearchHistoryLocalDataSource> prSearchHistoryLocalDataSource;

  public Provider<YLPrSearchHistoryRepository> prSearchHistoryRepository;

  public Provider<BarcodeReaderHistoryDao> barcodeReaderHistoryDao;

  public Provider<YLBarcodeReaderHistoryLocalDataSource>
      barcodeReaderHistoryLocalDataSource;

  public Provider<YLBarcodeReaderHistoryRepository> barcodeReaderHistoryRepository;

  public Provider<SearchBarHistoryDao> searchBarHistoryDao;

  public Provider<SearchBarHistoryLocalDataSource> searchBarHistoryLocalDataSource;

  public Provider<SearchBarHistoryRepository> searchBarHistoryRepository;

  /**
   * Its first get() builds four history repositories, each over a local data source and a DAO from
   * the shared database, covering ids 20 to 31.
   */
  public Provider<YLBoomerangAppSettings> boomerangAppSettings;

  /**
   * The same instance is injected into the application and returned by
   * anywhereActivityResultLauncher().
   */
  public Provider<AnywhereActivityResultLauncher>
      anywhereActivityResultLauncherProvider;

  public Provider<YLFavoriteRemoteDataSource> favoriteRemoteDataSource;

  /**
   * Shared between favoriteRepository() and FavoriteUseCase at id 104.
   */
  public Provider<YLFavoriteRepository> favoriteRepository;

  public Provider<FirebaseAnalyticsProxy> firebaseAnalyticsProxy;

  public Provider<Router> router;

  /**
   * The only billing part cached here. billingManager() wraps it in a fresh mapper, use case and
   * manager on each call.
   */
  public Provider<BillingClientSecurity> billingClientSecurity;

  public Provider<WelcomeUseCase> welcomeUseCase;

  public Provider<YLAuthRemoteDataSource> authRemoteDataSource;

  public Provider<AuthJSONMapper> authJsonMapper;

  /**
   * Combines remote source 40 and JSON mapper 41 with its own service() result.
   */
  public Provider<YLAuthRepository> authRepository;

  public Provider<AtomLayoutRemoteDataSource> atomLayoutRemoteDataSource;

  public Provider<AtomPropertyRemoteDataSource> atomPropertyRemoteDataSource;

  public Provider<AtomDataRemoteDataSource> atomDataRemoteDataSource;

  /**
   * One item mapper shared by the grid, horizontal scroll and carousel data mappers at ids 48, 51
   * and 52.
   */
  public Provider<ItemMapper> itemMapper;

  public Provider<GridBlockMapper> gridBlockMapper;

  public Provider<HorizontalScrollBlockMapper> horizontalScrollBlockMapper;

  public Provider<CarouselBlockMapper> carouselBlockMapper;

  public Provider<TitleBlockMapper> titleBlockMapper;

  public Provider<TitleButtonBlockMapper> titleButtonBlockMapper;

  public Provider<ButtonBlockMapper> buttonBlockMapper;

  public Provider<PointCardBlockMapper> pointCardBlockMapper;

  public Provider<VideoBlockMapper> videoBlockMapper;

  /**
   * Gathers the eight cached data block mappers. The grid mapper it holds is the same object as
   * the one in gridBlockMapper.
   */
  public Provider<BlockMapper> blockMapper;

  public Provider<LayoutMapper> layoutMapper;

  public Provider<AtomPageRepository> atomPageRepository;

  public Provider<FetchPageUseCase> fetchPageUseCase;

  public Provider<MainSpaceMapper> mainSpaceMapper;

  public Provider<WrapGroupMapper> wrapGroupMapper;

  public Provider<UnknownBlockMapper> unknownBlockMapper;

  /**
   * The presentation mappers are written with full package names. The simple names
   * TitleBlockMapper, GridBlockMapper and the like are imported from the data block mapper
   * package.
   */
  public Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.TitleBlockMapper> presentationTitleBlockMapper;

  public Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.TitleButtonBlockMapper> presentationTitleButtonBlockMapper;

  public Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ButtonBlockMapper> presentationButtonBlockMapper;

  public Provider<UnknownItemMapper> unknownItemMapper;

  public Provider<HorizontalAItemMapper> horizontalAItemMapper;

  public Provider<HorizontalBItemMapper> horizontalBItemMapper;

  public Provider<HorizontalCItemMapper> horizontalCItemMapper;

  public Provider<VerticalAItemMapper> verticalAItemMapper;

  public Provider<VerticalBItemMapper> verticalBItemMapper;

  public Provider<VerticalCItemMapper> verticalCItemMapper;

  public Provider<VerticalDItemMapper> verticalDItemMapper;

  public Provider<VerticalEItemMapper> verticalEItemMapper;

  public Provider<ImageAItemMapper> imageAItemMapper;

  public Provider<TextAItemMapper> textAItemMapper;

  public Provider<VideoAItemMapper> videoAItemMapper;

  public Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.GridBlockMapper> presentationGridBlockMapper;

  public Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.HorizontalScrollBlockMapper>
      presentationHorizontalScrollBlockMapper;

  public Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.CarouselBlockMapper> presentationCarouselBlockMapper;

  public Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.PointCardBlockMapper> presentationPointCardBlockMapper;

  public Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.VideoBlockMapper> presentationVideoBlockMapper;

  /**
   * Built in case 58 from pageBlueprintMap, whose BasicPage entry is this very field.
   */
  public Provider<BasicPageBlueprintMapper> basicPageBlueprintMapper;

  public Provider<LocationRepository> locationRepository;

  /**
   * One pool per component, made from the application context.
   */
  public Provider<ExoPlayerInstancePool> exoPlayerInstancePool;

  public Provider<CatalogRemoteDataSource> catalogRemoteDataSource;

  public Provider<CatalogMapper> catalogMapper;

  public Provider<CatalogRepository> catalogRepository;

  public Provider<CatalogUseCase> catalogUseCase;

  /**
   * This TextAppearanceMapper is the one imported from the valvilia appearance package, not the
   * atom one that provideLayoutAppearanceMapper creates by full name. It is shared by cases 93,
   * 96, 99, 100, 102 and 135.
   */
  public Provider<TextAppearanceMapper> textAppearanceMapper;

  public Provider<YLValviLiaRemoteDataSource> valviLiaRemoteDataSource;

  /**
   * Shared by the list view, search view, price text box, free-word search view and search item
   * mappers (93, 99, 100, 102, 135).
   */
  public Provider<ContainerAppearanceMapper> containerAppearanceMapper;

  public Provider<IconImageAppearanceMapper> iconImageAppearanceMapper;

  public Provider<EditTextAppearanceMapper> editTextAppearanceMapper;

  public Provider<ThumbnailImageAppearanceMapper> thumbnailImageAppearanceMapper;

  public Provider<ListViewAppearanceMapper> listViewAppearanceMapper;

  public Provider<DetailViewAppearanceMapper> detailViewAppearanceMapper;

  public Provider<PriceTextBoxAppearanceMapper> priceTextBoxAppearanceMapper;

  public Provider<RadioButtonAppearanceMapper> radioButtonAppearanceMapper;

  public Provider<SearchViewAppearanceMapper> searchViewAppearanceMapper;

  public Provider<ListBorderAppearanceMapper> listBorderAppearanceMapper;

  public Provider<FreeWordSearchViewAppearanceMapper>
      freeWordSearchViewAppearanceMapper;

  /**
   * Its first get() builds whichever of ids 93 to 103 are not yet cached.
   */
  public Provider<AppearanceMapper> appearanceMapper;

  public Provider<YLValviLiaRepository> valviLiaRepository;

  public Provider<YLValviLiaDetailUseCase> valviLiaDetailUseCase;

  public Provider<FavoriteUseCase> favoriteUseCase;

  public Provider<GetValviLiaAppearanceUseCase> getValviLiaAppearanceUseCase;

  public Provider<YLValviLiaListUseCase> valviLiaListUseCase;

  public Provider<YLPhotoRemoteDataSource> photoRemoteDataSource;

  public Provider<YLPhotoRepository> photoRepository;

  public Provider<YLPhotoUseCase> photoUseCase;

  public Provider<CheckinRemoteDataSource> checkinRemoteDataSource;

  public Provider<CheckinMapper> checkinMapper;

  public Provider<CheckinRepository> checkinRepository;

  public Provider<CheckinUseCase> checkinUseCase;

  public Provider<InputTextComponentValidator> inputTextComponentValidator;

  public Provider<InputSelectComponentValidator> inputSelectComponentValidator;

  public Provider<InputDateComponentValidator> inputDateComponentValidator;

  public Provider<TextParamsMapper> textParamsMapper;

  public Provider<ImageParamsMapper> imageParamsMapper;

  /**
   * Shared by FromLayoutInfoMapper and by the address and name params mappers (124, 125).
   */
  public Provider<InputTextParamsMapper> inputTextParamsMapper;

  /**
   * Shared by FromLayoutInfoMapper and by the shop and address params mappers (122, 124).
   */
  public Provider<BottomSheetParamsMapper> bottomSheetParamsMapper;

  public Provider<BottomSheetShopParamsMapper> bottomSheetShopParamsMapper;

  public Provider<DateParamsMapper> dateParamsMapper;

  public Provider<AddressParamsMapper> addressParamsMapper;

  public Provider<NameParamsMapper> nameParamsMapper;

  public Provider<FromLayoutInfoMapper> fromLayoutInfoMapper;

  public Provider<ScrollMenuRemoteDataSource> scrollMenuRemoteDataSource;

  public Provider<ScrollMenuDataMapper> scrollMenuDataMapper;

  public Provider<YLBarcodeReaderHistoryUseCase> barcodeReaderHistoryUseCase;

  /**
   * Shared by the book reader use case (129) and the PDF reader use case (140).
   */
  public Provider<YLBookReaderRepository> bookReaderRepository;

  public Provider<YLBookReaderUseCase> bookReaderUseCase;

  public Provider<YLBookRepository> bookRepository;

  public Provider<YLBookUseCase> bookUseCase;

  public Provider<YLCouponManager> couponManager;

  public Provider<SearchItemMapper> searchItemMapper;

  public Provider<ChildQueryParamsMapper> childQueryParamsMapper;

  public Provider<YLValviLiaSearchRepository> valviLiaSearchRepository;

  public Provider<YLMusicRemoteDataSource> musicRemoteDataSource;

  public Provider<YLMusicLocalDataSource> musicLocalDataSource;

  public Provider<YLMusicRepository> musicRepository;

  public Provider<YLPdfReaderUseCase> pdfReaderUseCase;

  public Provider<YLPrSearchRepository> prSearchRepository;

  public Provider<YLPrSearchUseCase> prSearchUseCase;

  /**
   * Does no null checks on the modules; it only stores them.
   */
  public AppComponent(ApplicationContextModule componentContext,
      ApplicationModule applicationModule, CoroutineModule coroutineModule,
      NetworkModule networkModule, OkHttpClientModule okHttpClientModule,
      Point2Module point2Module, RoomModule roomModule, WorkerModule workerModule) {
    this.coroutineModule = coroutineModule;
    this.workerModule = workerModule;
    this.componentContext = componentContext;
    this.roomModule = roomModule;
    this.applicationModule = applicationModule;
    this.okHttpClientModule = okHttpClientModule;
    this.networkModule = networkModule;
    this.point2Module = point2Module;

    // Runs after every module is stored and as the last step, so the component is fully wired once
    // construction returns.
    initialize();
  }

  /**
   * Only assigns providers and calls no get(), so nothing is built here and the assignment order
   * does not decide build order. The id given to each SwitchingProvider picks the case that builds
   * that field's object on first use. A get() added inside this method could read fields that are
   * still null.
   */
  @SuppressWarnings("unchecked")
  private void initialize() {
    // Ids 0 to 142 each appear once below. Fields are assigned with dependencies before
    // dependents, for example 4 before 3 and 10 before 9, although the lazy providers would not
    // need it.
    this.applicationCoroutineScope = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 0));
    this.adIdManager = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 2));
    this.roomDatabaseConfiguration = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 4));
    this.yappliAnalyticsDataDao = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 3));
    // Assigned after ids 2, 3 and 4, the three bindings that case 1 reads.
    this.yappliDataHubWorkerProvider = new SwitchingProvider<>(selfComponent, 1);
    this.notificationRemoteDataSource = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 8));
    this.ioDispatcher = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 10));
    this.notificationLocalDataSource = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 9));
    this.notificationRepository = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 7));
    this.notificationUseCase = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 6));
    this.notifier = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 5));
    this.applicationDesignSettingsRepository = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 11));
    this.applicationDesignSettingsUseCase = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 12));
    this.reviewDataStoreDataSource = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 14));
    this.defaultDispatcher = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 15));
    this.yappliDataHubProxyInstance = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 16));
    // Assigned after ids 14, 15 and 16, which createReviewUseCase reads when case 13 runs.
    this.reviewDialogManager = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 13));
    this.okHttpClientInstance = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 18));
    // The image loader at id 17 reads the OkHttp client at id 18, assigned just above.
    this.coilImageLoader = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 17));
    this.valviLiaSearchHistoryDao = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 22));
    this.valviLiaFreeWordSearchLocalDataSource = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 21));
    this.valviLiaFreeWordSearchRepository = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 20));
    this.newsSearchHistoryDao = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 25));
    this.prSearchHistoryLocalDataSource = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 24));
    this.prSearchHistoryRepository = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 23));
    this.barcodeReaderHistoryDao = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 28));
    this.barcodeReaderHistoryLocalDataSource = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 27));
    this.barcodeReaderHistoryRepository = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 26));
    this.searchBarHistoryDao = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 31));
    this.searchBarHistoryLocalDataSource = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 30));
    this.searchBarHistoryRepository = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 29));
    // Assigned after ids 20 to 31, which back the four repositories that case 19 passes to
    // YLBoomerangAppSettings.
    this.boomerangAppSettings = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 19));
    this.anywhereActivityResultLauncherProvider = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 32));
    this.favoriteRemoteDataSource = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 34));
    this.favoriteRepository = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 33));
    this.firebaseAnalyticsProxy = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 35));
    this.router = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 36));
    this.billingClientSecurity = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 37));
    this.welcomeUseCase = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 38));
    this.authRemoteDataSource = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 40));
    this.authJsonMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 41));
    this.authRepository = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 39));
    this.atomLayoutRemoteDataSource = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 44));
    this.atomPropertyRemoteDataSource = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 45));
    this.atomDataRemoteDataSource = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 50));
    this.itemMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 49));
    this.gridBlockMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 48));
    this.horizontalScrollBlockMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 51));
    this.carouselBlockMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 52));
    this.titleBlockMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 53));
    this.titleButtonBlockMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 54));
    this.buttonBlockMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 55));
    this.pointCardBlockMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 56));
    this.videoBlockMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 57));
    this.blockMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 47));
    this.layoutMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 46));
    this.atomPageRepository = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 43));
    // Case 42 needs 43, which needs 44, 45 and 46. Case 46 needs 47, and through it block mappers
    // 48 and 51 to 57, item mapper 49 and data source 50.
    this.fetchPageUseCase = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 42));
    this.mainSpaceMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 59));
    this.wrapGroupMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 60));
    this.unknownBlockMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 61));
    this.presentationTitleBlockMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 62));
    this.presentationTitleButtonBlockMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 63));
    this.presentationButtonBlockMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 64));
    this.unknownItemMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 66));
    this.horizontalAItemMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 67));
    this.horizontalBItemMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 68));
    this.horizontalCItemMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 69));
    this.verticalAItemMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 70));
    this.verticalBItemMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 71));
    this.verticalCItemMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 72));
    this.verticalDItemMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 73));
    this.verticalEItemMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 74));
    this.imageAItemMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 75));
    this.textAItemMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 76));
    this.videoAItemMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 77));
    this.presentationGridBlockMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 65));
    this.presentationHorizontalScrollBlockMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 78));
    this.presentationCarouselBlockMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 79));
    this.presentationPointCardBlockMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 80));
    this.presentationVideoBlockMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 81));
    // Case 58 builds its map over the providers of ids 58 to 81 only when first asked, by which
    // time all of them are set.
    this.basicPageBlueprintMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 58));
    this.locationRepository = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 82));
    this.exoPlayerInstancePool = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 83));
    this.catalogRemoteDataSource = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 86));
    this.catalogMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 87));
    this.catalogRepository = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 85));
    this.catalogUseCase = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 84));
    this.textAppearanceMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 88));
    this.valviLiaRemoteDataSource = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 91));
    this.containerAppearanceMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 94));
    this.iconImageAppearanceMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 95));
    this.editTextAppearanceMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 96));
    this.thumbnailImageAppearanceMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 97));
    this.listViewAppearanceMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 93));
    this.detailViewAppearanceMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 98));
    this.priceTextBoxAppearanceMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 100));
    this.radioButtonAppearanceMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 101));
    this.searchViewAppearanceMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 99));
    this.listBorderAppearanceMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 103));
    this.freeWordSearchViewAppearanceMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 102));
    this.appearanceMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 92));
    this.valviLiaRepository = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 90));
    this.valviLiaDetailUseCase = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 89));
    this.favoriteUseCase = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 104));
    this.getValviLiaAppearanceUseCase = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 105));
    this.valviLiaListUseCase = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 106));
    this.photoRemoteDataSource = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 109));
    this.photoRepository = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 108));
    this.photoUseCase = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 107));
    this.checkinRemoteDataSource = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 112));
    this.checkinMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 113));
    this.checkinRepository = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 111));
    this.checkinUseCase = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 110));
    this.inputTextComponentValidator = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 114));
    this.inputSelectComponentValidator = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 115));
    this.inputDateComponentValidator = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 116));
    this.textParamsMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 118));
    this.imageParamsMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 119));
    this.inputTextParamsMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 120));
    this.bottomSheetParamsMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 121));
    this.bottomSheetShopParamsMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 122));
    this.dateParamsMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 123));
    this.addressParamsMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 124));
    this.nameParamsMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 125));
    this.fromLayoutInfoMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 117));
    this.scrollMenuRemoteDataSource = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 126));
    this.scrollMenuDataMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 127));
    this.barcodeReaderHistoryUseCase = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 128));
    this.bookReaderRepository = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 130));
    this.bookReaderUseCase = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 129));
    this.bookRepository = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 132));
    this.bookUseCase = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 131));
    this.couponManager = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 133));
    this.searchItemMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 135));
    this.childQueryParamsMapper = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 136));
    this.valviLiaSearchRepository = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 134));
    this.musicRemoteDataSource = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 138));
    this.musicLocalDataSource = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 139));
    this.musicRepository = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 137));
    this.pdfReaderUseCase = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 140));
    this.prSearchRepository = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 142));
    this.prSearchUseCase = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 141));
  }

  /**
   * Each call returns a new builder that holds this component.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder(selfComponent);
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // No module contributes the flag, so the fix keeps its default.
    return ImmutableSet.of();
  }

  /**
   * Sets the application's members in a fixed order, and the first call builds much of the graph.
   * requestCacheObservable() creates ids 18 and 2. notifier.get() runs cases 5 to 10.
   * reviewDialogManager.get() runs 13, then 14, 15 and 16, and through 16 also 3 and 4.
   * coilImageLoader.get() runs 17. boomerangAppSettings.get() runs 19 to 31, reusing 4.
   */
  @Override
  public void injectYappliApplication(YappliApplication application) {
    BaseApplication_MembersInjector.injectApplicationCoroutineScope(application, applicationCoroutineScope.get());
    // Goes through requestCacheObservable(), so a new observable is made on each injection, but it
    // wraps the one cached client.
    BaseApplication_MembersInjector.injectRequestCacheObservable(application, requestCacheObservable());
    // Read into a local once, so the null check and the map both use the same reference.
    SwitchingProvider workerProvider = yappliDataHubWorkerProvider;
    // Throws NullPointerException naming the worker class if the provider is null. That can only
    // happen if the public, non-final field was reassigned after initialize().
    Preconditions.checkNotNull(workerProvider, YappliDataHubProxy.Worker.class.getName());
    // worker class -> provider of its factory
    Map workerFactories = ImmutableMap.of(YappliDataHubProxy.Worker.class, workerProvider);
    // The map passes the provider itself, not a built factory, so case 1 runs only when something
    // calls get() on it. A new WorkerFactory is made on every injection.
    BaseApplication_MembersInjector.injectWorkerFactory(application,
        WorkerModule_ProvideWorkerFactoryFactory.provideWorkerFactory(workerModule, workerFactories));
    // The same notifier that each geofence receiver gets.
    BaseApplication_MembersInjector.injectNotifier(application, notifier.get());
    BaseApplication_MembersInjector.injectApplicationDesignSettingsRepository(application, applicationDesignSettingsRepository.get());
    BaseApplication_MembersInjector.injectApplicationDesignSettingsUseCase(application, applicationDesignSettingsUseCase.get());
    // Its first call runs case 13, which makes a ReviewUseCase held only by this dialog manager.
    BaseApplication_MembersInjector.injectReviewDialogManager(application, reviewDialogManager.get());
    // The image loader reuses the client already created for the request cache observable above.
    BaseApplication_MembersInjector.injectImageLoader(application, coilImageLoader.get());
    // Builds ids 19 to 31 on first use; the database at id 4 is already cached by then through the
    // review path.
    BaseApplication_MembersInjector.injectBoomerangAppSettings(application, boomerangAppSettings.get());
    BaseApplication_MembersInjector.injectAnywhereActivityResultLauncher(application, anywhereActivityResultLauncherProvider.get());
  }

  /**
   * Each call returns a new builder that holds this component.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilder(selfComponent);
  }

  /**
   * Returns the same use case that injectYappliApplication set on the application.
   */
  @Override
  public GetApplicationDesignSettingsUseCase getApplicationDesignSettingsUseCase(
      ) {
    return applicationDesignSettingsUseCase.get();
  }

  @Override
  public OkHttpClient okHttpClient() {
    return okHttpClientInstance.get();
  }

  /**
   * Not cached here: each call goes to the application module method, as does case 56.
   */
  @Override
  public CookieManager cookieManager() {
    return ApplicationModule_ProvideCookieManagerFactory.provideCookieManager(applicationModule);
  }

  @Override
  public AnywhereActivityResultLauncher anywhereActivityResultLauncher() {
    return anywhereActivityResultLauncherProvider.get();
  }

  /**
   * The same proxy that each ReviewUseCase from createReviewUseCase receives.
   */
  @Override
  public YappliDataHubProxy yappliDataHubProxy() {
    return yappliDataHubProxyInstance.get();
  }

  @Override
  public YLNotifier notifier() {
    return notifier.get();
  }

  @Override
  public YLFavoriteRepository favoriteRepository() {
    return favoriteRepository.get();
  }

  /**
   * Static helper used by cases 35, 61, 65, 66, 78, 79, 80 and 135. Each call fetches the context
   * again and asks the module; the Resources are not cached here.
   */
  public static Resources provideResources(AppComponent appComponent) {
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.componentContext);
    // Fails with NullPointerException before the module is asked, if the context module gives
    // null.
    Preconditions.checkNotNull(context);
    return ApplicationModule_ProvideResourcesFactory.provideResources(appComponent.applicationModule, context);
  }

  /**
   * Used by cases 9, 35 and 38. Like provideResources, it calls the module anew each time, so
   * whether YLDefaultManager is shared depends on that module method.
   */
  public static YLDefaultManager provideDefaultManager(AppComponent appComponent) {
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.componentContext);
    Preconditions.checkNotNull(context);
    return ApplicationModule_ProvideYLDefaultManagerFactory.provideYLDefaultManager(appComponent.applicationModule, context);
  }

  @Override
  public FirebaseAnalyticsProxy firebaseAnalyticsProxy() {
    return firebaseAnalyticsProxy.get();
  }

  /**
   * Uncached here; cases 16, 34, 36 and 56 also call the module method directly.
   */
  @Override
  public Gson gson() {
    return ApplicationModule_ProvideGsonFactory.provideGson(applicationModule);
  }

  @Override
  public Router router() {
    return router.get();
  }

  /**
   * Builds a new BillingManager, BillingUseCase and BillingClientMapper on every call. Only
   * billingClientSecurity and the default dispatcher are cached, and the main dispatcher comes
   * from the coroutine module each time.
   */
  @Override
  public BillingManager billingManager() {
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(componentContext);
    Preconditions.checkNotNull(context);
    // Both dispatchers have the type CoroutineDispatcher, so swapping them would still compile.
    // The default dispatcher goes second and the main dispatcher third, after the use case.
    return new BillingManager(new BillingUseCase(new BillingClientMapper(context, billingClientSecurity.get())), defaultDispatcher.get(), CoroutineModule_ProvidesMainDispatcherFactory.providesMainDispatcher(coroutineModule)
    );
  }

  /**
   * A new object on each call, around the one shared OkHttp client.
   */
  @Override
  public RequestCacheObservable requestCacheObservable() {
    return new RequestCacheObservable(okHttpClientInstance.get());
  }

  /**
   * A new instance on each call, made from the application context and not cached.
   */
  @Override
  public AuthenticationManager authenticationManager() {
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(componentContext);
    Preconditions.checkNotNull(context);
    return new AuthenticationManager(context);
  }

  @Override
  public YLValviLiaFreeWordSearchRepository valviLiaFreeWordSearchRepository(
      ) {
    return valviLiaFreeWordSearchRepository.get();
  }

  /**
   * The same object that is given to the OkHttp client and the analytics worker factory.
   */
  @Override
  public YLAdIDManager ylAdIdManager() {
    return adIdManager.get();
  }

  /**
   * Not cached. This method, the seventeen SwitchingProvider cases that call it and
   * createReviewUseCase each ask the network module again with the Application.
   */
  @Override
  public YLService service() {
    return NetworkModule_ServiceFactory.service(networkModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentContext));
  }

  /**
   * Builds a whole new appearance mapper tree on every call and shares nothing. One call creates
   * four BackgroundAppearanceMapper, three BorderAppearanceMapper, three atom TextAppearanceMapper
   * and two ImageAppearanceMapper objects. Cases 46, 48, 49 and 51 to 57 each call it, so each of
   * those ten mappers holds its own tree.
   */
  public static LayoutAppearanceMapper provideLayoutAppearanceMapper(
      AppComponent appComponent) {
    // The LayoutAppearanceMapper arguments are space, page, group, block and item mappers, in that
    // order. The block mapper holds its own button mapper, which again has separate background,
    // border and text mappers.
    return new LayoutAppearanceMapper(new SpaceAppearanceMapper(new BackgroundAppearanceMapper()), new PageAppearanceMapper(), new GroupAppearanceMapper(), new BlockAppearanceMapper(new BackgroundAppearanceMapper(), new BorderAppearanceMapper(), new li.yapp.sdk.features.atom.data.api.mapper.TextAppearanceMapper(), new ButtonAppearanceMapper(new BackgroundAppearanceMapper(), new BorderAppearanceMapper(), new li.yapp.sdk.features.atom.data.api.mapper.TextAppearanceMapper()), new ImageAppearanceMapper()), new ItemAppearanceMapper(new BackgroundAppearanceMapper(), new BorderAppearanceMapper(), new ImageAppearanceMapper(), new li.yapp.sdk.features.atom.data.api.mapper.TextAppearanceMapper()));
  }

  /**
   * Maps each page, space, group and block domain class to the provider of its presentation
   * mapper, not to a built mapper. Building the map therefore calls no get(), which lets cases 58,
   * 59 and 60 each receive a map containing their own provider. A new map is made on every call.
   */
  public static Map pageBlueprintMap(AppComponent appComponent) {
    // Twelve puts, matching the expected size: BasicPage, MainSpace, WrapGroup and nine block
    // classes. Guava's build() throws IllegalArgumentException if a key is repeated.
    return ImmutableMap.builderWithExpectedSize(12).put(BasicPage.class, appComponent.basicPageBlueprintMapper).put(MainSpace.class, appComponent.mainSpaceMapper).put(WrapGroup.class, appComponent.wrapGroupMapper).put(UnknownBlock.class, appComponent.unknownBlockMapper).put(TitleBlock.class, appComponent.presentationTitleBlockMapper).put(TitleButtonBlock.class, appComponent.presentationTitleButtonBlockMapper).put(ButtonBlock.class, appComponent.presentationButtonBlockMapper).put(GridBlock.class, appComponent.presentationGridBlockMapper).put(HorizontalScrollBlock.class, appComponent.presentationHorizontalScrollBlockMapper).put(CarouselBlock.class, appComponent.presentationCarouselBlockMapper).put(PointCardBlock.class, appComponent.presentationPointCardBlockMapper).put(VideoBlock.class, appComponent.presentationVideoBlockMapper).build();
  }

  /**
   * Same shape for the twelve item classes. Cases 65, 78 and 79 each get a fresh map over the same
   * cached item mapper providers.
   */
  public static Map itemBlueprintMap(AppComponent appComponent) {
    return ImmutableMap.builderWithExpectedSize(12).put(UnknownItem.class, appComponent.unknownItemMapper).put(HorizontalAItem.class, appComponent.horizontalAItemMapper).put(HorizontalBItem.class, appComponent.horizontalBItemMapper).put(HorizontalCItem.class, appComponent.horizontalCItemMapper).put(VerticalAItem.class, appComponent.verticalAItemMapper).put(VerticalBItem.class, appComponent.verticalBItemMapper).put(VerticalCItem.class, appComponent.verticalCItemMapper).put(VerticalDItem.class, appComponent.verticalDItemMapper).put(VerticalEItem.class, appComponent.verticalEItemMapper).put(ImageAItem.class, appComponent.imageAItemMapper).put(TextAItem.class, appComponent.textAItemMapper).put(VideoAItem.class, appComponent.videoAItemMapper).build();
  }

  /**
   * Makes a new ReviewUseCase, ReviewRepository and ReviewRemoteDataSource on each call, over a
   * fresh service() result. The data store, default dispatcher and data hub proxy it uses are the
   * cached ones.
   */
  public static ReviewUseCase createReviewUseCase(AppComponent appComponent) {
    return new ReviewUseCase(new ReviewRepository(appComponent.reviewDataStoreDataSource.get(), new ReviewRemoteDataSource(appComponent.service())
    ), appComponent.defaultDispatcher.get(), ApplicationModule_ProvideDateTimeFactory.provideDateTime(appComponent.applicationModule), appComponent.yappliDataHubProxyInstance.get());
  }

  /**
   * Case 82: the location repository over the fused location client and the settings client of
   * the given context, each made through the application module.
   */
  public static LocationRepository createLocationRepository(AppComponent appComponent, Context context) {
    return new LocationRepository(
        ApplicationModule_ProvideFusedLocationProviderClientFactory.provideFusedLocationProviderClient(appComponent.applicationModule, context),
        ApplicationModule_ProvideSettingsClientFactory.provideSettingsClient(appComponent.applicationModule, context));
  }

  /**
   * Gives each receiver the same coroutine scope and notifier as the application. Both are built
   * first if the application has not yet been injected.
   */
  @Override
  public void injectYLGeoFenceBroadcastReceiver(YLGeoFenceBroadcastReceiver ylGeofenceBroadcastReceiver) {
    YLGeoFenceBroadcastReceiver_MembersInjector.injectApplicationCoroutineScope(ylGeofenceBroadcastReceiver, applicationCoroutineScope.get());
    YLGeoFenceBroadcastReceiver_MembersInjector.injectNotifier(ylGeofenceBroadcastReceiver, notifier.get());
  }

  /**
   * Passes the Application through the module's customApplication. It is used by cases 38 and 141
   * and is not cached.
   */
  public static BaseApplication provideBaseApplication(AppComponent appComponent) {
    return ApplicationModule_CustomApplicationFactory.customApplication(appComponent.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.componentContext));
  }

  /**
   * Provider that dispatches on a fixed id. It holds no instance of its own, and any caching comes
   * from the DoubleCheck wrapper that initialize() puts around it. The unchecked cast is only
   * correct while each id is used for a field of the matching type.
   */
  public static final class SwitchingProvider<T extends Object> implements Provider<T> {
    /**
     * Back reference used to reach the modules and other providers when get() runs, so a case sees
     * the component's field values at that moment.
     */
    public final AppComponent appComponent;

    /**
     * Chooses the switch case. Ids 0 to 142 each have a case, and any other value ends in the
     * AssertionError at the end of get().
     */
    public final int id;

    public SwitchingProvider(AppComponent appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    /**
     * Each case builds one binding and reads its dependencies through the component's provider
     * fields, so cached ones are reused and missing ones are built first. For example, id 43 reads
     * 44, 45 and 46; 46 reads 47; 47 reads 48 and 51 to 57; and 48 reads 49, which reads 50.
     */
    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      switch (id) {
        // Coroutine scope from the module, handed to the application and to each geofence
        // receiver.
        case 0:
        return (T) CoroutineModule_ProvideApplicationCoroutineScopeFactory.provideApplicationCoroutineScope(appComponent.coroutineModule);

        // Reads ad ID manager 2 and analytics DAO 3, and 3 in turn needs database 4. Each run
        // builds a new factory over those same shared objects.
        case 1:
        return (T) WorkerModule_ProvideYappliAnalyticsWorkerFactoryFactory.provideYappliAnalyticsWorkerFactory(appComponent.workerModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.componentContext), appComponent.adIdManager.get(), appComponent.yappliAnalyticsDataDao.get());

        case 2:
        return (T) new YLAdIDManager();

        // Reading roomDatabaseConfiguration builds case 4 first if it is not yet cached.
        case 3:
        return (T) RoomModule_ProvideYappliAnalyticsDataDaoFactory.provideYappliAnalyticsDataDao(appComponent.roomModule, appComponent.roomDatabaseConfiguration.get());

        // The one database object behind all five DAOs, made from the application context.
        case 4: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.componentContext);
          Preconditions.checkNotNull(context);
          return (T) ApplicationModule_ProvideRoomFactory.provideRoom(appComponent.applicationModule, context);
        }

        // Fetches use case 6 before the context, so on a first call the whole notification chain
        // is built before the context is null-checked.
        case 5: {
          YLNotificationUseCase notificationUseCase = appComponent.notificationUseCase.get();
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.componentContext);
          Preconditions.checkNotNull(context);
          return (T) new YLNotifier(notificationUseCase, context);
        }

        case 6:
        return (T) new YLNotificationUseCase(appComponent.notificationRepository.get());

        // Takes remote source 8, local source 9 and the Application; source 9 pulls in IO
        // dispatcher 10.
        case 7:
        return (T) new YLNotificationRepository(appComponent.notificationRemoteDataSource.get(), appComponent.notificationLocalDataSource.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.componentContext));

        // Uses a fresh service() result.
        case 8:
        return (T) new YLNotificationRemoteDataSource(appComponent.service());

        // Gets its own YLDefaultManager from provideDefaultManager, plus the shared IO dispatcher.
        case 9:
        return (T) new YLNotificationLocalDataSource(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.componentContext), provideDefaultManager(appComponent), appComponent.ioDispatcher.get());

        case 10:
        return (T) CoroutineModule_ProvidesIoDispatcherFactory.providesIoDispatcher(appComponent.coroutineModule);

        // No dependencies; one repository shared by the application and use case 12.
        case 11:
        return (T) new ApplicationDesignSettingsRepository();

        case 12:
        return (T) new GetApplicationDesignSettingsUseCase(appComponent.applicationDesignSettingsRepository.get());

        // The review use case is made inside this case and not held in any field, so only this
        // dialog manager holds it.
        case 13:
        return (T) new ReviewDialogManager(createReviewUseCase(appComponent));

        // Data store over the application context, shared through the field
        // reviewDataStoreDataSource.
        case 14: {
          // loads the class before it is constructed
          Object companion = ReviewDataStoreDataSource.Companion;
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.componentContext);
          Preconditions.checkNotNull(context);
          return (T) new ReviewDataStoreDataSource(context);
        }

        case 15:
        return (T) CoroutineModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(appComponent.coroutineModule);

        // Uses the same analytics DAO as the worker factory in case 1, plus a Gson taken straight
        // from the module.
        case 16: {
          // loads the class before it is constructed
          Object companion = YappliDataHubProxy.Companion;
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.componentContext);
          Preconditions.checkNotNull(context);
          return (T) new YappliDataHubProxy(context, ApplicationModule_ProvideGsonFactory.provideGson(appComponent.applicationModule), appComponent.yappliAnalyticsDataDao.get());
        }

        // Image loader over the shared OkHttp client, so a first call here also builds ids 18 and
        // 2.
        case 17: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.componentContext);
          Preconditions.checkNotNull(context);
          return (T) ApplicationModule_ProvideCoilImageLoaderFactory.provideCoilImageLoader(appComponent.applicationModule, context, appComponent.okHttpClientInstance.get());
        }

        // OkHttp client from the module, given ad ID manager 2.
        case 18: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.componentContext);
          Preconditions.checkNotNull(context);
          return (T) OkHttpClientModule_ProvideOkHttpClientFactory.provideOkHttpClient(appComponent.okHttpClientModule, context, appComponent.adIdManager.get());
        }

        // Takes the four history repositories in this argument order:
        // YLValviLiaFreeWordSearchRepository 20, YLPrSearchHistoryRepository 23,
        // YLBarcodeReaderHistoryRepository 26 and SearchBarHistoryRepository 29. Each reaches its
        // DAO through a local data source.
        case 19:
        return (T) new YLBoomerangAppSettings(appComponent.valviLiaFreeWordSearchRepository.get(), appComponent.prSearchHistoryRepository.get(), appComponent.barcodeReaderHistoryRepository.get(), appComponent.searchBarHistoryRepository.get());

        case 20: {
          // loads the class before it is constructed
          Object companion = YLValviLiaFreeWordSearchRepository.Companion;
          return (T) new YLValviLiaFreeWordSearchRepository(appComponent.valviLiaFreeWordSearchLocalDataSource.get());
        }

        case 21:
        return (T) new ValviLiaFreeWordSearchLocalDataSource(appComponent.valviLiaSearchHistoryDao.get());

        // Like cases 25, 28 and 31, this asks the room module for a DAO over database 4.
        case 22:
        return (T) RoomModule_ProvideValviLiaSearchHistoryDaoFactory.provideValviLiaSearchHistoryDao(appComponent.roomModule, appComponent.roomDatabaseConfiguration.get());

        // Shared with YLPrSearchUseCase in case 141.
        case 23:
        return (T) new YLPrSearchHistoryRepository(appComponent.prSearchHistoryLocalDataSource.get());

        case 24:
        return (T) new YLPrSearchHistoryLocalDataSource(appComponent.newsSearchHistoryDao.get());

        case 25:
        return (T) RoomModule_ProvideNewsSearchHistoryDaoFactory.provideNewsSearchHistoryDao(appComponent.roomModule, appComponent.roomDatabaseConfiguration.get());

        // Shared with the barcode history use case at id 128.
        case 26:
        return (T) new YLBarcodeReaderHistoryRepository(appComponent.barcodeReaderHistoryLocalDataSource.get());

        case 27:
        return (T) new YLBarcodeReaderHistoryLocalDataSource(appComponent.barcodeReaderHistoryDao.get());

        case 28:
        return (T) RoomModule_ProvideBarcodeReaderHistoryDaoFactory.provideBarcodeReaderHistoryDao(appComponent.roomModule, appComponent.roomDatabaseConfiguration.get());

        case 29:
        return (T) new SearchBarHistoryRepository(appComponent.searchBarHistoryLocalDataSource.get());

        case 30:
        return (T) new SearchBarHistoryLocalDataSource(appComponent.searchBarHistoryDao.get());

        case 31:
        return (T) RoomModule_ProvideSearchBarHistoryDaoFactory.provideSearchBarHistoryDao(appComponent.roomModule, appComponent.roomDatabaseConfiguration.get());

        case 32:
        return (T) new AnywhereActivityResultLauncher();

        // Wraps remote source 34; the same repository backs favoriteRepository() and
        // FavoriteUseCase 104.
        case 33:
        return (T) new YLFavoriteRepository(appComponent.favoriteRemoteDataSource.get());

        // Gets its own service() result and a Gson from the module.
        case 34:
        return (T) new YLFavoriteRemoteDataSource(appComponent.service(), ApplicationModule_ProvideGsonFactory.provideGson(appComponent.applicationModule));

        // Gets freshly provided Resources and YLDefaultManager, not cached ones.
        case 35:
        return (T) new FirebaseAnalyticsProxy(provideResources(appComponent), provideDefaultManager(appComponent));

        // Needs only Gson. The cached router is also passed to the presentation
        // TitleButtonBlockMapper at id 63.
        case 36:
        return (T) new Router(ApplicationModule_ProvideGsonFactory.provideGson(appComponent.applicationModule));

        case 37:
        return (T) new BillingClientSecurity();

        // Gets the application from provideBaseApplication and a fresh YLDefaultManager.
        case 38:
        return (T) new WelcomeUseCase(provideBaseApplication(appComponent), provideDefaultManager(appComponent));

        // Remote source 40 and this repository each call service() separately.
        case 39:
        return (T) new YLAuthRepository(appComponent.authRemoteDataSource.get(), appComponent.authJsonMapper.get(), appComponent.service());

        case 40: {
          // loads the class before it is constructed
          Object companion = YLAuthRemoteDataSource.Companion;
          return (T) new YLAuthRemoteDataSource(appComponent.service());
        }

        case 41: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.componentContext);
          Preconditions.checkNotNull(context);
          return (T) new AuthJSONMapper(context);
        }

        case 42:
        return (T) new FetchPageUseCase(appComponent.atomPageRepository.get());

        // Top of the atom data chain. A first call builds 44, 45 and 46, then through the layout
        // mapper 47 and every block and item mapper down to 50.
        case 43:
        return (T) new AtomPageRepository(appComponent.atomLayoutRemoteDataSource.get(), appComponent.atomPropertyRemoteDataSource.get(), appComponent.layoutMapper.get());

        case 44:
        return (T) new AtomLayoutRemoteDataSource(appComponent.service());

        case 45:
        return (T) new AtomPropertyRemoteDataSource(appComponent.service());

        // The layout mapper gets its own appearance tree, separate from those inside the block
        // mappers.
        case 46:
        return (T) new LayoutMapper(provideLayoutAppearanceMapper(appComponent), appComponent.blockMapper.get());

        // The argument order is grid, horizontal scroll, carousel, title, title button, button,
        // point card and video; each one is the cached mapper from its field.
        case 47:
        return (T) new BlockMapper(appComponent.gridBlockMapper.get(), appComponent.horizontalScrollBlockMapper.get(), appComponent.carouselBlockMapper.get(), appComponent.titleBlockMapper.get(), appComponent.titleButtonBlockMapper.get(), appComponent.buttonBlockMapper.get(), appComponent.pointCardBlockMapper.get(), appComponent.videoBlockMapper.get());

        case 48:
        return (T) new GridBlockMapper(provideLayoutAppearanceMapper(appComponent), appComponent.itemMapper.get());

        // Shares atom data source 50 with PointCardBlockMapper 56 and gets a new ActionMapper.
        case 49:
        return (T) new ItemMapper(provideLayoutAppearanceMapper(appComponent), new ActionMapper(), appComponent.atomDataRemoteDataSource.get());

        case 50:
        return (T) new AtomDataRemoteDataSource(appComponent.service());

        // Cases 51 and 52, like grid 48, reuse item mapper 49.
        case 51:
        return (T) new HorizontalScrollBlockMapper(provideLayoutAppearanceMapper(appComponent), appComponent.itemMapper.get());

        case 52:
        return (T) new CarouselBlockMapper(provideLayoutAppearanceMapper(appComponent), appComponent.itemMapper.get());

        case 53:
        return (T) new TitleBlockMapper(provideLayoutAppearanceMapper(appComponent));

        // An ActionMapper is created fresh, not cached, for each mapper that takes one: 49, 54, 55
        // and 56.
        case 54:
        return (T) new TitleButtonBlockMapper(provideLayoutAppearanceMapper(appComponent), new ActionMapper());

        case 55:
        return (T) new ButtonBlockMapper(provideLayoutAppearanceMapper(appComponent), new ActionMapper());

        // Takes Gson and CookieManager straight from the module, its own appearance tree and
        // action mapper, and the shared atom data source 50.
        case 56:
        return (T) new PointCardBlockMapper(ApplicationModule_ProvideGsonFactory.provideGson(appComponent.applicationModule), ApplicationModule_ProvideCookieManagerFactory.provideCookieManager(appComponent.applicationModule), provideLayoutAppearanceMapper(appComponent), new ActionMapper(), appComponent.atomDataRemoteDataSource.get());

        case 57:
        return (T) new VideoBlockMapper(provideLayoutAppearanceMapper(appComponent));

        // Receives a new page map whose BasicPage entry is this case's own provider. Because the
        // map holds providers, building it here does not call back into case 58.
        case 58:
        return (T) new BasicPageBlueprintMapper(pageBlueprintMap(appComponent));

        // Cases 59 and 60 each build another copy of the same page map.
        case 59:
        return (T) new MainSpaceMapper(pageBlueprintMap(appComponent));

        case 60:
        return (T) new WrapGroupMapper(pageBlueprintMap(appComponent));

        // Needs only Resources.
        case 61:
        return (T) new UnknownBlockMapper(provideResources(appComponent));

        case 62:
        return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.TitleBlockMapper();

        // Uses cached router 36 and an analytics manager taken from the module on each run.
        case 63:
        return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.TitleButtonBlockMapper(appComponent.router.get(), ApplicationModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(appComponent.applicationModule));

        case 64:
        return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ButtonBlockMapper();

        // Gets a new item map over providers 66 to 77, plus Resources.
        case 65:
        return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.GridBlockMapper(itemBlueprintMap(appComponent), provideResources(appComponent));

        case 66:
        return (T) new UnknownItemMapper(provideResources(appComponent));

        // Item presentation mappers 67 to 77 take no arguments. Caching them still gives every
        // item map the same instance per class.
        case 67:
        return (T) new HorizontalAItemMapper();

        case 68:
        return (T) new HorizontalBItemMapper();

        case 69:
        return (T) new HorizontalCItemMapper();

        case 70:
        return (T) new VerticalAItemMapper();

        case 71:
        return (T) new VerticalBItemMapper();

        case 72:
        return (T) new VerticalCItemMapper();

        case 73:
        return (T) new VerticalDItemMapper();

        case 74:
        return (T) new VerticalEItemMapper();

        case 75:
        return (T) new ImageAItemMapper();

        case 76:
        return (T) new TextAItemMapper();

        case 77:
        return (T) new VideoAItemMapper();

        // Cases 78 and 79 take the same inputs as case 65: a new item map and Resources.
        case 78:
        return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.HorizontalScrollBlockMapper(itemBlueprintMap(appComponent), provideResources(appComponent));

        case 79:
        return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.CarouselBlockMapper(itemBlueprintMap(appComponent), provideResources(appComponent));

        // Needs only Resources.
        case 80:
        return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.PointCardBlockMapper(provideResources(appComponent));

        case 81:
        return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.VideoBlockMapper();

        // The context is null-checked here before createLocationRepository uses it.
        case 82: {
          // loads the class before it is constructed
          Object companion = LocationRepository.Companion;
          Context locationContext = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.componentContext);
          Preconditions.checkNotNull(locationContext);
          Object fusedLocationClient = null;
          return (T) createLocationRepository(appComponent, locationContext);
        }

        // One pool per component from the application context.
        case 83: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.componentContext);
          Preconditions.checkNotNull(context);
          return (T) new ExoPlayerInstancePool(context);
        }

        // Catalog chain: use case 84 reads repository 85, which reads remote source 86 and mapper
        // 87.
        case 84:
        return (T) new CatalogUseCase(appComponent.catalogRepository.get());

        case 85:
        return (T) new CatalogRepository(appComponent.catalogRemoteDataSource.get(), appComponent.catalogMapper.get());

        case 86:
        return (T) new CatalogRemoteDataSource(appComponent.service());

        case 87:
        return (T) new CatalogMapper();

        // No dependencies; shared by the appearance mappers listed on its field.
        case 88:
        return (T) new TextAppearanceMapper();

        // Its repository 90 reads remote source 91 and appearance mapper 92.
        case 89:
        return (T) new YLValviLiaDetailUseCase(appComponent.valviLiaRepository.get());

        case 90:
        return (T) new YLValviLiaRepository(appComponent.valviLiaRemoteDataSource.get(), appComponent.appearanceMapper.get());

        case 91:
        return (T) new YLValviLiaRemoteDataSource(appComponent.service());

        // The argument order is list view 93, detail view 98, search view 99 and free-word search
        // view 102. A first call builds whichever of 93 to 103 are not yet cached.
        case 92:
        return (T) new AppearanceMapper(appComponent.listViewAppearanceMapper.get(), appComponent.detailViewAppearanceMapper.get(), appComponent.searchViewAppearanceMapper.get(), appComponent.freeWordSearchViewAppearanceMapper.get());

        // Takes container 94, icon 95, text 88, edit text 96 and thumbnail 97.
        case 93:
        return (T) new ListViewAppearanceMapper(appComponent.containerAppearanceMapper.get(), appComponent.iconImageAppearanceMapper.get(), appComponent.textAppearanceMapper.get(), appComponent.editTextAppearanceMapper.get(), appComponent.thumbnailImageAppearanceMapper.get());

        case 94:
        return (T) new ContainerAppearanceMapper();

        case 95:
        return (T) new IconImageAppearanceMapper();

        // The edit text mapper reuses shared text mapper 88.
        case 96:
        return (T) new EditTextAppearanceMapper(appComponent.textAppearanceMapper.get());

        case 97:
        return (T) new ThumbnailImageAppearanceMapper();

        case 98:
        return (T) new DetailViewAppearanceMapper();

        // Takes container 94, icon 95, price text box 100, radio button 101 and text 88.
        case 99:
        return (T) new SearchViewAppearanceMapper(appComponent.containerAppearanceMapper.get(), appComponent.iconImageAppearanceMapper.get(), appComponent.priceTextBoxAppearanceMapper.get(), appComponent.radioButtonAppearanceMapper.get(), appComponent.textAppearanceMapper.get());

        case 100:
        return (T) new PriceTextBoxAppearanceMapper(appComponent.containerAppearanceMapper.get(), appComponent.textAppearanceMapper.get());

        case 101:
        return (T) new RadioButtonAppearanceMapper();

        // Takes container 94, icon 95, list border 103, text 88 and edit text 96.
        case 102:
        return (T) new FreeWordSearchViewAppearanceMapper(appComponent.containerAppearanceMapper.get(), appComponent.iconImageAppearanceMapper.get(), appComponent.listBorderAppearanceMapper.get(), appComponent.textAppearanceMapper.get(), appComponent.editTextAppearanceMapper.get());

        case 103:
        return (T) new ListBorderAppearanceMapper();

        // Wraps the same repository that favoriteRepository() returns.
        case 104:
        return (T) new FavoriteUseCase(appComponent.favoriteRepository.get());

        case 105:
        // Cases 89, 105 and 106 share one YLValviLiaRepository from id 90.
        return (T) new GetValviLiaAppearanceUseCase(appComponent.valviLiaRepository.get());

        case 106:
        return (T) new YLValviLiaListUseCase(appComponent.valviLiaRepository.get());

        // Photo chain: use case 107 reads repository 108, which reads remote source 109.
        case 107:
        return (T) new YLPhotoUseCase(appComponent.photoRepository.get());

        case 108:
        return (T) new YLPhotoRepository(appComponent.photoRemoteDataSource.get());

        case 109:
        return (T) new YLPhotoRemoteDataSource(appComponent.service());

        // Check-in chain: use case 110 reads repository 111, which reads remote source 112 and
        // mapper 113.
        case 110:
        return (T) new CheckinUseCase(appComponent.checkinRepository.get());

        case 111:
        return (T) new CheckinRepository(appComponent.checkinRemoteDataSource.get(), appComponent.checkinMapper.get());

        case 112:
        return (T) new CheckinRemoteDataSource(appComponent.service());

        case 113:
        return (T) new CheckinMapper();

        // Each of the three validators, ids 114 to 116, gets only the Application.
        case 114:
        return (T) new InputTextComponentValidator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.componentContext));

        case 115:
        return (T) new InputSelectComponentValidator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.componentContext));

        case 116:
        return (T) new InputDateComponentValidator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.componentContext));

        // Takes the Application and the eight params mappers 118 to 125 in a fixed order. Cases
        // 122 and 124 reuse bottom sheet mapper 121, and 124 and 125 reuse input text mapper 120,
        // so each of those is one shared object.
        case 117:
        return (T) new FromLayoutInfoMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.componentContext), appComponent.textParamsMapper.get(), appComponent.imageParamsMapper.get(), appComponent.inputTextParamsMapper.get(), appComponent.bottomSheetParamsMapper.get(), appComponent.bottomSheetShopParamsMapper.get(), appComponent.dateParamsMapper.get(), appComponent.addressParamsMapper.get(), appComponent.nameParamsMapper.get());

        case 118:
        return (T) new TextParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.componentContext));

        case 119:
        return (T) new ImageParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.componentContext));

        case 120:
        return (T) new InputTextParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.componentContext));

        case 121:
        return (T) new BottomSheetParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.componentContext));

        case 122:
        // Gets the Application plus the shared bottom sheet mapper 121.
        return (T) new BottomSheetShopParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.componentContext), appComponent.bottomSheetParamsMapper.get());

        case 123:
        return (T) new DateParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.componentContext));

        case 124:
        return (T) new AddressParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.componentContext), appComponent.inputTextParamsMapper.get(), appComponent.bottomSheetParamsMapper.get());

        case 125:
        return (T) new NameParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.componentContext), appComponent.inputTextParamsMapper.get());

        // Gets its own service() result.
        case 126:
        return (T) new ScrollMenuRemoteDataSource(appComponent.service());

        // Made from the application context, which is null-checked first.
        case 127: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.componentContext);
          Preconditions.checkNotNull(context);
          return (T) new ScrollMenuDataMapper(context);
        }

        // Wraps barcode history repository 26, the one that YLBoomerangAppSettings also holds.
        case 128:
        return (T) new YLBarcodeReaderHistoryUseCase(appComponent.barcodeReaderHistoryRepository.get());

        // This book reader use case and the PDF reader use case at 140 share repository 130.
        case 129:
        return (T) new YLBookReaderUseCase(appComponent.bookReaderRepository.get());

        case 130:
        return (T) new YLBookReaderRepository(appComponent.service());

        case 131:
        return (T) new YLBookUseCase(appComponent.bookRepository.get());

        case 132:
        return (T) new YLBookRepository(appComponent.service());

        // Made from the application context, which is null-checked first.
        case 133: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.componentContext);
          Preconditions.checkNotNull(context);
          return (T) new YLCouponManager(context);
        }

        // Search repository over a fresh service(), item mapper 135 and child query mapper 136.
        case 134:
        return (T) new YLValviLiaSearchRepository(appComponent.service(), appComponent.searchItemMapper.get(), appComponent.childQueryParamsMapper.get());

        // Reuses mappers 94, 95, 100, 103, 101 and 88, the same objects held inside the appearance
        // mapper tree from case 92, plus fresh Resources.
        case 135:
        return (T) new SearchItemMapper(provideResources(appComponent), appComponent.containerAppearanceMapper.get(), appComponent.iconImageAppearanceMapper.get(), appComponent.priceTextBoxAppearanceMapper.get(), appComponent.listBorderAppearanceMapper.get(), appComponent.radioButtonAppearanceMapper.get(), appComponent.textAppearanceMapper.get());

        case 136:
        return (T) new ChildQueryParamsMapper();

        // Music repository over remote source 138 and local source 139.
        case 137:
        return (T) new YLMusicRepository(appComponent.musicRemoteDataSource.get(), appComponent.musicLocalDataSource.get());

        case 138:
        return (T) new YLMusicRemoteDataSource(appComponent.service());

        // Shares IO dispatcher 10 with notification local source 9.
        case 139: {
          // loads the class before it is constructed
          Object companion = YLMusicLocalDataSource.Companion;
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.componentContext);
          Preconditions.checkNotNull(context);
          return (T) new YLMusicLocalDataSource(context, appComponent.ioDispatcher.get());
        }

        // Reads book reader repository 130, which use case 129 also holds.
        case 140:
        return (T) new YLPdfReaderUseCase(appComponent.bookReaderRepository.get());

        // Takes the application from provideBaseApplication, repository 142 and history repository
        // 23, which YLBoomerangAppSettings also holds.
        case 141:
        return (T) new YLPrSearchUseCase(provideBaseApplication(appComponent), appComponent.prSearchRepository.get(), appComponent.prSearchHistoryRepository.get());

        case 142:
        return (T) new YLPrSearchRepository(appComponent.service());

        // An id without a case throws an AssertionError carrying that id. A new binding needs both
        // a case here and a SwitchingProvider with that id in initialize().
        default: throw new AssertionError(id);
      }
    }
  }
}
