/*
 * Shows a full-screen reminder card over the lock screen and runs a minute clock while it is
 * visible. The receiver's intent supplies an hour that picks one of five fixed reminder entries
 * for the icon, headline and action text. setupViews binds that entry, lets the window show over
 * the keyguard and wake the screen, and asks the keyguard to dismiss. onResume starts a one-second
 * tick on clockHandler and onPause removes it, so ticks run only while the screen is resumed.
 * onDestroy reverses the lock-screen window settings and clears
 * LockScreenAlarmScheduler.isNotifyLockScreenScheduled, which the receiver sets before launching
 * this screen, so the next alarm can show it again.
 */
package com.utility.remotetv.ui.fullscreen_reminder

import android.app.KeyguardManager
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.annotation.RequiresApi
import app.databinding.HeaderBaseBinding
import app.extensions.toHtml1
import app.model.ReminderItem
import app.reminder.LockScreenAlarmScheduler
import app.tv.discovery.BaseActivity
import com.bumptech.glide.Glide
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class NotifyLockScreenActivity : BaseActivity<HeaderBaseBinding>(
    R.layout.activity_full_screen_reminder
) {

    /**
     * Entries are matched by exact hour; 3, 8, 13, 18 and 23 are the only keys, and the last entry
     * also serves as the fallback.
     */
    private val reminderItems = listOf(
        ReminderItem(3, R.string.reminder_title_1, R.drawable.widget1, R.string.reminder_cta_title_1),
        ReminderItem(8, R.string.reminder_title_2, R.drawable.widget2, R.string.reminder_cta_title_2),
        ReminderItem(13, R.string.reminder_title_3, R.drawable.widget3, R.string.reminder_cta_title_3),
        ReminderItem(18, R.string.reminder_title_4, R.drawable.widget4, R.string.reminder_cta_title_4),
        ReminderItem(23, R.string.reminder_title_5, R.drawable.widget5, R.string.reminder_cta_title_5),
    )

    override fun setupViews() {
        val hour = intent.getIntExtra(NotifyLockScreenReceiver.REMINDER_HOUR, NotifyLockScreenReceiver.DEFAULT_HOUR)
        // With no extra the hour is DEFAULT_HOUR, 3, which selects the first entry; an hour with
        // no entry, such as 5, falls back to the hour-23 entry.
        val reminderItem = reminderItems.find { it.hour == hour } ?: reminderItems.last()
        Glide.with(this).load(reminderItem.iconRes).into(binding.imgIcon)
        // The entry's title string fills txtPositive and its call-to-action string fills txtTitle;
        // txtTitle is also one of the views that closes the screen in onResume.
        binding.txtPositive.text = reminderItem.titleRes.toHtml1(this)
        binding.txtTitle.text = reminderItem.ctaRes.toHtml1(this)
        // From API 27 the activity methods replace the window flags; below that,
        // FLAG_KEEP_SCREEN_ON is also set, which the API 27 path does not request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            showOverLockscreen()
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }
        val km = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
        // requestDismissKeyguard exists from API 26; with a secure lock it prompts the user to
        // authenticate, and the null callback means the outcome is not observed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            km.requestDismissKeyguard(this, null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the flag here rather than when the notification fires keeps the receiver from
        // posting another full-screen notification for as long as this screen exists.
        LockScreenAlarmScheduler.isNotifyLockScreenScheduled = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            hideFromLockscreen()
        } else {
            window.clearFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }
    }

    /** Runs the clock; its ticks are dropped in onPause so each resume starts one clock only. */
    private val clockHandler = Handler(Looper.getMainLooper())

    override fun onPause() {
        super.onPause()
        clockHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        val handler = clockHandler
        // A new calendar is taken on each resume, so the tv_day clock restarts from the current
        // time. Example: resumed at 09:59:58, the first tick moves it to 09:59:59 (shows 09:59)
        // and the second to 10:00:00 (shows 10:00).
        val calendar = Calendar.getInstance()
        // The runnable reposts itself every 1000 ms, starting one second after resume. txtNegative
        // (tv_time) shows the current time. txtDescription (tv_day) shows the resume-time calendar advanced one second per
        // tick, formatted as HH:mm.
        handler.postDelayed(object : Runnable {
            override fun run() {
                val formatTime = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
                binding.txtNegative.text = formatTime
                calendar.add(Calendar.SECOND, 1)
                val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                binding.txtDescription.text = dateFormat.format(calendar.time)
                handler.postDelayed(this, 1000)
            }
        }, 1000)

        // The back arrow, the call-to-action text and the icon each just finish the activity,
        // which leads to onDestroy clearing the scheduled flag.
        binding.imgBack.setOnClickListener { finish() }
        binding.txtTitle.setOnClickListener { finish() }
        binding.imgIcon.setOnClickListener { finish() }

        // A translucent status bar with a transparent color lets the content draw under the status
        // bar.
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window?.statusBarColor = Color.TRANSPARENT

        // SHORT_EDGES lets the layout extend into a display cutout on the short edges, available
        // from API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        // From API 30 the bars are hidden through the insets controller and return briefly on a
        // swipe; older versions use the system UI visibility flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            window.insetsController?.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
            window.insetsController?.systemBarsBehavior =
                WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            // When the system clears the fullscreen flag, for example after the user reveals the
            // bars, the listener sets the hidden-bar flags again.
            window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
                if (visibility and View.SYSTEM_UI_FLAG_FULLSCREEN == 0) {
                    window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_IMMERSIVE
                            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O_MR1)
    private fun showOverLockscreen() {
        setShowWhenLocked(true)
        setTurnScreenOn(true)
    }

    @RequiresApi(Build.VERSION_CODES.O_MR1)
    private fun hideFromLockscreen() {
        setShowWhenLocked(false)
        setTurnScreenOn(false)
    }
}
