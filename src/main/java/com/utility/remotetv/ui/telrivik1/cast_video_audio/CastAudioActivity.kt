package com.utility.remotetv.ui.telrivik1.cast_video_audio

import ads.AdsManager

class CastAudioActivity : CastVideoAudioActivity() {
    /**
     * Lazy, so the manager is built on first use rather than at construction.
     */
    override val adController: AdsManager by lazy {
        AdsManager(this)
    }
}
