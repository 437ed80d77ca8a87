/*
 * Supplies a ViewPager2 with one DetailFragment per page, creating pages on demand; every page
 * receives the same two JSON strings and index, and pages differ only by their position.
 */
package com.norlania.indonasianenglishtranslator.Activities.phrasebook.details.tab_adapter

import android.util.Log

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.norlania.indonasianenglishtranslator.Activities.phrasebook.details.fragment.DetailFragment

class TabAccessorAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val size: Int,
    val index: Int,
    val jsonStringFrom: String,
    val jsonStringTo: String
) : FragmentStateAdapter(fragmentManager, lifecycle) {


    override fun getItemCount(): Int {
        Log.e("size", size.toString())
        return size
    }

    /**
     * Position runs from 0 to size minus one, because getItemCount returns size unchanged.
     */
    override fun createFragment(position: Int): Fragment {
        return DetailFragment(jsonStringFrom, jsonStringTo, position,index)
    }
}
