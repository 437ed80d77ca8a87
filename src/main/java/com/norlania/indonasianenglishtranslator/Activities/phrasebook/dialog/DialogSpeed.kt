/*
 * Shows a full-screen dialog with a transparent background for choosing a speech speed and setting
 * a checkbox option. On creation it reads stored preferences to preselect the checkbox and the
 * matching radio button, then wires the listeners. The code keeps the three radio buttons mutually
 * exclusive by hand, and each one records a speed label in speedType. Save passes that label and
 * the checkbox state to onDoneClicked only when a button is checked, while the cross icon passes
 * only the checkbox state to onCancelClicked.
 */
package com.norlania.indonasianenglishtranslator.Activities.phrasebook.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager.LayoutParams
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.norlania.indonasianenglishtranslator.databinding.DialogSpeedControlBinding
import com.norlania.indonasianenglishtranslator.utils.UtilPref

import java.util.Objects

class DialogSpeed(
    context: Context,
    private val onDoneClicked: (String, Boolean) -> Unit,
    private val onCancelClicked: (Boolean) -> Unit
) : Dialog(context) {
    private lateinit var binding: DialogSpeedControlBinding
    /**
     * Holds the label of the last radio button checked through its listener: SLOW, NORMAL or FAST.
     */
    private var speedType = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        binding = DialogSpeedControlBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        Objects.requireNonNull(window)?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    context, android.R.color.transparent
                )
            )
        )
        window?.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        binding.checkBox.isChecked=UtilPref(context).ttsAdded
        setCheckBoxSelected()
        initClickListeners()

    }

    private fun setCheckBoxSelected() {
        // Only the exact values 0.5, 0.7 and 1 preselect a button; any other stored speed leaves
        // all three unchecked, so Save shows the toast until the user picks one.
        val ttsSpeed = UtilPref(context).ttsSpeed
        if(ttsSpeed==0.5f){
            binding.radio0.isChecked=true
        }else if(ttsSpeed==0.7f){
            binding.radio1.isChecked=true
        }else if(ttsSpeed==1f){
            binding.radio2.isChecked=true
        }
    }

    private fun initClickListeners() {
        binding.imageIconCross.setOnClickListener {
            onCancelClicked.invoke(binding.checkBox.isChecked)
            dismiss()
        }
        binding.buttonSave.setOnClickListener {
           setUpAction()
        }
        // Unchecking the other two buttons here keeps at most one selected, because the code
        // clears the others itself rather than relying on a group.
        binding.radio2.setOnCheckedChangeListener{_,isChecked->
            if(isChecked){
                binding.radio1.isChecked=false
                binding.radio0.isChecked=false
                speedType="FAST"
            }
        }
        binding.radio1.setOnCheckedChangeListener{_,isChecked->
            if(isChecked){
                binding.radio2.isChecked=false
                binding.radio0.isChecked=false
                speedType="NORMAL"
            }
        }
        binding.radio0.setOnCheckedChangeListener{_,isChecked->
            if(isChecked){
                binding.radio2.isChecked=false
                binding.radio1.isChecked=false
                speedType="SLOW"
            }
        }

    }

    private fun setUpAction() {
        if(validated()){
            onDoneClicked.invoke(speedType,binding.checkBox.isChecked)
            dismiss()
        }else{
            Toast.makeText(context,"Pick speed before proceed",Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * True when any radio button is checked, including one preselected from preferences.
     */
    private fun validated(): Boolean {
       return binding.radio0.isChecked||binding.radio1.isChecked||binding.radio2.isChecked
    }

}
