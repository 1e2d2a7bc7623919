package app.mirroring

import app.tv.discovery.TvViewModel

/** The view model the graph builds for the mirroring screen: the saved TVs of the shared store. */
class MirroringViewModel : TvViewModel()
