/*
 * Binds challenges into a RecyclerView as connected timeline cells, one cell per challenge. The
 * library derives each row's line type from its position and the item count, and the holder's init
 * fixes that type into its TimelineView together with the sizes, paddings and dash styles from
 * TimelineAttributes. onBindViewHolder then sets marker and line colours from the item's status.
 * It also shows start and end icons that mirror the previous and next challenge. Taps on the cell,
 * the end icon or the start icon are reported to the listener with the item each one represents.
 */
package com.dradalix.connect.ui.home.challengesoverview.timeline

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.vipulasri.timelineview.TimelineView
import com.dradalix.connect.R
import com.dradalix.connect.data.model.response.ChallengeDetailResponse

class TimeLineAdapter(
    private val mFeedList: List<ChallengeDetailResponse.ChallengeDetail>,
    private var mAttributes: TimelineAttributes
) : RecyclerView.Adapter<TimeLineAdapter.TimeLineViewHolder>() {
    private var mLayoutInflater: LayoutInflater? = null
    /**
     * Must be set through setListener before the first tap, because reading an unset lateinit
     * property throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: ChallengesListener

    fun setListener(listener: ChallengesListener) {
        this.listener = listener
    }

    /**
     * RecyclerView reuses a holder only for rows of the same view type, so the line type applied
     * in the holder's init stays correct after recycling.
     */
    override fun getItemViewType(position: Int): Int {
        return TimelineView.getTimeLineViewType(position, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeLineViewHolder {
        // The inflater is created from the first parent's context and reused for every later row.
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.context)
        }
        val view: View = mLayoutInflater!!
            .inflate(R.layout.item_timline_horizontal, parent, false)
        return TimeLineViewHolder(view, viewType)
    }

    /**
     * Every status branch rewrites the marker and both line colours, so a recycled holder does not
     * keep the colours of its previous row.
     */
    override fun onBindViewHolder(holder: TimeLineViewHolder, position: Int) {
        when (mFeedList[position].status) {
            ChallengesStatus.INACTIVE -> {
                // The first inactive row draws its end line in white and its start line in grey.
                if(position == 0){
                    holder.timeline.setEndLineColor(holder.itemView.context.getColor(R.color.colorWhite), 0)
                    holder.timeline.setStartLineColor(mAttributes.greyLineColor, 0)
                }
                else{
                    holder.timeline.setStartLineColor(mAttributes.greyLineColor, 1);
                    holder.timeline.setEndLineColor(mAttributes.greyLineColor, 0);
                }
                holder.timeline
                    .setMarker(ContextCompat.getDrawable(holder.itemView.context, R.drawable.challenges_round))
            }
            ChallengesStatus.COMPLETED -> {
                holder.timeline
                    .setMarker(ContextCompat.getDrawable(holder.itemView.context, R.drawable.challenges_checked))
               // The first completed row also gets a white end line, while later completed rows
               // are pink on both sides.
               if(position == 0){
                   holder.timeline.setEndLineColor(holder.itemView.context.getColor(R.color.colorWhite), 0);
                   holder.timeline.setStartLineColor(mAttributes.pinkLineColor, 0);
               }
                else {
                   holder.timeline.setEndLineColor(mAttributes.pinkLineColor, 1);
                   holder.timeline.setStartLineColor(mAttributes.pinkLineColor, 0);
                }

            }
            else -> {
                holder.timeline
                    .setMarker(ContextCompat.getDrawable(holder.itemView.context, R.drawable.challenges_round))
                holder.timeline.setEndLineColor(mAttributes.greyLineColor, 1)
                holder.timeline.setStartLineColor(mAttributes.greyLineColor, 0)
            }
        }
        // The end icon mirrors the next challenge. With three items, row 0 shows item 1's marker,
        // row 1 shows item 2's, and row 2 hides the icon because there is no next item.
        if(position != mFeedList.size-1) {
            // Recycled holders may have been hidden at the last position
            holder.iconEnd.visibility = View.VISIBLE
            // A neighbour status outside both cases leaves the image from the holder's previous
            // row in place.
            when (mFeedList[position + 1].status) {
                ChallengesStatus.INACTIVE -> {
                    holder.iconEnd.setImageResource(R.drawable.challenges_round)
                }
                ChallengesStatus.COMPLETED -> holder.iconEnd.setImageResource(R.drawable.challenges_checked)
            }
        }else{
            holder.iconEnd.visibility = View.GONE;
        }
        // The start icon mirrors the previous challenge in the same way and is hidden on row 0.
        if(position != 0) {
            // Recycled holders may have been hidden at the first position
            holder.iconStart.visibility = View.VISIBLE
            when (mFeedList[position - 1].status) {
                ChallengesStatus.INACTIVE ->
                    holder.iconStart.setImageResource(R.drawable.challenges_round)
                ChallengesStatus.COMPLETED -> holder.iconStart.setImageResource(R.drawable.challenges_checked)
            }
        }
        else{
            holder.iconStart.visibility = View.GONE;
        }

    }

    override fun getItemCount(): Int {
        return mFeedList.size
    }

    /**
     * The viewType passed in is the line type returned by getItemViewType.
     */
    inner class TimeLineViewHolder(itemView: View, viewType: Int) :
        RecyclerView.ViewHolder(itemView) {
        val timeline: TimelineView = itemView.findViewById(R.id.timeline)
        val iconStart: AppCompatImageView = itemView.findViewById(R.id.iconStart)
        val iconEnd: AppCompatImageView = itemView.findViewById(R.id.iconEnd)

        /**
         * These attributes do not depend on position, so they are applied once when the holder is
         * created rather than on every bind.
         */
        init {
            timeline.initLine(viewType)
            timeline.markerSize = mAttributes.markerSize
            timeline.setMarkerColor(mAttributes.markerColor)
            timeline.setMarkerInCenter(mAttributes.markerInCenter)
            timeline.markerPaddingLeft = mAttributes.markerLeftPadding
            timeline.markerPaddingTop = mAttributes.markerTopPadding
            timeline.markerPaddingRight = mAttributes.markerRightPadding
            timeline.markerPaddingBottom = mAttributes.markerBottomPadding
            timeline.linePadding = mAttributes.linePadding
            timeline.lineWidth = mAttributes.lineWidth
            timeline.setStartLineColor(mAttributes.greyLineColor, viewType)
            timeline.lineStyle = mAttributes.lineStyle
            timeline.lineStyleDashLength = mAttributes.lineDashWidth
            timeline.lineStyleDashGap = mAttributes.lineDashGap
            if (absoluteAdapterPosition == 0) {
                iconStart.visibility = View.INVISIBLE
            } else {
                iconStart.visibility = View.VISIBLE
            }

            // absoluteAdapterPosition is read at tap time, so the reported item follows the row
            // the holder is currently bound to.
            itemView.findViewById<View>(R.id.viewClick).setOnClickListener {
                listener.onClick(mFeedList[absoluteAdapterPosition], absoluteAdapterPosition)
            }
            // The end icon reports the next challenge and the start icon reports the previous one,
            // and each icon is GONE at the end of the list where that neighbour does not exist.
            itemView.findViewById<AppCompatImageView>(R.id.iconEnd).setOnClickListener {
                listener.onClick(mFeedList[absoluteAdapterPosition + 1], absoluteAdapterPosition + 1)
            }
            itemView.findViewById<AppCompatImageView>(R.id.iconStart).setOnClickListener {
                listener.onClick(mFeedList[absoluteAdapterPosition - 1], absoluteAdapterPosition - 1)
            }
        }
    }
}
