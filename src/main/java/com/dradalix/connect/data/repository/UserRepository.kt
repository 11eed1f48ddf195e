/*
 * Declares the user, profile, design, challenge, search and address-book operations. Most take a
 * request model and return an RxJava Single of DataWrapper around a typed response, or around Any
 * where no payload is typed. Several request types are shared between calls. ProfileDetailsRequest
 * serves both setCurrentProfile and profileDetails, and DesignIdRequest serves three design calls.
 * AddRecentMingsRequest serves both getScannedQRResult and addRecentMing. uploadProfile is the one
 * method that returns a bare String instead of a DataWrapper.
 */
package com.dradalix.connect.data.repository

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
import io.reactivex.Single

interface UserRepository {
    /**
     * Takes no argument, so the user it returns is determined outside the request.
     */
    fun getUserDetails(): Single<DataWrapper<User>>

    /**
     * Uses the same CreateProfileRequest as createProfile.
     */
    fun editProfile(request: CreateProfileRequest): Single<DataWrapper<Any>>

    /**
     * Returns a full User, while profileDetails, given the same request type, returns
     * UserProfilesResponse.
     */
    fun setCurrentProfile(request: ProfileDetailsRequest): Single<DataWrapper<User>>

    fun createProfile(request: CreateProfileRequest): Single<DataWrapper<Any>>

    fun updateBio(request: UpdateBioRequest): Single<DataWrapper<Any>>

    /**
     * DesignIdRequest is also the input to buyDesigns and getDesignStudiosCategories.
     */
    fun designDetails(request: DesignIdRequest): Single<DataWrapper<DesignDetails>>

    fun buyDesigns(request: DesignIdRequest): Single<DataWrapper<Any>>

    fun myDesigns(): Single<DataWrapper<MyDesignResponse>>

    fun setAccountType(request: AccountTypeRequest): Single<DataWrapper<Any>>

    fun getChallengesList(): Single<DataWrapper<ChallengesList>>

    fun getStandardDesigns(): Single<DataWrapper<StandardDesignsResponse>>

    fun getDesignStudios(): Single<DataWrapper<DesignStudioResponse>>

    /**
     * Takes a DesignIdRequest rather than a category-specific request.
     */
    fun getDesignStudiosCategories(request: DesignIdRequest): Single<DataWrapper<DesignStudioCategoriesResponse>>

    /**
     * Takes a local image path and returns a plain String, with no DataWrapper around it. Any
     * failure therefore arrives as a Single error rather than in a throwable field.
     */
    fun uploadProfile(imagePath: String): Single<String>

    /**
     * Takes a request model, unlike uploadProfile, which takes a path.
     */
    fun uploadProfilePicture(request: UploadProfileImageRequest): Single<DataWrapper<Any>>

    fun getAddressBook(request: AddressBookRequest): Single<DataWrapper<AddressBookResponse>>

    fun applyFavourite(request: ApplyFavouriteRequest): Single<DataWrapper<Any>>

    fun getChallengesDetails(request: ChallengeDetailsRequest): Single<DataWrapper<ChallengeDetailResponse>>

    fun profileDetails(request: ProfileDetailsRequest): Single<DataWrapper<UserProfilesResponse>>

    fun getProfile(): Single<DataWrapper<ProfilesResponse>>

    fun setBookmark(request: SetBookmarksRequest): Single<DataWrapper<Any>>

    /**
     * The only paged call here, taking CommonPaginationRequest.
     */
    fun getRecentMings(request: CommonPaginationRequest): Single<DataWrapper<RecentMingsResponse>>

    fun deleteProfile(request: DeleteProfileRequest): Single<DataWrapper<Any>>

    fun getRecentSearch(): Single<DataWrapper<RecentSearchResponse>>

    fun suggestionValues(request: SuggestionValuesRequest): Single<DataWrapper<UserSuggestionResponse>>

    /**
     * Shares AddRecentMingsRequest with addRecentMing but returns an untyped payload.
     */
    fun getScannedQRResult(request: AddRecentMingsRequest): Single<DataWrapper<Any>>

    fun removeSearchHistory(request: RemoveSearchHistoryRequest): Single<DataWrapper<Any>>

    /**
     * Returns UserProfilesResponse, the same response type as profileDetails.
     */
    fun addRecentMing(request: AddRecentMingsRequest): Single<DataWrapper<UserProfilesResponse>>

    fun updateNotificationDot(request: UpdateNotificationDotRequest): Single<DataWrapper<Any>>

}
