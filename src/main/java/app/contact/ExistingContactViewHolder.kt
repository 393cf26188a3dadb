/*
 * Renders one ExistingContact as an option row, putting the dialling code in the label and the
 * email or mobile number in the check text.
 */
package app.contact

import android.view.View
import app.binding.OptionItemBinding
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder
import alrelio.consumer.models.user.ExistingContact

class ExistingContactViewHolder(binding: OptionItemBinding) :
        AbstractBetterViewHolder<ExistingContact, OptionItemBinding>(binding){

    val itemBinding = binding

    /**
     * A null contact leaves the row's previous content untouched. Both texts are cleared first
     * because recycled rows keep old values.
     */
    override fun bind(contact: ExistingContact?, position: Int) {
        contact?.let {
            binding.optionLabel.text = ""
            binding.optionCheck.text = ""
            if (!contact.emailID.isNullOrEmpty()) {
                val email = contact.emailID
                binding.optionLabel.visibility = View.GONE
                binding.optionCheck.text = email
            }
            // For example "91" becomes "+91" and "+44" stays "+44".
            if (!contact.phoneCode.isNullOrEmpty()) {
                // Dialling code is shown with a leading "+"
                val code = contact.phoneCode?.let {
                    if (!it.startsWith("+", true)) "+$it" else it
                }
                binding.optionLabel.visibility = View.VISIBLE
                binding.optionLabel.text = code
            }
            // This runs after the email branch, so a contact with both shows the mobile number.
            if (!contact.mobileNo.isNullOrEmpty()) {
                val phone = contact.mobileNo
                binding.optionCheck.text = phone
            }
        }
    }

    companion object
}
