/*
 * Shows a dialog the user cannot cancel, with a title and message picked by screen type, plus
 * Proceed and Cancel buttons that report to a FragmentInteractor. newInstance stores the type and
 * the keep-screen-on flag in the arguments. onCreate reads them back, onCreateView picks the
 * texts, and onStart keeps the screen on when asked.
 */
package alrelio.base.sdk.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import bindings.ServFragmentAttentionConfirmBinding
import oneplus.consumer.android.R

/**
 * Asks the user to attend to the device before going on. The screen type says what is asked:
 * 1 attention, 2 instruction, 3 fold the device, 4 unfold it. The interactor is told which button
 * was pressed.
 */
class ScreenAttentionConfirmFragment : DialogFragment() {
    /**
     * Readable from outside but set only from the arguments in onCreate. Any value other than 2, 3
     * or 4 shows the plain attention texts.
     */
    var screenType: Int = 1
        private set
    private var keepScreenOpen: Boolean = true
    private var interactor: FragmentInteractor? = null

    fun setInteractor(interactor: FragmentInteractor?) {
        this.interactor = interactor
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to type 1 and keep-screen-on true, the same default
        // newInstance uses for a null flag.
        screenType = arguments?.getInt(ARG_SCREEN_TYPE, 1) ?: 1
        keepScreenOpen = arguments?.getBoolean(ARG_KEEP_SCREEN_OPEN, true) ?: true
        // Back presses and taps outside do not close the dialog, so the user must press a button.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ServFragmentAttentionConfirmBinding =
            DataBindingUtil.inflate(inflater, R.layout.serv_fragment_attention_confirm, container, false)
        val (title, message) = when (screenType) {
            2 -> R.string.attention_instruction_title to R.string.attention_instruction_message
            3 -> R.string.attention_fold_title to R.string.attention_fold_message
            4 -> R.string.attention_unfold_title to R.string.attention_unfold_message
            else -> R.string.attention_title to R.string.attention_message
        }
        binding.attentionTitle.setText(title)
        binding.attentionMessage.setText(message)
        binding.btnProceed.setText(R.string.attention_proceed)
        binding.btnCancel.setText(R.string.attention_cancel)
        // The buttons only tell the interactor: true for Proceed, false for Cancel. Nothing here
        // dismisses the dialog, and with no interactor set a tap does nothing.
        binding.btnProceed.setOnClickListener { interactor?.onButtonClick(true) }
        binding.btnCancel.setOnClickListener { interactor?.onButtonClick(false) }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The screen stays awake while the user does what is asked.
        if (keepScreenOpen) dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    companion object {
        private const val ARG_SCREEN_TYPE = "screenType"
        private const val ARG_KEEP_SCREEN_OPEN = "keepScreenOpen"

        fun newInstance(screenType: Int, keepScreenOpen: Boolean?): ScreenAttentionConfirmFragment =
            ScreenAttentionConfirmFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SCREEN_TYPE, screenType)
                    putBoolean(ARG_KEEP_SCREEN_OPEN, keepScreenOpen ?: true)
                }
            }
    }
}
