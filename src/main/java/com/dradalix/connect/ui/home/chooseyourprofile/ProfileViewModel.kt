/*
 * Exposes the profile screens' server calls to the UI through lifecycle-aware holders. Each public
 * method takes a Single from UserRepository and subscribes it with an observer that withLiveData
 * builds from the matching APILiveData field. That observer delivers the outcome to whoever
 * watches the field. Creating a profile and uploading a profile picture run in two steps. The
 * image is uploaded first, its returned string is written into the request, and then the profile
 * call runs.
 */
package com.dradalix.connect.ui.home.chooseyourprofile

import androidx.lifecycle.MutableLiveData
import com.dradalix.connect.base.base.APILiveData
import com.dradalix.connect.base.base.BaseViewModel
import com.dradalix.connect.data.model.request.AccountTypeRequest
import com.dradalix.connect.data.model.request.CreateProfileRequest
import com.dradalix.connect.data.model.request.DeleteProfileRequest
import com.dradalix.connect.data.model.request.ProfileDetailsRequest
import com.dradalix.connect.data.model.request.UpdateBioRequest
import com.dradalix.connect.data.model.request.UploadProfileImageRequest
import com.dradalix.connect.data.model.response.ProfilesResponse
import com.dradalix.connect.data.model.response.StandardDesignsResponse
import com.dradalix.connect.data.model.response.User
import com.dradalix.connect.data.model.response.UserProfilesResponse
import com.dradalix.connect.data.pojo.DataWrapper
import com.dradalix.connect.data.repository.UserRepository
import io.reactivex.Single
import javax.inject.Inject

class ProfileViewModel @Inject constructor(
    private var userRepository: UserRepository
) : BaseViewModel() {

    /**
     * Each holder is built lazily, on first access, by either an observing screen or the method
     * that feeds it, so both sides share one instance.
     */
    val getProfileLiveData by lazy { APILiveData<ProfilesResponse>() }
    val setAccountTypeLiveData by lazy { APILiveData<Any>() }
    val deleteProfileLiveData by lazy { APILiveData<Any>() }
    val updateBioLiveData by lazy { APILiveData<Any>() }
    val uploadProfileImageLiveData by lazy { APILiveData<Any>() }
    val createProfileLiveData by lazy { APILiveData<Any>() }
    val profileImageLiveData by lazy { MutableLiveData<String>() }
    val profileDetailsLiveData by lazy { APILiveData<UserProfilesResponse>() }
    val getStandardDesignsLiveData by lazy { APILiveData<StandardDesignsResponse>() }
    val setCurrentProfileLiveData by lazy { APILiveData<User>() }
    val getUserDetailsLiveData by lazy { APILiveData<User>() }
    /*
           EDIT PROFILE
       */
    val editProfileLiveData by lazy { APILiveData<Any>() }

    /**
     * Lets calls read as holder.withLiveData() while delegating to the inherited withLiveData that
     * takes the holder. The JVM name keeps the compiled name of this extension apart from that
     * method.
     */
    @JvmName("observerFor")
    private fun <T> APILiveData<T>.withLiveData() = withLiveData(this)

    fun editProfile(request: CreateProfileRequest) {
        userRepository.editProfile(request).subscribe(editProfileLiveData.withLiveData())
    }

    fun getProfile() {
        userRepository.getProfile().subscribe(getProfileLiveData.withLiveData())
    }

    fun setAccountType(request: AccountTypeRequest) {
        userRepository.setAccountType(request).subscribe(setAccountTypeLiveData.withLiveData())
    }

    fun deleteProfile(request: DeleteProfileRequest) {
        userRepository.deleteProfile(request).subscribe(deleteProfileLiveData.withLiveData())
    }

    fun updateBio(request: UpdateBioRequest) {
        userRepository.updateBio(request).subscribe(updateBioLiveData.withLiveData())
    }

    fun createProfile(request: CreateProfileRequest) {
        // A null or empty path skips the upload and yields "". For example, null gives "", ""
        // gives "", and a non-empty path starts an upload.
        val imageSingle: Single<String> = if (request.selectedImagePath != null) {
            if (request.selectedImagePath.isNullOrEmpty()) {
                Single.just("")
            } else {
                userRepository.uploadProfile(request.selectedImagePath!!)
            }
        } else {
            Single.just("")
        }
        imageSingle
            .doOnSuccess {
                // A blank result leaves profileImage as the caller set it.
                if (it?.isNotBlank() == true) {
                    request.profileImage = it
                }
            }
            .flatMap { userRepository.createProfile(request) }
            .subscribe(createProfileLiveData.withLiveData())
    }

    fun uploadProfilePicture(request: UploadProfileImageRequest) {
        // The !! throws at once if selectedImagePath is null, before any subscription exists.
        userRepository.uploadProfile(request.selectedImagePath!!)
            .doOnSuccess {
                if (it?.isNotBlank() == true) {
                    request.profileImage = it
                }
            }
            .doOnError {
                // The error is posted here and also continues past flatMap to the subscribed
                // observer.
                uploadProfileImageLiveData.postValue(DataWrapper(null, it))
            }
            .flatMap { userRepository.uploadProfilePicture(request) }
            .subscribe(uploadProfileImageLiveData.withLiveData())
    }

    fun uploadProfile(imagePath: String) {
        userRepository.uploadProfile(imagePath).doOnSuccess {
            // The result is only visible through profileImageLiveData. The empty subscribe
            // handlers discard any error, so a failed upload leaves the value unchanged.
            profileImageLiveData.value = it
        }.subscribe({ }, { })
    }

    fun getProfileDetails(request: ProfileDetailsRequest) {
        userRepository.profileDetails(request).subscribe(profileDetailsLiveData.withLiveData())
    }

    fun getStandardDesigns() {
        userRepository.getStandardDesigns().subscribe(getStandardDesignsLiveData.withLiveData())
    }

    /**
     * This call reuses ProfileDetailsRequest, and its success carries a User.
     */
    fun setCurrentProfile(request: ProfileDetailsRequest) {
        userRepository.setCurrentProfile(request).subscribe(setCurrentProfileLiveData.withLiveData())
    }

    fun getUserDetails() {
        userRepository.getUserDetails().subscribe(getUserDetailsLiveData.withLiveData())
    }

}
