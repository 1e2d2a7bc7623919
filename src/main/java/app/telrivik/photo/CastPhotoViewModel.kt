package app.telrivik.photo

import androidx.lifecycle.ViewModel

/** The view model of the photo cast screen; the screen keeps its state itself. */
class CastPhotoViewModel : ViewModel()
