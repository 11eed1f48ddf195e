/*
 * Callback for a tap on a challenge in the timeline, passing the challenge and its list position.
 */
package com.dradalix.connect.ui.home.challengesoverview.timeline

import com.dradalix.connect.data.model.response.ChallengeDetailResponse

interface ChallengesListener {
    fun onClick(item: ChallengeDetailResponse.ChallengeDetail, position: Int)
}
