package app.util

import androidx.work.ContentUriTriggers

/** Holds the content-URI triggers read back by deserializeData. */
class TriggerHolder(val triggers: ContentUriTriggers = ContentUriTriggers())
