/*
 * Setup runs in onCreate, which inflates the binding and then runs three steps inside one try
 * block: tabs from the intent extras, the back button, and the banner. If tab setup fails, for
 * example on a missing extra or a key absent from the JSON, the error is only logged and the two
 * later steps are skipped. Page count and tab titles both come from the same subLists list, so
 * pages and labels match one to one.
 */
package com.norlania.indonasianenglishtranslator.Activities.phrasebook.details

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.google.android.material.tabs.TabLayoutMediator
import com.norlania.indonasianenglishtranslator.Activities.phrasebook.details.tab_adapter.TabAccessorAdapter
import com.norlania.indonasianenglishtranslator.databinding.ActivityPhraseBookDetailsBinding
import org.json.JSONObject

/**
 * Shows one category of the phrasebook: PhraseBookActivity passes the category's position and
 * key and both JSON texts, and every sub-list of the category becomes one tab (a DetailFragment).
 */
class PhraseBookDetails : AppCompatActivity() {

    private lateinit var binding: ActivityPhraseBookDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhraseBookDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        try {
            initTabs()
            clickListener()
            appLovinBanner()
        } catch (e: Exception) {
            Log.e("exception-k", e.message.toString())
        }
    }

    private fun initTabs() {
        // A missing index falls back to 0 and is passed on unchanged to the adapter.
        val index = intent.getIntExtra("index", 0)
        // Each !! throws NullPointerException when its extra is missing, and the catch in onCreate
        // receives it.
        val key = intent.getStringExtra("key")!!
        val jsonStringFrom = intent.getStringExtra("jsonStringFrom")!!
        val jsonStringTo = intent.getStringExtra("jsonStringTo")!!

        binding.tvTitle.text = key

        // Tab names are the sub-list keys of the category in file order, the same order in which
        // DetailFragment picks the sub-list for each page position.
        val subLists = JSONObject(jsonStringFrom).getJSONObject(key).keys().asSequence().toList()

        binding.viewPager.adapter = TabAccessorAdapter(
            supportFragmentManager,
            lifecycle,
            subLists.size,
            index,
            jsonStringFrom,
            jsonStringTo
        )
        // Attached only after the adapter is set, because attach needs the ViewPager2 to have an
        // adapter; position runs from 0 to subLists.size - 1.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = subLists[position]
        }.attach()
    }

    private fun clickListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun appLovinBanner() {
        // Only a loaded ad changes the banner's visibility; the other callbacks do nothing.
        binding.applovinBanner.setListener(object : MaxAdViewAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                binding.applovinBanner.visibility = View.VISIBLE
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) = Unit
            override fun onAdDisplayed(ad: MaxAd) = Unit
            override fun onAdHidden(ad: MaxAd) = Unit
            override fun onAdClicked(ad: MaxAd) = Unit
            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) = Unit
            override fun onAdExpanded(ad: MaxAd) = Unit
            override fun onAdCollapsed(ad: MaxAd) = Unit
        })
        binding.applovinBanner.loadAd()
    }

    override fun onDestroy() {
        binding.applovinBanner.destroy()
        super.onDestroy()
    }
}
