/*
 * Request body that updates a profile's bio and job title for one account type.
 */
package com.dradalix.connect.data.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Bio and jobTitle default to null, and Gson omits null fields unless serializeNulls is enabled.
 */
data class UpdateBioRequest(@Expose @SerializedName("profile_id") val profileId: String,
                            @Expose  @SerializedName("account_type") val accountType: String,
                            @Expose  @SerializedName("bio") val bio: String? = null,
                            @Expose  @SerializedName("job_title") val jobTitle: String? = null)
