package com.zenlavex.magnetotaku.webplayer

import com.zenlavex.magnetotaku.ui.fluencyplayer.FluencyPlayerViewModel

/**
 * Answer of lcb/commit_lcb_play (a fluency play saved to the cloud): the saved play's id and
 * episode; type is set by the view model to tell a save from a plain commit.
 */
data class CommitFluencyPlayRes(
    val code: String,
    val prompt: String?,
    val play_id: Int,
    val vod_number: Int,
    var type: FluencyPlayerViewModel.FluencyPlayerErrorType?
)
