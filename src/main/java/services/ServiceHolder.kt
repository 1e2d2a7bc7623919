package services

/** Holds a bound service connection of AppUpdateUtils (kept for its static field; nothing sets it). */
class ServiceHolder
