/*
 * Plain Gson class, not a Realm object, used to parse the entries of RMVotingOption's
 * perBatchCounts string; missing keys leave 0.
 */
package com.dalnobex.event.networking.response.syncresponse.voting

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One entry of RMVotingOption.perBatchCounts: the votes an option got in one batch.
 */
class RMPerBatchCount {

    @Expose
    @SerializedName("batch_number")
    var batchNumber: Int = 0

    @Expose
    @SerializedName("answers_count")
    var answersCount: Int = 0
}
