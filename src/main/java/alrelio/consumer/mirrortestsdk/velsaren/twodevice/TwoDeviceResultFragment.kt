/*
 * Lists the captured sides, one accepted or rejected line each, and offers submit or retake.
 * newInstance writes the results as a JSON string, plus the reference id, into the arguments. The
 * lazy properties decode them the first time onViewCreated reads them. Submit calls the hosting
 * TwoDeviceDetectionActivity's presenter with the reference id, and Retake recreates that
 * activity.
 */
package alrelio.consumer.mirrortestsdk.velsaren.twodevice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import oneplus.consumer.android.R
import alrelio.consumer.mirrortestsdk.data.models.TwoDeviceResult
import alrelio.consumer.mirrortestsdk.velsaren.models.DocumentDetails
import alrelio.consumer.mirrortestsdk.velsaren.models.VelsaRenParameters

/**
 * The captured sides and whether each image was accepted; "submit" records the check
 * (presenter.submitDiagnosis), "retake" starts the capture again.
 */
class TwoDeviceResultFragment : Fragment() {
    // Read from the arguments, which the FragmentManager keeps when it recreates the fragment.
    private val results: List<TwoDeviceResult> by lazy {
        // Decoding into an array and then converting to a List works without a Gson TypeToken for
        // the generic list type.
        Gson().fromJson(requireArguments().getString("results"), Array<TwoDeviceResult>::class.java).toList()
    }
    private val referenceId: String? by lazy { requireArguments().getString("referenceId") }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_tdd_result, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<LinearLayout>(R.id.llResults)!!
        results.forEach { result ->
            val accepted = result.classifyImage?.imageAccepted == true
            list.addView(TextView(requireContext()).apply {
                text = getString(if (accepted) R.string.tdd_side_accepted else R.string.tdd_side_rejected, result.name ?: "")
            })
        }
        // as? yields null under any other host activity, and the safe calls below then make both
        // buttons do nothing.
        val activity = activity as? TwoDeviceDetectionActivity
        view.findViewById<Button>(R.id.btnSubmit)!!.apply {
            // all() is true on an empty list, so isNotEmpty keeps Submit disabled when nothing was
            // captured. For example, with two sides and one rejected, Submit is disabled too.
            isEnabled = results.isNotEmpty() && results.all { it.classifyImage?.imageAccepted == true }
            setOnClickListener { activity?.presenter?.submitDiagnosis(referenceId) }
        }
        // Retake rebuilds the whole host activity instead of removing this fragment.
        view.findViewById<Button>(R.id.btnRetake)!!.setOnClickListener { activity?.recreate() }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            results: ArrayList<TwoDeviceResult>,
            parameters: VelsaRenParameters?,
            documents: HashMap<String, DocumentDetails>?,
            referenceId: String
        ): TwoDeviceResultFragment = TwoDeviceResultFragment().apply {
            // Gson turns the list into a string, so the Bundle needs no Parcelable form of
            // TwoDeviceResult.
            arguments = Bundle().apply {
                putString("results", Gson().toJson(results))
                putString("referenceId", referenceId)
            }
        }
    }
}
