/*
 * A constant carries nothing beyond its name, and the name is what is sent. A new constant works
 * only if the TV accepts that name.
 */
package remote

/**
 * The keys of the Samsung remote-control channel. The constant's name is the "DataOfCmd" string
 * sent to the TV (see RemoteTvController.sendCommand), so the names must stay as they are.
 */
enum class RemoteKey {
    KEY_0, KEY_1, KEY_2, KEY_3, KEY_4, KEY_5, KEY_6, KEY_7, KEY_8, KEY_9,
    KEY_POWER, KEY_SOURCE, KEY_HOME, KEY_INFO, KEY_RETURN, KEY_EXIT, KEY_MUTE, KEY_CH_LIST,
    KEY_CHUP, KEY_CHDOWN, KEY_VOLUP, KEY_VOLDOWN, KEY_PRECH,
    KEY_UP, KEY_DOWN, KEY_LEFT, KEY_RIGHT, KEY_ENTER,
    KEY_PLAY, KEY_PAUSE, KEY_STOP, KEY_REWIND, KEY_FF, KEY_REC, KEY_MIC, KEY_HELP,
}
