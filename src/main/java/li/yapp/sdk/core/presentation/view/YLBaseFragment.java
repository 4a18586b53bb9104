/*
 * Base class for content screens. It parses the screen's entry and link from the arguments lazily
 * and caches them in fields, and it owns at most one network request. It also shows progress
 * dialogs and snackbars through the hosting activity. Reload events collected from onCreate, and
 * the actions of the error and network warning snackbars, all end in reloadData, which subclasses
 * may override. The request lives until onDestroy, while the error snackbar lives only as long as
 * the view.
 */
package li.yapp.sdk.core.presentation.view;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.snackbar.Snackbar;

import dagger.hilt.android.EntryPointAccessors;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.extension.ActivityProgressDialogExtKt;
import li.yapp.sdk.core.presentation.extension.ActivitySnackbarExtKt;
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget;
import li.yapp.sdk.core.rx.request.RequestObservable;
import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.di.ApplicationEntryPoint;
import li.yapp.sdk.model.gson.YLLink;
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON;
import okhttp3.OkHttpClient;

/**
 * Base of the content screens. The screen's tab bar entry comes as JSON under "entry" in the
 * arguments (the root fragment and the router put it there); its link is the URL the screen loads.
 * A request set through setRequestObservable runs at once and again on every reloadData.
 */
public class YLBaseFragment extends Fragment {
    /**
     * Argument keys read by isScrollMenuChild and isTabBarChild; the simple toolbar activity
     * writes the tab bar key as false.
     */
    public static final String BUNDLE_IS_IN_SCROLL_MENU = "BUNDLE_IS_IN_SCROLL_MENU";
    public static final String BUNDLE_IS_IN_TAB_BAR = "BUNDLE_IS_IN_TAB_BAR";

    /**
     * Null means either not parsed yet or no entry, so getTabbarEntry keeps trying to parse until
     * it finds one.
     */
    private YLTabbarJSON.Entry tabbarEntry;
    /**
     * Set by setTabbarLink or resolved by getTabbarLink; it is never null after the first
     * getTabbarLink call.
     */
    private YLLink tabbarLink;
    private RequestObservable<?> requestObservable;
    /**
     * Kept only so onDestroyView can dismiss it; a later error replaces this reference.
     */
    private Snackbar reloadDataErrorSnackbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reload events are collected for the fragment's whole life; the collector itself drops
        // those that arrive while the fragment is not resumed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new ReloadEventsCollectorJob(this));
    }

    /**
     * The reload offer is shown in the activity's layout, not in this screen's view: it goes when the view goes, as its
     * reload needs the screen.
     */
    @Override
    public void onDestroyView() {
        if (reloadDataErrorSnackbar != null) {
            reloadDataErrorSnackbar.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (requestObservable != null) {
            // The request ends with the fragment, not with its view, so it keeps running while the
            // view is recreated.
            requestObservable.dispose();
        }
        super.onDestroy();
    }

    /**
     * The arguments, or an empty bundle for a fragment created without any.
     */
    public Bundle getArgs() {
        Bundle arguments = getArguments();
        // A fresh bundle is returned on each call, so anything put into it for a fragment without
        // arguments is not kept.
        return arguments != null ? arguments : new Bundle();
    }

    /**
     * The entry this screen shows, parsed once from the "entry" argument; null without one.
     */
    public YLTabbarJSON.Entry getTabbarEntry() {
        if (tabbarEntry == null) {
            String json = getArgs().getString("entry");
            if (json != null) {
                // A malformed string makes Gson throw here.
                tabbarEntry = YLGsonUtil.INSTANCE.gson().fromJson(json, YLTabbarJSON.Entry.class);
            }
        }
        return tabbarEntry;
    }

    /**
     * The link this screen loads: one set by the screen, else the "link" argument, else the first
     * link of the entry; an empty link when there is none.
     */
    public YLLink getTabbarLink() {
        if (tabbarLink == null) {
            String json = getArgs().getString("link");
            if (json != null) {
                tabbarLink = YLGsonUtil.INSTANCE.gson().fromJson(json, YLLink.class);
            } else {
                YLTabbarJSON.Entry entry = getTabbarEntry();
                // An entry with an empty link list leaves the link unset, which ends in the empty
                // link below.
                if (entry != null && !entry.link.isEmpty()) {
                    tabbarLink = entry.link.get(0);
                }
            }
        }
        // Catches every path that found no link, so callers never get null.
        if (tabbarLink == null) {
            tabbarLink = new YLLink();
        }
        return tabbarLink;
    }

    public void setTabbarLink(YLLink tabbarLink) {
        this.tabbarLink = tabbarLink;
    }

    /**
     * The title given to the root fragment that holds this screen.
     */
    public String getNavigationTitle() {
        Fragment parent = getParentFragment();
        // Only a YLFragment parent supplies a title; a screen with no parent fragment, or with
        // another kind of parent, gets null.
        if (parent instanceof YLFragment) {
            return ((YLFragment) parent).getNavigationTitle();
        }
        return null;
    }

    public boolean isScrollMenuChild() {
        // A missing key means the screen is not in a scroll menu.
        return getArgs().getBoolean(BUNDLE_IS_IN_SCROLL_MENU, false);
    }

    public boolean isTabBarChild() {
        // Defaults to true, so a screen counts as a tab bar child unless its arguments say false.
        return getArgs().getBoolean(BUNDLE_IS_IN_TAB_BAR, true);
    }

    public OkHttpClient getOkHttpClient() {
        // The client is fetched from the Hilt entry point on each call; requireContext throws once
        // the fragment is detached.
        return EntryPointAccessors.fromApplication(requireContext(), ApplicationEntryPoint.class).okHttpClient();
    }

    public RequestObservable<?> getRequestObservable() {
        return requestObservable;
    }

    /**
     * Replaces the screen's request (the running one is cancelled) and starts it.
     */
    public void setRequestObservable(RequestObservable<?> requestObservable) {
        // Setting the same request again does not dispose it before startRequest; a different
        // request disposes the old one first.
        if (this.requestObservable != null && this.requestObservable != requestObservable) {
            this.requestObservable.dispose();
        }
        this.requestObservable = requestObservable;
        startRequest();
    }

    private void startRequest() {
        // Without a context, as before attach or after detach, the request is kept but not
        // started; the next reloadData starts it.
        if (requestObservable != null && getContext() != null) {
            requestObservable.request(EntryPointAccessors.fromApplication(requireContext(), ApplicationEntryPoint.class).requestCacheObservable());
        }
    }

    /**
     * Loads the screen's data again; the base runs the screen's request again, if it has one.
     */
    public void reloadData() {
        startRequest();
    }

    public void showProgressDialog() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ActivityProgressDialogExtKt.showProgressDialog(activity);
        }
    }

    public void hideProgressDialog() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ActivityProgressDialogExtKt.hideProgressDialog(activity);
        }
    }

    /**
     * Tells the user the screen was brought up to date.
     */
    public void showUpdatedMessage() {
        FragmentActivity activity = getActivity();
        View view = getView();
        if (activity != null && view != null) {
            ActivitySnackbarExtKt.makeSnackbar(activity, view, R.string.common_message_updated, Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Offers to load the data again after a failed load.
     */
    public void showReloadDataErrorSnackbar() {
        FragmentActivity activity = getActivity();
        View view = getView();
        if (activity != null && view != null) {
            // The action calls the same reloadData that subclasses override.
            reloadDataErrorSnackbar = ActivitySnackbarExtKt.makeRequestErrorSnackbar(activity, view, v -> reloadData());
            reloadDataErrorSnackbar.show();
        }
    }

    public void showNetworkWarningSnackbar(SnackbarWarningTarget target) {
        FragmentActivity activity = getActivity();
        View view = getView();
        if (activity == null || view == null) {
            return;
        }
        Application application = activity.getApplication();
        // The warning needs a BaseApplication; with another application class nothing is shown,
        // and the same happens when makeNetworkWarningSnackbar returns null.
        if (application instanceof BaseApplication) {
            Snackbar snackbar = ActivitySnackbarExtKt.makeNetworkWarningSnackbar(activity, (BaseApplication) application, view, target, v -> reloadData());
            if (snackbar != null) {
                snackbar.show();
            }
        }
    }

    /**
     * Shows the fragment in place of this screen, in the same container, with back returning here.
     */
    public void displayFragment(Fragment fragment) {
        // An id of 0 means the fragment was added without a container, so there is nothing to
        // replace into.
        if (getId() == 0) {
            return;
        }
        getParentFragmentManager().beginTransaction()
                .replace(getId(), fragment)
                .addToBackStack(null)
                .commit();
    }
}
