/*
 * Click handler that picks one of three actions by kind, using an untyped target and argument.
 * Kind 0 routes a flip-animation entry through YLRouter and shows a snackbar only when routing
 * returns an error. Kind 1 opens a book link with ACTION_VIEW and then logs a purchase analytics
 * event. Any other kind copies an SslError's text to the clipboard. The caller must pass a target
 * and argument of the types each kind casts to.
 */
package listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import li.yapp.sdk.R;
import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.config.YLRouter;
import li.yapp.sdk.config.YLRouterRedirectResult;
import li.yapp.sdk.core.domain.entity.MessageString;
import li.yapp.sdk.core.presentation.extension.ActivitySnackbarExtKt;
import li.yapp.sdk.core.util.YLStringUtil;
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFlipAnimationFragment;
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment;
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment;
import li.yapp.sdk.model.gson.YLLink;

public final class MultiActionClickListener implements View.OnClickListener {
    // 0: redirect a flip animation entry, 1: open a book purchase link, otherwise: copy an SSL error
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Nothing is checked here; a target or argument of the wrong type fails with
     * ClassCastException only when the view is clicked.
     */
    public MultiActionClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    Fragment fragment = (YLHomeFlipAnimationFragment) target;
                    YLHomeJSON.Entry entry = (YLHomeJSON.Entry) argument;
                    YLRouterRedirectResult result = YLRouter.Companion.redirectToActivity(fragment.getActivity(),
                            entry);
                    if (result instanceof YLRouterRedirectResult.Error) {
                        // The require calls throw IllegalStateException if the fragment has no
                        // activity, view or context, so the error snackbar needs the fragment to
                        // still be attached.
                        FragmentActivity requireActivity = fragment.requireActivity();
                        View requireView = fragment.requireView();
                        MessageString errorMessage = ((YLRouterRedirectResult.Error) result).getErrorMessage();
                        Context requireContext = fragment.requireContext();
                        ActivitySnackbarExtKt.makeSnackbar(requireActivity, requireView,
                                errorMessage.get(requireContext), 0).show();
                    }
                    return;
                }
            case 1:
                {
                    YLBookDetailFragment fragment = (YLBookDetailFragment) target;
                    YLLink link = (YLLink) argument;
                    String actionLabel = fragment.getString(R.string.analytics_action_button);
                    Uri uri = Uri.parse(link.href);
                    // The intent starts before the analytics call, so if no activity can handle
                    // the URI the exception is thrown before any event is sent.
                    fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
                    String navigationTitle = fragment.getNavigationTitle();
                    // A missing navigation title is reported as an empty screen name.
                    String screenName = navigationTitle == null ? "" : navigationTitle;
                    // The localized button label is appended to the title with no separator; for
                    // example, title "Buy" and label "Tap" give "BuyTap".
                    String action = link.getTitle() + actionLabel;
                    String title = link.getTitle();
                    FragmentActivity requireActivity = fragment.requireActivity();
                    AnalyticsManager.sendEventForBookDetailPurchase(requireActivity, screenName, action, title);
                    return;
                }
            default:
                {
                    YLCustomDetailFragment.BaseWebViewClient client = (YLCustomDetailFragment.BaseWebViewClient) target;
                    SslError error = (SslError) argument;
                    Context context = client.getFragment().requireContext();
                    // The context comes from the client's fragment, and what is copied is the
                    // SslError's toString() text.
                    YLStringUtil.INSTANCE.copyToClipboard(context, error.toString());
                    return;
                }
        }
    }
}
