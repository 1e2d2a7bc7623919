package nativead

/** What the exit dialog runs when its native ad is clicked (the ad's own click action). */
typealias NativeAdHolder = () -> Unit
