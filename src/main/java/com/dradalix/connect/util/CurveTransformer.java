/*
 * Lays horizontal gallery items along an arc. Each item is scaled down, tilted, lowered and pulled
 * sideways in proportion to its fraction, its signed distance from the centre slot. Items further
 * out are also faded. Vertical layouts are returned untouched, so none of their properties are
 * changed here.
 */
package com.dradalix.connect.util;

import android.view.View;

import github.hellocsl.layoutmanager.gallery.GalleryLayoutManager;

public class CurveTransformer implements GalleryLayoutManager.ItemTransformer {
    private static final String TAG = "CurveTransformer";
    //最大角度
    public static final int ROTATE_ANGEL = 15;

    @Override
    public void transformItem(GalleryLayoutManager layoutManager, View item, float fraction) {
        if (layoutManager.getOrientation() == GalleryLayoutManager.VERTICAL) {
            return;
        }
        int width = item.getWidth();
        int height = item.getHeight();
        // The pivot sits at the bottom centre, so the rotation swings the top of the item to the
        // side.
        item.setPivotX(width / 2.0f);
        item.setPivotY(height);
        float centerRate = Math.abs(fraction);
        float scale = 1.0f - centerRate * 0.1f;

        item.setScaleX(scale);
        item.setScaleY(scale);

        // Example for fraction 1: scale 0.9, rotation 15 degrees, and a sine argument of 30
        // degrees, which gives translationY of width / 4.
        item.setRotation(fraction * ROTATE_ANGEL);
        item.setPadding(0, 0, 0, 0);
        float translationY = (float) (Math.sin(Math.abs(fraction) * (ROTATE_ANGEL * 2 * Math.PI) / 360.0) * width / 2.0);
        item.setTranslationY(translationY);
        // For fraction 1 this gives width × 0.05 / cos 30°, about 0.058 × width. The value is
        // never negative because cosine stays positive for these angles.
        float translationX = (float) (width * (1 - scale) / 2.0f / Math.cos(fraction * (ROTATE_ANGEL * 2 * Math.PI) / 360.0));
        item.setTranslationX(translationX);
        // Items with a positive fraction are moved left and the others right, so both sides are
        // drawn in toward the centre.
        if (fraction > 0) {
            item.setTranslationX(-item.getTranslationX());
        }
        //修正Alpha
        float alpha = 1.0f - Math.abs(fraction) * 0.2f;

        // Fraction 0 keeps the item opaque; fraction 1 gives alpha 0.8.
        item.setAlpha(alpha);
    }
}
