/*
 * Base activity that holds the navigation bar state its fragments read and change. The title
 * string, the bar's binding and the YLNavigationBar are all set from outside, and the title is
 * written into the binding whenever a binding exists. While started, the activity listens for the
 * app's local notification broadcast. It either shows a notice dialog straight from the
 * broadcast's JSON or launches a coroutine that looks up a pushed id.
 */
package li.yapp.sdk.core.presentation.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import javax.inject.Inject;

import li.yapp.sdk.core.presentation.util.YLNavigationBar;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import li.yapp.sdk.core.rx.request.RequestCacheObservable;
import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.databinding.NavigationBarBinding;
import li.yapp.sdk.features.notification.YLNotifier;
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON;
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase;
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationDialogFragment;

/**
 * Base of the activities that host content fragments under a navigation bar (the main activity
 * with its tab bar, and the plain fragment activity). It keeps the navigation title and the bar
 * drawn for it, so fragments and the router can read and change the title.
 */
public abstract class YLFragmentActivity extends AppCompatActivity {
    /**
     * Injected fields must be non-private and non-final; they stay null until the activity's
     * injection has run.
     */
    @Inject
    public RequestCacheObservable requestCacheObservable;

    @Inject
    public YLNotificationUseCase notificationUseCase;

    /**
     * setNavigationBarBinding does not copy this title into a new binding; the title shows there
     * only on the next setNavigationTitle.
     */
    private String navigationTitle;
    private NavigationBarBinding navigationBarBinding;
    private YLNavigationBar navigationBar;
    private boolean hasTabBar;

    /**
     * YLNotifier's local broadcast while this screen is shown: a notification entry ("Entry") is
     * shown as the notice dialog; a push's identifier ("entry_id") is looked up in the synced
     * notifications first (NotificationDialogJob), which broadcasts its entry.
     */
    private final BroadcastReceiver notificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String entry = intent.getStringExtra("Entry");
            String number = intent.getStringExtra("entry_id");
            // The entry extra wins when both extras are present; a broadcast with neither does
            // nothing.
            if (entry != null) {
                // The dialog is added to the activity's fragment manager, tagged with its class
                // name.
                YLNotificationDialogFragment.Companion.newInstance(YLGsonUtil.gson().fromJson(entry, YLNotificationJSON.Entry.class))
                        .show(getSupportFragmentManager(), YLNotificationDialogFragment.class.getName());
            } else if (number != null) {
                // The lookup runs in the activity's lifecycle scope, so it is cancelled when the
                // activity is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(YLFragmentActivity.this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new NotificationDialogJob(YLFragmentActivity.this, number, new YLNotifier(notificationUseCase, getApplicationContext())));
            }
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        // The receiver is registered in onStart and removed in onStop. Local broadcasts sent while
        // the activity is stopped therefore reach no dialog of this activity.
        LocalBroadcastManager.getInstance(this).registerReceiver(notificationReceiver, new IntentFilter("INTENT_FILTER_NOTIFICATION"));
    }

    @Override
    protected void onStop() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver);
        super.onStop();
    }

    public String getNavigationTitle() {
        return navigationTitle;
    }

    /**
     * Keeps the title and shows it in the navigation bar, when one is drawn.
     */
    public void setNavigationTitle(String navigationTitle) {
        this.navigationTitle = navigationTitle;
        if (navigationBarBinding != null) {
            // Null and empty both use GONE, which frees the text's space;
            // setNavigationTitleInvisible uses INVISIBLE, which keeps it.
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
            // The kept title is left unchanged, so a later setNavigationTitle shows text again.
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
