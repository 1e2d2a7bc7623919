package app.dispatch

import app.tv.discovery.TvViewModel

/**
 * The graph's view model of the screens built through the dispatchers (ModuleProvider case 7):
 * only the TV store of TvViewModel, which the graph sets after construction.
 */
class DispatchViewModel : TvViewModel()
