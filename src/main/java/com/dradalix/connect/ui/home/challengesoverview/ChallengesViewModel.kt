/*
 * Holds three APILiveData holders for the challenges screen and fills them by subscribing to
 * UserRepository calls: the challenges list, one challenge's details, and a notification-dot
 * update. Each fetch method only subscribes and returns at once. Results reach observers through
 * the observer that withLiveData builds around the matching LiveData. Calling a fetch twice starts
 * two subscriptions that feed the same LiveData.
 */
package com.dradalix.connect.ui.home.challengesoverview

import com.dradalix.connect.base.base.APILiveData
import com.dradalix.connect.base.base.BaseViewModel
import com.dradalix.connect.data.model.request.ChallengeDetailsRequest
import com.dradalix.connect.data.model.request.UpdateNotificationDotRequest
import com.dradalix.connect.data.model.response.ChallengeDetailResponse
import com.dradalix.connect.data.model.response.ChallengesList
import com.dradalix.connect.data.repository.UserRepository
import javax.inject.Inject

class ChallengesViewModel @Inject constructor(private val userRepository: UserRepository) :
    BaseViewModel() {

    /**
     * Created on first access, and the same instance comes back on every later access, so
     * observers and fetches share it.
     */
    private val challengesLiveData by lazy { APILiveData<ChallengesList>() }
    private val challengesDetailsLiveData by  lazy { APILiveData<ChallengeDetailResponse>() }
    private val updateNotificationDotLiveData by lazy { APILiveData<Any>() }

    fun getGetChallengesLiveData(): APILiveData<ChallengesList> {
        return challengesLiveData
    }

    fun getGetChallengesDetailsLiveData():APILiveData<ChallengeDetailResponse>{
        return challengesDetailsLiveData
    }

    @JvmName("updateNotificationDotLiveData")
    fun getUpdateNotificationDotLiveData():APILiveData<Any>{
        return updateNotificationDotLiveData
    }

    fun getChallenges() {
        userRepository.getChallengesList().subscribe(withLiveData(getGetChallengesLiveData()))
    }

    fun getChallengeDetails(request:ChallengeDetailsRequest){
        userRepository.getChallengesDetails(request).subscribe(withLiveData(getGetChallengesDetailsLiveData()))
    }

    fun updateNotificationDot(request: UpdateNotificationDotRequest){
        // The target LiveData is typed Any, so no particular response shape is assumed for this
        // call.
        userRepository.updateNotificationDot(request).subscribe(withLiveData(getUpdateNotificationDotLiveData()))
    }


}
