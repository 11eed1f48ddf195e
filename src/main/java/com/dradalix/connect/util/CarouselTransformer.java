/*
 * Carousel effect for ViewPager pages. Each page is shrunk and pulled toward the middle according
 * to how far its centre sits from the pager's centre. That distance comes from the page's layout
 * position minus the pager's scroll, scaled by offsetValue. The position argument is used only for
 * the optional alpha. The pager itself is taken from the first transformed page's parent and then
 * cached.
 */
package com.dradalix.connect.util;

import android.content.Context;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

public class CarouselTransformer implements ViewPager.PageTransformer {
    private ViewPager viewPager;
    private Context context;
    private float offsetValue = 0.0f;
    private float scaleX = 1f;
    private float scaleY = 15f;
    private boolean isBgRequired;

    // horizontal shift applied per unit of offset rate
    private int maxTranslateOffsetX;

    public CarouselTransformer(Context context, float offsetValue, boolean requiredAlphaBg) {
        // Converted once at construction. For example, 160 dp at density 2.0 gives 320 px.
        this.maxTranslateOffsetX = dp2px(context, 160);
        this.context = context;
        this.offsetValue = offsetValue;
        this.isBgRequired = requiredAlphaBg;
    }

    @Override
    public void transformPage(View view, float v) {

        if (viewPager == null) {
            // The cast assumes every page's parent is a ViewPager. Because the reference is
            // cached, one transformer instance must serve only one pager.
            viewPager = (ViewPager) view.getParent();
        }
        float MIN_SCALE = 1.0F;
        int leftInScreen = view.getLeft() - viewPager.getScrollX();
        int centerXInViewPager = leftInScreen + view.getMeasuredWidth() / 2;
        int offsetX = centerXInViewPager - viewPager.getMeasuredWidth() / 2;
        // Example: pager width 1000 and a page centred at 700 give offsetX 200. With offsetValue
        // 0.5, offsetRate is 0.1, scaleFactor is 0.9 and the page moves left by a tenth of
        // maxTranslateOffsetX.
        float offsetRate = offsetX * offsetValue / viewPager.getMeasuredWidth();
        float scaleFactor = MIN_SCALE - Math.abs(offsetRate);
        // When the absolute offsetRate is 1 or more, scale, translation and alpha keep whatever
        // values they had from an earlier call.
        if (scaleFactor > 0) {
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
            view.setTranslationX(-maxTranslateOffsetX * offsetRate);
            if (isBgRequired) {
                view.setAlpha(0.75f + (1 - Math.abs(v)));
            }
        }
        // Applied to every page on every call, whether or not it was scaled.
        ViewCompat.setElevation(view, 5.0f);
    }

    private int dp2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
