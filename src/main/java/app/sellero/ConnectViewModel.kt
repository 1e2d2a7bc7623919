package app.sellero

import androidx.lifecycle.ViewModel

/** The view model of the video / audio cast screens; the screen keeps its state itself. */
class ConnectViewModel : ViewModel()
