/*
 * Shows the saved translation history as a list and lets the user copy, speak or delete single
 * entries, or clear them all. onCreate runs the setup in a fixed order: clipboard, adapter,
 * loading the list from AppDatabase (sorted newest first), click listeners, then the banner ad.
 * The activity keeps its own histories list. Delete and clear change the database and that list,
 * then notify the adapter and toggle the empty-state view. Speaking may first go through a speed
 * dialog, then builds a TextToSpeech engine whose init callback sets the locale and speaks.
 * onDestroy releases the banner and any engine.
 */
package com.norlania.indonasianenglishtranslator.Activities.history

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.norlania.indonasianenglishtranslator.Activities.history.activity.adapter.HistoryAdapter
import com.norlania.indonasianenglishtranslator.Activities.history.model.History
import com.norlania.indonasianenglishtranslator.Activities.phrasebook.dialog.DialogSpeed
import com.norlania.indonasianenglishtranslator.R
import com.norlania.indonasianenglishtranslator.databinding.ActivityHistoryBinding
import com.norlania.indonasianenglishtranslator.history.database.AppDatabase
import com.norlania.indonasianenglishtranslator.utils.Constants
import com.norlania.indonasianenglishtranslator.utils.UtilPref

import java.util.Locale

class HistoryActivity : AppCompatActivity() {
    private lateinit var binding: ActivityHistoryBinding
    private lateinit var adapter: HistoryAdapter
    private var histories: ArrayList<History> = ArrayList()
    private lateinit var textToSpeech: TextToSpeech
    private var maxAdView: MaxAdView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Any exception during setup is logged and swallowed, so a failure in one step skips every
        // later step without closing the screen.
        try {
            initz()
            initAdapter()
            // Must run after initAdapter, because it calls adapter.setData on the lateinit
            // adapter.
            initHistoryList()
            cliclListener()
            appLovinBanner()
        } catch (e: Exception) {
            Log.e("exception-k", e.message.toString())
        }
    }


    /**
     * Null-safe calls mean a layout without this view just skips the ad rather than crashing.
     */
    private fun appLovinBanner() {
        maxAdView = findViewById<MaxAdView>(R.id.applovin_banner);
        maxAdView?.setListener(object : MaxAdViewAdListener {
            override fun onAdLoaded(ad: MaxAd) {

            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {

            }

            override fun onAdDisplayed(ad: MaxAd) {

            }

            override fun onAdHidden(ad: MaxAd) {

            }

            override fun onAdClicked(ad: MaxAd) {

            }

            override fun onAdCollapsed(ad: MaxAd) {

            }

            override fun onAdExpanded(ad: MaxAd) {

            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {

            }
        })
        maxAdView?.loadAd();
    }

    /**
     * The isInitialized guard is needed because the speech engine is only created the first time
     * the user taps a speak button.
     */
    override fun onDestroy() {
        maxAdView?.destroy();
        if (this::textToSpeech.isInitialized) {
            textToSpeech.stop()
            textToSpeech.shutdown()
        }
        super.onDestroy()
    }

    private fun initz() {
        // copyToClipboard depends on this lateinit field, so initz must run before any copy
        // callback can fire.
        clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
    }

    private lateinit var clipboardManager: ClipboardManager
    private fun cliclListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.btnDelete.setOnClickListener {
            // The confirmation dialog appears only when the list has entries. An empty list gets a
            // toast instead.
            if (histories.isNotEmpty()) {
                showAlertDialog()
            } else {
                Toast.makeText(this, getString(R.string.no_history), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun showAlertDialog() {
        AlertDialog.Builder(this).setTitle(getString(R.string.confirmation_req))
            .setMessage(getString(R.string.desc_history)).setPositiveButton(
                android.R.string.yes
            ) { _, _ ->
                try {
                    clearHistory()
                } catch (e: Exception) {
                    Log.e("exception", e.localizedMessage.toString())
                }
            }.setNegativeButton(android.R.string.no, null)
            .setIcon(android.R.drawable.ic_dialog_alert).show()
    }


    /**
     * Called from the dialog's positive button inside a try, so a database error is logged and the
     * list is left as it was.
     */
    private fun clearHistory() {
        val appDb =
            AppDatabase(baseContext)
        appDb.cleanHistory()
        histories.clear()
        adapter.notifyDataSetChanged()
        binding.recyclerview.visibility = View.GONE
        binding.noHistory.visibility = View.VISIBLE
        Toast.makeText(this, "History cleared successfully", Toast.LENGTH_SHORT).show()
    }

    private fun  initHistoryList() {
        val db =
            AppDatabase(baseContext)
        // Replaces the list with a fresh one from the database. The descending sort puts the
        // newest first, e.g. times 100, 300, 200 become 300, 200, 100.
        histories = db.getHistories()
        if (histories.isEmpty()) {
            binding.noHistory.visibility = View.VISIBLE
            binding.recyclerview.visibility = View.GONE
        } else {
            binding.noHistory.visibility = View.GONE
            binding.recyclerview.visibility = View.VISIBLE
        }
        //   Sort
        if (histories.size > 1) {
            histories.sortByDescending { it.time }
        }
        adapter.setData(histories)

    }

    private fun initAdapter() {
        // Both copy callbacks and both speak callbacks use text!!, so the adapter must pass
        // non-null text or a NullPointerException is thrown.
        adapter = HistoryAdapter(this, object : HistoryAdapter.OnItemClickListener {
            override fun onCopyFromClicked(text: String?) {
                copyToClipboard(text!!)
            }

            override fun onCopyToClicked(text: String?) {
                copyToClipboard(text!!)
            }

            override fun onSpeakFromClicked(text: String?, langCode: String) {
                // The speed dialog keeps appearing until the TTS-added flag is set through "don't
                // ask again". After that, text is spoken directly at the stored speed.
                if (!UtilPref(this@HistoryActivity).getTTSAdded()) {
                    showSpeedDialog(text!!, langCode)
                } else {
                    initTextToSpeech(text!!, langCode)
                }
            }

            override fun onSpeakToClicked(text: String?, langCode: String) {
                if (!UtilPref(this@HistoryActivity).getTTSAdded()) {
                    showSpeedDialog(text!!, langCode)
                } else {
                    initTextToSpeech(text!!, langCode)
                }
            }

            override fun onDeleteClicked(history: History) {
                deleteItem(history)
            }

        })
        binding.recyclerview.adapter = adapter
    }

    private fun deleteItem(history: History) {
        // Posting to the main looper defers the removal until the current click handling has
        // returned.
        Handler(Looper.getMainLooper()).post {
            val db = AppDatabase(this)
            // The database row is matched by its time value, while the in-memory list removes the
            // History object itself.
            db.removeFromHistory(history.time)
            histories.remove(history)
            adapter.notifyDataSetChanged()
            if (histories.isEmpty()) {
                binding.noHistory.visibility = View.VISIBLE
            }

        }


    }

    /**
     * The first callback maps the choice to a speech rate: NORMAL 0.7, FAST 1.0, SLOW 0.5. Any
     * other string keeps the stored rate. The second callback only records "don't ask again" and
     * speaks nothing.
     */
    private fun showSpeedDialog(text: String, code: String) {
        val dialogSpeed = DialogSpeed(this,
            { type: String, dontAskAgain: Boolean ->
                when (type) {
                    "NORMAL" -> UtilPref(this).setTTSSpeed(0.7f)
                    "FAST" -> UtilPref(this).setTTSSpeed(1.0f)
                    "SLOW" -> UtilPref(this).setTTSSpeed(0.5f)
                }
                if (dontAskAgain) UtilPref(this).setTTSAdded(true)
                initTextToSpeech(text, code)
            },
            { dontAskAgain: Boolean -> if (dontAskAgain) UtilPref(this).setTTSAdded(true) }
        )
        dialogSpeed.show()
    }


    private fun copyToClipboard(it: String) {
        // The clip is plain text labelled "translated", and it replaces the current primary clip.
        val clip = ClipData.newPlainText("translated", it)
        clipboardManager.setPrimaryClip(clip)
        Toast.makeText(this, getString(R.string.copy), Toast.LENGTH_SHORT).show()
    }

    private fun initTextToSpeech(text: String, languageCode: String) {
        // The locale is built from the language code alone with no country, e.g. "id" gives
        // Locale("id").
        val locale = Locale(languageCode)
        // The init callback runs later, after this constructor returns, so textToSpeech is
        // assigned before the lambda reads it. Each call builds a new engine and replaces the
        // field after shutting the earlier instance down.
        if (this::textToSpeech.isInitialized) {
            textToSpeech.shutdown()
        }
        this.textToSpeech = TextToSpeech(this) {
            if (it == TextToSpeech.SUCCESS) {
                val result: Int = this.textToSpeech.setLanguage(locale)
                // When the language is missing or unsupported, the user gets a toast and a spoken
                // notice instead of the requested text.
                if (result == TextToSpeech.LANG_NOT_SUPPORTED || result == TextToSpeech.LANG_MISSING_DATA) {
                    Toast.makeText(this, "Lang not supported", Toast.LENGTH_SHORT).show()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        textToSpeech.speak("Language not supported", TextToSpeech.QUEUE_FLUSH, null, null);
                    }
                } else {
                    convertTextToSpeech(text)
                }
            }

        }
        // Runs right after construction, before the asynchronous init callback, so the stored
        // speed applies to the first utterance.
        this.textToSpeech.setSpeechRate(UtilPref(this).getTTSSpeed())

    }

    private fun convertTextToSpeech(text: String?) {
        Constants().showVolumeUiMuted(this)
        if (text == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                textToSpeech.speak("Content not available", TextToSpeech.QUEUE_FLUSH, null, null);
            }
        } else {
            // Underscores are removed before speaking, e.g. "good_morning" becomes "goodmorning".
            // QUEUE_FLUSH drops anything still queued on this engine.
            val value = text.replace("_", "")
            // The four-argument speak overload exists only from API 21, so older devices speak
            // nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                textToSpeech.speak(value, TextToSpeech.QUEUE_FLUSH, null, null);
            }
        }
    }
}
