/*
 * Shows a phrasebook screen that lists the top-level keys of a JSON asset for the saved source
 * language and opens a details screen for a tapped key. On creation it reads the saved source and
 * target language codes, loads one asset per language, and fills the adapter from the source file.
 * The language buttons and the swap control exchange the two codes, save them, recolor the buttons
 * and reload both files. A banner ad loads at startup, and showInterstitial finishes the activity
 * at once unless an interstitial is ready. initAdapter must run before initLanguages, because
 * generateJsonFileFrom writes into the adapter.
 */
package com.norlania.indonasianenglishtranslator.Activities.phrasebook.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.norlania.indonasianenglishtranslator.Activities.phrasebook.details.PhraseBookDetails
import com.norlania.indonasianenglishtranslator.R
import com.norlania.indonasianenglishtranslator.databinding.ActivityPhraseBookBinding
import com.norlania.indonasianenglishtranslator.phrasebook.main.adapter.PhraseAdapter
import com.norlania.indonasianenglishtranslator.utils.UtilPref
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import org.json.JSONArray
import org.json.JSONObject

class PhraseBookActivity : AppCompatActivity(), PhraseAdapter.ClickListener {
    private var retry = 0
    private var fromLanguage: String? = null
    private var toLanguage: String? = null
    /**
     * setData tests this code against "en" to decide which button to highlight; initLanguages
     * overwrites the default with the saved source code.
     */
    private var selected: String = "en"
    /**
     * Raw text of the source asset, passed unchanged to the details screen along with the target
     * text.
     */
    private var jsonStringFileFrom: String? = null
    private var jsonStringFileTo: String? = null
    private var maxAdView: MaxAdView? = null
    private var interstitialAd: MaxInterstitialAd? = null

    private lateinit var binding: ActivityPhraseBookBinding
    private lateinit var adapter: PhraseAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhraseBookBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // One try wraps all four steps, so an exception in any step logs it and skips the steps
        // after it, including the banner load.
        try {
            initAdapter()
            initLanguages()
            clickListener()
            loadBannerAds()
        } catch (e: Exception) {
            Log.e("exception-k", e.message.toString())
        }


    }

    private fun loadBannerAds() {
        try {
            maxAdView = findViewById<MaxAdView>(R.id.applovin_banner)
            maxAdView?.apply {
                setListener(object : MaxAdViewAdListener {
                    override fun onAdLoaded(ad: MaxAd) {
                        // The banner becomes visible only after a successful load; every other
                        // callback does nothing.
                        maxAdView?.visibility = View.VISIBLE
                    }

                    override fun onAdLoadFailed(adUnitId: String, error: MaxError) = Unit
                    override fun onAdDisplayed(ad: MaxAd) = Unit
                    override fun onAdHidden(ad: MaxAd) = Unit
                    override fun onAdClicked(ad: MaxAd) = Unit
                    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) = Unit
                    override fun onAdExpanded(ad: MaxAd) = Unit

                    override fun onAdCollapsed(ad: MaxAd) = Unit

                })
            }
            maxAdView?.loadAd()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun initInterstitial() {
        loadInterstitial()
    }

    private fun showInterstitial() {
        // When no interstitial exists or it has not loaded, the activity finishes immediately;
        // otherwise the ad is shown and onAdHidden finishes it.
        if (interstitialAd == null || !interstitialAd!!.isReady) {
            finish()
            return
        }
        interstitialAd?.showAd()
    }

    private fun loadInterstitial() {
        interstitialAd =
            MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this)
        interstitialAd!!.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) = Unit

            override fun onAdHidden(ad: MaxAd) {
                finish()
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {

                // Retry with exponential backoff, capped at 2^6 seconds
                retry++
                val delayMillis = TimeUnit.SECONDS.toMillis(2.0.pow(retry.coerceAtMost(6)).toLong())
                // After the first failure retry is 1 and the reload waits 2 s, after the third it
                // waits 8 s, and from the sixth on it stays at 64 s; retry is only ever
                // incremented in this class.
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    interstitialAd?.loadAd()
                }, delayMillis)


            }

            override fun onAdDisplayed(ad: MaxAd) = Unit
            override fun onAdClicked(ad: MaxAd) = Unit
            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) = Unit
        })
        interstitialAd!!.loadAd()
    }

    private fun initLanguages() {
        fromLanguage = UtilPref(this).getLangFrom()
        toLanguage = UtilPref(this).getLangTo()
        // selected starts equal to the source code, and switchBothLanguages keeps the two in step,
        // so the highlight follows the source language.
        selected = fromLanguage!!
        setData()
        generateJsonFileFrom()
        generateJsonFileTo()
    }

    private fun initAdapter() {
        adapter = PhraseAdapter(this, this)
        binding.recyclerview.adapter = adapter
    }

    private fun clickListener() {
        binding.btnFrom.setOnClickListener {
            // btnFrom swaps only when selected is "id", and btnTo only when it is "en"; with any
            // other code both buttons do nothing and only the swap control works.
            if (selected == "id") {
                switchBothLanguages()
            }
        }
        binding.btnTo.setOnClickListener {
            if (selected == "en") {
                switchBothLanguages()
            }
        }

        binding.ivBack.setOnClickListener {
            // finish runs right after this call, so the activity closes whether or not an ad was
            // shown.
            showInterstitial()
            finish()
        }
        binding.swipe.setOnClickListener {
            switchBothLanguages()
        }
    }

    private fun switchBothLanguages() {
        Log.e("selected", selected)
        // Example: with from "en", to "id" and selected "en", selected becomes "id", from becomes
        // "id" and to becomes "en".
        selected =
            if (selected == fromLanguage) toLanguage!! else fromLanguage!!
        Log.e("selected1", selected)
        val temp = fromLanguage
        fromLanguage = toLanguage
        toLanguage = temp
        // The swapped pair is saved, so the next onCreate reads it back in initLanguages.
        UtilPref(this).saveLangFrom(fromLanguage)
        UtilPref(this).saveLangTO(toLanguage)

        setData()
        generateJsonFileFrom()
        generateJsonFileTo()
    }

    private fun generateJsonFileFrom() {
        // The asset name is the text before the first hyphen, so "en-US" gives "en.json"; the !!
        // below throws if the asset cannot be read, since getJsonDataFromAsset returns null on
        // IOException.
        val file = "${fromLanguage!!.split("-")[0]}.json"
        Log.e("From File", file)

        jsonStringFileFrom = getJsonDataFromAsset(this, file)!!
        val convertMap = JSONObject(jsonStringFileFrom!!).toMap()
        val tempList = mutableListOf<String>()
        // Only the top-level keys become list items; the converted values are not used here.
        tempList.addAll(convertMap.keys)
        adapter.setData(ArrayList(tempList))
        Log.e("keys", tempList.toString())
    }

    private fun generateJsonFileTo() {
        val file = "${toLanguage!!.split("-")[0]}.json"
        Log.e("To File", file)
        // Only the raw text is kept for the target language; nothing from it is shown in this
        // list.
        jsonStringFileTo = getJsonDataFromAsset(this, file)!!
    }

    /**
     * Recursively converts the object into a Kotlin map: nested objects become maps, JSON null
     * becomes Kotlin null, and other values are kept as they are.
     */
    private fun JSONObject.toMap(): Map<String, Any?> =
        keys().asSequence().associateWith {
            when (val value = get(it)) {
                // Arrays are turned into an index-keyed object, converted, and read back as a list
                is JSONArray -> {
                    val map = (0 until value.length()).associate { index -> index.toString() to value.get(index) }
                    JSONObject(map).toMap().values.toList()
                }
                is JSONObject -> value.toMap()
                JSONObject.NULL -> null
                else -> value
            }
        }

    /**
     * Returns the whole asset as text, or null after printing the stack trace if opening or
     * reading fails; use closes the reader either way.
     */
    private fun getJsonDataFromAsset(context: Context, fileName: String): String? {
        val jsonString: String
        try {
            jsonString = context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (ioException: IOException) {
            ioException.printStackTrace()
            return null
        }
        return jsonString
    }


    private fun setData() {
        // "en" highlights btnFrom in the primary color and grays btnTo; any other value does the
        // reverse.
        if (this.selected == "en") {
            binding.btnFrom.setCardBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                )
            )
            binding.fromLang.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.btnTo.setCardBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.backGray
                )
            )
            binding.toLang.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        } else {
            binding.btnTo.setCardBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                )
            )
            binding.toLang.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.btnFrom.setCardBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.backGray
                )
            )
            binding.fromLang.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        }
    }

    override fun onItemClick(index: Int, key: String) {
        gotoNextActivity(index, key)
    }

    private fun gotoNextActivity(index: Int, key: String) {
        Log.e("clicked", "true")
        val intent = Intent(this, PhraseBookDetails::class.java)
        intent.putExtra("index", index)
        intent.putExtra("key", key)
        // The details screen receives both full JSON strings rather than the file names, so it can
        // look up the same key in each language.
        intent.putExtra("jsonStringFrom", jsonStringFileFrom)
        intent.putExtra("jsonStringTo", jsonStringFileTo)
        startActivity(intent)
    }

    override fun onBackPressed() {
        // showInterstitial may already call finish before super.onBackPressed runs its own back
        // handling.
        showInterstitial()
        super.onBackPressed()
    }
}
