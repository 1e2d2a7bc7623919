package hosts

/** Receiver type of AppUpdateUtils.configureSerializers. */
interface ComponentHost
