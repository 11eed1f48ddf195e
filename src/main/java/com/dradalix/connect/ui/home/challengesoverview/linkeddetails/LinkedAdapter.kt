/*
 * Builds the pages of a ViewPager, one per challenge. Each page shows a horizontal timeline
 * segment whose marker and line colours depend on the challenge's status and on whether the page
 * is first, last or in between. instantiateItem inflates the page, styles its TimelineView from
 * the shared TimelineAttributes, adds it to the container and returns the view itself as the page
 * key. isViewFromObject and destroyItem rely on that key, and getItemPosition keeps pages from
 * being rebuilt when the data changes.
 */
package com.dradalix.connect.ui.home.challengesoverview.linkeddetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import com.github.vipulasri.timelineview.TimelineView
import com.dradalix.connect.R
import com.dradalix.connect.data.model.response.ChallengeDetailResponse
import com.dradalix.connect.ui.home.challengesoverview.timeline.ChallengesStatus
import com.dradalix.connect.ui.home.challengesoverview.timeline.TimelineAttributes

class LinkedAdapter(
    fm: FragmentManager,
    private val context: Context,
    private val modelList: ArrayList<ChallengeDetailResponse.ChallengeDetail>,
    private var mAttributes: TimelineAttributes
) : PagerAdapter() {
    private var layoutInflater: LayoutInflater? = null
    /**
     * Holds only the most recently inflated page, because each instantiateItem call overwrites it
     * before adding it to the container.
     */
    var view: View? = null
    private var checkedPosition = 0

    /**
     * The integer passed with each line colour is the TimelineView line type argument. With a
     * single challenge, position 0 is also the last position, but the first-position branch wins
     * because it is tested first.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): View {
        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        view = layoutInflater?.inflate(R.layout.item_timline_horizontal, container, false)
        val timeline = view?.findViewById<TimelineView>(R.id.timeline)
        val feed = modelList[position]
        when (feed.status) {
            ChallengesStatus.INACTIVE -> {
                if (position == 0) {
                    timeline?.setEndLineColor(mAttributes.greyLineColor, 0)
                    timeline?.setStartLineColor(mAttributes.greyLineColor, 1)
                } else if (position == modelList.size - 1) {
                    // Only the last inactive page draws its end line in white instead of grey.
                    timeline?.setEndLineColor(context.getColor(R.color.colorWhite), 1)
                    timeline?.setStartLineColor(mAttributes.greyLineColor, 0)
                } else {
                    timeline?.setStartLineColor(mAttributes.greyLineColor, 1)
                    timeline?.setEndLineColor(mAttributes.greyLineColor, 0)
                }
                timeline?.marker = ContextCompat.getDrawable(context, R.drawable.challenges_round)
            }
            // A completed first page keeps a grey start line and a pink end line, and every later
            // completed page is pink on both sides.
            ChallengesStatus.COMPLETED -> {
                timeline?.marker = ContextCompat.getDrawable(context, R.drawable.challenges_checked)
                if (position == 0) {
                    timeline?.setEndLineColor(mAttributes.pinkLineColor, 0)
                    timeline?.setStartLineColor(mAttributes.greyLineColor, 1)
                } else {
                    timeline?.setEndLineColor(mAttributes.pinkLineColor, 1)
                    timeline?.setStartLineColor(mAttributes.pinkLineColor, 0)
                }
            }
            else -> {
                // Any status not matched above falls back to the round marker with grey lines.
                timeline?.setMarker(ContextCompat.getDrawable(context, R.drawable.challenges_round))
                timeline?.setEndLineColor(mAttributes.greyLineColor, 1)
                timeline?.setStartLineColor(mAttributes.greyLineColor, 0)
            }
        }
        container.addView(view)
        return view!!
    }

    override fun getCount(): Int {
        return modelList.size
    }

    /**
     * instantiateItem returns the page view as its key, so the view matches its page only when it
     * is that same object.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Returning POSITION_UNCHANGED keeps existing pages on notifyDataSetChanged, so new colours
     * show only on pages instantiated afterwards.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_UNCHANGED
    }
}
