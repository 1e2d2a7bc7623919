package com.utility.remotetv.ui.telrivik1.modle

/**
 * The media file model of the cast screens is the one Room entity of the file lists; this name is
 * kept for the callers that import it from here.
 */
typealias TypeModel = com.utility.remotetv.ui.telrivik.viewmodel.TypeModel
