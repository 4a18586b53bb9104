/*
 * Wires the dependencies for one fragment. The component holds the app-wide AppComponent, the
 * enclosing ActivityComponentImpl, a FragmentModule and the Fragment itself, and hands out objects
 * through Dagger providers. The constructor creates one SwitchingProvider per binding, each tagged
 * with an integer id. Each provider is wrapped in DoubleCheck (one locked instance), in
 * SingleCheck (cached after the first get) or in nothing (a new object on every get). The inject
 * methods set a fragment's or dialog's fields through its MembersInjector, taking app-level values
 * from appComponent and fragment-level ones from the providers held here. The atom screen's view
 * builders are found through maps keyed by blueprint class, and builders that host children
 * receive such a map, so nested views resolve through the same providers.
 */
package app.di.component;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.webkit.CookieManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.core.domain.entity.ReviewTrigger;
import li.yapp.sdk.core.presentation.LocationManager;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.core.presentation.di.FragmentComponentModule_ProvideViewLifecycleOwnerFactory;
import li.yapp.sdk.core.presentation.di.FragmentComponentModule_ProvideViewLifecycleScopeFactory;
import li.yapp.sdk.core.presentation.extension.SynchronousActivityResultLauncher;
import li.yapp.sdk.core.presentation.view.RequestCacheFragment;
import li.yapp.sdk.core.presentation.view.RequestCacheFragment_MembersInjector;
import li.yapp.sdk.core.presentation.view.YappliReviewDialogFragment;
import li.yapp.sdk.core.presentation.view.YappliReviewDialogFragment_MembersInjector;
import li.yapp.sdk.core.presentation.view.dialog.FullScreenDialog;
import li.yapp.sdk.core.presentation.view.dialog.FullScreenDialog_MembersInjector;
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog;
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog_MembersInjector;
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel;
import li.yapp.sdk.di.ApplicationModule_ProvideAnalyticsManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideCookieManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideGsonFactory;
import li.yapp.sdk.di.FragmentModule;
import li.yapp.sdk.di.FragmentModule_PermissionManagerFactory;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeHorizontalFragment;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeVerticalFragment;
import li.yapp.sdk.features.ar.data.YLARCoreAugmentedImageRemoteDataSource;
import li.yapp.sdk.features.ar.data.YLARCoreAugmentedImageRepository;
import li.yapp.sdk.features.ar.domain.usecase.YLARCoreAugmentedImageUseCase;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreAugmentedImageFragment;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreAugmentedImageFragment_MembersInjector;
import li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel;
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
import li.yapp.sdk.features.atom.domain.entity.page.BasicPage;
import li.yapp.sdk.features.atom.domain.entity.space.MainSpace;
import li.yapp.sdk.features.atom.domain.usecase.FetchPageUseCase;
import li.yapp.sdk.features.atom.presentation.entity.ButtonViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.CarouselViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.EmptyItemViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.ErrorViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.FrameLayoutBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.HorizontalItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.HorizontalItemBViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.HorizontalItemCViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.HorizontalScrollViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.ImageItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.LinearLayoutBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.ProgressViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.SectionRecyclerViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.TextItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.TextViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemBViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemCViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemDViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemEViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.VideoItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.VideoPlayerViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.AtomFragment;
import li.yapp.sdk.features.atom.presentation.view.AtomFragment_MembersInjector;
import li.yapp.sdk.features.atom.presentation.view.builder.ButtonViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.CarouselViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.EmptyItemViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.ErrorViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.FrameLayoutBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.HorizontalItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.HorizontalItemAViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.HorizontalItemBComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.HorizontalItemBViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.HorizontalItemCComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.HorizontalItemCViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.HorizontalScrollViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.ImageItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.ImageItemAViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.LinearLayoutBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.PointCardViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.ProgressViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.SectionRecyclerViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.TextItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.TextViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.VerticalItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.VerticalItemAViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.VerticalItemBComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.VerticalItemBViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.VerticalItemCComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.VerticalItemCViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.VerticalItemDComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.VerticalItemDViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.VerticalItemEComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.VerticalItemEViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.VideoItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.VideoPlayerViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader;
import li.yapp.sdk.features.atom.presentation.view.builder.util.ImageLoader;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderHistoryFragment;
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment;
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment_MembersInjector;
import li.yapp.sdk.features.catalog.presentation.view.YLProductFragment;
import li.yapp.sdk.features.catalog.presentation.view.YLProductFragment_MembersInjector;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment_MembersInjector;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment;
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance;
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo;
import li.yapp.sdk.features.valvilia.presentation.util.ValviLiaImageLoader;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryChildFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryChildFragment_MembersInjector;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryFragment_MembersInjector;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment_MembersInjector;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaFreeWordSearchFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment_MembersInjector;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchMultipleSelectionFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchMultipleSelectionFragment_MembersInjector;
import li.yapp.sdk.features.valvilia.presentation.view.dialog.YLValviLiaImagePagerDialog;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryViewModel;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel;
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment;
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment;
import li.yapp.sdk.features.freelayout.YLBioFragment;
import li.yapp.sdk.features.freelayout.YLBioFragment_MembersInjector;
import li.yapp.sdk.features.freelayout.view.dialog.YLFreeLayoutDialog;
import li.yapp.sdk.features.freelayout.view.dialog.YLFreeLayoutDialog_MembersInjector;
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeWebFragment;
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeWebFragment_MembersInjector;
import li.yapp.sdk.features.legal.presentation.YLLegalFragment;
import li.yapp.sdk.features.music.presentation.view.YLMusicFragment;
import li.yapp.sdk.features.music.presentation.view.YLMusicFragment_MembersInjector;
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment;
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment_MembersInjector;
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationDialogFragment;
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationDialogFragment_MembersInjector;
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationFragment;
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationFragment_MembersInjector;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment_MembersInjector;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment_MembersInjector;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment_MembersInjector;
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel;
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel;
import li.yapp.sdk.features.photoframe.data.YLPhotoFrameRemoteDataSource;
import li.yapp.sdk.features.photoframe.data.YLPhotoFrameRepository;
import li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment_MembersInjector;
import li.yapp.sdk.features.point2.data.YLPointCardRepository;
import li.yapp.sdk.features.point2.di.Point2Module_RepositoryFactory;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment_MembersInjector;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment;
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment;
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment_MembersInjector;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment_MembersInjector;
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment_MembersInjector;
import li.yapp.sdk.features.video.data.YLVideoRemoteDataSource;
import li.yapp.sdk.features.video.data.YLVideoRepository;
import li.yapp.sdk.features.video.domain.usecase.YLVideoUseCase;
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment;
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment_MembersInjector;
import li.yapp.sdk.features.video.presentation.viewmodel.YLVideoViewModel;
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment;
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment_MembersInjector;
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment;
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment_MembersInjector;
import li.yapp.sdk.model.api.YLService;

import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

/**
 * Implements the injection methods declared by InjectedFragmentBase for one specific fragment,
 * since the fragment field is fixed at construction. The DoubleCheck and SingleCheck caches
 * therefore last exactly as long as this instance does.
 */
public final class FragmentComponentImpl extends InjectedFragmentBase {
  /**
   * Application-wide component: most use cases and repositories, the router and the shared coil
   * image loader are read from its fields at injection or creation time.
   */
  public final AppComponent appComponent;

  /**
   * Supplies the host activity, which every view builder in SwitchingProvider takes as its first
   * argument, and the ViewModel factory returned by getHiltInternalFactoryFactory.
   */
  public final ActivityComponentImpl activityComponent;

  /**
   * Used only together with fragment, in SwitchingProvider case 1, to build the PermissionManager.
   */
  public final FragmentModule fragmentModule;

  /**
   * The fragment this component serves; it is read for the view lifecycle owner, the view
   * lifecycle scope (cases 28 and 29) and the permission manager.
   */
  public final Fragment fragment;

  /**
   * Id 0 wrapped in SingleCheck: the review dialog's assisted factory is created on the first get
   * and reused after that.
   */
  public javax.inject.Provider<YappliReviewDialogViewModel.ViewModelAssistedFactory> viewModelAssistedFactoryProvider;

  /**
   * Id 1 wrapped in DoubleCheck, so every fragment and dialog injected by this component receives
   * the same PermissionManager instance, even if the first get calls race.
   */
  public javax.inject.Provider<PermissionManager> permissionManager;

  /**
   * Id 2, the AR augmented-image view model factory; SingleCheck caches the factory, while each
   * create call still builds its own view model.
   */
  public javax.inject.Provider<YLARCoreAugmentedImageViewModel.Factory> factoryProvider2;

  /**
   * Id 4, the LocationManager factory; besides its own uses it is read inside the AtomViewModel
   * factory (case 3) when a view model is created.
   */
  public javax.inject.Provider<LocationManager.Factory> factoryProvider;

  /**
   * Id 3; injected into AtomFragment, and each create call assembles a new AtomViewModel with its
   * block-mapper map.
   */
  public javax.inject.Provider<AtomViewModel.Factory> atomViewModelFactoryProvider;

  /**
   * The builder providers from here down to pointCardViewBuilderProvider have no caching wrapper.
   * Each get() therefore constructs a new builder, together with new BackgroundLoader and
   * ImageLoader objects wherever that builder takes them.
   */
  public SwitchingProvider<ProgressViewBuilder> progressViewBuilderProvider;

  public SwitchingProvider<ErrorViewBuilder> errorViewBuilderProvider;

  public SwitchingProvider<FrameLayoutBuilder> frameLayoutBuilderProvider;

  public SwitchingProvider<LinearLayoutBuilder> linearLayoutBuilderProvider;

  public SwitchingProvider<TextViewBuilder> textViewBuilderProvider;

  public SwitchingProvider<ButtonViewBuilder> buttonViewBuilderProvider;

  /**
   * Id 11; like the frame and linear layout builders, it receives the full atomDataBuilders map so
   * that its sections can hold any top-level blueprint.
   */
  public SwitchingProvider<SectionRecyclerViewBuilder> sectionRecyclerViewBuilderProvider;

  public SwitchingProvider<EmptyItemViewBuilder> emptyItemViewBuilderProvider;

  /**
   * The compose item builders, ids 14 to 24, are what atomItemDataBuilders hands to horizontal
   * scroll and carousel; only the text and video item ones also appear in atomDataBuilders.
   */
  public SwitchingProvider<HorizontalItemAComposeViewBuilder> horizontalItemAComposeViewBuilderProvider;

  public SwitchingProvider<HorizontalItemBComposeViewBuilder> horizontalItemBComposeViewBuilderProvider;

  public SwitchingProvider<HorizontalItemCComposeViewBuilder> horizontalItemCComposeViewBuilderProvider;

  public SwitchingProvider<VerticalItemAComposeViewBuilder> verticalItemAComposeViewBuilderProvider;

  public SwitchingProvider<VerticalItemBComposeViewBuilder> verticalItemBComposeViewBuilderProvider;

  public SwitchingProvider<VerticalItemCComposeViewBuilder> verticalItemCComposeViewBuilderProvider;

  public SwitchingProvider<VerticalItemDComposeViewBuilder> verticalItemDComposeViewBuilderProvider;

  public SwitchingProvider<VerticalItemEComposeViewBuilder> verticalItemEComposeViewBuilderProvider;

  public SwitchingProvider<ImageItemAComposeViewBuilder> imageItemAComposeViewBuilderProvider;

  public SwitchingProvider<TextItemAComposeViewBuilder> textItemAComposeViewBuilderProvider;

  public SwitchingProvider<VideoItemAComposeViewBuilder> videoItemAComposeViewBuilderProvider;

  /**
   * Id 12, even though its field is assigned after ids 13 to 24; an id only selects a switch case,
   * so the numbering carries no ordering rule.
   */
  public SwitchingProvider<HorizontalScrollViewBuilder> horizontalScrollViewBuilderProvider;

  public SwitchingProvider<CarouselViewBuilder> carouselViewBuilderProvider;

  public SwitchingProvider<VideoPlayerViewBuilder> videoPlayerViewBuilderProvider;

  public SwitchingProvider<HorizontalItemAViewBuilder> horizontalItemAViewBuilderProvider;

  public SwitchingProvider<HorizontalItemBViewBuilder> horizontalItemBViewBuilderProvider;

  public SwitchingProvider<HorizontalItemCViewBuilder> horizontalItemCViewBuilderProvider;

  public SwitchingProvider<VerticalItemAViewBuilder> verticalItemAViewBuilderProvider;

  public SwitchingProvider<VerticalItemBViewBuilder> verticalItemBViewBuilderProvider;

  public SwitchingProvider<VerticalItemCViewBuilder> verticalItemCViewBuilderProvider;

  public SwitchingProvider<VerticalItemDViewBuilder> verticalItemDViewBuilderProvider;

  public SwitchingProvider<VerticalItemEViewBuilder> verticalItemEViewBuilderProvider;

  public SwitchingProvider<ImageItemAViewBuilder> imageItemAViewBuilderProvider;

  public SwitchingProvider<PointCardViewBuilder> pointCardViewBuilderProvider;

  /**
   * Ids 37 to 40, the ValviLia view model factories, each cached by SingleCheck; the view models
   * themselves are built per create call.
   */
  public javax.inject.Provider<YLValviLiaCategoryChildViewModel.Factory> valviLiaCategoryChildViewModelFactoryProvider;

  public javax.inject.Provider<YLValviLiaCategoryViewModel.Factory> valviLiaCategoryViewModelFactoryProvider;

  public javax.inject.Provider<YLValviLiaDetailViewModel.Factory> valviLiaDetailViewModelFactoryProvider;

  public javax.inject.Provider<YLValviLiaListViewModel.Factory> valviLiaListViewModelFactoryProvider;

  /**
   * Id 41; shared through one cached factory by both YLPhotoDetailFragment and
   * YLPhotoAssetFragment.
   */
  public javax.inject.Provider<YLPhotoDetailViewModel.Factory> photoDetailViewModelFactoryProvider;

  public javax.inject.Provider<YLPhotoViewModel.Factory> photoViewModelFactoryProvider;

  /**
   * The three photo-frame providers (ids 45, 44, 43) are DoubleCheck-wrapped and chained: the use
   * case asks for the repository, which asks for the remote data source. One of each exists per
   * component.
   */
  public javax.inject.Provider<YLPhotoFrameRemoteDataSource> photoFrameRemoteDataSourceProvider;

  public javax.inject.Provider<YLPhotoFrameRepository> photoFrameRepositoryProvider;

  public javax.inject.Provider<YLPhotoFrameUseCase> photoFrameUseCaseProvider;

  /**
   * Id 46, the point card view model factory; each create builds its own repository and cookie
   * manager.
   */
  public javax.inject.Provider<YLPointCardViewModel.Factory> factoryProvider3;

  /**
   * Id 47, the video view model factory; each create builds a new service, data source, repository
   * and use case chain.
   */
  public javax.inject.Provider<YLVideoViewModel.Factory> factoryProvider4;

  /**
   * Only stores references and creates providers: no dependency is built until some provider's
   * get() runs. Every field must be set before any inject method or map builder runs, because
   * ImmutableMap.Builder.put rejects null values.
   */
  public FragmentComponentImpl(AppComponent appComponentParam,
      ActivityRetainedComponentImpl activityRetainedComponentImpl,
      ActivityComponentImpl activityComponentImpl, FragmentModule fragmentModuleParam,
      Fragment fragmentParam) {
    this.appComponent = appComponentParam;
    this.activityComponent = activityComponentImpl;
    this.fragmentModule = fragmentModuleParam;
    this.fragment = fragmentParam;

    // Each SwitchingProvider receives the same appComponentParam that is stored in
    // this.appComponent, so inside get() the names appComponent and fragmentComponent.appComponent
    // refer to one object.
    this.viewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 0));

    // DoubleCheck locks, so concurrent first calls still yield one instance. SingleCheck, used for
    // the factories, caches the first result without locking and may build more than once if two
    // threads race the first get().
    this.permissionManager = DoubleCheck.provider(new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 1));

    this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 2));

    // Id 4 is set before id 3, but case 3 reads factoryProvider only inside
    // AtomViewModel.Factory.create, so either order works as long as both are assigned before
    // create runs.
    this.factoryProvider = SingleCheck.provider(new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 4));

    this.atomViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 3));

    // No wrapper: progressViewBuilderProvider.get() returns a new ProgressViewBuilder on every
    // call.
    this.progressViewBuilderProvider = new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 5);

    this.errorViewBuilderProvider = new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 6);

    this.frameLayoutBuilderProvider = new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 7);

    this.linearLayoutBuilderProvider = new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 8);

    this.textViewBuilderProvider = new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 9);

    this.buttonViewBuilderProvider = new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 10);

    this.sectionRecyclerViewBuilderProvider = new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 11);

    // The item builder providers (13 to 24) are set before horizontal scroll (12) and carousel
    // (25), whose cases read them through atomItemDataBuilders when their get() runs.
    this.emptyItemViewBuilderProvider = new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 13);

    this.horizontalItemAComposeViewBuilderProvider = new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 14);

    this.horizontalItemBComposeViewBuilderProvider = new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 15);

    this.horizontalItemCComposeViewBuilderProvider = new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 16);

    this.verticalItemAComposeViewBuilderProvider = new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 17);

    this.verticalItemBComposeViewBuilderProvider = new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 18);

    this.verticalItemCComposeViewBuilderProvider = new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 19);

    this.verticalItemDComposeViewBuilderProvider = new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 20);

    this.verticalItemEComposeViewBuilderProvider = new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 21);

    this.imageItemAComposeViewBuilderProvider = new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 22);

    this.textItemAComposeViewBuilderProvider = new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 23);

    this.videoItemAComposeViewBuilderProvider = new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 24);

    this.horizontalScrollViewBuilderProvider = new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 12);

    this.carouselViewBuilderProvider = new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 25);

    this.videoPlayerViewBuilderProvider = new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 26);

    this.horizontalItemAViewBuilderProvider = new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 27);

    this.horizontalItemBViewBuilderProvider = new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 28);

    this.horizontalItemCViewBuilderProvider = new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 29);

    this.verticalItemAViewBuilderProvider = new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 30);

    this.verticalItemBViewBuilderProvider = new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 31);

    this.verticalItemCViewBuilderProvider = new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 32);

    this.verticalItemDViewBuilderProvider = new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 33);

    this.verticalItemEViewBuilderProvider = new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 34);

    this.imageItemAViewBuilderProvider = new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 35);

    this.pointCardViewBuilderProvider = new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 36);

    this.valviLiaCategoryChildViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 37));

    this.valviLiaCategoryViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 38));

    this.valviLiaDetailViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 39));

    this.valviLiaListViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 40));

    this.photoDetailViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 41));

    this.photoViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 42));

    // Assigned in dependency order 45, 44, 43, although each provider reaches the next one only
    // inside get(), not during construction.
    this.photoFrameRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 45));

    this.photoFrameRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 44));

    this.photoFrameUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 43));

    // Ids 46 and 47 finish the table; SwitchingProvider.get handles ids 0 to 47 and throws
    // AssertionError for any other id.
    this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 46));

    this.factoryProvider4 = SingleCheck.provider(new SwitchingProvider<>(appComponentParam, activityComponentImpl, this, 47));
  }

  /**
   * Not cached: every call asks the module again with the stored fragment. Each builder receives
   * whatever owner the module returns at the moment its provider's get() runs.
   */
  public static LifecycleOwner viewLifecycleOwner(FragmentComponentImpl component) {
    return FragmentComponentModule_ProvideViewLifecycleOwnerFactory.provideViewLifecycleOwner(component.fragment);
  }

  /**
   * Builds a new BackgroundLoader per call from the application context, the app Resources and the
   * app-wide coil loader; of these inputs, only the coil loader comes from a provider field.
   */
  public static BackgroundLoader backgroundLoader(FragmentComponentImpl component) {
    AppComponent appComponent = component.appComponent;
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.componentContext);
    // Dagger's check throws a NullPointerException right here if the context provider returned
    // null, before any loader is built.
    dagger.internal.Preconditions.checkNotNullFromProvides(context);
    Resources resources = AppComponent.provideResources(appComponent);
    coil.ImageLoader imageLoader = appComponent.coilImageLoader.get();
    return new BackgroundLoader(context, resources, imageLoader);
  }

  /**
   * Same pattern as backgroundLoader but without Resources, returning the li.yapp ImageLoader type
   * built around the shared coil loader; a new one is made per call.
   */
  public static ImageLoader componentImageLoader(FragmentComponentImpl component) {
    AppComponent appComponent = component.appComponent;
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.componentContext);
    dagger.internal.Preconditions.checkNotNullFromProvides(context);
    coil.ImageLoader imageLoader = appComponent.coilImageLoader.get();
    return new ImageLoader(context, imageLoader);
  }

  // Item builders used inside horizontal scroll and carousel views
  public static ImmutableMap atomItemDataBuilders(FragmentComponentImpl component) {
    // Expected size 12 matches the twelve entries. The map holds providers, not builders, so
    // nothing is constructed here and each lookup's get() makes a new compose builder. A duplicate
    // class key would make build() throw.
    ImmutableMap.Builder mapBuilder = ImmutableMap.builderWithExpectedSize(12);
    mapBuilder.put(EmptyItemViewBlueprint.class, component.emptyItemViewBuilderProvider);
    mapBuilder.put(HorizontalItemAViewBlueprint.class, component.horizontalItemAComposeViewBuilderProvider);
    mapBuilder.put(HorizontalItemBViewBlueprint.class, component.horizontalItemBComposeViewBuilderProvider);
    mapBuilder.put(HorizontalItemCViewBlueprint.class, component.horizontalItemCComposeViewBuilderProvider);
    mapBuilder.put(VerticalItemAViewBlueprint.class, component.verticalItemAComposeViewBuilderProvider);
    mapBuilder.put(VerticalItemBViewBlueprint.class, component.verticalItemBComposeViewBuilderProvider);
    mapBuilder.put(VerticalItemCViewBlueprint.class, component.verticalItemCComposeViewBuilderProvider);
    mapBuilder.put(VerticalItemDViewBlueprint.class, component.verticalItemDComposeViewBuilderProvider);
    mapBuilder.put(VerticalItemEViewBlueprint.class, component.verticalItemEComposeViewBuilderProvider);
    mapBuilder.put(ImageItemAViewBlueprint.class, component.imageItemAComposeViewBuilderProvider);
    mapBuilder.put(TextItemAViewBlueprint.class, component.textItemAComposeViewBuilderProvider);
    mapBuilder.put(VideoItemAViewBlueprint.class, component.videoItemAComposeViewBuilderProvider);
    return mapBuilder.build();
  }

  /**
   * Delegates to the activity component, so this fragment's default ViewModel factory setup is the
   * same as its activity's.
   */
  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return this.activityComponent.getHiltInternalFactoryFactory();
  }

  /**
   * Top-level lookup from blueprint class to builder provider, rebuilt on every call. AtomFragment
   * and the frame, linear and section recycler builders each get their own copy of the map.
   */
  public final ImmutableMap atomDataBuilders() {
    // Expected size 23 matches the entries below. The map includes the frame and linear layout
    // providers themselves, so a layout can nest another layout, and building the map calls no
    // get(), so no recursion happens here.
    ImmutableMap.Builder mapBuilder = ImmutableMap.builderWithExpectedSize(23);
    mapBuilder.put(ProgressViewBlueprint.class, progressViewBuilderProvider);
    mapBuilder.put(ErrorViewBlueprint.class, errorViewBuilderProvider);
    mapBuilder.put(FrameLayoutBlueprint.class, frameLayoutBuilderProvider);
    mapBuilder.put(LinearLayoutBlueprint.class, linearLayoutBuilderProvider);
    mapBuilder.put(TextViewBlueprint.class, textViewBuilderProvider);
    mapBuilder.put(ButtonViewBlueprint.class, buttonViewBuilderProvider);
    mapBuilder.put(SectionRecyclerViewBlueprint.class, sectionRecyclerViewBuilderProvider);
    mapBuilder.put(HorizontalScrollViewBlueprint.class, horizontalScrollViewBuilderProvider);
    mapBuilder.put(CarouselViewBlueprint.class, carouselViewBuilderProvider);
    mapBuilder.put(VideoPlayerViewBlueprint.class, videoPlayerViewBuilderProvider);
    // From here on, most item blueprints map to view builders, not the compose builders in
    // atomItemDataBuilders. For example, ImageItemAViewBlueprint resolves to ImageItemAViewBuilder
    // here but to ImageItemAComposeViewBuilder inside a carousel.
    mapBuilder.put(EmptyItemViewBlueprint.class, emptyItemViewBuilderProvider);
    mapBuilder.put(HorizontalItemAViewBlueprint.class, horizontalItemAViewBuilderProvider);
    mapBuilder.put(HorizontalItemBViewBlueprint.class, horizontalItemBViewBuilderProvider);
    mapBuilder.put(HorizontalItemCViewBlueprint.class, horizontalItemCViewBuilderProvider);
    mapBuilder.put(VerticalItemAViewBlueprint.class, verticalItemAViewBuilderProvider);
    mapBuilder.put(VerticalItemBViewBlueprint.class, verticalItemBViewBuilderProvider);
    mapBuilder.put(VerticalItemCViewBlueprint.class, verticalItemCViewBuilderProvider);
    mapBuilder.put(VerticalItemDViewBlueprint.class, verticalItemDViewBuilderProvider);
    mapBuilder.put(VerticalItemEViewBlueprint.class, verticalItemEViewBuilderProvider);
    mapBuilder.put(ImageItemAViewBlueprint.class, imageItemAViewBuilderProvider);
    // TextItemA and VideoItemA are exceptions: both maps point them at the same compose builder
    // providers, since no view-based builder for them is wired here.
    mapBuilder.put(TextItemAViewBlueprint.class, textItemAComposeViewBuilderProvider);
    mapBuilder.put(VideoItemAViewBlueprint.class, videoItemAComposeViewBuilderProvider);
    mapBuilder.put(PointCardViewBlueprint.class, pointCardViewBuilderProvider);
    return mapBuilder.build();
  }

  @Override
  public void injectGPSCheckinFragment(GPSCheckinFragment gPSCheckinFragment) {
    // The permission manager is this component's shared instance; the router and the check-in use
    // case are taken from appComponent providers at the moment of injection.
    GPSCheckinFragment_MembersInjector.injectPermissionManager(gPSCheckinFragment, this.permissionManager.get());
    GPSCheckinFragment_MembersInjector.injectRouter(gPSCheckinFragment, this.appComponent.router.get());
    GPSCheckinFragment_MembersInjector.injectUseCase(gPSCheckinFragment, this.appComponent.checkinUseCase.get());
  }

  @Override
  public void injectYLFreeLayoutDialog(YLFreeLayoutDialog yLFreeLayoutDialog) {
    // The only member set on this dialog is the search bar history repository, read from the app
    // component.
    YLFreeLayoutDialog_MembersInjector.injectSearchBarHistoryRepository(yLFreeLayoutDialog, this.appComponent.searchBarHistoryRepository.get());
  }

  @Override
  public void injectYLARCoreAugmentedImageFragment(
      YLARCoreAugmentedImageFragment yLARCoreAugmentedImageFragment) {
    // get() on the SingleCheck provider returns the cached factory; the view model is built only
    // when the fragment calls create with a URL.
    YLARCoreAugmentedImageFragment_MembersInjector.injectViewModelFactory(yLARCoreAugmentedImageFragment, this.factoryProvider2.get());
  }

  @Override
  public void injectYLWelcomeWebFragment(YLWelcomeWebFragment yLWelcomeWebFragment) {
    // The YLCustomDetailFragment injector accepts this fragment, so it gets the same ad-id manager
    // and permission manager wiring as injectYLCustomDetailFragment. Its own welcome use case is
    // set afterwards.
    YLCustomDetailFragment_MembersInjector.injectYlAdIdManager(yLWelcomeWebFragment, this.appComponent.adIdManager.get());
    YLCustomDetailFragment_MembersInjector.injectPermissionManager(yLWelcomeWebFragment, this.permissionManager.get());
    YLWelcomeWebFragment_MembersInjector.injectUseCase(yLWelcomeWebFragment, this.appComponent.welcomeUseCase.get());
  }

  @Override
  public void injectYLCustomDetailFragment(YLCustomDetailFragment yLCustomDetailFragment) {
    YLCustomDetailFragment_MembersInjector.injectYlAdIdManager(yLCustomDetailFragment, this.appComponent.adIdManager.get());
    // This is the same permission manager instance handed to every other fragment that this
    // component injects.
    YLCustomDetailFragment_MembersInjector.injectPermissionManager(yLCustomDetailFragment, this.permissionManager.get());
  }

  @Override
  public void injectYLValviLiaCategoryChildFragment(YLValviLiaCategoryChildFragment ylValviLiaCategoryChildFragment) {
    // The factory comes from SingleCheck id 37; each create call supplies its own URL, selection
    // parameter, position and callback.
    YLValviLiaCategoryChildFragment_MembersInjector.injectViewModelFactory(ylValviLiaCategoryChildFragment, this.valviLiaCategoryChildViewModelFactoryProvider.get());
  }

  @Override
  public void injectYLValviLiaSearchMultipleSelectionFragment(
      YLValviLiaSearchMultipleSelectionFragment ylValviLiaSearchMultipleSelectionFragment) {
    // Only the app's design-settings use case is set on this fragment.
    YLValviLiaSearchMultipleSelectionFragment_MembersInjector.injectApplicationDesignSettingsUseCase(ylValviLiaSearchMultipleSelectionFragment, this.appComponent.applicationDesignSettingsUseCase.get());
  }

  @Override
  public void injectYLValviLiaCategoryFragment(YLValviLiaCategoryFragment ylValviLiaCategoryFragment) {
    // Id 38's cached factory, the single ValviLiaCategoryViewModelFactory made for this component.
    YLValviLiaCategoryFragment_MembersInjector.injectViewModelFactory(ylValviLiaCategoryFragment, this.valviLiaCategoryViewModelFactoryProvider.get());
  }

  @Override
  public void injectYLValviLiaImagePagerDialog(
      YLValviLiaImagePagerDialog yLValviLiaImagePagerDialog) {
    // The image pager dialog is injected through FullScreenDialog's injector, so it receives the
    // same design-settings wiring as injectFullScreenDialog.
    FullScreenDialog_MembersInjector.injectApplicationDesignSettingsUseCase(yLValviLiaImagePagerDialog, this.appComponent.applicationDesignSettingsUseCase.get());
  }

  @Override
  public void injectYLNotificationDialogFragment(
      YLNotificationDialogFragment yLNotificationDialogFragment) {
    // The OkHttp client is read from the app component rather than created here.
    YLNotificationDialogFragment_MembersInjector.injectClient(yLNotificationDialogFragment, this.appComponent.okHttpClientInstance.get());
  }

  @Override
  public void injectYLValviLiaDetailFragment(YLValviLiaDetailFragment yLValviLiaDetailFragment) {
    YLValviLiaDetailFragment_MembersInjector.injectTextAppearanceMapper(yLValviLiaDetailFragment, this.appComponent.textAppearanceMapper.get());
    // A fresh ValviLiaImageLoader is created for each injection and not shared with other
    // fragments.
    YLValviLiaDetailFragment_MembersInjector.injectImageLoader(yLValviLiaDetailFragment, new ValviLiaImageLoader());
    // Id 39's cached factory; its create call fetches the detail, favorite and appearance use
    // cases only at that moment.
    YLValviLiaDetailFragment_MembersInjector.injectViewModelFactory(yLValviLiaDetailFragment, this.valviLiaDetailViewModelFactoryProvider.get());
  }

  @Override
  public void injectYLPointCardFragment(YLPointCardFragment yLPointCardFragment) {
    // The point-card repository is requested from Point2Module on every injection using the
    // application context and the API service; this component does not cache it.
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponent.componentContext);
    dagger.internal.Preconditions.checkNotNullFromProvides(context);
    YLService service = this.appComponent.service();
    // Case 46 asks Point2Module for a repository again on each create, so nothing in this file
    // makes the fragment and its view models share a single repository object.
    YLPointCardFragment_MembersInjector.injectRepository(yLPointCardFragment, Point2Module_RepositoryFactory.repository(this.appComponent.point2Module, context, service));
    // The cookie manager is requested from the application module on each injection, not held in a
    // field.
    YLPointCardFragment_MembersInjector.injectCookieManager(yLPointCardFragment, ApplicationModule_ProvideCookieManagerFactory.provideCookieManager(this.appComponent.applicationModule));
    // factoryProvider3 is SingleCheck id 46, the point card view model factory.
    YLPointCardFragment_MembersInjector.injectPointCardViewModelAssistedFactory(yLPointCardFragment, this.factoryProvider3.get());
  }

  @Override
  public void injectYLPrDetailFragment(YLPrDetailFragment yLPrDetailFragment) {
    // Only the search bar history repository is set, the same dependency given to
    // YLFreeLayoutDialog and YLBioFragment.
    YLPrDetailFragment_MembersInjector.injectSearchBarHistoryRepository(yLPrDetailFragment, this.appComponent.searchBarHistoryRepository.get());
  }

  /**
   * Empty body: this component sets no members on this fragment, and the same holds for the other
   * inject methods below whose bodies are empty.
   */
  @Override
  public void injectYLHomeVerticalFragment(YLHomeVerticalFragment yLHomeVerticalFragment) {
  }

  @Override
  public void injectYLMusicFragment(YLMusicFragment yLMusicFragment) {
    // Receives the component-wide permission manager shared with the other fragments injected
    // here.
    YLMusicFragment_MembersInjector.injectPermissionManager(yLMusicFragment, this.permissionManager.get());
  }

  @Override
  public void injectTabWebViewFragment(TabWebViewFragment tabWebViewFragment) {
    // Gson is obtained from the application module on each injection; nothing in this component
    // caches it.
    TabWebViewFragment_MembersInjector.injectGson(tabWebViewFragment, ApplicationModule_ProvideGsonFactory.provideGson(this.appComponent.applicationModule));
    TabWebViewFragment_MembersInjector.injectApplicationDesignSettingsUseCase(tabWebViewFragment, this.appComponent.applicationDesignSettingsUseCase.get());
  }

  @Override
  public void injectYLPhotoFragment(YLPhotoFragment yLPhotoFragment) {
    // Id 42's cached factory; each create call pairs the photo use case with the given URL.
    YLPhotoFragment_MembersInjector.injectViewModelFactory(yLPhotoFragment, this.photoViewModelFactoryProvider.get());
  }

  @Override
  public void injectYLPhotoDetailFragment(YLPhotoDetailFragment yLPhotoDetailFragment) {
    // Unlike the atom builders, which go through wrapper loaders, this fragment receives the
    // shared coil ImageLoader directly.
    YLPhotoDetailFragment_MembersInjector.injectImageLoader(yLPhotoDetailFragment, this.appComponent.coilImageLoader.get());
    YLPhotoDetailFragment_MembersInjector.injectViewModelFactory(yLPhotoDetailFragment, this.photoDetailViewModelFactoryProvider.get());
  }

  @Override
  public void injectYLPhotoAssetFragment(YLPhotoAssetFragment yLPhotoAssetFragment) {
    // Receives the photo detail view model factory, the same cached id 41 instance that
    // YLPhotoDetailFragment gets.
    YLPhotoAssetFragment_MembersInjector.injectViewModelFactory(yLPhotoAssetFragment, this.photoDetailViewModelFactoryProvider.get());
  }

  @Override
  public void injectYLScrollMenuFragment(YLScrollMenuFragment yLScrollMenuFragment) {
  }

  @Override
  public void injectFullScreenDialog(FullScreenDialog fullScreenDialog) {
    // Same design-settings injection as the image pager dialog above.
    FullScreenDialog_MembersInjector.injectApplicationDesignSettingsUseCase(fullScreenDialog, this.appComponent.applicationDesignSettingsUseCase.get());
  }

  @Override
  public void injectYLProductFragment(YLProductFragment yLProductFragment) {
    // Catalog use case from the app component; the vertical product detail fragment below gets the
    // same provider's value.
    YLProductFragment_MembersInjector.injectCatalogUseCase(yLProductFragment, this.appComponent.catalogUseCase.get());
  }

  @Override
  public void injectYLProductDetailVerticalFragment(
      YLProductDetailVerticalFragment yLProductDetailVerticalFragment) {
    YLProductDetailVerticalFragment_MembersInjector.injectCatalogUseCase(yLProductDetailVerticalFragment, this.appComponent.catalogUseCase.get());
  }

  @Override
  public void injectYLAuthFragment(YLAuthFragment yLAuthFragment) {
  }

  @Override
  public void injectYLBookFragment(YLBookFragment yLBookFragment) {
  }

  @Override
  public void injectRequestCacheFragment(RequestCacheFragment requestCacheFragment) {
    // The request cache observable is obtained through an AppComponent method call on each
    // injection.
    RequestCacheFragment_MembersInjector.injectRequestCacheObservable(requestCacheFragment, this.appComponent.requestCacheObservable());
  }

  @Override
  public void injectAtomFragment(AtomFragment atomFragment) {
    // Permission manager first, then the SingleCheck atom view model factory, then a newly built
    // builder map.
    AtomFragment_MembersInjector.injectPermissionManager(atomFragment, this.permissionManager.get());
    AtomFragment_MembersInjector.injectViewModelFactory(atomFragment, this.atomViewModelFactoryProvider.get());
    // Each injection builds a fresh map, but its entries are this component's provider fields, so
    // builders made from it use this component's activity and fragment.
    AtomFragment_MembersInjector.injectBuilders(atomFragment, atomDataBuilders());
  }

  @Override
  public void injectYLValviLiaListFragment(YLValviLiaListFragment yLValviLiaListFragment) {
    // The list fragment gets its own new ValviLiaImageLoader, distinct from any instance handed to
    // a detail fragment.
    YLValviLiaListFragment_MembersInjector.injectImageLoader(yLValviLiaListFragment, new ValviLiaImageLoader());
    YLValviLiaListFragment_MembersInjector.injectViewModelFactory(yLValviLiaListFragment, this.valviLiaListViewModelFactoryProvider.get());
  }

  @Override
  public void injectYappliReviewDialogFragment(
      YappliReviewDialogFragment yappliReviewDialogFragment) {
    // Id 0's cached assisted factory; the fragment chooses the trigger type when it calls create.
    YappliReviewDialogFragment_MembersInjector.injectAssistedFactory(yappliReviewDialogFragment, this.viewModelAssistedFactoryProvider.get());
  }

  @Override
  public void injectYLValviLiaSearchFragment(YLValviLiaSearchFragment yLValviLiaSearchFragment) {
  }

  @Override
  public void injectYLShopFragment(YLShopFragment yLShopFragment) {
    // The shop and shop map fragments both receive the app's design-settings use case.
    YLShopFragment_MembersInjector.injectDesignSettingsUseCase(yLShopFragment, this.appComponent.applicationDesignSettingsUseCase.get());
  }

  @Override
  public void injectYLShopMapFragment(YLShopMapFragment yLShopMapFragment) {
    // The shared permission manager plus the design-settings use case, in that order.
    YLShopMapFragment_MembersInjector.injectPermissionManager(yLShopMapFragment, this.permissionManager.get());
    YLShopMapFragment_MembersInjector.injectDesignSettingsUseCase(yLShopMapFragment, this.appComponent.applicationDesignSettingsUseCase.get());
  }

  @Override
  public void injectYLPhotoFrameFragment(YLPhotoFrameFragment yLPhotoFrameFragment) {
    // Goes through the DoubleCheck chain, so every photo-frame fragment injected by this component
    // gets the same use case, repository and data source.
    YLPhotoFrameFragment_MembersInjector.injectUseCase(yLPhotoFrameFragment, this.photoFrameUseCaseProvider.get());
    YLPhotoFrameFragment_MembersInjector.injectPermissionManager(yLPhotoFrameFragment, this.permissionManager.get());
  }

  @Override
  public void injectYLShareMenuDialog(YLShareMenuDialog yLShareMenuDialog) {
    // The share menu dialog gets the same permission manager as the fragments.
    YLShareMenuDialog_MembersInjector.injectPermissionManager(yLShareMenuDialog, this.permissionManager.get());
  }

  @Override
  public void injectForm2Fragment(Form2Fragment form2Fragment) {
  }

  @Override
  public void injectYLHomeHorizontalFragment(YLHomeHorizontalFragment yLHomeHorizontalFragment) {
  }

  @Override
  public void injectYLBarcodeReaderHistoryFragment(
      YLBarcodeReaderHistoryFragment yLBarcodeReaderHistoryFragment) {
  }

  @Override
  public void injectYLCouponDetailFragment(YLCouponDetailFragment yLCouponDetailFragment) {
    // Only the router is set; YLCouponFragment below has nothing injected here.
    YLCouponDetailFragment_MembersInjector.injectRouter(yLCouponDetailFragment, this.appComponent.router.get());
  }

  @Override
  public void injectYLCouponFragment(YLCouponFragment yLCouponFragment) {
  }

  @Override
  public void injectYLValviLiaFreeWordSearchFragment(
      YLValviLiaFreeWordSearchFragment yLValviLiaFreeWordSearchFragment) {
  }

  @Override
  public void injectYLFavoriteFragment(YLFavoriteFragment yLFavoriteFragment) {
  }

  @Override
  public void injectYLLegalFragment(YLLegalFragment yLLegalFragment) {
  }

  @Override
  public void injectYLNotificationFragment(YLNotificationFragment yLNotificationFragment) {
    // The notification use case and the design-settings use case are both read from the app
    // component.
    YLNotificationFragment_MembersInjector.injectUseCase(yLNotificationFragment, this.appComponent.notificationUseCase.get());
    YLNotificationFragment_MembersInjector.injectApplicationDesignSettingsUseCase(yLNotificationFragment, this.appComponent.applicationDesignSettingsUseCase.get());
  }

  @Override
  public void injectYLPointCardContentFragment(YLPointCardContentFragment yLPointCardContentFragment) {
  }

  @Override
  public void injectYLVideoFragment(YLVideoFragment yLVideoFragment) {
    // The design-settings use case comes from the app component; the view model factory is
    // SingleCheck id 47.
    YLVideoFragment_MembersInjector.injectApplicationDesignSettingsUseCase(yLVideoFragment, this.appComponent.applicationDesignSettingsUseCase.get());
    YLVideoFragment_MembersInjector.injectViewModelFactory(yLVideoFragment, this.factoryProvider4.get());
  }

  @Override
  public void injectYLBioFragment(YLBioFragment yLBioFragment) {
    // Only the search bar history repository is set on the bio fragment.
    YLBioFragment_MembersInjector.injectSearchBarHistoryRepository(yLBioFragment, this.appComponent.searchBarHistoryRepository.get());
  }

  /**
   * One class serves every binding: the id selects a switch case in get(), and the three component
   * references give each case access to app, activity and fragment objects.
   */
  public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
    public final AppComponent appComponent;

    public final ActivityComponentImpl activityComponent;

    public final FragmentComponentImpl fragmentComponent;

    /**
     * Fixed at construction; ids 0 to 47 are handled, and any other value reaches the default
     * case.
     */
    public final int id;

    public SwitchingProvider(AppComponent appComponent, ActivityComponentImpl activityComponent,
        FragmentComponentImpl fragmentComponent, int id) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // No caching happens here, since each call runs its case again; whether a result is reused
      // depends entirely on the wrapper chosen in the FragmentComponentImpl constructor.
      switch (id) {
        case 0: // YappliReviewDialogViewModel.ViewModelAssistedFactory
        // Returns a factory, not a view model: each create call builds a new review use case from
        // appComponent and pairs it with the trigger type.
        return (T) new YappliReviewDialogViewModel.ViewModelAssistedFactory() {
          @Override
          public YappliReviewDialogViewModel create(ReviewTrigger.Type type) {
            return new YappliReviewDialogViewModel(AppComponent.createReviewUseCase(appComponent), type);
          }
        };

        case 1: // PermissionManager
        // Built from the module and this component's fragment; the DoubleCheck wrapper on field
        // permissionManager ensures this runs once per component.
        return (T) FragmentModule_PermissionManagerFactory.permissionManager(fragmentComponent.fragmentModule, fragmentComponent.fragment);

        case 2: // YLARCoreAugmentedImageViewModel.Factory
        return (T) new YLARCoreAugmentedImageViewModel.Factory() {
          @Override
          public YLARCoreAugmentedImageViewModel create(String url) {
            // Each create call builds a full chain of service, remote data source, repository and
            // use case, so no two AR view models share a repository.
            YLService service = fragmentComponent.appComponent.service();
            YLARCoreAugmentedImageRemoteDataSource remoteDataSource = new YLARCoreAugmentedImageRemoteDataSource(service);
            YLARCoreAugmentedImageRepository repository = new YLARCoreAugmentedImageRepository(remoteDataSource);
            YLARCoreAugmentedImageUseCase useCase = new YLARCoreAugmentedImageUseCase(repository);
            // The Application is taken from the app component's context module, not from the
            // activity.
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.componentContext);
            return new YLARCoreAugmentedImageViewModel(useCase, application, url);
          }
        };

        case 3: // AtomViewModel.Factory
        return (T) new AtomViewModel.Factory() {
          @Override
          public AtomViewModel create(String url) {
            // The dependencies are fetched when create runs, not when the factory is made, so each
            // AtomViewModel gets a newly built block-mapper map.
            BaseApplication application = AppComponent.provideBaseApplication(appComponent);
            Router router = appComponent.router.get();
            AnalyticsManager analyticsManager = ApplicationModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(appComponent.applicationModule);
            FetchPageUseCase fetchPageUseCase = appComponent.fetchPageUseCase.get();
            AppComponent sharedComponent = fragmentComponent.appComponent;
            // Maps twelve domain entity classes (page, space, group and nine block types) to the
            // AppComponent's matching mapper fields; a duplicate key would make build() throw.
            ImmutableMap.Builder mapBuilder = ImmutableMap.builderWithExpectedSize(12);
            mapBuilder.put(BasicPage.class, sharedComponent.basicPageBlueprintMapper);
            mapBuilder.put(MainSpace.class, sharedComponent.mainSpaceMapper);
            mapBuilder.put(WrapGroup.class, sharedComponent.wrapGroupMapper);
            mapBuilder.put(UnknownBlock.class, sharedComponent.unknownBlockMapper);
            mapBuilder.put(TitleBlock.class, sharedComponent.presentationTitleBlockMapper);
            mapBuilder.put(TitleButtonBlock.class, sharedComponent.presentationTitleButtonBlockMapper);
            mapBuilder.put(ButtonBlock.class, sharedComponent.presentationButtonBlockMapper);
            mapBuilder.put(GridBlock.class, sharedComponent.presentationGridBlockMapper);
            mapBuilder.put(HorizontalScrollBlock.class, sharedComponent.presentationHorizontalScrollBlockMapper);
            mapBuilder.put(CarouselBlock.class, sharedComponent.presentationCarouselBlockMapper);
            mapBuilder.put(PointCardBlock.class, sharedComponent.presentationPointCardBlockMapper);
            mapBuilder.put(VideoBlock.class, sharedComponent.presentationVideoBlockMapper);
            ImmutableMap blocks = mapBuilder.build();
            // Read from SingleCheck id 4, so all AtomViewModels created in this component share
            // one LocationManager.Factory.
            LocationManager.Factory locationManagerFactory = fragmentComponent.factoryProvider.get();
            return new AtomViewModel(url, application, router, analyticsManager, fetchPageUseCase, blocks, locationManagerFactory);
          }
        };

        case 4: // LocationManager.Factory
        return (T) new LocationManager.Factory() {
          @Override
          public LocationManager create(PermissionManager permissionManager,
              SynchronousActivityResultLauncher<androidx.activity.result.IntentSenderRequest, androidx.activity.result.ActivityResult> launcher) {
            // The location repository comes from the app component, while the permission manager
            // and launcher are supplied by the caller rather than taken from this component's
            // field.
            return new LocationManager(appComponent.locationRepository.get(), permissionManager, launcher);
          }
        };

        case 5: // ProgressViewBuilder
        // The view builders take the host activity as their context, so fragments within the same
        // activity get builders bound to the same activity.
        return (T) new ProgressViewBuilder(activityComponent.activity, FragmentComponentImpl.viewLifecycleOwner(fragmentComponent));

        case 6: // ErrorViewBuilder
        return (T) new ErrorViewBuilder(activityComponent.activity, appComponent.applicationDesignSettingsUseCase.get());

        case 7: // FrameLayoutBuilder
        // The frame, linear and section recycler builders get the full atomDataBuilders map so
        // that their children can be any top-level blueprint.
        return (T) new FrameLayoutBuilder(activityComponent.activity, fragmentComponent.atomDataBuilders());

        case 8: // LinearLayoutBuilder
        // A new BackgroundLoader is built for this builder; other builders created by other get()
        // calls get their own.
        return (T) new LinearLayoutBuilder(activityComponent.activity, fragmentComponent.atomDataBuilders(), FragmentComponentImpl.backgroundLoader(fragmentComponent));

        case 9: // TextViewBuilder
        return (T) new TextViewBuilder(activityComponent.activity, FragmentComponentImpl.backgroundLoader(fragmentComponent), FragmentComponentImpl.componentImageLoader(fragmentComponent));

        case 10: // ButtonViewBuilder
        return (T) new ButtonViewBuilder(activityComponent.activity, FragmentComponentImpl.viewLifecycleOwner(fragmentComponent), FragmentComponentImpl.backgroundLoader(fragmentComponent));

        case 11: // SectionRecyclerViewBuilder
        // Besides the map and a BackgroundLoader, the section recycler builder receives the shared
        // coil loader itself.
        return (T) new SectionRecyclerViewBuilder(activityComponent.activity, fragmentComponent.atomDataBuilders(), FragmentComponentImpl.backgroundLoader(fragmentComponent), appComponent.coilImageLoader.get());

        case 12: // HorizontalScrollViewBuilder
        // Horizontal scroll, like carousel in case 25, gets atomItemDataBuilders instead, so its
        // children resolve to compose item builders.
        return (T) new HorizontalScrollViewBuilder(activityComponent.activity, FragmentComponentImpl.viewLifecycleOwner(fragmentComponent), FragmentComponentImpl.atomItemDataBuilders(fragmentComponent));

        case 13: // EmptyItemViewBuilder
        // The empty and compose item builders, cases 13 to 22, need only the activity and the view
        // lifecycle owner.
        return (T) new EmptyItemViewBuilder(activityComponent.activity, FragmentComponentImpl.viewLifecycleOwner(fragmentComponent));

        case 14: // HorizontalItemAComposeViewBuilder
        return (T) new HorizontalItemAComposeViewBuilder(activityComponent.activity, FragmentComponentImpl.viewLifecycleOwner(fragmentComponent));

        case 15: // HorizontalItemBComposeViewBuilder
        return (T) new HorizontalItemBComposeViewBuilder(activityComponent.activity, FragmentComponentImpl.viewLifecycleOwner(fragmentComponent));

        case 16: // HorizontalItemCComposeViewBuilder
        return (T) new HorizontalItemCComposeViewBuilder(activityComponent.activity, FragmentComponentImpl.viewLifecycleOwner(fragmentComponent));

        case 17: // VerticalItemAComposeViewBuilder
        return (T) new VerticalItemAComposeViewBuilder(activityComponent.activity, FragmentComponentImpl.viewLifecycleOwner(fragmentComponent));

        case 18: // VerticalItemBComposeViewBuilder
        return (T) new VerticalItemBComposeViewBuilder(activityComponent.activity, FragmentComponentImpl.viewLifecycleOwner(fragmentComponent));

        case 19: // VerticalItemCComposeViewBuilder
        return (T) new VerticalItemCComposeViewBuilder(activityComponent.activity, FragmentComponentImpl.viewLifecycleOwner(fragmentComponent));

        case 20: // VerticalItemDComposeViewBuilder
        return (T) new VerticalItemDComposeViewBuilder(activityComponent.activity, FragmentComponentImpl.viewLifecycleOwner(fragmentComponent));

        case 21: // VerticalItemEComposeViewBuilder
        return (T) new VerticalItemEComposeViewBuilder(activityComponent.activity, FragmentComponentImpl.viewLifecycleOwner(fragmentComponent));

        case 22: // ImageItemAComposeViewBuilder
        return (T) new ImageItemAComposeViewBuilder(activityComponent.activity, FragmentComponentImpl.viewLifecycleOwner(fragmentComponent));

        case 23: // TextItemAComposeViewBuilder
        // The text item compose builder also takes a BackgroundLoader, unlike its sibling compose
        // builders.
        return (T) new TextItemAComposeViewBuilder(activityComponent.activity, FragmentComponentImpl.viewLifecycleOwner(fragmentComponent), FragmentComponentImpl.backgroundLoader(fragmentComponent));

        case 24: // VideoItemAComposeViewBuilder
        // The video item builder and the video player builder (case 26) both draw on the app
        // component's ExoPlayer instance pool.
        return (T) new VideoItemAComposeViewBuilder(activityComponent.activity, FragmentComponentImpl.viewLifecycleOwner(fragmentComponent), appComponent.exoPlayerInstancePool.get());

        case 25: // CarouselViewBuilder
        return (T) new CarouselViewBuilder(activityComponent.activity, FragmentComponentImpl.viewLifecycleOwner(fragmentComponent), FragmentComponentImpl.atomItemDataBuilders(fragmentComponent));

        case 26: // VideoPlayerViewBuilder
        return (T) new VideoPlayerViewBuilder(activityComponent.activity, FragmentComponentImpl.viewLifecycleOwner(fragmentComponent), appComponent.exoPlayerInstancePool.get());

        case 27: // HorizontalItemAViewBuilder
        // The item view builders get both loaders; cases 33 and 34 take only a BackgroundLoader.
        return (T) new HorizontalItemAViewBuilder(activityComponent.activity, FragmentComponentImpl.backgroundLoader(fragmentComponent), FragmentComponentImpl.componentImageLoader(fragmentComponent));

        case 28: // HorizontalItemBViewBuilder
        // Cases 28 and 29 take the fragment's view lifecycle scope, which the other item view
        // builders do not receive.
        return (T) new HorizontalItemBViewBuilder(activityComponent.activity, FragmentComponentModule_ProvideViewLifecycleScopeFactory.provideViewLifecycleScope(fragmentComponent.fragment), FragmentComponentImpl.backgroundLoader(fragmentComponent), FragmentComponentImpl.componentImageLoader(fragmentComponent));

        case 29: // HorizontalItemCViewBuilder
        return (T) new HorizontalItemCViewBuilder(activityComponent.activity, FragmentComponentModule_ProvideViewLifecycleScopeFactory.provideViewLifecycleScope(fragmentComponent.fragment), FragmentComponentImpl.backgroundLoader(fragmentComponent), FragmentComponentImpl.componentImageLoader(fragmentComponent));

        case 30: // VerticalItemAViewBuilder
        return (T) new VerticalItemAViewBuilder(activityComponent.activity, FragmentComponentImpl.backgroundLoader(fragmentComponent), FragmentComponentImpl.componentImageLoader(fragmentComponent));

        case 31: // VerticalItemBViewBuilder
        return (T) new VerticalItemBViewBuilder(activityComponent.activity, FragmentComponentImpl.backgroundLoader(fragmentComponent), FragmentComponentImpl.componentImageLoader(fragmentComponent));

        case 32: // VerticalItemCViewBuilder
        return (T) new VerticalItemCViewBuilder(activityComponent.activity, FragmentComponentImpl.backgroundLoader(fragmentComponent), FragmentComponentImpl.componentImageLoader(fragmentComponent));

        case 33: // VerticalItemDViewBuilder
        // The VerticalItemD and VerticalItemE view builders take no ImageLoader.
        return (T) new VerticalItemDViewBuilder(activityComponent.activity, FragmentComponentImpl.backgroundLoader(fragmentComponent));

        case 34: // VerticalItemEViewBuilder
        return (T) new VerticalItemEViewBuilder(activityComponent.activity, FragmentComponentImpl.backgroundLoader(fragmentComponent));

        case 35: // ImageItemAViewBuilder
        return (T) new ImageItemAViewBuilder(activityComponent.activity, FragmentComponentImpl.backgroundLoader(fragmentComponent), FragmentComponentImpl.componentImageLoader(fragmentComponent));

        case 36: // PointCardViewBuilder
        // The point card builder needs only the activity and the view lifecycle owner.
        return (T) new PointCardViewBuilder(activityComponent.activity, FragmentComponentImpl.viewLifecycleOwner(fragmentComponent));

        case 37: // YLValviLiaCategoryChildViewModel.Factory
        return (T) new YLValviLiaCategoryChildViewModel.Factory() {
          @Override
          public YLValviLiaCategoryChildViewModel create(String url,
              QueryParamInfo.SingleSelectionParam param, int position,
              YLValviLiaCategoryChildViewModel.Callback callback) {
            // The Application comes from the app context module, while the URL, parameter,
            // position and callback come from the caller.
            return new YLValviLiaCategoryChildViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.componentContext), url, param, position, callback);
          }
        };

        case 38: // YLValviLiaCategoryViewModel.Factory
        // Returns a ValviLiaCategoryViewModelFactory instance directly instead of an anonymous
        // class; the SingleCheck wrapper keeps that one instance.
        return (T) new ValviLiaCategoryViewModelFactory();

        case 39: // YLValviLiaDetailViewModel.Factory
        return (T) new YLValviLiaDetailViewModel.Factory() {
          @Override
          public YLValviLiaDetailViewModel create(Uri uri, String title,
              DetailViewAppearance appearance, YLValviLiaDetailViewModel.Callback callback) {
            // The three use cases are fetched from the app component on each create call, after
            // the caller's arguments.
            return new YLValviLiaDetailViewModel(uri, title, appearance, callback,
                appComponent.valviLiaDetailUseCase.get(), appComponent.favoriteUseCase.get(), appComponent.getValviLiaAppearanceUseCase.get());
          }
        };

        case 40: // YLValviLiaListViewModel.Factory
        return (T) new YLValviLiaListViewModel.Factory() {
          @Override
          public YLValviLiaListViewModel create(Uri uri, String title,
              YLValviLiaListViewModel.Callback callback) {
            // Same pattern as the detail factory, with the list use case in place of the detail
            // one.
            return new YLValviLiaListViewModel(uri, title, callback, appComponent.valviLiaListUseCase.get(),
                appComponent.favoriteUseCase.get(), appComponent.getValviLiaAppearanceUseCase.get());
          }
        };

        case 41: // YLPhotoDetailViewModel.Factory
        return (T) new YLPhotoDetailViewModel.Factory() {
          @Override
          public YLPhotoDetailViewModel create(String url, String id) {
            // The photo use case is fetched per create; the URL and id come from the caller.
            return new YLPhotoDetailViewModel(appComponent.photoUseCase.get(), url, id);
          }
        };

        case 42: // YLPhotoViewModel.Factory
        return (T) new YLPhotoViewModel.Factory() {
          @Override
          public YLPhotoViewModel create(String url) {
            // The same photo use case provider as in case 41, paired here with only a URL.
            return new YLPhotoViewModel(appComponent.photoUseCase.get(), url);
          }
        };

        case 43: // YLPhotoFrameUseCase
        // Reaches the repository through the DoubleCheck field rather than calling case 44
        // directly, so the cached instance is reused.
        return (T) new YLPhotoFrameUseCase(fragmentComponent.photoFrameRepositoryProvider.get());

        case 44: // YLPhotoFrameRepository
        // Likewise reads the data source through its DoubleCheck field, id 45.
        return (T) new YLPhotoFrameRepository(fragmentComponent.photoFrameRemoteDataSourceProvider.get());

        case 45: // YLPhotoFrameRemoteDataSource
        // Built with the app's API service; runs once per component because of its DoubleCheck
        // wrapper.
        return (T) new YLPhotoFrameRemoteDataSource(appComponent.service());

        case 46: // YLPointCardViewModel.Factory
        return (T) new YLPointCardViewModel.Factory() {
          @Override
          public YLPointCardViewModel create(String url, boolean enabled) {
            // The Application and a null-checked Context are both taken from the same component
            // context.
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.componentContext);
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.componentContext);
            dagger.internal.Preconditions.checkNotNullFromProvides(context);
            YLService service = appComponent.service();
            // A repository is requested anew for each view model from the context and the service.
            YLPointCardRepository repository = Point2Module_RepositoryFactory.repository(appComponent.point2Module, context,
                service);
            CookieManager cookieManager = ApplicationModule_ProvideCookieManagerFactory.provideCookieManager(appComponent.applicationModule);
            // The cookie manager is fetched per create, and the URL and enabled flag come from the
            // caller.
            return new YLPointCardViewModel(application, repository, cookieManager, url, enabled);
          }
        };

        case 47: // YLVideoViewModel.Factory
        return (T) new YLVideoViewModel.Factory() {
          @Override
          public YLVideoViewModel create(String url) {
            // Mirrors case 2: a new service-to-use-case chain is built per view model, with the
            // router added from the app component.
            YLService service = fragmentComponent.appComponent.service();
            YLVideoRemoteDataSource remoteDataSource = new YLVideoRemoteDataSource(service);
            YLVideoRepository repository = new YLVideoRepository(remoteDataSource);
            YLVideoUseCase useCase = new YLVideoUseCase(repository);
            Router router = appComponent.router.get();
            return new YLVideoViewModel(useCase, router, url);
          }
        };

        // Reached only for an id outside 0 to 47; the AssertionError carries the id that was
        // requested.
        default: throw new AssertionError(id);
      }
    }
  }
}
