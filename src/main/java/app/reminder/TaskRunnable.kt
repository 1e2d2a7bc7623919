/*
 * Runs one of several unrelated tasks, chosen by the integer opcode, and casts the three untyped
 * constructor values target, args and result to whatever that branch expects. Whoever builds a
 * TaskRunnable must pair each opcode with values of the right runtime types, or run throws
 * ClassCastException at the first cast. Branches share no state except the local reflectedValue,
 * which only the two reflective query branches write. Any opcode other than 0 to 13 falls through
 * to the final branch, which treats target as a BiConsumer.
 */
package app.reminder

import B6.x_2
import E9.B_2
import V4.r_2
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.util.Log
import android.widget.TextView
import androidx.lifecycle.M
import androidx.lifecycle.o_2
import androidx.lifecycle.y_2
import app.databinding.ActivityNotifyLockScreenBinding
import com.google.android.gms.ads.AdError
import com.google.android.gms.common.util.BiConsumer
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.utility.remotetv.ui.splash.SplashActivity
import e6.F_2
import e6.J_2
import e6.b0_2
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import l.i_2
import m5.t_2
import t4.I_2
import t4.W_2
import t4.g0_2
import t4.j0_2
import v7.A_2
import v7.C_2
import v7.D_2
import v7.O_2
import v7.l_2
import v7.u_2
import y1.j_2
import y1.z_2
import y3.h_2
import y3.s_2

/**
 * The three slots mean something different for each opcode; they are read only inside run and
 * never reassigned.
 */
class TaskRunnable(
    val target: Any?,
    val args: Any?,
    val result: Any?,
    val opcode: Int,
) : Runnable {

    /**
     * Needed for the generic BiConsumer cast in the last branch, which cannot be checked at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Stays null whenever a guarded reflective read or build below is skipped or throws, and
        // is then passed on as null.
        var reflectedValue: Any? = null
        when (opcode) {
            0 -> {
                // Refreshes the clock and date shown on the lock screen
                val calendar = target as Calendar
                // Resets the shared calendar to the current time first, so the same instance can
                // be reused on every call; without it the views would show a stale time.
                calendar.timeInMillis = System.currentTimeMillis()
                val binding = args as ActivityNotifyLockScreenBinding
                val timeView: TextView = binding.tvTime
                // 24-hour, zero-padded, so 9:05 PM shows as 21:05.
                val time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(calendar.time)
                timeView.text = time
                // Weekday and month names follow the device locale, e.g. "Friday 07 March" in
                // English.
                val date = SimpleDateFormat("EEEE dd MMMM", Locale.getDefault()).format(calendar.time)
                binding.tvDate.text = date
            }

            1 -> {
                val dispatcher = target as t_2
                val player: g0_2 = dispatcher.b.a
                val collector: u4.c_2 = player.n
                // Differs from branch 7 only in the constants passed: 1022 with 14 here, 1010 with
                // 1 there.
                collector.D(collector.C(), 1022, u4.a_2(14))
            }

            2 -> {
                // All three slots are passed through as nullable casts, so nulls reach
                // SessionManager.d unchanged.
                SessionManager.d(target as SessionManager?, args as Context?, result as PerfSession?)
            }

            3 -> {
                val player = target as I_2
                val tracks: b0_2 = (args as F_2).d()
                val collector: u4.c_2 = player.c
                val timelinePlayer: W_2 = collector.f
                val queue: x_2 = collector.c
                queue.b_3 = J_2.m(tracks)
                // On an empty list e and f keep their previous values; otherwise e is the first
                // item and f comes from result.
                if (!tracks.isEmpty()) {
                    queue.e = tracks.get(0) as r_2?
                    queue.f = result as r_2
                }
                // d is built only once, while still null, from the queue's current b_3, e and a.
                if (queue.d == null) {
                    queue.d = x_2.r(timelinePlayer, queue.b_3 as J_2?, queue.e as r_2?, queue.a as j0_2?)
                }
                // E runs on every call with the player's current timeline, whether or not d was
                // just built.
                queue.E(timelinePlayer.currentTimeline)
            }

            4 -> {
                val transportManager = target as t7.f_2
                // Branches 4, 5 and 6 share this shape: a fresh builder, one setter fed from args
                // (h, j or i), then d with the builder and result.
                val builder: C_2 = D_2.n()
                builder.h(args as u_2?)
                transportManager.d(builder, result as l_2?)
            }

            5 -> {
                val transportManager = target as t7.f_2
                val builder: C_2 = D_2.n()
                builder.j(args as O_2?)
                transportManager.d(builder, result as l_2?)
            }

            6 -> {
                val transportManager = target as t7.f_2
                val builder: C_2 = D_2.n()
                builder.i(args as A_2?)
                transportManager.d(builder, result as l_2?)
            }

            7 -> {
                val dispatcher = target as t_2
                val player: g0_2 = dispatcher.b.a
                val collector: u4.c_2 = player.n
                collector.D(collector.C(), 1010, u4.a_2(1))
            }

            8 -> {
                val adManager = target as j_2
                val activity = args as i_2
                // The outcome of this check against RESUMED selects between the show path and the
                // failure path below.
                val resumed = (activity.lifecycle as y_2).d.a(o_2.RESUMED)
                val callback = result as I1.a_2
                if (resumed) {
                    // When j is set, callback.i runs at once and a further task is posted 1500 ms
                    // later, in addition to the show logic that follows.
                    if (adManager.j) {
                        callback.i()
                        Handler().postDelayed(com.vungle.ads.internal.load.j_2(26, adManager, activity), 1500L)
                    }
                    if (adManager.l != null) {
                        Log.i(
                            "AzAdmob",
                            "start show InterstitialAd " + (activity.lifecycle as y_2).d.name + "/"
                                    + M.i.f.d.name
                        )
                        adManager.l.show(activity)
                        adManager.h = false
                    } else {
                        // Dismiss errors are caught and printed so that callback.i and the reset
                        // of h still happen.
                        val dialog: Dialog? = adManager.f
                        if (dialog != null) {
                            try {
                                dialog.dismiss()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        callback.i()
                        adManager.h = false
                    }
                } else {
                    val dialog: Dialog? = adManager.f
                    // Dismisses only a showing dialog on a live activity; h is cleared and
                    // callback.d receives error code 0 whether or not a dialog existed.
                    if (dialog != null && dialog.isShowing && !activity.isDestroyed) {
                        try {
                            adManager.f.dismiss()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    adManager.h = false
                    Log.e("AzAdmob", "onShowSplash:   show fail in background after show loading ad")
                    callback.d(AdError(0, " show fail in background after show loading ad", "AzAds"))
                }
            }

            9 -> {
                val adManager = target as j_2
                val shown = adManager.h
                val activity = args as SplashActivity?
                val callback = result as A9.i_2?
                if (!shown && adManager.l != null) {
                    Log.i("AzAdmob", "show ad splash normal when show fail in background")
                    j_2.c().e(activity, callback)
                }
            }

            10 -> {
                val appOpenManager = target as y1.A_2
                // Proceeds only when c is set and the static flag u is false; result is wrapped
                // together with the manager before being handed to i.
                if (appOpenManager.c != null && !y1.A_2.u) {
                    val showCallback = z_2(appOpenManager, result as B_2?)
                    appOpenManager.i(args as SplashActivity?, showCallback)
                }
            }

            11 -> {
                val wrapperRef = target as Ja.B_2
                val billingClientVersion = args as y3.r_2
                val context = result as Context
                // When this guard returns true the branch does nothing; any Throwable inside is
                // handed to M3.a_2.a instead of propagating.
                if (!M3.a_2.b(y3.f_2::class.java)) {
                    try {
                        (wrapperRef.a as y3.g_2).a(s_2.SUBS, y3.e_2(billingClientVersion, context, 1))
                    } catch (e: Throwable) {
                        M3.a_2.a(y3.f_2::class.java, e)
                    }
                }
            }

            12 -> {
                val billingWrapper = target as y3.k_2
                val productType = args as s_2
                val completionHandler = result as Runnable
                if (!M3.a_2.b(y3.k_2::class.java)) {
                    try {
                        // The proxy implements the interface held in f, so every call on it is
                        // routed to the h_2 handler, which carries the wrapper, product type and
                        // completion handler.
                        val listenerProxy = Proxy.newProxyInstance(
                            billingWrapper.f.classLoader,
                            arrayOf<Class<*>>(billingWrapper.f),
                            h_2(billingWrapper, productType, completionHandler)
                        )
                        val billingClientClass: Class<*> = billingWrapper.b
                        val queryMethod: Method = billingWrapper.j
                        if (!M3.a_2.b(billingWrapper)) {
                            try {
                                // This read has its own guard; if it fails, the call below still
                                // runs with null.
                                reflectedValue = billingWrapper.a
                            } catch (e: Throwable) {
                                M3.a_2.a(billingWrapper, e)
                            }
                        }
                        // Any Throwable from this call is caught by the outer handler and reported
                        // against y3.k_2.
                        y3.t_2.g(billingClientClass, queryMethod, reflectedValue, productType.a, listenerProxy)
                    } catch (e: Throwable) {
                        M3.a_2.a(y3.k_2::class.java, e)
                    }
                }
            }

            13 -> {
                val billingWrapper = target as y3.l_2
                val productType = args as s_2
                val completionHandler = result as Runnable
                if (!M3.a_2.b(y3.l_2::class.java)) {
                    try {
                        val listenerProxy = Proxy.newProxyInstance(
                            billingWrapper.o.classLoader,
                            arrayOf<Class<*>>(billingWrapper.o),
                            y3.j_2(billingWrapper, arrayOf<Any>(productType, completionHandler))
                        )
                        val billingClientClass: Class<*> = billingWrapper.b
                        val queryMethod: Method = billingWrapper.q
                        // Null when the guard blocks or the read throws; the query below still
                        // runs.
                        val billingClient: Any? = if (!M3.a_2.b(billingWrapper)) {
                            try {
                                billingWrapper.a
                            } catch (e: Throwable) {
                                M3.a_2.a(billingWrapper, e)
                                null
                            }
                        } else {
                            null
                        }
                        val paramsBuilderClass: Class<*> = billingWrapper.k
                        if (!M3.a_2.b(billingWrapper)) {
                            try {
                                // Builds the query parameters for the given product type
                                val paramsBuilder = y3.t_2.g(billingWrapper.i, billingWrapper.r, null)
                                val typedBuilder = y3.t_2.g(paramsBuilderClass, billingWrapper.t, paramsBuilder, productType.a)
                                reflectedValue = y3.t_2.g(paramsBuilderClass, billingWrapper.s, typedBuilder)
                            } catch (e: Throwable) {
                                M3.a_2.a(billingWrapper, e)
                            }
                        }
                        // Runs even with a null client or null parameters; its errors go to the
                        // outer catch for y3.l_2.
                        y3.t_2.g(billingClientClass, queryMethod, billingClient, reflectedValue, listenerProxy)
                    } catch (e: Throwable) {
                        M3.a_2.a(y3.l_2::class.java, e)
                    }
                }
            }

            else -> {
                (target as BiConsumer<String?, y7.d_2?>).accept(args as String?, result as y7.d_2?)
            }
        }
    }
}
