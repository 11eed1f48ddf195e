/*
 * Supplies ViewPager pages for a list of design studios, inflating one slider card per entry and
 * binding its image, title, HTML description and update dot. Each page object is the inflated view
 * itself, which isViewFromObject compares by identity and destroyItem removes. Taps on a page go
 * to the CallBack with the page's position and its text views. Because getItemPosition always
 * answers POSITION_NONE, the notifyDataSetChanged call in updateItemData makes the pager drop and
 * rebuild every page.
 */
package com.dradalix.connect.ui.home.designstudio.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import com.dradalix.connect.R
import com.dradalix.connect.data.model.response.DesignStudioResponse
import com.dradalix.connect.util.loadRounded

class DesignStudioAdapter(
    fm: FragmentManager?,
    private val context: Context,
    private val modelList: ArrayList<DesignStudioResponse.DesignStudio>,
    private val callback: CallBack
) :
    PagerAdapter() {
    private var layoutInflater: LayoutInflater? = null
    /**
     * Overwritten on every instantiateItem call, so once the pager has built neighbouring pages it
     * refers to the most recently inflated one, not necessarily the visible page.
     */
    var view: View? = null
    var cardView: CardView? = null
    private var currentPos = 0
    private var checkedPosition = 0

    override fun getCount(): Int {
        return modelList.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, @SuppressLint("RecyclerView") position: Int): View {
        layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        view =
            layoutInflater?.inflate(R.layout.row_design_studio_slider, container, false)
        val ivThumb: AppCompatImageView? = view?.findViewById(R.id.ivThumb)
        val txtDesignName: AppCompatTextView? = view?.findViewById(R.id.txtDesignName)
        val txtDesc1: AppCompatTextView? = view?.findViewById(R.id.txtDesc1)
        val txtDesc2: AppCompatTextView? = view?.findViewById(R.id.txtDesc2)
        val itemLayout: ConstraintLayout? = view?.findViewById(R.id.mainLayout)
        val ivDotUpdate: AppCompatImageView? = view?.findViewById(R.id.ivDotUpdate)
        cardView = view?.findViewById(R.id.cardView)

        currentPos = position
        val studio: DesignStudioResponse.DesignStudio = modelList[position]

        // A null image URL leaves the thumbnail as the layout defines it, and the corner radius is
        // the _5dp dimension truncated to whole pixels.
        studio.horizontal_image?.let {
            ivThumb?.loadRounded(
                    it,
                    context.resources.getDimension(R.dimen._5dp).toInt()
            )
        }

        studio.title?.let {
            txtDesignName?.text = it
        }

        // Legacy HTML mode turns markup in the description into styled text, and a null
        // description keeps the layout's text.
        studio.description?.let {
            txtDesc2?.text =
                HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        // The dot is shown only when isUpdate is exactly 1, and any other value hides it with GONE
        // so it takes no space.
        when (studio.isUpdate) {
            1 -> {
                ivDotUpdate?.visibility = View.VISIBLE
            }

            else -> {
                ivDotUpdate?.visibility = View.GONE
            }
        }

        cardView?.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite))

        container.addView(view)
        // The lambda captures this call's position, so a tap reports the index of the studio bound
        // to this page.
        itemLayout?.setOnClickListener {
            callback.onDesignClick(
                    position,
                    txtDesignName,
                    txtDesc1,
                    txtDesc2
            )
        }

        return view!!
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    /**
     * Refreshes only when the index changes: calling with 2 after 0 rebuilds all pages and stores
     * 2, while a second call with 2 does nothing.
     */
    fun updateItemData(index: Int) {
        if (checkedPosition != index) {
            notifyDataSetChanged()
            checkedPosition = index
        }
    }

    interface CallBack {
        fun onDesignClick(position: Int, txtDesignName: AppCompatTextView?, txtDesc1: AppCompatTextView?, txtDesc2: AppCompatTextView?)
    }
}
