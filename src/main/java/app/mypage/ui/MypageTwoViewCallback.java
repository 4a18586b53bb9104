/*
 * Renders a loaded feed into a two-pane page once it arrives. If the owning fragment still has an
 * activity, it warns when the network was unavailable and sends screen tracking with the feed's
 * title and id. When the view binding exists and the feed has exactly two entries, it puts a
 * web-view child fragment in each pane and stores both on the owning fragment. If the parsed
 * category gives a non-negative blur style, it captures the activity's custom background view and
 * shows a blurred, tinted copy behind the panes.
 */
package app.mypage.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.functions.Consumer;

import jp.wasabeef.blurry.Blurry;

import li.yapp.sdk.R;
import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget;
import li.yapp.sdk.databinding.FragmentMypageTwoViewBinding;
import li.yapp.sdk.features.point1.data.api.YLMypageJSON;
import li.yapp.sdk.features.point1.presentation.view.YLMypageFragment;
import li.yapp.sdk.model.gson.YLContent;

import kotlin.jvm.internal.Intrinsics;

public final class MypageTwoViewCallback implements Consumer<Object> {
    public final YLMypageFragment.YLMypageTwoViewFragment fragment;
    /**
     * Captured when the callback is built, so the warning reflects the state at that moment, not
     * when accept runs.
     */
    public final boolean isNetworkAvailable;

    public MypageTwoViewCallback(YLMypageFragment.YLMypageTwoViewFragment fragment, boolean isNetworkAvailable) {
        this.fragment = fragment;
        this.isNetworkAvailable = isNetworkAvailable;
    }

    @Override
    public final void accept(Object object) {
        YLContent secondContent;
        String firstSrc;
        int stable = YLMypageFragment.YLMypageTwoViewFragment.$stable;
        YLMypageFragment.YLMypageTwoViewFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Any other payload type fails here with a ClassCastException.
        YLMypageJSON json = (YLMypageJSON)object;
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment gets nothing: no warning, no tracking and no panes.
        if(activity == null) {
            return;
        }
        boolean isNetworkAvailable = this.isNetworkAvailable;
        // The warning does not stop processing; the feed is still rendered below.
        if(!isNetworkAvailable) {
            fragment.showNetworkWarningSnackbar(SnackbarWarningTarget.CHILD_FRAGMENT);
        }
        String title = json.getFeed().title;
        String id = json.getFeed().id;
        FragmentActivity trackingActivity = fragment.getActivity();
        if(trackingActivity != null) {
            AnalyticsManager.sendScreenTrackingForPointsCard(trackingActivity, title, id);
        }
        FragmentMypageTwoViewBinding binding = fragment.binding;
        // Tracking has already been sent at this point, so a feed with one or three entries is
        // tracked but leaves the panes untouched.
        if(binding == null || json.getFeed().entry.size() != 2) {
            return;
        }
        // The first container shows first, the second stays hidden.
        binding.viewContainer1.setVisibility(View.VISIBLE);
        binding.viewContainer2.setVisibility(View.GONE);
        YLMypageJSON.ParsedCategory parsedCategory = json.getFeed().getParsedCategory(activity);
        Bundle arguments = fragment.getArguments();
        // Missing arguments count as not being in a scroll menu.
        boolean isInScrollMenu = arguments != null && arguments.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false);
        Bundle firstArguments = new Bundle();
        YLContent firstContent = json.getFeed().entry.get(0).content;
        // A null content or null src both become an empty url.
        if(firstContent == null || (firstSrc = firstContent.src) == null) {
            firstSrc = "";
        }
        firstArguments.putString("url", firstSrc);
        // Each child receives its own container as currentId and the other container as anotherId,
        // mirrored in secondArguments.
        firstArguments.putInt("currentId", R.id.view_container1);
        firstArguments.putInt("anotherId", R.id.view_container2);
        // Only the first child is told to load its url on creation; the second gets false.
        firstArguments.putBoolean("BUNDLE_KEY_SHOULD_LOAD_URL", true);
        firstArguments.putBoolean("BUNDLE_IS_IN_SCROLL_MENU", isInScrollMenu);
        Bundle secondArguments = new Bundle();
        secondContent = json.getFeed().entry.get(1).content;
        String secondSrc = secondContent == null ? null : secondContent.src;
        secondArguments.putString("url", (secondSrc == null ? "" : secondSrc));
        secondArguments.putInt("currentId", R.id.view_container2);
        secondArguments.putInt("anotherId", R.id.view_container1);
        secondArguments.putBoolean("BUNDLE_KEY_SHOULD_LOAD_URL", false);
        secondArguments.putBoolean("BUNDLE_IS_IN_SCROLL_MENU", isInScrollMenu);
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        YLMypageFragment.YLMyWebviewFragment firstFragment = new YLMypageFragment.YLMyWebviewFragment();
        firstFragment.setArguments(firstArguments);
        // replace swaps out any child already in the slot, so a second delivery does not stack
        // fragments.
        childFragmentManager.beginTransaction().replace(R.id.view1, firstFragment).commit();
        fragment.firstFragment = firstFragment;
        YLMypageFragment.YLMyWebviewFragment secondFragment = new YLMypageFragment.YLMyWebviewFragment();
        secondFragment.setArguments(secondArguments);
        childFragmentManager.beginTransaction().replace(R.id.view2, secondFragment).commit();
        fragment.secondFragment = secondFragment;
        // A negative style leaves the background views as they are.
        if(parsedCategory.getMyPageBlurEffectStyle() >= 0) {
            View mypageBackground = binding.mypageBackground;
            Intrinsics.checkNotNullExpressionValue(mypageBackground, "binding.mypageBackground");
            mypageBackground.setVisibility(View.VISIBLE);
            int blurStyle = parsedCategory.getMyPageBlurEffectStyle();
            // Alpha 120 with zero saturation gives a translucent grey whose lightness is the third
            // value: style 0 is white, 1 is mid grey and 2 is near black. Any other style, such as
            // 3, gives 0 and so no tint.
            int overlayColor = blurStyle == 0 ? Color.HSVToColor(120, new float[]{0.0f, 0.0f, 1.0f}) : (blurStyle == 1 ? Color.HSVToColor(120, new float[]{0.0f, 0.0f, 0.5f}) : (blurStyle == 2 ? Color.HSVToColor(120, new float[]{0.0f, 0.0f, 0.1f}) : 0));
            View blurredView = new View(activity);
            blurredView.setTag("t");
            View backgroundView = activity.findViewById(R.id.custom_background_view);
            ImageView backgroundImage = binding.mypageBackgroundImage;
            // Enabling and then destroying the cache makes the next getDrawingCache call capture
            // the view's current contents.
            backgroundView.setDrawingCacheEnabled(true);
            backgroundView.destroyDrawingCache();
            backgroundView.setDrawingCacheQuality(0x80000);
            Bitmap drawingCache = backgroundView.getDrawingCache();
            // Blurred at 1/8 size with radius 10 and the overlay colour, into a separate bitmap.
            Blurry.with(backgroundView.getContext()).radius(10).sampling(8).color(overlayColor).from(drawingCache).into(backgroundImage);
            // The capture is recycled after blurring; the image view holds the blurred copy.
            drawingCache.recycle();
        }
    }
}
