/*
 * Connects the user repository interface to the remote user API and to S3 storage for profile
 * images. Almost every method forwards the matching UserService call through execute, inherited
 * from BaseDataSource, and returns a Single<DataWrapper<...>>. The one exception is uploadProfile,
 * which wraps an S3 TransferUtility upload in a Single that yields the uploaded file's key. The
 * class keeps no mutable state of its own, and its methods can be called in any order.
 */
package com.dradalix.connect.data.datasource

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.dradalix.connect.data.model.request.AccountTypeRequest
import com.dradalix.connect.data.model.request.AddRecentMingsRequest
import com.dradalix.connect.data.model.request.AddressBookRequest
import com.dradalix.connect.data.model.request.ApplyFavouriteRequest
import com.dradalix.connect.data.model.request.ChallengeDetailsRequest
import com.dradalix.connect.data.model.request.CommonPaginationRequest
import com.dradalix.connect.data.model.request.CreateProfileRequest
import com.dradalix.connect.data.model.request.DeleteProfileRequest
import com.dradalix.connect.data.model.request.DesignIdRequest
import com.dradalix.connect.data.model.request.ProfileDetailsRequest
import com.dradalix.connect.data.model.request.RemoveSearchHistoryRequest
import com.dradalix.connect.data.model.request.SetBookmarksRequest
import com.dradalix.connect.data.model.request.SuggestionValuesRequest
import com.dradalix.connect.data.model.request.UpdateBioRequest
import com.dradalix.connect.data.model.request.UpdateNotificationDotRequest
import com.dradalix.connect.data.model.request.UploadProfileImageRequest
import com.dradalix.connect.data.model.response.AddressBookResponse
import com.dradalix.connect.data.model.response.ChallengeDetailResponse
import com.dradalix.connect.data.model.response.ChallengesList
import com.dradalix.connect.data.model.response.DesignDetails
import com.dradalix.connect.data.model.response.DesignStudioCategoriesResponse
import com.dradalix.connect.data.model.response.DesignStudioResponse
import com.dradalix.connect.data.model.response.MyDesignResponse
import com.dradalix.connect.data.model.response.ProfilesResponse
import com.dradalix.connect.data.model.response.RecentMingsResponse
import com.dradalix.connect.data.model.response.RecentSearchResponse
import com.dradalix.connect.data.model.response.StandardDesignsResponse
import com.dradalix.connect.data.model.response.User
import com.dradalix.connect.data.model.response.UserProfilesResponse
import com.dradalix.connect.data.model.response.UserSuggestionResponse
import com.dradalix.connect.data.pojo.DataWrapper
import com.dradalix.connect.data.repository.UserRepository
import com.dradalix.connect.data.service.UserService
import com.dradalix.connect.exception.ServerException
import com.dradalix.connect.util.DebugLog
import com.dradalix.connect.util.image.FileUtilsNew

import io.reactivex.Single

import java.io.File

import javax.inject.Inject

/**
 * Both dependencies come in through constructor injection, and transferUtility is used only by
 * uploadProfile.
 */
class UserLiveDataSource @Inject constructor(
    private val userService: UserService,
    private val transferUtility: TransferUtility
) :
    BaseDataSource(), UserRepository {

    /**
     * Like the other forwarding methods below, this adds no logic and returns whatever execute
     * builds from the service call's Single.
     */
    override fun getProfile(): Single<DataWrapper<ProfilesResponse>> {
        return execute(userService.getProfile())
    }

    override fun myDesigns(): Single<DataWrapper<MyDesignResponse>> {
        return execute(userService.myDesigns())
    }

    override fun setAccountType(request: AccountTypeRequest): Single<DataWrapper<Any>> {
        return execute(userService.setAccountType(request))
    }

    override fun applyFavourite(request: ApplyFavouriteRequest): Single<DataWrapper<Any>> {
        return execute(userService.applyFavourite(request))
    }

    override fun deleteProfile(request: DeleteProfileRequest): Single<DataWrapper<Any>> {
        return execute(userService.deleteProfile(request))
    }

    override fun suggestionValues(request: SuggestionValuesRequest): Single<DataWrapper<UserSuggestionResponse>> {
        return execute(userService.suggestionValues(request))
    }

    override fun updateBio(request: UpdateBioRequest): Single<DataWrapper<Any>> {
        return execute(userService.updateBio(request))
    }

    override fun editProfile(request: CreateProfileRequest): Single<DataWrapper<Any>> {
        return execute(userService.editProfile(request))
    }

    /**
     * This only sends the request to the API. Pushing the image file to storage is the separate
     * uploadProfile step, which returns the key a caller can put in this request.
     */
    override fun uploadProfilePicture(request: UploadProfileImageRequest): Single<DataWrapper<Any>> {
        return execute(userService.uploadProfilePicture(request))
    }

    override fun createProfile(request: CreateProfileRequest): Single<DataWrapper<Any>> {
        return execute(userService.createProfile(request))
    }

    /**
     * Single.create runs its lambda on each subscription, so nothing is uploaded until
     * subscription, and each subscriber starts its own transfer. On success the result is the
     * storage key, not a full URL.
     */
    override fun uploadProfile(imagePath: String): Single<String> {//In the case of Single, the emitter is SingleEmitter,
        return Single.create { emitter ->
            val imageFile = File(imagePath)
            // The same fileName is used as the object key for the upload and as the success value,
            // so callers receive exactly the key that was written.
            val fileName = FileUtilsNew.getBucketFileName(imageFile)
            DebugLog.d("Upload profile imageFile = $imageFile")
            DebugLog.d("Upload profile fileName = $fileName")
            // Emits the bucket file name once the S3 upload completes
            val observer = transferUtility.upload("dradalix/dradalix/app_profile", fileName, imageFile, CannedAccessControlList.PublicRead)
            // This is registered before the listener is attached, so disposing at any time cancels
            // the transfer by id. Removing the listener stops later callbacks from reaching an
            // emitter that has already finished.
            emitter.setCancellable {
                transferUtility.cancel(observer.id)
                observer.cleanTransferListener()
            }
            observer.setTransferListener(object : TransferListener {
                    override fun onStateChanged(id: Int, state: TransferState?) {
                        // State is nullable, so a null state falls into the else branch and is
                        // ignored like IN_PROGRESS and other non-terminal states. The Single stays
                        // pending until a case below fires.
                        when (state) {
                            // also logs the success and then passes fileName through unchanged to
                            // onSuccess.
                            TransferState.COMPLETED -> emitter.onSuccess(fileName.also {
                                DebugLog.d("Upload Profile success")
                            })
                            // WAITING_FOR_NETWORK ends the Single with an error as soon as
                            // connectivity drops; the transfer is then cancelled on disposal.
                            // tryOnError is used because a failure can arrive both as a state
                            // change and through onError. Once the emitter has terminated, a
                            // second onError would go to the global RxJava error handler, while
                            // tryOnError just returns false.
                            TransferState.FAILED, TransferState.CANCELED, TransferState.WAITING_FOR_NETWORK -> emitter.tryOnError(
                                ServerException("Error")
                            )
                            else -> {
                            }
                        }
                    }

                    // Progress is ignored, so the Single gives no progress updates, only a final
                    // key or an error.
                    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}//when the image transfer progress changes.,

                    // The SDK's exception is discarded and replaced with the same generic
                    // ServerException that failed states produce, so subscribers cannot tell the
                    // failure causes apart.
                    override fun onError(id: Int, ex: Exception?) {
                        emitter.tryOnError(ServerException("Error"))
                    }
                })
        }
    }

    override fun profileDetails(request: ProfileDetailsRequest): Single<DataWrapper<UserProfilesResponse>> {
        return execute(userService.profileDetails(request))
    }

    override fun getStandardDesigns(): Single<DataWrapper<StandardDesignsResponse>> {
        return execute(userService.getStandardDesigns())
    }

    /**
     * This takes the same request type as profileDetails, but the server returns the updated User
     * rather than a profile list.
     */
    override fun setCurrentProfile(request: ProfileDetailsRequest): Single<DataWrapper<User>> {
        return execute(userService.setCurrentProfile(request))
    }

    override fun getUserDetails(): Single<DataWrapper<User>> {
        return execute(userService.getUserDetails())
    }

    /**
     * This returns a UserProfilesResponse rather than the recent-mings list, so callers needing
     * the refreshed list must call getRecentMings again.
     */
    override fun addRecentMing(request: AddRecentMingsRequest): Single<DataWrapper<UserProfilesResponse>> {
      return execute(userService.addRecentMing(request))
    }

    /**
     * Paging is driven entirely by CommonPaginationRequest; no page state is kept here between
     * calls.
     */
    override fun getRecentMings(request: CommonPaginationRequest): Single<DataWrapper<RecentMingsResponse>> {
       return execute(userService.getRecentMings(request))
    }

    override fun setBookmark(request: SetBookmarksRequest): Single<DataWrapper<Any>> {
        return execute(userService.setBookmark(request))
    }

    override fun getAddressBook(request: AddressBookRequest): Single<DataWrapper<AddressBookResponse>> {
        return execute(userService.getAddressBook(request))
    }

    override fun getRecentSearch(): Single<DataWrapper<RecentSearchResponse>> {
        return execute(userService.getRecentSearch())
    }

    override fun removeSearchHistory(request: RemoveSearchHistoryRequest): Single<DataWrapper<Any>> {
        return execute(userService.removeSearchHistory(request))
    }

    /**
     * This reuses AddRecentMingsRequest as the scanned-code payload, and the untyped Any result
     * leaves parsing to the caller.
     */
    override fun getScannedQRResult(request: AddRecentMingsRequest): Single<DataWrapper<Any>> {
        return execute(userService.getScannedQRResult(request))
    }

    override fun getDesignStudios(): Single<DataWrapper<DesignStudioResponse>> {
        return execute(userService.getDesignStudios())
    }

    /**
     * The design id in the request selects which studio's categories are returned.
     */
    override fun getDesignStudiosCategories(request: DesignIdRequest): Single<DataWrapper<DesignStudioCategoriesResponse>> {
        return execute(userService.getDesignStudiosCategories(request))
    }

    /**
     * The result is typed Any, so only success or failure is useful to callers; design details
     * must be fetched separately through designDetails.
     */
    override fun buyDesigns(request: DesignIdRequest): Single<DataWrapper<Any>> {
        return execute(userService.buyDesigns(request))
    }

    override fun designDetails(request: DesignIdRequest): Single<DataWrapper<DesignDetails>> {
        return execute(userService.designDetails(request))
    }

    override fun getChallengesList(): Single<DataWrapper<ChallengesList>> {
        return execute(userService.getChallengesList())
    }

    override fun getChallengesDetails(request: ChallengeDetailsRequest): Single<DataWrapper<ChallengeDetailResponse>> {
        return execute(userService.getChallengesDetails(request))
    }

    /**
     * This only reports the change to the server; any local badge state has to be updated by the
     * caller.
     */
    override fun updateNotificationDot(request: UpdateNotificationDotRequest): Single<DataWrapper<Any>> {
        return execute(userService.updateNotificationDot(request))
    }
}
