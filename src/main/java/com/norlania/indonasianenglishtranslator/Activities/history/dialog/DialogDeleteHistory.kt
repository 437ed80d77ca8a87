/*
 * Builds a confirmation dialog from DialogRemoveHistoryBinding over a transparent window; back
 * presses and outside touches do not close it, and in this code only closeBtn dismisses it.
 */
package com.norlania.indonasianenglishtranslator.Activities.history.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.norlania.indonasianenglishtranslator.databinding.DialogRemoveHistoryBinding

class DialogDeleteHistory : DialogFragment() {
    private lateinit var binding: DialogRemoveHistoryBinding
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val alertBuilder = AlertDialog.Builder(requireActivity())
        binding = DialogRemoveHistoryBinding.inflate(requireActivity().layoutInflater)
        alertBuilder.setView(binding.root)

        val dialog = alertBuilder.create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // A transparent window lets the inflated layout's own background show instead of the
        // default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))



        binding.closeBtn.setOnClickListener {
            dismiss()
        }

        return dialog
    }
}
