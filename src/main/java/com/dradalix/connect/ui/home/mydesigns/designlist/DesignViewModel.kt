/*
 * Gives the designs screens three repository calls: loading the user's designs, applying a
 * favourite and editing the profile. Each call sends its result to its own APILiveData through
 * withLiveData. Observers therefore receive each result only from the LiveData that matches the
 * call.
 */
package com.dradalix.connect.ui.home.mydesigns.designlist

import com.dradalix.connect.base.base.APILiveData
import com.dradalix.connect.base.base.BaseViewModel
import com.dradalix.connect.data.model.request.ApplyFavouriteRequest
import com.dradalix.connect.data.model.request.CreateProfileRequest
import com.dradalix.connect.data.model.response.MyDesignResponse
import com.dradalix.connect.data.repository.UserRepository
import javax.inject.Inject

class DesignViewModel @Inject constructor(
    private var userRepository: UserRepository
) : BaseViewModel() {

    /**
     * Each LiveData is created on first access, either when an observer reads it or when its
     * method passes it to withLiveData.
     */
    val myDesignsLiveData by lazy { APILiveData<MyDesignResponse>() }
    val applyFavouriteLiveData by lazy { APILiveData<Any>() }
    val editProfileLiveData by lazy { APILiveData<Any>() }

    fun myDesigns() {
        userRepository.myDesigns()
            .subscribe(withLiveData(myDesignsLiveData))
    }

    fun applyFavourite(request: ApplyFavouriteRequest) {
        userRepository.applyFavourite(request)
            .subscribe(withLiveData(applyFavouriteLiveData))
    }

    fun editProfile(request: CreateProfileRequest) {
        userRepository.editProfile(request)
            .subscribe(withLiveData(editProfileLiveData))
    }
}
