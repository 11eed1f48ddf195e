package com.dradalix.connect.ui.home.challengesoverview.timeline

/**
 * Marker and line settings shared by the challenge timelines. Sizes are pixels, colours are
 * colour ints. The constructor takes the settings as the challenge screens name them; the
 * adapters read them under the names of the TimelineView setters they feed.
 */
class TimelineAttributes(
    val markerSize: Int,
    val markerColor: Int,
    markerColorFilled: Boolean,
    markerPadding: Int,
    markerPaddingTop: Int,
    markerPaddingBottom: Int,
    markerPaddingLeft: Int,
    markerPaddingRight: Int,
    markerStartPadding: Int,
    markerImageColor: Int,
    lineColor: Int,
    val lineWidth: Int,
    paddingTop: Int,
    paddingBottom: Int,
) {
    var orientation: Orientation = Orientation.VERTICAL

    /**
     * A filled marker sits centred on its line.
     */
    val markerInCenter: Boolean = markerColorFilled

    val markerLeftPadding: Int = markerPaddingLeft
    val markerTopPadding: Int = markerPaddingTop
    val markerRightPadding: Int = markerPaddingRight
    val markerBottomPadding: Int = markerPaddingBottom

    /**
     * Space between the marker and the line on each side of it.
     */
    val linePadding: Int = markerStartPadding

    /**
     * Lines leading to completed steps.
     */
    val pinkLineColor: Int = markerImageColor

    /**
     * Lines leading to steps not reached yet.
     */
    val greyLineColor: Int = lineColor

    /**
     * Solid lines (TimelineView's normal style), so the dash sizes are unused.
     */
    val lineStyle: Int = 0
    val lineDashWidth: Int = 0
    val lineDashGap: Int = 0
}
