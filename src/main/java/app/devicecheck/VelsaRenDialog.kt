/*
 * Shows one ScreenDIssue as a dialog with its header, image and a list of detail lines, and
 * reports the user's button choice to a ChoiceListener. newInstance stores only the
 * isNextAvailable flag in the arguments bundle; glide, the issue and the listener are set as plain
 * fields. onViewCreated binds the view, fills it from those fields and wires both buttons. Each
 * button reports one code and then dismisses the dialog.
 */
package app.devicecheck

import oneplus.consumer.android.R

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericAdapterBuilder
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericRecyclerViewAdapter
import alrelio.consumer.mirrortestsdk.velsaren.models.ScreenDIssue
import app.binding2.ListScreenBinding
import alrelio.consumer.mirrortestsdk.databinding.ServErrorItemBinding

class VelsaRenDialog @SuppressLint("ValidFragment") constructor() : DialogFragment() {

    private var listener: ChoiceListener? = null
    private var binding: ListScreenBinding? = null
    private var issue: ScreenDIssue? = null
    private var glide: RequestManager? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Back presses and taps outside do not close the dialog, so it ends only through the two
        // buttons.
        isCancelable = false
        return inflater.inflate(R.layout.list_screen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ListScreenBinding.bind(view)
        binding?.apply {

            // Missing arguments give null, which is treated like false below.
            val isNextAvailable = arguments?.getBoolean(ArgIsNextAvailable)
            // backButton is the positive button; with a next step its label becomes the next text.
            if (isNextAvailable == true) backButton.text = getString(R.string.next)
            if (!TextUtils.isEmpty(issue?.issueHeader)) textTitle.text = issue?.issueHeader
            // A non-empty URL is loaded with centre crop and placeholder and error images; with no
            // glide set, nothing is loaded and the layout's image stays.
            if (!TextUtils.isEmpty(issue?.imageUrl))
                glide?.applyDefaultRequestOptions(
                        RequestOptions()
                                .centerCrop()
                                .placeholder(R.drawable.image_placeholder)
                                .error(R.drawable.image_error)
                )?.load(issue?.imageUrl)
                        ?.into(imageHeader)
            else imageHeader.setImageResource(R.drawable.image_error)

            // The detail list is filled only when issueDetails is non-null; each string is shown
            // through HtmlTextViewHolder and rows are not clickable.
            if (issue?.issueDetails != null) {
                recyclerList.layoutManager = LinearLayoutManager(context)
                val adapter = SimpleGenericAdapterBuilder(
                        context,
                        String::class.java,
                        HtmlTextViewHolder.layoutId,
                        SimpleGenericAdapterBuilder.GetViewHolder<String, HtmlTextViewHolder<ServErrorItemBinding>, ViewDataBinding> { binding1 -> createItemHolder(binding1) }
                )
                        .setItems(issue?.issueDetails)
                        .setClickable(false)
                        .buildRecyclerViewAdapter() as SimpleGenericRecyclerViewAdapter<String>
                // Nested scrolling is off so the list scrolls together with its parent rather than
                // on its own.
                recyclerList.isNestedScrollingEnabled = false
                recyclerList.adapter = adapter
            }

            // isNextAvailable is captured here, so the code sent on a click is fixed when the view
            // is created.
            val onPositiveClicked = onPositiveClicked(isNextAvailable)
            backButton.setOnClickListener { v: View? -> onPositiveClicked(v) }
            val onNegativeClicked = onNegativeClicked()
            // saveButton is the negative button and reports 0.
            saveButton.setOnClickListener { v: View? -> onNegativeClicked(v) }

        }
    }

    override fun getTheme(): Int {
        return R.style.IssueDialogTheme
    }

    /**
     * Gives 2 when isNextAvailable is true and 1 for false or null; the listener is called before
     * dismiss, and with no listener the dialog only dismisses.
     */
    private fun onPositiveClicked(isNextAvailable: Boolean?): (view:View?) -> Unit {
        return {
            listener?.onChoiceSelected(if (isNextAvailable == true) 2 else 1)
            dismiss()
        }
    }

    private fun onNegativeClicked(): (view:View?) -> Unit {
        return {
            listener?.onChoiceSelected(0)
            dismiss()
        }
    }

    companion object Factory {
        @SuppressLint("ValidFragment")
        fun newInstance(
                glide: RequestManager,
                screenDIssue: ScreenDIssue,
                isNextAvailable: Boolean,
                callbackListener: ChoiceListener
        ): VelsaRenDialog {
            // Only the flag goes into the arguments bundle; the other values are held just as
            // fields of this instance.
            val args = Bundle().apply {
                putBoolean(ArgIsNextAvailable, isNextAvailable)
            }
            return VelsaRenDialog().apply {
                arguments = args
                this.glide = glide
                this.issue = screenDIssue
                this.listener = callbackListener
            }
        }

        private const val ArgIsNextAvailable = "ArgIsNextAvailable"

    }

    /**
     * The cast throws ClassCastException if the item layout's binding is not ServErrorItemBinding.
     */
    private fun createItemHolder(binding: ViewDataBinding): HtmlTextViewHolder<ServErrorItemBinding> =
            HtmlTextViewHolder(binding as ServErrorItemBinding)
}
