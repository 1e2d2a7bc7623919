package com.utility.remotetv.ui.iap

/** Posted on the EventBus once a purchase made on IapActivity was paid. */
class PremiumChange
