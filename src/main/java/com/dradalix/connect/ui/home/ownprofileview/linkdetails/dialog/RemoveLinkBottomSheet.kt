/*
 * Shows a bottom sheet that asks the user to confirm removing one social connection, with its icon
 * and a label built from its type and value. The caller creates the sheet with the connection,
 * calls setListener, then shows it. bindData fills the views and wires the two buttons, and only
 * the confirm button passes the connection back through RemoveLinkListener before the sheet
 * closes.
 */
package com.dradalix.connect.ui.home.ownprofileview.linkdetails.dialog

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.Gson
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseBottomSheetDialog
import com.dradalix.connect.data.model.request.SocialConnection
import com.dradalix.connect.di.component.DialogFragmentComponent
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.addlocation.LocationValue
import com.dradalix.connect.util.setSafeOnClickListener

/**
 * Confirmation sheet for removing one social connection. The connection is passed in the
 * constructor and handed back to the listener on confirm. The default gives the no-argument
 * constructor the system uses to rebuild the sheet after a restart; such a sheet closes at once.
 */
class RemoveLinkBottomSheet(
    val item: SocialConnection = SocialConnection(),
) : BaseBottomSheetDialog() {

    /**
     * Must be set through setListener before the sheet is shown; onCreate checks it and the
     * confirm button reads it.
     */
    private lateinit var listener: RemoveLinkListener

    private val gson = Gson()

    override fun inject(fragmentComponent: DialogFragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme2)
        // A sheet rebuilt by the system has no connection and no listener to answer.
        if (!::listener.isInitialized) dismiss()
    }

    /**
     * Returns the sheet itself, so this call can be chained between construction and show.
     */
    fun setListener(listener: RemoveLinkListener): RemoveLinkBottomSheet {
        this.listener = listener
        return this
    }

    override fun createLayout(): Int {
        return R.layout.bottom_sheet_remove_link
    }

    override fun bindData() {
        // Fills the views before wiring the buttons; both use requireView, which throws if the
        // sheet has no view yet.
        init()
        setListener()
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    private fun setListener() {
        requireView().findViewById<View>(R.id.buttonCancel).apply {
            setSafeOnClickListener {
                dismiss()
            }
        }

        requireView().findViewById<View>(R.id.buttonYes).apply {
            setSafeOnClickListener {
                // The listener gets the same connection that was passed to the constructor, and
                // the sheet closes after the listener returns.
                listener.onRemoveLink(item)
                dismiss()
            }
        }
    }

    private fun init() {
        item.apply {
            requireView().findViewById<AppCompatImageView>(R.id.ivSocialIcon).apply {
                setImageResource(image)

            }
            // For a location the value holds JSON that Gson maps to LocationValue; a city of Lyon
            // and a country of France give "Location : Lyon,France".
            if (item.social_type == "Location") {
                val location = gson.fromJson(item.value, LocationValue::class.java)

                requireView().findViewById<AppCompatTextView>(R.id.txtSocialMedia).apply {
                    text = social_type + " : " + location.city + "," + location.country
                }
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.txtSocialMedia).apply {
                    text = social_type + " : " + if (social_type == "Youtube") {
                        // Keeps only the text after the first comma, so "a,b,c" shows "b,c"; a
                        // value with no comma is shown whole.
                        value?.substringAfter(",")
                    } else {
                        value
                    }
                }
            }
        }
    }


    interface RemoveLinkListener {
        fun onRemoveLink(item: SocialConnection)
    }
}
