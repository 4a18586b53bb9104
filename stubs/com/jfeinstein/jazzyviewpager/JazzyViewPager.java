// Stand-in for JazzyViewPager (package com.jfeinstein.jazzyviewpager, AndroidX ViewPager variant), not served here.
// A real ViewPager: pages, adapters and listeners are the ViewPager's own. The transition effects are drawn with a
// page transformer (tablet: turn around the vertical axis; vertical flip: turn around the horizontal axis; fade).
package com.jfeinstein.jazzyviewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

public class JazzyViewPager extends ViewPager {

    /**
     * Only three effects here; the library also has cube, stack, zoom, rotate and accordion
     * effects.
     */
    public enum TransitionEffect {
        Standard,
        Tablet,
        FlipVertical
    }

    private static final float MAX_ROTATION = 30f;
    private static final float FLIP_ROTATION = 180f;

    private final Map<Integer, Object> objects = new HashMap<>();
    private TransitionEffect effect = TransitionEffect.Standard;
    private boolean fadeEnabled;
    private boolean pagingEnabled = true;

    public JazzyViewPager(@NonNull Context context) {
        super(context);
        applyTransformer();
    }

    public JazzyViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTransformer();
    }

    public void setTransitionEffect(TransitionEffect effect) {
        this.effect = effect == null ? TransitionEffect.Standard : effect;
        applyTransformer();
    }

    public void setFadeEnabled(boolean enabled) {
        fadeEnabled = enabled;
        applyTransformer();
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    /** Remembers the page object the adapter made for a position. */
    public void setObjectForPosition(Object object, int position) {
        // Only stored here; the library looks these up to find the page views it animates.
        objects.put(position, object);
    }

    private void applyTransformer() {
        if (effect == TransitionEffect.Standard && !fadeEnabled) {
            setPageTransformer(false, null);
            return;
        }
        // Pages are drawn in reverse order for the flip, so the page turning towards the front is on top.
        setPageTransformer(effect == TransitionEffect.FlipVertical, new PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                transform(page, position);
            }
        });
    }

    private void transform(View page, float position) {
        // position: 0 = the page in front, -1 = one page to the left, 1 = one page to the right.
        float offset = Math.max(-1f, Math.min(1f, position));
        switch (effect) {
            case Tablet:
                page.setPivotX(offset < 0 ? page.getWidth() : 0f);
                page.setPivotY(page.getHeight() * 0.5f);
                page.setRotationY(MAX_ROTATION * offset);
                break;
            case FlipVertical:
                // The page stays in place (cancelling the scroll) and turns over around its horizontal axis;
                // the back half of the turn is hidden.
                page.setTranslationX(-position * page.getWidth());
                page.setPivotX(page.getWidth() * 0.5f);
                page.setPivotY(page.getHeight() * 0.5f);
                page.setRotationX(FLIP_ROTATION * offset);
                page.setVisibility(Math.abs(offset) < 0.5f ? View.VISIBLE : View.INVISIBLE);
                break;
            default:
                break;
        }
        if (fadeEnabled) {
            page.setAlpha(1f - Math.abs(offset));
        } else {
            page.setAlpha(1f);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }
}
