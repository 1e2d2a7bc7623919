/*
 * Shows the first-open language list in one of two modes, picked by screenType, and moves the user
 * from the first mode to the second and then on to applying a language. setupViews builds the
 * list, marking and moving the device language, then wires taps. In Lfo1 a tap stores the scroll
 * offset in the companion's scrollOffset and passes Lfo2 to CloseableUtils.openScreen, and Lfo2
 * uses that offset to restore the position. In Lfo2 a title click saves the chosen code and the
 * "is_done_language" flag, then starts ApplyLanguageActivity2.
 */
package com.utility.remotetv.ui.languagefirstopen

import android.content.Intent
import android.content.res.Resources
import android.view.View
import androidx.core.content.IntentCompat
import com.utility.remotetv.ui.applylanguage.ApplyLanguageActivity2
import androidx.recyclerview.widget.LinearLayoutManager
import com.utility.remotetv.data.model.LanguageItem
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.LanguageBaseBinding
import app.dialog.UiUtils
import java.util.Locale
import javax.inject.Inject
import app.language.LanguageAdapter
import navigation.CloseableUtils
import app.settings.AppPreferences
import app.splash.MultiActivityBase

@AndroidEntryPoint
abstract class LanguageActivity2 : MultiActivityBase<LanguageBaseBinding>(1) {

    /**
     * Read once on first use from the "ARG_SCREEN_TYPE" extra; a missing extra falls back to Lfo1,
     * so a plain launch shows the first mode.
     */
    val screenType: LanguageScreenType by lazy { IntentCompat.getParcelableExtra(intent, "ARG_SCREEN_TYPE", LanguageScreenType::class.java) ?: LanguageScreenType.Lfo.Lfo1 }

    val adapter by lazy { LanguageAdapter(listener = {}) }


    companion object {
        /**
         * Kept in the companion so it outlives the finished Lfo1 screen: it is set from
         * computeVerticalScrollOffset on a tap and read when the Lfo2 list gets its layout
         * manager.
         */
        var scrollOffset = 0
    }

    @Inject lateinit var preferenceHelper: AppPreferences

    public override fun setupTransparentStatus() {}


    override fun setupViews() {

        when (screenType) {
            is LanguageScreenType.Lfo.Lfo1 -> {
                binding.appbarTitle.visibility = View.INVISIBLE
                binding.loadingAnimation.visibility = View.INVISIBLE
            }
            is LanguageScreenType.Lfo.Lfo2 -> {
                binding.appbarTitle.visibility = View.VISIBLE
                binding.loadingAnimation.visibility = View.VISIBLE
                binding.appbarTitle.setOnClickListener {
                    // Saves the chosen language (ActionClickListener kind 14, picking the chosen
                    // row: Lfo2 has cleared every isDefault) and goes on to ApplyLanguageActivity2.
                    adapter.currentList.find { it.isChoose }?.let { item ->
                        preferenceHelper.setLanguageCodeSelected(item.code)
                        preferenceHelper.setBoolean("is_done_language", true)
                        startActivity(Intent(this@LanguageActivity2, ApplyLanguageActivity2::class.java))
                        finish()
                        overridePendingTransition(0, 0)
                    }
                }
            }
        }

        // Only the language part of the first system locale is compared, so a French (Canada)
        // locale matches an item whose code is "fr".
        val locale: Locale = Resources.getSystem().configuration.locales[0]
        val language = locale.language
        val languageItemList: List<LanguageItem> = UiUtils.languageItems
        val indexToHighlight = languageItemList.indexOfFirst { it.code == language }
        var processed: List<LanguageItem>
        if (indexToHighlight != -1) {
            processed = languageItemList
            val selectedItem = processed[indexToHighlight]
            selectedItem.isDefault = true // mark default
            // move the device language to the third position
            for ((index, itemToMove) in processed.withIndex()) {
                if (itemToMove.code == language) {
                    val newList = processed.toMutableList()
                    newList.removeAt(index)
                    newList.add(2, itemToMove)
                    processed = newList.toList()
                    break
                }
            }
        } else {
            // When no item matches the device language, the first item is marked default instead
            // and the order is left unchanged.
            processed = languageItemList
            val firstItem = processed[0]
            firstItem.isDefault = true
        }

        // the second screen starts with nothing selected
        if (screenType is LanguageScreenType.Lfo.Lfo2) {
            for (item in processed) {
                item.isDefault = false
            }
        }

        adapter.setLanguages(processed)

        binding.languageList.layoutManager = LinearLayoutManager(this@LanguageActivity2, LinearLayoutManager.VERTICAL, false).apply {
            if (screenType is LanguageScreenType.Lfo.Lfo2) {
                // The saved offset is negated so item 0 starts that many pixels above the top; an
                // offset of 300 puts row 0 at -300, matching where the Lfo1 list was scrolled.
                val offset = scrollOffset * -1
                scrollToPositionWithOffset(0, offset)
            }
        }
        binding.languageList.adapter = adapter

        // A tap marks the row (ActionDispatcher kind 24); on Lfo1 it then opens Lfo2 at the same
        // scroll offset and leaves this screen with no transition animation.
        adapter.setOnItemSelected {
            adapter.selectItem(it)
            // In Lfo2 a tap only changes the marked row; the title click is what saves it.
            if (screenType !is LanguageScreenType.Lfo.Lfo1) return@setOnItemSelected
            scrollOffset = binding.languageList.computeVerticalScrollOffset()
            CloseableUtils.openScreen(this@LanguageActivity2, LanguageScreenType.Lfo.Lfo2)
            finish()
            overridePendingTransition(0, 0)
        }
    }


}
