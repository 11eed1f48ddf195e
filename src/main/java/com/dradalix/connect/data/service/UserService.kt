/*
 * Declares the Retrofit POST endpoints for profiles, designs, design studios, challenges, recent
 * mings, search history, bookmarks and the address book. Methods with an argument send that
 * request object as the body; the parameterless ones send a POST with no body. Every call returns
 * a Single of ResponseBody, typed with a response model where the data is read and with Any where
 * only the envelope matters. Several request classes serve more than one endpoint here, so
 * changing such a class changes the body of each endpoint that takes it.
 */
package com.dradalix.connect.data.service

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
import com.dradalix.connect.data.pojo.ResponseBody
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * User services
 */

interface UserService {
    /**
     * AddRecentMingsRequest is also the body of getScannedQRResult, so both endpoints receive the
     * same fields.
     */
    @POST("add-recent-ming")
    fun addRecentMing(@Body addRecentMingsRequest: AddRecentMingsRequest)
            : Single<ResponseBody<UserProfilesResponse>>

    @POST("apply-favourite")
    fun applyFavourite(@Body applyFavouriteRequest: ApplyFavouriteRequest)
            : Single<ResponseBody<Any>>

    /**
     * DesignIdRequest is shared by buyDesigns, designDetails and getDesignStudiosCategories, so
     * one change to it reaches all three calls.
     */
    @POST("buy-design")
    fun buyDesigns(@Body designIdRequest: DesignIdRequest)
            : Single<ResponseBody<Any>>


    /**
     * createProfile and editProfile send the same CreateProfileRequest and differ only in path.
     */
    @POST("create-profile")
    fun createProfile(@Body createProfileRequest: CreateProfileRequest)
            : Single<ResponseBody<Any>>

    @POST("delete-profile")
    fun deleteProfile(@Body deleteProfileRequest: DeleteProfileRequest)
            : Single<ResponseBody<Any>>

    @POST("design-detail")
    fun designDetails(@Body designIdRequest: DesignIdRequest)
            : Single<ResponseBody<DesignDetails>>

    @POST("edit-profile")
    fun editProfile(@Body createProfileRequest : CreateProfileRequest)
            : Single<ResponseBody<Any>>

    @POST("get-address-book")
    fun getAddressBook(@Body addressBookRequest: AddressBookRequest)
            : Single<ResponseBody<AddressBookResponse>>

    @POST("challenges-Details")
    fun getChallengesDetails(@Body challengesDetailsRequest: ChallengeDetailsRequest)
            : Single<ResponseBody<ChallengeDetailResponse>>

    /**
     * No body is sent; the reply is read as a single ChallengesList.
     */
    @POST("challenges-list")
    fun getChallengesList()
            : Single<ResponseBody<ChallengesList>>
    @POST("get-design-studios")
    fun getDesignStudios()
            : Single<ResponseBody<DesignStudioResponse>>

    @POST("get-design-studio-category")
    fun getDesignStudiosCategories(@Body designIdRequest: DesignIdRequest)
            : Single<ResponseBody<DesignStudioCategoriesResponse>>

    /**
     * Returns ProfilesResponse for all profiles, while profileDetails returns one profile as
     * UserProfilesResponse.
     */
    @POST("get-profiles")
    fun getProfile()
            : Single<ResponseBody<ProfilesResponse>>

    @POST("get-recent-mings")
    fun getRecentMings(@Body commonPaginationRequest: CommonPaginationRequest)
            : Single<ResponseBody<RecentMingsResponse>>


    @POST("get-last-search")
    fun getRecentSearch()
            : Single<ResponseBody<RecentSearchResponse>>

    @POST("scan-QR-code")
    fun getScannedQRResult(@Body addRecentMingsRequest: AddRecentMingsRequest)
            : Single<ResponseBody<Any>>

    @POST("get-standard-designs")
    fun getStandardDesigns()
            : Single<ResponseBody<StandardDesignsResponse>>

    /**
     * Returns the same User model that the login and sign-up endpoints of AuthService produce.
     */
    @POST("get-user-detail")
    fun getUserDetails()
            : Single<ResponseBody<User>>

    @POST("my-designs")
    fun myDesigns()
            : Single<ResponseBody<MyDesignResponse>>

    @POST(" profile-detail")
    fun profileDetails(@Body profileDetailsRequest: ProfileDetailsRequest)
            : Single<ResponseBody<UserProfilesResponse>>

    @POST("remove-search-history")
    fun removeSearchHistory(@Body removeSearchHistoryRequest: RemoveSearchHistoryRequest)
            : Single<ResponseBody<Any>>

    /**
     * AuthService declares the same relative path with the same request and result types; which
     * server each reaches depends on the base URL of its Retrofit instance.
     */
    @POST("set-account-type")
    fun setAccountType(@Body setAccountTypeRequest: AccountTypeRequest)
            : Single<ResponseBody<Any>>

    @POST("set-bookmark")
    fun setBookmark(@Body setBookmarksRequest: SetBookmarksRequest)
            : Single<ResponseBody<Any>>

    /**
     * Reuses ProfileDetailsRequest from profileDetails but returns the User rather than a
     * UserProfilesResponse.
     */
    @POST("set-current-profile")
    fun setCurrentProfile(@Body setCurrentProfileRequest : ProfileDetailsRequest)
    : Single<ResponseBody<User>>

    @POST("suggestion-values")
    fun suggestionValues(@Body suggestionValuesRequest: SuggestionValuesRequest)
            : Single<ResponseBody<UserSuggestionResponse>>

    @POST("update-bio")
    fun updateBio(@Body updateBioRequest: UpdateBioRequest)
            : Single<ResponseBody<Any>>

    /**
     * The Kotlin name and the endpoint path differ, so search by both when tracing this call.
     */
    @POST("update-design-challenge-flag")
    fun updateNotificationDot(@Body updateNotificationDotRequest: UpdateNotificationDotRequest)
    : Single<ResponseBody<Any>>

    /**
     * No multipart annotation is used, so whatever identifies the image travels inside the
     * serialized request object.
     */
    @POST("upload-profile-image")
    fun uploadProfilePicture(@Body uploadProfileImageRequest: UploadProfileImageRequest)
    : Single<ResponseBody<Any>>
}
