package sync

/** The session dependency's lock: kotlinx-coroutines' Mutex. */
typealias Mutex = kotlinx.coroutines.sync.Mutex
