/*
 * Exposes design-studio and user-detail server calls to the UI, with one lazily created
 * APILiveData holder per kind of call. Each public method asks the injected UserRepository for a
 * stream and subscribes to it through withLiveData, which is given that call's matching holder. A
 * screen should observe a holder before triggering its method. Repeated calls of the same method
 * reuse the same holder.
 */
package com.dradalix.connect.ui.home.designstudio

import com.dradalix.connect.base.base.APILiveData
import com.dradalix.connect.base.base.BaseViewModel
import com.dradalix.connect.data.model.request.DesignIdRequest
import com.dradalix.connect.data.model.request.UpdateNotificationDotRequest
import com.dradalix.connect.data.model.response.DesignDetails
import com.dradalix.connect.data.model.response.DesignStudioCategoriesResponse
import com.dradalix.connect.data.model.response.DesignStudioResponse
import com.dradalix.connect.data.model.response.User
import com.dradalix.connect.data.repository.UserRepository
import javax.inject.Inject

class DesignStudioViewModel
@Inject
constructor(private val userRepository: UserRepository) : BaseViewModel() {

    // The holder is created on first access by lazy, so every observer and every later call shares
    // one instance for the ViewModel's lifetime.
    val getDesignStudioLiveData by lazy { APILiveData<DesignStudioResponse>() }

    val getDesignStudioCategoriesLiveData by lazy { APILiveData<DesignStudioCategoriesResponse>() }

    // Typed Any, so observers get no specific response model for a purchase.
    val buyDesignsLiveData by lazy { APILiveData<Any>() }

    val updateNotificationDotLiveData by lazy { APILiveData<Any>() }

    val designDetailsLiveData by lazy { APILiveData<DesignDetails>() }

    val getUserDetailsLiveData by lazy { APILiveData<User>() }

    fun getUserDetails() {
        userRepository.getUserDetails().subscribe(withLiveData(getUserDetailsLiveData))
    }

    fun getDesignStudios() {
        userRepository.getDesignStudios().subscribe(withLiveData(getDesignStudioLiveData))
    }

    fun getDesignStudiosCategories(request: DesignIdRequest) {
        userRepository.getDesignStudiosCategories(request)
                .subscribe(withLiveData(getDesignStudioCategoriesLiveData))
    }

    fun buyDesigns(request: DesignIdRequest) {
        userRepository.buyDesigns(request).subscribe(withLiveData(buyDesignsLiveData))
    }

    fun designDetails(request: DesignIdRequest) {
        userRepository.designDetails(request).subscribe(withLiveData(designDetailsLiveData))
    }

    fun updateNotificationDot(request: UpdateNotificationDotRequest) {
        userRepository.updateNotificationDot(request)
                .subscribe(withLiveData(updateNotificationDotLiveData))
    }
}
