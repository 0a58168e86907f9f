/*
 * Dialog with two buttons: confirm calls the listener set most recently, and dismiss closes the
 * dialog.
 */
package com.teltevia.newstracker.ui.dialog.notification_permission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.teltevia.newstracker.databinding.FragmentNotificationErrorDialogBinding

/**
 * Explains that notifications are off; the confirm button runs the listener set by the caller.
 */
class NotificationPermissionDialogFragment : DialogFragment() {

    /**
     * Defaults to a no-op, so confirm does nothing if no listener was set. The listener is a plain
     * field and is lost when the fragment is recreated.
     */
    private var onConfirmListener: () -> Unit = {}

    fun setOnConfirmListener(listener: () -> Unit) {
        onConfirmListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentNotificationErrorDialogBinding.inflate(inflater, container, false)
        binding.confirmMaterialButton.setOnClickListener { onConfirmListener() }
        binding.dismissMaterialButton.setOnClickListener { dismiss() }
        return binding.root
    }
}
