/*
 * Shows a purchase screen for the first premium plan in AppPreferences. It registers with the
 * BillingManager singleton, then fills labels with that plan's description, its real price and a
 * struck-through higher reference price. The close button stays hidden for a configured delay.
 * Confirm starts the purchase, and success posts PremiumChange on EventBus and finishes with
 * RESULT_OK. launchForResult decides what closing or going back reports.
 */
package com.utility.remotetv.ui.iap

import android.graphics.Paint
import android.text.Html
import android.util.Log
import android.widget.Toast
import app.tv.discovery.BaseActivity
import app.billing.BillingManager
import app.billing.OnSubscriptionChangedListener
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AbstractSubscriptionBinding
import extensions.asString
import extensions.formatCurrency
import org.greenrobot.eventbus.EventBus
import app.settings.AppPreferences
import views.gone
import views.invisible
import views.visible
import views.launchUrl
import javax.inject.Inject
import com.utility.remotetv.ui.feature.appPreferences

@AndroidEntryPoint
class IapActivity : BaseActivity<AbstractSubscriptionBinding>(R.layout.iap_activity) {
    /**
     * Supplies the plan list and the screen config; every plan lookup below reads only the first
     * entry of getPremiumPlans().
     */
    @Inject
    lateinit var preferenceHelper: AppPreferences

    // Set from the app component once the context is available (no Hilt processor runs here).
    init {
        addOnContextAvailableListener { preferenceHelper = appPreferences() }
    }

    /**
     * Read from the LAUNCH_FOR_RESULT extra, defaulting to false; when true, both the close button
     * and back report RESULT_OK.
     */
    var launchForResult = false

    override fun setupViews() {
        Log.d("TAG11111111111111", "IapActivity Screen")

        launchForResult = intent.getBooleanExtra("LAUNCH_FOR_RESULT", false)

        // Hands this activity to the shared billing manager before any of its description, price
        // or purchase calls are made.
        BillingManager.getInstance().activity = (this)
        var weeklyDescription =
            BillingManager.getInstance().getDescription(2, "remotetv.weekly.subs")
        Log.e("zzzzz", "setupPlanWeekly: " + weeklyDescription)
        binding.tvWeekly.setText(weeklyDescription)

        // The first argument is 2 for a subscription plan and 1 otherwise; the same choice is
        // passed to getPrice, getCurrencyCode and requestToBuy.
        binding.tvWeekly.text = BillingManager.getInstance().getDescription(
            if (preferenceHelper.getPremiumPlans()
                    .first().isSubscription()
            ) 2 else 1,
            preferenceHelper.getPremiumPlans().first().productId
        )
        // Any exception inside, such as a null currency reaching !!, is swallowed and leaves both
        // price labels as laid out.
        runCatching {
            // the billing price is reported in micros
            val price2 = BillingManager.getInstance().getPrice(
                if (preferenceHelper.getPremiumPlans()
                        .first().isSubscription()
                ) 2 else 1,
                preferenceHelper.getPremiumPlans().first().productId
            ).div(1000000)
            val currency = BillingManager.getInstance().getCurrencyCode(
                if (preferenceHelper.getPremiumPlans()
                        .first().isSubscription()
                ) 2 else 1,
                preferenceHelper.getPremiumPlans().first().productId
            )

            if (preferenceHelper.getPremiumPlans()
                    .first().isSubscription()
            ) {
                binding.tvWeeklyPriceDiscount.text =
                    price2.formatCurrency(currency!!) + " /" + R.string.weekly_1.asString(this) + " - " + R.string.renewing_per_weekly_content.asString(
                        this
                    )
                // crossed-out reference price shown next to the real one
                binding.tvWeeklyPrice.text =
                    "(" + (1.times(price2) / 0.75).formatCurrency(currency) + " /" + R.string.weekly_1.asString(
                        this
                    ) + ")"
                // The reference price is price2 / 0.75, so a price2 of 3 shows a struck-through 4;
                // OR-ing the flag keeps the existing paint flags.
                binding.tvWeeklyPrice.paintFlags =
                    binding.tvWeeklyPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                // Plans that are not subscriptions show no reference price at all.
                binding.tvWeeklyPrice.gone()
            }
        }

        binding.tvTermOfUse.text =
            Html.fromHtml(getString(R.string.term_of_use), Html.FROM_HTML_MODE_LEGACY)

        binding.tvPrivacyPolicy.text =
            Html.fromHtml(getString(R.string.privacy_policy), Html.FROM_HTML_MODE_LEGACY)

        binding.imvClose.setOnClickListener {
            if (launchForResult)
                setResult(RESULT_OK)
            finish()
        }
        // The button is made invisible at once and revealed after timeShowCloseButton
        // milliseconds; invisible keeps its layout space, unlike gone.
        binding.imvClose.postDelayed({
            binding.imvClose.visible()
        }, preferenceHelper.getSubScreenConfig2().timeShowCloseButton)
        binding.imvClose.invisible()

        binding.tvPrivacyPolicy.setOnClickListener {
         this.launchUrl(getString(R.string.url_policy))
        }

        binding.tvTermOfUse.setOnClickListener {
        this.launchUrl(getString(R.string.url_term_of_service))
        }

        binding.llConfirm.setOnClickListener {
            BillingManager.getInstance().requestToBuy(
                if (preferenceHelper.getPremiumPlans()
                        .first().isSubscription()
                ) 2 else 1,
                preferenceHelper.getPremiumPlans().first().productId,
                OnSubscriptionChangedListener {

                    // it is the purchase outcome; false only shows a toast and leaves the screen
                    // open.
                    if (!it) {
                        Toast.makeText(this, "Canceled", Toast.LENGTH_SHORT).show()
                    } else {
                        BillingManager.getInstance().feedbackShown = true
                        // On success, the PremiumChange event, RESULT_OK and finish run together
                        // on the UI thread 1 ms later.
                        binding.llConfirm.postDelayed({
                            EventBus.getDefault().post(PremiumChange())
                            setResult(RESULT_OK)
                            finish()
                        }, 1)
                    }
                }
            )
        }


    }
    override fun onBackPressed() {

        // Without launchForResult the screen just finishes and sets no result, so a caller
        // receives the default RESULT_CANCELED.
        if (launchForResult) {
            setResult(RESULT_OK)
            super.onBackPressed()
        } else {
            finish()
        }
    }

}
