package com.teltevia.newstracker.ui.dialog.error_handler

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.teltevia.newstracker.databinding.FragmentErrorHandlingDialogBinding

/**
 * Shown while there is no network; the first feed that loads dismisses it.
 */
class ErrorHandlingDialogFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentErrorHandlingDialogBinding.inflate(inflater, container, false).root
}
