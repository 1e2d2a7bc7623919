/*
 * Extension properties that give the binding's fields the names the screen code uses. Each getter
 * just returns the field, so renaming a field means updating its getter.
 */
package com.utility.remotetv.ui.main.fragment.connecteddeviceinfo

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.DeviceListBaseBinding

/*
 * fragment_connected_device_info under its layout ids: the mapper puts the no-device panel
 * (ctlNoDeviceInfor) into ctlRoot and the ad container into flContainer.
 */
val DeviceListBaseBinding.ctlNoDeviceInfor: ConstraintLayout get() = ctlRoot
/**
 * Reading frAds always returns the flContainer view itself; nothing is copied or cached.
 */
val DeviceListBaseBinding.frAds: FrameLayout get() = flContainer

/** The shimmer of the ad slot (native_ads_shimmer's container). */
val app.databinding.ShimmerLayoutBinding.shimmerContainerBanner: com.facebook.shimmer.ShimmerFrameLayout
    get() = shimmerLayout
