// Stand-in for vipulasri's TimelineView library (not served by Maven Central): only the members
// this app calls.
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * One step of a horizontal timeline: a marker with a line coming in from the left edge (the start
 * line) and one going out to the right edge (the end line), both through the marker's middle. The
 * line type of a row, from getTimeLineViewType, decides which of the two lines are drawn. Without
 * a marker drawable the marker is a filled circle in the marker colour.
 */
public class TimelineView extends View {

    private static final int NORMAL = 0;
    private static final int START = 1;
    private static final int END = 2;
    private static final int ONLY_ONE = 3;

    private static final int LINE_STYLE_DASHED = 1;

    private Drawable marker;
    private int markerSize;
    private int markerColor = 0xFF9E9E9E;
    private boolean markerInCenter = true;
    private int markerPaddingLeft;
    private int markerPaddingTop;
    private int markerPaddingRight;
    private int markerPaddingBottom;
    private int linePadding;
    private int lineWidth;
    private int lineStyle;
    private int lineStyleDashLength;
    private int lineStyleDashGap;
    private int startLineColor = 0xFF9E9E9E;
    private int endLineColor = 0xFF9E9E9E;
    private boolean drawStartLine = true;
    private boolean drawEndLine = true;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect markerBounds = new Rect();

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        markerSize = Math.round(20 * density);
        lineWidth = Math.round(2 * density);
        lineStyleDashLength = Math.round(8 * density);
        lineStyleDashGap = Math.round(4 * density);
        linePaint.setStyle(Paint.Style.STROKE);
        markerPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * The line type of the row at position in a list of totalSize rows: the first row has no start
     * line, the last no end line, a single row neither.
     */
    public static int getTimeLineViewType(int position, int totalSize) {
        if (totalSize == 1) {
            return ONLY_ONE;
        } else if (position == 0) {
            return START;
        } else if (position == totalSize - 1) {
            return END;
        }
        return NORMAL;
    }

    /**
     * Shows or hides the start and end lines for the given line type.
     */
    public void initLine(int viewType) {
        drawStartLine = viewType == NORMAL || viewType == END;
        drawEndLine = viewType == NORMAL || viewType == START;
        invalidate();
    }

    public void setStartLineColor(int color, int viewType) {
        startLineColor = color;
        initLine(viewType);
    }

    public void setEndLineColor(int color, int viewType) {
        endLineColor = color;
        initLine(viewType);
    }

    public Drawable getMarker() {
        return marker;
    }

    public void setMarker(Drawable marker) {
        this.marker = marker;
        invalidate();
    }

    public void setMarkerColor(int color) {
        markerColor = color;
        invalidate();
    }

    /**
     * True puts the marker in the middle of the view, false at its left edge (after the padding).
     */
    public void setMarkerInCenter(boolean inCenter) {
        markerInCenter = inCenter;
        invalidate();
    }

    public int getMarkerSize() {
        return markerSize;
    }

    public void setMarkerSize(int markerSize) {
        this.markerSize = markerSize;
        invalidate();
    }

    public int getMarkerPaddingLeft() {
        return markerPaddingLeft;
    }

    public void setMarkerPaddingLeft(int padding) {
        markerPaddingLeft = padding;
        invalidate();
    }

    public int getMarkerPaddingTop() {
        return markerPaddingTop;
    }

    public void setMarkerPaddingTop(int padding) {
        markerPaddingTop = padding;
        invalidate();
    }

    public int getMarkerPaddingRight() {
        return markerPaddingRight;
    }

    public void setMarkerPaddingRight(int padding) {
        markerPaddingRight = padding;
        invalidate();
    }

    public int getMarkerPaddingBottom() {
        return markerPaddingBottom;
    }

    public void setMarkerPaddingBottom(int padding) {
        markerPaddingBottom = padding;
        invalidate();
    }

    /**
     * Gap between the marker and each line.
     */
    public int getLinePadding() {
        return linePadding;
    }

    public void setLinePadding(int padding) {
        linePadding = padding;
        invalidate();
    }

    public int getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    /**
     * 0 draws solid lines, 1 dashed ones.
     */
    public int getLineStyle() {
        return lineStyle;
    }

    public void setLineStyle(int lineStyle) {
        this.lineStyle = lineStyle;
        invalidate();
    }

    public int getLineStyleDashLength() {
        return lineStyleDashLength;
    }

    public void setLineStyleDashLength(int length) {
        lineStyleDashLength = length;
        invalidate();
    }

    public int getLineStyleDashGap() {
        return lineStyleDashGap;
    }

    public void setLineStyleDashGap(int gap) {
        lineStyleDashGap = gap;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft() + markerPaddingLeft;
        int top = getPaddingTop() + markerPaddingTop;
        int right = getWidth() - getPaddingRight() - markerPaddingRight;
        int bottom = getHeight() - getPaddingBottom() - markerPaddingBottom;
        int size = Math.max(0, Math.min(markerSize, Math.min(right - left, bottom - top)));
        int markerLeft = markerInCenter ? left + (right - left - size) / 2 : left;
        int markerTop = top + (bottom - top - size) / 2;
        markerBounds.set(markerLeft, markerTop, markerLeft + size, markerTop + size);

        float centerY = markerBounds.exactCenterY();
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setPathEffect(lineStyle == LINE_STYLE_DASHED && lineStyleDashLength > 0
                ? new DashPathEffect(new float[]{lineStyleDashLength, lineStyleDashGap}, 0f) : null);
        if (drawStartLine) {
            linePaint.setColor(startLineColor);
            canvas.drawLine(getPaddingLeft(), centerY, markerBounds.left - linePadding, centerY, linePaint);
        }
        if (drawEndLine) {
            linePaint.setColor(endLineColor);
            canvas.drawLine(markerBounds.right + linePadding, centerY,
                    getWidth() - getPaddingRight(), centerY, linePaint);
        }

        if (size == 0) {
            return;
        }
        if (marker != null) {
            marker.setBounds(markerBounds);
            marker.draw(canvas);
        } else {
            markerPaint.setColor(markerColor);
            canvas.drawCircle(markerBounds.exactCenterX(), centerY, size / 2f, markerPaint);
        }
    }
}
