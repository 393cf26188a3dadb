/*
 * Shows a non-cancelable result dialog whose title, icon and visible buttons depend on one boolean
 * stored in its arguments by newInstance. Each button reports true or false to a
 * FragmentInteractor and then dismisses the dialog. The interactor comes from newInstance, or from
 * the parent fragment or activity when onAttach finds it unset.
 */
package app.devicecheck

import oneplus.consumer.android.R

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.RequestManager
import alrelio.base.sdk.base.fragment.FragmentInteractor

class ConfirmDialogFragment : DialogFragment() {
    /**
     * Receives the button result. When a button is clicked while this is null, the dialog only
     * dismisses.
     */
    private var interactor: FragmentInteractor? = null
    private var glide: RequestManager? = null

    private var binding: app.binding2.FragmentStatusBinding? = null

    private fun onConfirmClick(v: View) {
        interactor?.onButtonClick(true)
        dismiss()
    }

    /**
     * Acknowledge reports true, the same as confirm, but it is only shown in the failed state,
     * next to cancel.
     */
    private fun onAcknowledgeClick(v: View) {
        interactor?.onButtonClick(true)
        dismiss()
    }

    private fun onCancelClick(v: View) {
        interactor?.onButtonClick(false)
        dismiss()
    }

    /**
     * A dialog recreated after a configuration change has lost the listener that newInstance set;
     * the host fragment or activity, when it is the listener, takes its place.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment is checked before the activity, so it wins when both implement the
        // interface.
        if (interactor == null) interactor = parentFragment as? FragmentInteractor ?: context as? FragmentInteractor
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_status, container, false).apply { isCancelable=false }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments this is null, and every check below fails: the failed title and icon
        // show, and no button or alternate layout is visible.
        val passed = arguments?.getBoolean(ARG_PASSED)
        binding = app.binding2.FragmentStatusBinding.bind(view).apply {
            title.text = getString(if (passed == true) R.string.titlePassed else R.string.titleFailed)
            icon.setImageResource(if (passed == true) R.drawable.iconPassed else R.drawable.iconFailed)
            // True shows only confirm. False shows cancel, acknowledge and the alternate layout.
            confirmButton.visibility = if (passed == true)  View.VISIBLE else View.GONE
            cancelButton.visibility = if (passed == false) View.VISIBLE else View.GONE
            acknowledgeButton.visibility = if (passed == false) View.VISIBLE else View.GONE
            alternateLayout.visibility = if (passed == false) View.VISIBLE else View.GONE
        }

        binding?.confirmButton?.setOnClickListener(this::onConfirmClick)
        binding?.acknowledgeButton?.setOnClickListener(this::onAcknowledgeClick)
        binding?.cancelButton?.setOnClickListener(this::onCancelClick)
    }

    override fun getTheme(): Int {
        return R.style.dialogTheme
    }

    companion object Factory {
        private const val ARG_PASSED = "ArgPassed"
        /**
         * The flag travels in the arguments bundle so that a recreated dialog keeps it. The
         * listener and glide are plain fields.
         */
        fun newInstance(glide: RequestManager, confirmCancelInstruction: Boolean, callbackListener: FragmentInteractor) =
            ConfirmDialogFragment().apply  {
                arguments = Bundle().apply {
                    putBoolean(ARG_PASSED, confirmCancelInstruction)
                }
                interactor = callbackListener
                this.glide = glide
            }
    }
}
