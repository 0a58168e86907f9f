/*
 * Dialog that shows a push payload: the title as sent, the content decoded from HTML, and the
 * picture loaded by Glide. A gray color fills the picture while it loads and also when loading
 * fails. The button closes the dialog.
 */
package com.teltevia.newstracker.ui.dialog.custom_notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.teltevia.newstracker.R
import com.teltevia.newstracker.databinding.FragmentCustomNotificationDialogBinding
import com.teltevia.newstracker.entity.PushBody
import com.teltevia.newstracker.utils.decodeHtml

/**
 * Shows a push of the "custom" type; pushBody must be set before the dialog is shown and
 * is kept in the arguments, so it survives recreation.
 */
class CustomNotificationDialogFragment : DialogFragment() {

    /**
     * Reading this before the setter has run throws, because requireArguments throws when no
     * arguments are set.
     */
    var pushBody: PushBody
        get() = requireArguments().getSerializable("pushBody") as PushBody
        set(value) {
            // An existing arguments bundle is reused, so any other entries in it are kept.
            arguments = (arguments ?: Bundle()).apply { putSerializable("pushBody", value) }
        }

    private var _binding: FragmentCustomNotificationDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroy; outside that span the !! throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCustomNotificationDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            customNotificationTitleTextView.text = pushBody.title
            customNotificationContentTextView.text = pushBody.content.decodeHtml()
            Glide.with(customNotificationPictureImageView)
                .load(pushBody.picture)
                .placeholder(R.color.athens_gray)
                .error(R.color.athens_gray)
                .into(customNotificationPictureImageView)
            dismissMaterialButton.setOnClickListener { dismiss() }
        }
    }
}
