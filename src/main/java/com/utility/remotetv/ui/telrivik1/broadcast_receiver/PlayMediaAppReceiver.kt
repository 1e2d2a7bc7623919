/*
 * Handles a broadcast by reading the TypeModel stored under "typeModel", the "isPlaying" and
 * "action" extras, and the playing flag of ForegroundService.
 */
package com.utility.remotetv.ui.telrivik1.broadcast_receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.utility.remotetv.ui.telrivik1.modle.TypeModel
import com.utility.remotetv.ui.telrivik1.service.ForegroundService

class PlayMediaAppReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // The extras and the service state are read but not acted on
        val pmModel = intent?.getParcelableExtra<TypeModel>("typeModel")
        // Missing extras default to false and 0, and a null intent makes all three values null.
        val isPlaying = intent?.getBooleanExtra("isPlaying", false)
        val actionVal = intent?.getIntExtra("action", 0)
        val isServicePlaying = ForegroundService.isPlaying
    }

}
