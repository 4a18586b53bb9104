package li.yapp.sdk.core.presentation.view;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import li.yapp.sdk.core.presentation.util.YLNavigationBar;
import li.yapp.sdk.core.rx.request.RequestCacheObservable;
import li.yapp.sdk.databinding.NavigationBarBinding;
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase;

/**
 * Base of the activities that host content fragments under a navigation bar (the main activity
 * with its tab bar, and the plain fragment activity). It keeps the navigation title and the bar
 * drawn for it, so fragments and the router can read and change the title.
 */
public abstract class YLFragmentActivity extends AppCompatActivity {
    @Inject
    public RequestCacheObservable requestCacheObservable;

    @Inject
    public YLNotificationUseCase notificationUseCase;

    private String navigationTitle;
    private NavigationBarBinding navigationBarBinding;
    private YLNavigationBar navigationBar;
    private boolean hasTabBar;

    public String getNavigationTitle() {
        return navigationTitle;
    }

    /**
     * Keeps the title and shows it in the navigation bar, when one is drawn.
     */
    public void setNavigationTitle(String navigationTitle) {
        this.navigationTitle = navigationTitle;
        if (navigationBarBinding != null) {
            if (navigationTitle == null || navigationTitle.isEmpty()) {
                navigationBarBinding.titleText.setVisibility(View.GONE);
            } else {
                navigationBarBinding.titleText.setText(navigationTitle);
                navigationBarBinding.titleText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Hides the title text of the navigation bar.
     */
    public void setNavigationTitleInvisible() {
        if (navigationBarBinding != null) {
            navigationBarBinding.titleText.setVisibility(View.INVISIBLE);
        }
    }

    public NavigationBarBinding getNavigationBarBinding() {
        return navigationBarBinding;
    }

    public void setNavigationBarBinding(NavigationBarBinding navigationBarBinding) {
        this.navigationBarBinding = navigationBarBinding;
    }

    public YLNavigationBar getNavigationBar() {
        return navigationBar;
    }

    public void setNavigationBar(YLNavigationBar navigationBar) {
        this.navigationBar = navigationBar;
    }

    public void setHasTabBar(boolean hasTabBar) {
        this.hasTabBar = hasTabBar;
    }
}
