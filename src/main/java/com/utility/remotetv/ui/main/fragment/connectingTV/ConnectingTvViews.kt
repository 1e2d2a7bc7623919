/*
 * Read-only aliases. Each name forwards to a differently named field of the same binding, and
 * nothing is copied or cached.
 */
package com.utility.remotetv.ui.main.fragment.connectingTV

import android.widget.ImageView
import android.widget.TextView
import app.databinding.ConnectTvBinding

/*
 * The views of fragment_connecting_tv under their layout ids: the mapper (case 35) puts imgBack into
 * the binding's iconImage field and txtDisconnect into titleText.
 */
val ConnectTvBinding.imgBack: ImageView get() = iconImage
val ConnectTvBinding.txtDisconnect: TextView get() = titleText
