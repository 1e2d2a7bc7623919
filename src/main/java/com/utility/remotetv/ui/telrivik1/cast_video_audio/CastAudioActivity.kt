package com.utility.remotetv.ui.telrivik1.cast_video_audio

import ads.AdsManager

class CastAudioActivity : CastVideoAudioActivity() {
    /**
     * Lazy, so the manager is built on first use rather than at construction.
     */
    val adController: AdsManager by lazy {
        AdsManager(this)
    }

    /** The audio screen's own ad manager replaces the video screen's. */
    override fun getAdManager(): AdsManager = adController
}
