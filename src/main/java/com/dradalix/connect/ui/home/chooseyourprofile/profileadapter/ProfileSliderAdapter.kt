/*
 * Builds the pages of a ViewPager from a list of UserProfiles, one page per entry, showing either
 * a profile card or an "add profile" card depending on isAddProfile. instantiateItem inflates the
 * row layout, loads the vertical image through Glide, fills in name, location and account type,
 * and sends most taps to the CallBack host with the page position. Sharing is handled here
 * directly. Each page keeps its own options panel: the three-dots icon opens it, and the other
 * tappable areas close it first. The inflated page view is both the ViewPager key object and what
 * destroyItem removes.
 */
package com.dradalix.connect.ui.home.chooseyourprofile.profileadapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.viewpager.widget.PagerAdapter

import carbon.widget.LinearLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.dradalix.connect.R
import com.dradalix.connect.data.model.response.UserProfiles
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.addlocation.LocationValue
import com.dradalix.connect.util.getCityAndCountry
import com.dradalix.connect.util.loadCircle
import com.dradalix.connect.util.shareApp

class ProfileSliderAdapter(fm: FragmentManager?, private val context: Context, private val modelList: ArrayList<UserProfiles>, private val callback : CallBack) : PagerAdapter() {
    private var layoutInflater: LayoutInflater? = null
    /**
     * Holds only the most recently inflated page, because each instantiateItem call overwrites it.
     */
    var view: View? = null

    /**
     * Each method receives the page position. onLayoutProfileClick also receives that page's own
     * image and text views.
     */
    interface CallBack{
        fun onAddProfileClick(position: Int)
        fun onQRCodeClick(position: Int)

        fun onLayoutProfileClick(
            position: Int,
            ivUserProfile: AppCompatImageView?,
            txtUserName: AppCompatTextView?,
            txtUserLocation: AppCompatTextView?
        )
    }

    override fun getCount(): Int = modelList.size

    /**
     * The key object returned by instantiateItem is the page view itself, so an identity check is
     * enough to match them.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        view = layoutInflater?.inflate(R.layout.row_slider_choose_profile, container, false)

        val ivDesignBackground = view?.findViewById<AppCompatImageView>(R.id.ivDesignBackground)
        val ivUserProfile = view?.findViewById<AppCompatImageView>(R.id.ivUserprofile)
        val ivThreeDots = view?.findViewById<AppCompatImageView>(R.id.ivThreeDots)
        val txtUserName = view?.findViewById<AppCompatTextView>(R.id.txtUserName)
        val txtUserLocation = view?.findViewById<AppCompatTextView>(R.id.txtUserLocation)
        val txtQRCode = view?.findViewById<AppCompatTextView>(R.id.txtQRCode)
        val txtShare = view?.findViewById<AppCompatTextView>(R.id.txtShare)
        val btnAccountType = view?.findViewById<MaterialButton>(R.id.txtAccountType)
        val layoutProfile = view?.findViewById<ConstraintLayout>(R.id.layoutProfile)
        val layoutAddProfile = view?.findViewById<carbon.widget.ConstraintLayout>(R.id.layoutAddProfile)
        val layoutOptions = view?.findViewById<ConstraintLayout>(R.id.layoutOptions)
        val layoutShadowProfile = view?.findViewById<LinearLayout>(R.id.layoutShadowProfile)


        // isAddProfile picks which of the two card layouts is visible, and the other one is set to
        // GONE.
        if (!modelList[position].isAddProfile) {
            layoutAddProfile?.visibility = View.GONE
            layoutProfile?.visibility = View.VISIBLE
            // This spinner is the Glide placeholder, so it is visible until the bitmap is ready or
            // the load fails.
            val mCircularProgressDrawable = CircularProgressDrawable(context)
            mCircularProgressDrawable.strokeWidth = 5f
            mCircularProgressDrawable.centerRadius = 30f
            mCircularProgressDrawable.setColorSchemeColors(context.getColor(R.color.colorPrimary))
            mCircularProgressDrawable.start()

            // CenterCrop runs before RoundedCorners, so the corners are cut on the already cropped
            // bitmap. The dimension is truncated to whole pixels by toInt.
            val multi =
                MultiTransformation(CenterCrop(), RoundedCorners(context.resources.getDimension(R.dimen._18dp).toInt()))

            Glide.with(context).asBitmap().load(modelList[position].vertical_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(mCircularProgressDrawable)
                .listener(object : RequestListener<Bitmap> {

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves failure handling to Glide's normal path for the
                        // target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {

                        // The shadow layout is shown only once the image has arrived, so an empty
                        // placeholder card gets no shadow.
                        layoutShadowProfile?.visibility = View.VISIBLE
                        // Tint the card shadow with the profile's own colour when it has one
                        if (modelList[position].shadow_color_code != null) {
                            // parseColor takes strings such as #RRGGBB or #AARRGGBB.
                            layoutShadowProfile?.setElevationShadowColor(ColorStateList.valueOf(Color.parseColor(modelList[position].shadow_color_code)))
                        }

                        // Returning false lets Glide still deliver the bitmap to
                        // ivDesignBackground.
                        return false
                    }
                })
                .apply(RequestOptions.bitmapTransform(multi)).into(ivDesignBackground!!)

            modelList[position].apply {
                ivUserProfile?.loadCircle(profile_image)
                txtUserName?.text = user_name
                txtUserLocation?.text = city
                // Only the value 1 shows the private label, and every other value, including 0,
                // shows business.
                if (account_type == 1){
                    btnAccountType?.text = context.getString(R.string.label_private)
                }
                else{
                    btnAccountType?.text = context.getString(R.string.label_business)
                }

                // A saved location link overrides the plain city text
                val socialLink = social_links.find { it.social_type == "Location" }
                if (socialLink != null) {
                    // The link value is a JSON string that is parsed into LocationValue. When
                    // there are several "Location" links, only the first one found is used.
                    val locationValue = Gson().fromJson(socialLink.value, LocationValue::class.java)
                    txtUserLocation?.text = getCityAndCountry(locationValue)

                }
            }
        } else {
            layoutAddProfile?.visibility = View.VISIBLE
            layoutProfile?.visibility = View.GONE
            layoutShadowProfile?.visibility = View.GONE
        }

        // This only opens the panel. Closing it is done by the other click handlers below.
        ivThreeDots?.setOnClickListener { layoutOptions?.visibility = View.VISIBLE }


        // PagerAdapter expects the page to be attached to the container before instantiateItem
        // returns.
        container.addView(view)

        layoutProfile?.setOnClickListener {
            // While the options panel is open, a tap only closes it, and the callback fires only
            // on a later tap.
            if(layoutOptions?.visibility == View.VISIBLE){
                layoutOptions.visibility = View.GONE
            }else {

                callback.onLayoutProfileClick(position,ivUserProfile,txtUserName,txtUserLocation)

            }
        }

        layoutAddProfile?.setOnClickListener {
            // Unlike the profile card, this tap closes the panel and also calls back in the same
            // tap.
            if(layoutOptions?.visibility == View.VISIBLE) { layoutOptions?.visibility = View.GONE }
            callback.onAddProfileClick(position)
        }

        txtQRCode?.setOnClickListener {
            if(layoutOptions?.visibility == View.VISIBLE) { layoutOptions?.visibility = View.GONE }
            callback.onQRCodeClick(position)
        }

        txtShare?.setOnClickListener {
            if(layoutOptions?.visibility == View.VISIBLE) { layoutOptions.visibility = View.GONE }
            // modelList is read when the tap happens, not when the page is built. The message is
            // the share text, a newline, then deeplinkUrl.
            shareApp(context, context.getString(R.string.share_profile_msg) + "\n" + modelList[position].deeplinkUrl)
        }

        // Returns the shared field, which at this point is the page just inflated and added above.
        return view!!
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // This works because the object passed in is the View that instantiateItem returned.
        container.removeView(`object` as View)
    }

    /**
     * Scales red, green and blue by factor, keeps alpha, and caps each channel at 255. For
     * example, 0xFF804020 with factor 1.5 gives r 192, g 96, b 48. With factor 3, red becomes 384
     * and is capped to 255.
     */
    fun manipulateColor(color: Int, factor: Float): Int {
        val a = Color.alpha(color)
        val r = Math.round(Color.red(color) * factor)
        val g = Math.round(Color.green(color) * factor)
        val b = Math.round(Color.blue(color) * factor)
        return Color.argb(
            a,
            Math.min(r, 255),
            Math.min(g, 255),
            Math.min(b, 255)
        )
    }



}
