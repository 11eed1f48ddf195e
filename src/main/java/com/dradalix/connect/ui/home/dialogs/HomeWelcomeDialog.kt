/*
 * Fills a dialog with the signed-in user's profile card and a pager of three welcome texts, then
 * wires its two buttons. bindData runs setUserData, setUpViewPager and setUpViewListener in that
 * order. The Next handler depends on that order, because it reads the adapter that setUpViewPager
 * installed. WelcomePagerAdapter builds each page in code from a WelcomeMessage, so no page layout
 * is involved. onResume resizes the window each time the dialog comes back to the screen.
 */
package com.dradalix.connect.ui.home.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.button.MaterialButton
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseDialog
import com.dradalix.connect.di.component.DialogFragmentComponent
import com.dradalix.connect.ui.home.models.WelcomeMessage
import com.dradalix.connect.util.loadCircle
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

/**
 * Shown once by HomeActivity to a user who has just signed up: the user's current profile and a
 * few welcome pages. Next moves through the pages and closes the dialog on the last one; Try now
 * closes it at once.
 */
class HomeWelcomeDialog : BaseDialog() {

    /**
     * Hands this dialog to the dialog component so that its injected members are filled before
     * bindData reads them.
     */
    override fun inject(fragmentComponent: DialogFragmentComponent) {
        fragmentComponent.inject(this)
    }

    /**
     * Every view id looked up below must exist in this layout.
     */
    override fun createLayout(): Int {
        return R.layout.home_welcome_dialog
    }

    /**
     * setUpViewPager must run before setUpViewListener, because the Next handler reads the pager's
     * adapter with a non-null assertion.
     */
    override fun bindData() {
        setUserData()
        setUpViewPager()
        setUpViewListener()
    }

    override fun onResume() {
        super.onResume()
        // This runs on each resume, once the dialog window exists. The transparent drawable drops
        // the default window background, and the dialog then spans the screen width while its
        // height follows the content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * The current profile (is_current == 1) is shown; without one, the account's own name, city
     * and type.
     */
    private fun setUserData() {
        // Without a user detail in the session the method returns, and the views keep whatever the
        // layout gives them.
        val userData = session.user?.responseData?.userDetail ?: return
        // find returns the first match, so if several profiles carry is_current == 1, the earliest
        // one in the list is shown.
        val userProfile = userData.userProfiles.find { it.is_current == 1 }
        if (userProfile != null) {
            requireView().findViewById<AppCompatImageView>(R.id.imageViewUserProfile)
                .loadCircle(userProfile.profile_image)
            requireView().findViewById<AppCompatTextView>(R.id.textViewUserName).text =
                userProfile.user_name
            requireView().findViewById<AppCompatTextView>(R.id.textViewUserLocation).text =
                userProfile.city
            // Only account_type 1 reads as private; 2, 0 or any other value reads as business.
            requireView().findViewById<AppCompatTextView>(R.id.txtAccountType).text =
                if (userProfile.account_type == 1) getString(R.string.label_private) else getString(R.string.label_business)
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.imageViewUserProfile)
                .loadCircle(userData.profileImage)
            requireView().findViewById<AppCompatTextView>(R.id.textViewUserName).text =
                "${userData.firstName} ${userData.lastName}"
            requireView().findViewById<AppCompatTextView>(R.id.textViewUserLocation).text =
                userData.city
            requireView().findViewById<AppCompatTextView>(R.id.txtAccountType).text =
                if (userData.accountType == 1) getString(R.string.label_private) else getString(R.string.label_business)
        }
    }

    /**
     * The length of this list sets the pager's page count, and so the page on which Next starts
     * closing the dialog.
     */
    private fun getWelcomeMessages(): List<WelcomeMessage> {
        return listOf(
            WelcomeMessage(getString(R.string.welcome_title_connect), getString(R.string.welcome_desc_connect)),
            WelcomeMessage(getString(R.string.welcome_title_profiles), getString(R.string.welcome_desc_profiles)),
            WelcomeMessage(getString(R.string.welcome_title_designs), getString(R.string.welcome_desc_designs))
        )
    }

    private fun setUpViewPager() {
        val viewPager = requireView().findViewById<ViewPager>(R.id.viewPagerSlier)
        viewPager.adapter = WelcomePagerAdapter(requireContext(), getWelcomeMessages())
        // The indicator is attached after the adapter is set, so that it can read the page count.
        requireView().findViewById<DotsIndicator>(R.id.dotsIndicator).setViewPager(viewPager)
    }

    private fun setUpViewListener() {
        val viewPager = requireView().findViewById<ViewPager>(R.id.viewPagerSlier)
        requireView().findViewById<MaterialButton>(R.id.textButton).setOnClickListener {
            // With three pages, items 0 and 1 move forward (0 < 2 and 1 < 2). On item 2 the test 2
            // < 2 fails and the dialog closes.
            if (viewPager.currentItem < viewPager.adapter!!.count - 1) {
                viewPager.currentItem = viewPager.currentItem + 1
            } else {
                dismiss()
            }
        }
        // Closes the dialog from whichever page is showing.
        requireView().findViewById<MaterialButton>(R.id.buttonTryNow).setOnClickListener {
            dismiss()
        }
    }

    /**
     * One page per message: the title above its description.
     */
    private class WelcomePagerAdapter(
        private val context: Context,
        private val messages: List<WelcomeMessage>
    ) : PagerAdapter() {

        override fun getCount(): Int = messages.size

        /**
         * instantiateItem returns the page view itself as the key, so an identity check matches a
         * page to its key.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        /**
         * Each page is a vertical LinearLayout with a title view above a description view. It is
         * added to the container and returned as its own key.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
            }
            page.addView(AppCompatTextView(context).apply {
                TextViewCompat.setTextAppearance(this, R.style.AppTheme_TextViewSemiBold_14_TextPink)
                text = messages[position].title
            })
            page.addView(AppCompatTextView(context).apply {
                TextViewCompat.setTextAppearance(this, R.style.AppTheme_TextViewRegular_15_TextDarkGrey)
                text = messages[position].desc
            })
            container.addView(page)
            return page
        }

        /**
         * obj is the page view that instantiateItem added, so it can be removed from the container
         * directly.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }
}
