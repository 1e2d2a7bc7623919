/*
 * Names the fields of three discovery bindings after the view ids the screens use. Each getter
 * returns a field whose own name differs, so these pairs are the one record of which view is
 * which. A wrong pair still compiles and hands back the wrong view.
 */
package com.utility.remotetv.ui.main.fragment.discovery

import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.DeviceListBase
import app.databinding.ShimmerLayoutBinding

/*
 * fragment_discovery under its layout ids. The mapper (ConnectTvBinding2) fills DeviceListBase in
 * its own order: thirdImage holds imgRemote, rootLayout clLoadDeviceFail, frameLayout the ad
 * container frAds and listBinding the banner shimmer; the device list is recyclerView (rcvTvList).
 */
val DeviceListBase.imgRemote: ImageView get() = thirdImage
val DeviceListBase.clLoadDeviceFail: ConstraintLayout get() = rootLayout
val DeviceListBase.frAds: FrameLayout get() = frameLayout
/**
 * layoutBanner returns a nested binding, not a view; its own views are reached through it.
 */
val DeviceListBase.layoutBanner: ShimmerLayoutBinding get() = listBinding

/*
 * discovery_success_fragment under the names the screen uses (DiscoveryFragment's): the mapper
 * fills DeviceListBindingBase2 as txtReconnectByWifi = txtMoveToCast, txtAddDevice =
 * txtReconnectByWifi, txtToolBarTitle = txtAddDevice.
 */
val app.databinding.DeviceListBindingBase2.secondImage: ImageView get() = imgBack
/**
 * For this binding the direction is reversed: generic names such as secondImage, thirdImage and
 * titleText point at fields named after view ids.
 */
val app.databinding.DeviceListBindingBase2.thirdImage: ImageView get() = imgRemote
/**
 * descriptionText returns txtReconnectByWifi and retryText returns txtAddDevice, so a change to
 * either field moves the text that the screen sets.
 */
val app.databinding.DeviceListBindingBase2.descriptionText: android.widget.TextView get() = txtReconnectByWifi
val app.databinding.DeviceListBindingBase2.retryText: android.widget.TextView get() = txtAddDevice
val app.databinding.DeviceListBindingBase2.titleText: android.widget.TextView get() = txtToolBarTitle
val app.databinding.DeviceListBindingBase2.recyclerView: androidx.recyclerview.widget.RecyclerView get() = rcvTvList
val app.databinding.DeviceListBindingBase2.frAds: FrameLayout get() = flContainer
val app.databinding.DeviceListBindingBase2.layoutBanner: ShimmerLayoutBinding get() = layoutNativeAds

/** scanning_discovery_fragment: the ad container (frAds) is the binding's container field. */
val app.databinding.WarningBindingBase.frAds: FrameLayout get() = container
