/*
 * Shows a confirmation bottom sheet whose title, description and confirm-button text come from the
 * arguments built by newInstance, and deletes either a profile or a recent-ming entry through
 * ProfileViewModel. onCreate obtains the view model and subscribes to its delete result. bindData
 * fills the views and wires the two buttons, and onClick decides whether to send the request. A
 * result with code 1 closes the host activity with RESULT_OK and the server message; any other
 * result or error shows a snackbar and leaves the sheet open.
 */
package com.dradalix.connect.ui.home.contactprofile.dialogs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseBottomSheetDialog
import com.dradalix.connect.data.model.request.DeleteProfileRequest
import com.dradalix.connect.data.pojo.ResponseBody
import com.dradalix.connect.di.component.DialogFragmentComponent
import com.dradalix.connect.ui.home.chooseyourprofile.ProfileViewModel
import com.dradalix.connect.util.customSnackBar

public class DeleteContactBottomSheet() : BaseBottomSheetDialog(), View.OnClickListener {
  private var titleMsg: String? = null

  private var descMsg: String? = null

  private var positiveBtn: String? = null

  private lateinit var viewModel: ProfileViewModel

  /**
   * Empty by default. onClick treats a null or empty id as absent, and callDeleteProfileAPI leaves
   * a blank id out of the request.
   */
  private var profileId: String? = ""

  private var recentMingId: String? = ""

  /**
   * Profile count passed in by the caller. It is 0 when not supplied, which makes onClick refuse
   * profile deletion.
   */
  private var profileCount: Int? = 0

  public override fun inject(fragmentComponent: DialogFragmentComponent): Unit {
    fragmentComponent.inject(this)
  }

  public override fun onCreate(savedInstanceState: Bundle?): Unit {
    super.onCreate(savedInstanceState)
    // The view model is scoped to this sheet, so the subscription made next sees the requests this
    // sheet sends.
    viewModel = ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
    observeLiveData()
  }

  public override fun bindData(): Unit {
    val arguments: Bundle? = arguments
    // Without arguments every field keeps its default, so the views get null text and the count
    // stays 0.
    if(arguments != null) {
      titleMsg = arguments.getString(BUNDLE_TITLE_MSG)
      descMsg = arguments.getString(BUNDLE_DESC_MSG)
      positiveBtn = arguments.getString(BUNDLE_POSITIVE_BUTTON)
      profileId = arguments.getString(BUNDLE_PROFILE_ID)
      recentMingId = arguments.getString(BUNDLE_RECENT_MINGS_ID)
      // Bundle.getInt yields 0 when the key is missing.
      profileCount = arguments.getInt(BUNDLE_PROFILE_COUNT)
      profileCount = arguments.getInt(BUNDLE_PROFILE_COUNT)
    }
    // requireView throws if the view is not created yet, so bindData must run after the layout is
    // inflated.
    requireView().findViewById<AppCompatTextView>(R.id.textViewLabelTitle).text = titleMsg
    requireView().findViewById<AppCompatTextView>(R.id.textViewTextDesc).text = descMsg
    requireView().findViewById<MaterialButton>(R.id.buttonYes).text = positiveBtn
    setListener()
  }

  private fun observeLiveData(): Unit {
    // The first lambda handles a delivered response body and the second a thrown error. Both hide
    // the loader shown by callDeleteProfileAPI.
    viewModel.deleteProfileLiveData.observe(this, { deleteProfileSuccessResponse(it) },
        { deleteProfilefailureResponse(it) })
  }

  private fun deleteProfileSuccessResponse(response: ResponseBody<Any>): Unit {
    hideLoader()
    // Only responseCode 1 counts as success. The host activity receives RESULT_OK with the server
    // message under the key msg and is finished; otherwise the message is shown and the sheet
    // stays open.
    if(response.responseCode == 1) {
      val intent: Intent = Intent()
      intent.putExtra("msg", response.message)
      lifecycleActivity?.setResult(Activity.RESULT_OK, intent)
      lifecycleActivity?.finish()
    }
    else {
      requireView().findViewById<MaterialButton>(R.id.buttonYes).rootView.customSnackBar(response.message)
    }
  }

  private fun deleteProfilefailureResponse(error: Throwable): Boolean {
    hideLoader()
    // Falls back to toString when the throwable has no message, so the snackbar always gets text.
    requireView().findViewById<MaterialButton>(R.id.buttonYes).rootView.customSnackBar(error.message ?: error.toString())
    return false
  }

  private fun callDeleteProfileAPI(): Unit {
    val request: DeleteProfileRequest = DeleteProfileRequest()
    // A blank id is not copied, so the request carries only the ids that hold text. Both are sent
    // if both are set.
    if(profileId.isNullOrBlank().not()) {
      request.profileId = profileId
    }
    if(recentMingId.isNullOrBlank().not()) {
      request.recentMingId = recentMingId
    }
    // The loader is hidden once the response or the error arrives.
    showLoader()
    viewModel.deleteProfile(request)
  }

  private fun setListener(): Unit {
    requireView().findViewById<MaterialButton>(R.id.buttonYes).setOnClickListener(this)
    requireView().findViewById<MaterialButton>(R.id.buttonCancel).setOnClickListener(this)
  }

  public override fun onStart(): Unit {
    super.onStart()
    // Both a back press and a tap outside the sheet dismiss it without sending a request.
    dialog?.setCancelable(true)
    dialog?.setCanceledOnTouchOutside(true)
  }

  public override fun onClick(v: View?): Unit {
    when(v!!.id) {
      R.id.buttonYes -> {
        when {
          // A profile id takes precedence over a recent-ming id. If neither is set, confirming
          // just finishes through appNavigator.
          profileId.isNullOrEmpty().not() -> {
            // Deleting is refused when too few profiles would remain
            if(profileCount!! > 2) {
              // A count of 3 reaches this call. A count of 2, or the default 0, goes to the else
              // branch and shows the last-profile message.
              callDeleteProfileAPI()
            }
            else {
              requireView().findViewById<MaterialButton>(R.id.buttonYes).rootView.customSnackBar(getString(R.string.label_delete_last_profile))
            }
          }
          recentMingId.isNullOrEmpty().not() -> {
            callDeleteProfileAPI()
          }
          else -> {
            appNavigator.finish()
          }
        }
      }
      R.id.buttonCancel -> {
        dismiss()
      }
    }
  }

  public override fun createLayout(): Int = R.layout.bottom_sheet_delete_contact

  public companion object {
    public const val BUNDLE_TITLE_MSG: String = "BUNDLE_TITLE_MSG"

    public const val BUNDLE_DESC_MSG: String = "BUNDLE_DESC_MSG"

    public const val BUNDLE_POSITIVE_BUTTON: String = "BUNDLE_POSITIVE_BUTTON"

    public const val BUNDLE_PROFILE_ID: String = "BUNDLE_PROFILE_ID"

    public const val BUNDLE_RECENT_MINGS_ID: String = "BUNDLE_RECENT_MINGS_ID"

    public const val BUNDLE_PROFILE_COUNT: String = "BUNDLE_PROFILE_COUNT"

    /**
     * Packs the texts, ids and count into the arguments read by bindData. The defaults leave both
     * ids empty and the count at 0.
     */
    public fun newInstance(
      title: String,
      desc: String,
      positiveBtn: String,
      profile_id: String? = "",
      profileCount: Int? = 0,
      recent_ming_id: String? = ""
    ): DeleteContactBottomSheet {
      val fragment: DeleteContactBottomSheet = DeleteContactBottomSheet()
      val bundle: Bundle = Bundle()
      bundle.putString(BUNDLE_TITLE_MSG, title)
      bundle.putString(BUNDLE_DESC_MSG, desc)
      bundle.putString(BUNDLE_POSITIVE_BUTTON, positiveBtn)
      bundle.putString(BUNDLE_PROFILE_ID, profile_id)
      bundle.putString(BUNDLE_RECENT_MINGS_ID, recent_ming_id)
      bundle.putInt(BUNDLE_PROFILE_COUNT, profileCount!!)

      fragment.arguments = bundle
      return fragment
    }
  }
}
