/*
 * Builds a rounded, coloured background with a drop shadow for a view. Colour and dimension
 * resource ids are resolved through the view's context. The shadow is drawn as a shadow layer on a
 * ShapeDrawable's paint. shadowGravity decides which side gets extra padding and which way the
 * shadow is shifted. As a side effect, the view passed in is switched to a software layer.
 */
package com.dradalix.connect.util;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;

/**
 * Place to keep all common views utilities...
 */
public class ViewUtils{

    public static Drawable generateBackgroundWithShadow(View view,
                                                        @ColorRes int backgroundColor,
                                                        @DimenRes int cornerRadius,
                                                        @ColorRes int shadowColor, @DimenRes int elevation,
                                                        int shadowGravity) {

        // Dimensions are resolved to pixels; the shadow size is truncated to a whole pixel.
        float cornerRadiusPx = view.getContext().getResources().getDimension(cornerRadius);
        int shadowSizePx = (int) view.getContext().getResources().getDimension(elevation);
        int shadowColorInt = ContextCompat.getColor(view.getContext(), shadowColor);
        int backgroundColorInt = ContextCompat.getColor(view.getContext(), backgroundColor);

        // Eight entries, one x and one y radius for each of the four corners, all set to the same
        // value.
        float[] outerRadius = new float[]{cornerRadiusPx, cornerRadiusPx, cornerRadiusPx,
                cornerRadiusPx, cornerRadiusPx, cornerRadiusPx,
                cornerRadiusPx, cornerRadiusPx};

        Paint backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setShadowLayer(cornerRadiusPx, 0, 0, 0);

        Rect shapeDrawablePadding = new Rect();
        shapeDrawablePadding.left = shadowSizePx;
        shapeDrawablePadding.right = shadowSizePx;


        // Example with a 12 px elevation: CENTER gives 12 top and bottom padding and dy 0. TOP
        // gives 24 top, 12 bottom and dy -4. BOTTOM, or any other value, gives 0 top, 36 bottom
        // and dy 4. Integer division truncates, so 10 px gives dy of plus or minus 3.
        int dy;
        switch (shadowGravity) {
            case Gravity.CENTER:
                shapeDrawablePadding.top = shadowSizePx;
                shapeDrawablePadding.bottom = shadowSizePx;
                dy = 0;
                break;
            case Gravity.TOP:
                shapeDrawablePadding.top = shadowSizePx * 2;
                shapeDrawablePadding.bottom = shadowSizePx;
                dy = -shadowSizePx / 3;
                break;
            case Gravity.BOTTOM:
            default:
                shapeDrawablePadding.bottom = shadowSizePx * 3;

                dy = shadowSizePx / 3;
                break;
        }


        ShapeDrawable shapeDrawable = new ShapeDrawable();
        shapeDrawable.setPadding(shapeDrawablePadding);
        shapeDrawable.getPaint().setColor(backgroundColorInt);
        // The shadow's blur radius is a third of the corner radius. It is shifted only vertically,
        // by dy, and never sideways.
        shapeDrawable.getPaint().setShadowLayer(cornerRadiusPx / 3, 0, dy, shadowColorInt);

        // Shadow layers on non-text paints are drawn by the software renderer.
        // Hardware-accelerated drawing on older platform versions does not draw them, so the view
        // is moved to a software layer.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, shapeDrawable.getPaint());
        // Passing null for the inset and inner radii gives a solid rounded rectangle with no hole.
        shapeDrawable.setShape(new RoundRectShape(outerRadius, null, null));

        LayerDrawable backgroundDrawable = new LayerDrawable(new Drawable[]{shapeDrawable});
        // The inset is the same for every gravity: shadowSizePx on the left and right, twice that
        // on the top and bottom. This leaves room for the shadow to show around the shape.
        backgroundDrawable.setLayerInset(0, shadowSizePx, shadowSizePx * 2, shadowSizePx, shadowSizePx * 2);

        return backgroundDrawable;
    }
}
