/*
 * Activity-level injector that fills the fields of each supported activity type. Most dependencies
 * come from the application component. Only PermissionManager and the FragmentActivity it needs
 * are produced by this component, through the two switching providers set up in the constructor.
 * It also builds the Hilt view-model factory from a fixed key set and creates fragment component
 * builders that have this instance as their parent. A new instance is made for each
 * ActivityBuilder.build() call.
 */
package app.di.component;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import li.yapp.sdk.YLSplashActivity;
import li.yapp.sdk.YLSplashActivity_MembersInjector;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity;
import li.yapp.sdk.core.presentation.view.YLFragmentActivity_MembersInjector;
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.core.presentation.view.YLMainActivity_MembersInjector;
import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.di.ActivityModule;
import li.yapp.sdk.di.ActivityModule_PermissionManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideGsonFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideTangerineFactory;
import li.yapp.sdk.di.preview.ForPreviewHiltFragmentActivity;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity;
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity_MembersInjector;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity;
import li.yapp.sdk.features.ebook.presentation.view.YLPdfReaderActivity;
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookReaderViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLPdfReaderViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.favorite.presentation.viewmodel.FavoriteViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity;
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.legal.presentation.LegalViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity;
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameActivity;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFullScreenActivity;
import li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.video.presentation.view.YLVideoActivity;
import li.yapp.sdk.view.activity.YLWebActivity;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

public final class ActivityComponentImpl extends ActivityInjectorBase {

  /**
   * Self-reference handed to child builders such as FragmentComponentBuilder, so they reach this
   * exact instance.
   */
  public final ActivityComponentImpl activityComponentImpl = this;

  public final AppComponent applicationComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public final ActivityModule activityModule;

  public final Activity activity;

  /**
   * Single-check provider for the activity cast to FragmentActivity. After the first get() the
   * cast result is cached.
   */
  public Provider<FragmentActivity> fragmentActivityProvider;

  /**
   * Double-check provider: within this component at most one PermissionManager is created, and
   * every injection reuses it.
   */
  public Provider<PermissionManager> permissionManagerProvider;

  public ActivityComponentImpl(AppComponent applicationComponent,
      ActivityRetainedComponentImpl activityRetainedComponent, ActivityModule activityModule,
      Activity activity) {
    this.applicationComponent = applicationComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activityModule = activityModule;
    this.activity = activity;
    // initialize must run last in the constructor, because the providers read activityModule and
    // activity when asked.
    initialize(activityModule, activity);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam, final Activity activityParam) {
    // Id 1 selects the FragmentActivity branch of the switching provider and id 0 selects
    // PermissionManager. Both are lazy, so nothing is cast or built until the first get().
    fragmentActivityProvider = SingleCheck.provider(new ActivityComponentSwitchingProvider<>(this, 1));
    permissionManagerProvider = DoubleCheck.provider(new ActivityComponentSwitchingProvider<>(this, 0));
  }

  @Override
  public void injectYLFragmentBaseActivity(YLFragmentBaseActivity f) {
    // Requests the cache observable fresh from the application component on each injection, while
    // the notification use case comes from its provider.
    YLFragmentActivity_MembersInjector.injectRequestCacheObservable(f, applicationComponent.requestCacheObservable());
    YLFragmentActivity_MembersInjector.injectNotificationUseCase(f, applicationComponent.notificationUseCase.get());
  }

  /**
   * No fields are injected for this activity type; the body does no work, and the same holds for
   * the other empty inject methods below.
   */
  @Override
  public void injectFullScreenFragmentActivity(FullScreenFragmentActivity f) {
  }

  @Override
  public void injectForPreviewHiltFragmentActivity(ForPreviewHiltFragmentActivity f) {
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Each provide() returns the string key under which one view model is registered. Together the
    // keys form the set of view models this factory may create through the view-model component.
    String favoriteKey = FavoriteViewModel_HiltModules_KeyModule_ProvideFactory.provide();
    String form2Key = Form2ViewModel_HiltModules_KeyModule_ProvideFactory.provide();
    String legalKey = LegalViewModel_HiltModules_KeyModule_ProvideFactory.provide();
    String scrollMenuKey = ScrollMenuFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide();
    String welcomeKey = WelcomeActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide();
    String authKey = YLAuthViewModel_HiltModules_KeyModule_ProvideFactory.provide();
    // These 13 keys are gathered separately and copied after the first six.
    String[] otherKeys = {YLBarcodeReaderHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
        YLBookReaderViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
        YLBookViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
        YLCouponDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
        YLCouponViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
        YLValviLiaFreeWordSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
        YLValviLiaSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
        YLMainViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
        YLMusicViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
        YLNotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
        YLPdfReaderViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
        YLPrSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
        YLShopViewModel_HiltModules_KeyModule_ProvideFactory.provide()};
    // 6 single keys plus 13 in otherKeys gives 19 slots, so indices 0–5 hold the singles and 6–18
    // the rest.
    Object[] keys = new Object[19];
    keys[0] = favoriteKey;
    keys[1] = form2Key;
    keys[2] = legalKey;
    keys[3] = scrollMenuKey;
    keys[4] = welcomeKey;
    keys[5] = authKey;
    // Copies all 13 entries of otherKeys into keys[6] through keys[18]. A different count would
    // leave a null slot or overrun the array.
    System.arraycopy(otherKeys, 0, keys, 6, 13);
    // Arrays.copyOf converts the Object[] to a String[]. ImmutableSet.copyOf then drops duplicate
    // keys and throws on a null one, so two equal keys would give a set of 18.
    ImmutableSet<String> viewModelKeys = ImmutableSet.copyOf((String[]) java.util.Arrays.copyOf(keys, 19, String[].class));
    // A new ViewModelComponentImpl is created on every call. It carries only the application and
    // retained components; the saved state and lifecycle are supplied to it later, before it
    // builds the factory map.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys,
        new ViewModelComponentImpl(applicationComponent, activityRetainedComponent));
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // Each call returns a new builder whose fragments get this activity component and its parents
    // as their scope.
    return new FragmentComponentBuilder(applicationComponent, activityRetainedComponent, activityComponentImpl);
  }

  @Override
  public void injectYLMainActivity(YLMainActivity f) {
    // The two base-activity fields are set exactly as in injectYLFragmentBaseActivity; the
    // YLMainActivity-specific fields follow.
    YLFragmentActivity_MembersInjector.injectRequestCacheObservable(f, applicationComponent.requestCacheObservable());
    YLFragmentActivity_MembersInjector.injectNotificationUseCase(f, applicationComponent.notificationUseCase.get());
    YLMainActivity_MembersInjector.injectNotifier(f, applicationComponent.notifier.get());
    YLMainActivity_MembersInjector.injectAuthenticationManager(f, applicationComponent.authenticationManager());
    YLMainActivity_MembersInjector.injectAuthRepository(f, applicationComponent.authRepository.get());
    YLMainActivity_MembersInjector.injectReviewDialogManager(f, applicationComponent.reviewDialogManager.get());
    YLMainActivity_MembersInjector.injectApplicationDesignSettingsUseCase(f, applicationComponent.applicationDesignSettingsUseCase.get());
    YLMainActivity_MembersInjector.injectBillingManager(f, applicationComponent.billingManager());
    // This is the only dependency taken from this component, via the double-check provider.
    // Building it casts the activity to FragmentActivity, which fails for any other activity type.
    YLMainActivity_MembersInjector.injectPermissionManager(f, permissionManagerProvider.get());
    // Tangerine and Gson come from static module factory calls made on every injection, not from a
    // cached provider in this component.
    YLMainActivity_MembersInjector.injectTangerineModule(f, ApplicationModule_ProvideTangerineFactory.provideTangerine(applicationComponent.applicationModule));
    YLMainActivity_MembersInjector.injectGson(f, ApplicationModule_ProvideGsonFactory.provideGson(applicationComponent.applicationModule));
  }

  @Override
  public void injectYLAuthActivity(YLAuthActivity f) {
  }

  @Override
  public void injectYLSplashActivity(YLSplashActivity f) {
    // The splash activity uses its own members injector for the cache observable, not the
    // YLFragmentActivity one.
    YLSplashActivity_MembersInjector.injectOkHttpClient(f, applicationComponent.okHttpClientInstance.get());
    YLSplashActivity_MembersInjector.injectAuthenticationManager(f, applicationComponent.authenticationManager());
    YLSplashActivity_MembersInjector.injectRequestCacheObservable(f, applicationComponent.requestCacheObservable());
    YLSplashActivity_MembersInjector.injectBillingManager(f, applicationComponent.billingManager());
    YLSplashActivity_MembersInjector.injectWelcomeUseCase(f, applicationComponent.welcomeUseCase.get());
  }

  @Override
  public void injectYLWelcomeActivity(YLWelcomeActivity f) {
  }

  @Override
  public void injectYLVideoActivity(YLVideoActivity f) {
  }

  @Override
  public void injectYLBarcodeReaderActivity(YLBarcodeReaderActivity f) {
    YLBarcodeReaderActivity_MembersInjector.injectRepository(f, applicationComponent.barcodeReaderHistoryRepository.get());
  }

  @Override
  public void injectYLPhotoFrameActivity(YLPhotoFrameActivity f) {
  }

  @Override
  public void injectYLARCoreActivity(YLARCoreActivity f) {
  }

  @Override
  public void injectYLBookReaderActivity(YLBookReaderActivity f) {
  }

  @Override
  public void injectYLPointCardFullScreenActivity(YLPointCardFullScreenActivity f) {
    // Gets the same two fields as YLFragmentBaseActivity and nothing else.
    YLFragmentActivity_MembersInjector.injectRequestCacheObservable(f, applicationComponent.requestCacheObservable());
    YLFragmentActivity_MembersInjector.injectNotificationUseCase(f, applicationComponent.notificationUseCase.get());
  }

  @Override
  public void injectYLPdfReaderActivity(YLPdfReaderActivity f) {
  }

  @Override
  public void injectYLWebActivity(YLWebActivity f) {
  }

  @Override
  public void injectYLPrSearchActivity(YLPrSearchActivity f) {
  }

  /**
   * One provider class serves both activity-scoped bindings, and the id picks which one get()
   * builds. Caching is left to the SingleCheck or DoubleCheck wrapper.
   */
  public static final class ActivityComponentSwitchingProvider<T>
      implements Provider<T> {
    public final ActivityComponentImpl activityComponentImpl;

    /**
     * Only 0 and 1 are used in initialize; any other value reaches the AssertionError branch.
     */
    public final int id;

    public ActivityComponentSwitchingProvider(ActivityComponentImpl activityComponentImpl, int id) {
      this.activityComponentImpl = activityComponentImpl;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // PermissionManager
        // Calls fragmentActivityProvider.get(), which runs case 1. The IllegalStateException from
        // that cast can therefore surface while the PermissionManager is being created.
        return (T) ActivityModule_PermissionManagerFactory.permissionManager(activityComponentImpl.activityModule, activityComponentImpl.fragmentActivityProvider.get());

        case 1: { // androidx.fragment.app.FragmentActivity
          Activity activity = activityComponentImpl.activity;
          FragmentActivity fragmentActivity;
          try {
            // A non-FragmentActivity activity throws ClassCastException here, which is rethrown as
            // IllegalStateException naming the activity.
            fragmentActivity = (FragmentActivity) activity;
          } catch (ClassCastException e) {
            throw new IllegalStateException("Expected activity to be a FragmentActivity: " + activity, e);
          }
          // A null activity would pass the cast, so this check throws for it instead of returning
          // null.
          dagger.internal.Preconditions.checkNotNullFromProvides(fragmentActivity);
          return (T) fragmentActivity;
        }

        default: throw new AssertionError(id);
      }
    }
  }
}
