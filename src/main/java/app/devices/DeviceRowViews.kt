package app.devices

import android.widget.ImageView
import app.databinding.DeviceStatusBindingBase

/*
 * item_devices_info under its layout ids: the mapper puts the "more" button (imgMore) into the
 * binding's logo field.
 */
val DeviceStatusBindingBase.imgMore: ImageView get() = logo

/*
 * item_devices under its layout ids: the mapper puts the "Connected" badge (txtConnected) into the
 * binding's deviceName field.
 */
val app.databinding.DeviceItemBindingBase.txtConnected: android.widget.TextView get() = deviceName
