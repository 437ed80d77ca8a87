/*
 * Shows one phrasebook entry as paired phrase lists in two languages, and lets each phrase be
 * copied or spoken. The source and target JSON strings are parsed on background threads one after
 * the other. The source list is posted back to the main thread, which then starts the target
 * parse, and only that second post hands both lists to the adapter. Both parses pick the same
 * entry: the value at `index` among the object's keys, then the list at `position` inside it.
 * Speech uses a saved rate, a speed dialog until the user opts out, and a TextToSpeech engine that
 * is rebuilt for each phrase and released in onDestroy.
 */
package com.norlania.indonasianenglishtranslator.Activities.phrasebook.details.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.norlania.indonasianenglishtranslator.Activities.phrasebook.dialog.DialogSpeed
import com.norlania.indonasianenglishtranslator.databinding.FragmentDetailBinding
import com.norlania.indonasianenglishtranslator.phrasebook.details.adapter.PharaseDetailAdapter
import com.norlania.indonasianenglishtranslator.utils.Constants
import com.norlania.indonasianenglishtranslator.utils.UtilPref
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class DetailFragment() : Fragment(), PharaseDetailAdapter.OnItemClickListener{

    // The values travel in the arguments, so the fragment manager can re-create the page through
    // the no-argument constructor after a rotation or a process restore.
    constructor(jsonStringFrom: String, jsonStringTo: String, position: Int, index: Int) : this() {
        arguments = Bundle().apply {
            putString("jsonStringFrom", jsonStringFrom)
            putString("jsonStringTo", jsonStringTo)
            putInt("position", position)
            putInt("index", index)
        }
    }

    /**
     * Each read goes back to the arguments bundle; requireArguments throws when no arguments were
     * set, and the `!!` throws when a string key is absent.
     */
    private val jsonStringFrom get() = requireArguments().getString("jsonStringFrom")!!
    private val jsonStringTo get() = requireArguments().getString("jsonStringTo")!!
    private val position get() = requireArguments().getInt("position")
    private val index get() = requireArguments().getInt("index")

    private lateinit var binding : FragmentDetailBinding

    /**
     * Both lists are replaced wholesale on the main thread by the posted parse results, and the
     * adapter receives ArrayList copies of them.
     */
    private  var fromArray = mutableListOf<String>()
    private var toArray = mutableListOf<String>()


    private lateinit var adapter: PharaseDetailAdapter
    private lateinit var clipboardManager: ClipboardManager



    /**
     * Recreated for every spoken phrase in initTextToSpeech, with the previous engine shut down
     * first.
     */
    private lateinit var textToSpeech: TextToSpeech
    private var langFrom: String? = null
    private var langTo: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDetailBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isAdded){
            // This try covers only work done here on the main thread; parse failures happen later
            // on executor threads, outside it.
            try {
                init()
                getJsonFromList()
                // Creating the adapter after starting the parse still works, because the parse
                // result is posted to the main looper, which cannot run it before this method
                // returns.
                initAdapter()

            }catch (e : Exception){
                Log.e("exception-k",e.localizedMessage!!.toString())
            }
        }
    }

    private fun getJsonToList() {
      // A fresh single-thread executor per call; shutdown right after execute still lets the
      // queued task finish, and then the thread ends.
      val executor : ExecutorService = Executors.newSingleThreadExecutor()
        val handler = Handler(Looper.getMainLooper())

        executor.execute {

            val jsonTo = JSONObject(jsonStringTo)

            var toHashmap = HashMap<Any,Any>()

            // Keeps the value of the top-level key at `index` in the order keys() yields them; an
            // out-of-range index leaves the map empty. The cast holds because toMap builds nested
            // objects with associateWith, which returns a LinkedHashMap.
            jsonTo.toMap().entries.withIndex().forEach { map ->
                if (map.index == index){
                    toHashmap = map.value.value as HashMap<Any, Any>
                }
            }
            val itemsTo = toHashmap.values.toMutableList()

            Log.e("items-To",itemsTo.toString())
            // Picks the list at `position`, one item per phrase, so a phrase that itself contains a
            // comma stays whole. An index past the list size throws inside the executor, not in
            // the caller.
            val listTo = (itemsTo[position] as List<*>).map { it.toString() }

            // fromArray already holds the source list here, because getJsonFromList sets it before
            // calling this method.
            handler.post{

                toArray = listTo.toMutableList()
                adapter.setData(ArrayList(fromArray), ArrayList(toArray))
            }

        }
        executor.shutdown()
    }

    private fun getJsonFromList() {
        val executor : ExecutorService = Executors.newSingleThreadExecutor()
        val handler = Handler(Looper.getMainLooper())

        executor.execute {

            val jsonFrom = JSONObject(jsonStringFrom)

            var fromHashmap = HashMap<Any,Any>()

            // Example: for {"a":{"x":["1"],"y":["Hi","Bye"]}} with index 0 and position 1, the
            // entry "a" is taken, its values in key order are the two lists, and ["Hi","Bye"] is
            // picked.
            jsonFrom.toMap().entries.withIndex().forEach { map ->
                if (map.index == index){
                    fromHashmap = map.value.value as HashMap<Any, Any>
                }
            }
            val itemsFrom = fromHashmap.values.toMutableList()

            Log.e("items-From",itemsFrom.toString())
            val listFrom = (itemsFrom[position] as List<*>).map { it.toString() }

            handler.post{

                fromArray = listFrom.toMutableList()
                // Starting the target parse from here keeps the two parses in sequence, so the
                // source list is set before the adapter receives both lists.
                getJsonToList()
            }

        }
        executor.shutdown()

    }


    private fun init(){

        // Language codes are read once here and reused by both speak handlers; either may be null
        // and then fails at their `!!`.
        clipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        langFrom = UtilPref(requireContext()).langFrom
        langTo = UtilPref(requireContext()).langTo
    }


    private fun initAdapter(){
        adapter = PharaseDetailAdapter(requireContext(),this)
        binding.recyclerview.adapter = adapter
    }


    private fun showSpeedDialog(code: String, text: String){
        // Determine the speech speed based on the selected rate

        DialogSpeed(requireContext(), { speedType, dontAskAgain ->
            when(speedType){
                "SLOW" -> {
                    UtilPref(requireContext()).ttsSpeed = 0.5f
                }
                "NORMAL"-> {
                    UtilPref(requireContext()).ttsSpeed = 0.7f

                }
                "FAST"-> {
                    UtilPref(requireContext()).ttsSpeed = 1.0f

                }
            }
            // When dontAskAgain is true, ttsAdded is set, so later taps speak straight away
            // without showing the dialog again.
            if(dontAskAgain){
                UtilPref(requireContext()).ttsAdded = true
            }
            // The dialog can close after the fragment is detached, and initTextToSpeech calls
            // requireContext, which would throw then.
            if (isAdded){
                initTextToSpeech(code,text)
            }
        },{ dontAskAgain ->
            if(dontAskAgain){
                UtilPref(requireContext()).ttsAdded = true
            }

        }).show()

    }


    private fun copyToClipboard(it: String){

        // "translated" is only the clip's label; the phrase itself is the clip text.
        val clip: ClipData = ClipData.newPlainText("translated", it)
        clipboardManager.setPrimaryClip(clip)
        Toast.makeText(requireContext(), "Copied", Toast.LENGTH_SHORT).show()
    }


    private fun initTextToSpeech(languageCode : String?, text: String?){
        val locale = Locale(languageCode!!)

        // Releases the earlier engine before the field is overwritten, so only one engine is held
        // at a time.
        if (this::textToSpeech.isInitialized) {
            textToSpeech.shutdown()
        }
        // Engine start-up is asynchronous; speech happens only in this callback after SUCCESS, and
        // any other status produces no output.
        textToSpeech = TextToSpeech(requireContext()) { i ->
            if (i == TextToSpeech.SUCCESS) {
                val result: Int = textToSpeech.setLanguage(locale)
                if (result == TextToSpeech.LANG_NOT_SUPPORTED || result == TextToSpeech.LANG_MISSING_DATA) {
                    Toast.makeText(requireContext(), "Lang not supported", Toast.LENGTH_SHORT).show()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        textToSpeech.speak("Language not supported", TextToSpeech.QUEUE_FLUSH, null, null)
                    }
                } else {
                    convertTextToSpeech(text)
                }
            }
        }
        // The rate is applied right after construction, before the init callback runs, so speech
        // uses the value saved at this moment.
        textToSpeech.setSpeechRate(UtilPref(requireContext()).ttsSpeed)

    }

    private fun convertTextToSpeech(text: String?) {
        val constants = Constants()
        constants.showVolumeUiMuted(requireContext())

        if (text == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                textToSpeech.speak("Content not available", TextToSpeech.QUEUE_FLUSH, null, null)
            }
        } else {
            // Underscores are removed before speaking, so "good_morning" is spoken as
            // "goodmorning".
            val text = text.replace("_", "")

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // QUEUE_FLUSH drops anything still being spoken; the four-argument speak exists
                // only from API 21, hence the LOLLIPOP check.
                textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
            }
        }
    }


    /**
     * Converts recursively: nested objects become maps, arrays become lists of their converted
     * elements, and JSONObject.NULL becomes null. An array is first turned into an object keyed
     * "0", "1" and so on, so its elements pass through the same conversion, and then only the
     * values are kept as the list.
     */
    private fun JSONObject.toMap(): Map<String, Any?> = keys().asSequence().associateWith {
        when (val value = get(it))
        {
            is JSONArray ->
            {
                val map = (0 until value.length()).associate { Pair(it.toString(), value[it]) }
                JSONObject(map).toMap().values.toList()
            }
            is JSONObject -> value.toMap()
            JSONObject.NULL -> null
            else            -> value
        }
    }

    override fun onDestroy() {
        // Stops any speech in progress and releases the engine; it is only created on the first
        // speak tap, hence the check.
        if (this::textToSpeech.isInitialized) {
            textToSpeech.stop()
            textToSpeech.shutdown()
        }
        super.onDestroy()
    }

    override fun onCopyFromClicked(phrase: String?) {
        copyToClipboard(phrase!!)
    }

    override fun onCopyToClicked(phrase: String?) {
        copyToClipboard(phrase!!)

    }

    override fun onSpeakFromClicked(phrase: String?) {
        // While ttsAdded is false, each tap goes through the speed dialog first; the `!!` on
        // langFrom and phrase throws if either is null.
        if (!UtilPref(requireContext()).ttsAdded){
            showSpeedDialog(langFrom!!,phrase!!)

        }else{
            if (isAdded){
                initTextToSpeech(langFrom!!,phrase!!)
            }
        }

    }

    override fun onSpeakToClicked(phrase: String?) {
        // Mirrors onSpeakFromClicked, but with the target language code.
        if (!UtilPref(requireContext()).ttsAdded){
            showSpeedDialog(langTo!!,phrase!!)

        }else{
            if (isAdded){
                initTextToSpeech(langTo!!,phrase!!)
            }
        }
    }
}
