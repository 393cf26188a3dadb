/*
 * Runs the intro screen of the two-device test. It reads detection parameters from the launching
 * intent and builds the view in onCreate. After the permission check in onResume it loads a config
 * once. That config fills the instruction list, can offer an instruction video, and starts
 * sequential model downloads that enable the start button when done. State is shared through
 * twoDeviceConfig, detectionParams and videoPrepared: a non-null config stops later reloads, and
 * onPause clears the prepared flag so the next play reloads the video.
 */
package alrelio.consumer.mirrortestsdk.velsaren.twodevice

import oneplus.consumer.android.R

import alrelio.consumer.mirrortestsdk.android.BaseBindingActivity
import analytics.sendEvent
import analytics.EventName
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.MediaController
import android.widget.Toast
import com.bumptech.glide.load.engine.DiskCacheStrategy
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.devicecheck.TwoDeviceConfigLoader
import app.binding2.ItemImageTextBinding
import alrelio.consumer.mirrortestsdk.databinding.PlayerSettingsBinding
import alrelio.consumer.mirrortestsdk.detection.DetectionModel
import alrelio.consumer.mirrortestsdk.detection.PhoneDetector
import logging.Logger
import injection.HtmlViewHolder
import injection.IntroPresenter
import injection.TwoDeviceIntroView
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericAdapterBuilder
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericRecyclerViewAdapter
import alrelio.base.sdk.common.constants.MIRROR_TEST_PERMISSIONS
import alrelio.base.sdk.util.NetworkUtils
import alrelio.base.sdk.util.PermissionUtils
import alrelio.base.sdk.util.ReadDeviceUtils
import alrelio.base.sdk.util.getParcelableExtraCompat
import alrelio.base.sdk.util.hide
import alrelio.base.sdk.util.setStatusBarColor
import alrelio.base.sdk.util.show
import alrelio.base.sdk.util.tryIgnore
import alrelio.consumer.mirrortestsdk.android.DependencyInjectorComponent
import alrelio.consumer.mirrortestsdk.velsaren.models.VelsaRenParameters
import alrelio.consumer.mirrortestsdk.data.models.TwoDeviceConfig
import alrelio.consumer.mirrortestsdk.alrelio.Alrelio
import alrelio.consumer.mirrortestsdk.util.showNewBottomSheetDialog
import java.io.File
import javax.inject.Inject

class TwoDeviceIntroActivity : BaseBindingActivity<PlayerSettingsBinding>(), TwoDeviceIntroView {

    /**
     * Player handed over by the VideoView's prepared callback, kept only so a replay of an already
     * prepared video can rewind to the start.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * True once the VideoView reports prepared; onPause resets it, so the first play after a
     * resume sets the URI again.
     */
    private var videoPrepared = false

    /**
     * Taken from the intent extra; later passed to analytics, to the config loader and on to the
     * detection screen.
     */
    private var detectionParams: VelsaRenParameters? = null
    /**
     * Set by showTwoDeviceConfig; while it is non-null, onResume does not load the config again.
     */
    private var twoDeviceConfig: TwoDeviceConfig? = null

    private var mediaController: MediaController? = null

    @Inject
    lateinit var presenter: IntroPresenter

    @Inject
    lateinit var readDeviceUtils: ReadDeviceUtils

    /**
     * Created in initView, so earlier publish calls through the safe call do nothing.
     */
    private var instructionsAdapter: SimpleGenericRecyclerViewAdapter<String>? =
        null

    /**
     * Holds the config error sheet so that a new failure dismisses a still showing sheet before
     * opening another.
     */
    private var dialog: Dialog? = null

    override fun getLayoutId() = R.layout.activity_tdd_intro
    override fun getBaseView() = this
    override fun callDependencyInjector(injectorComponent: DependencyInjectorComponent) =
        injectorComponent.injectDependencies(this)

    /**
     * Valid http links are parsed as URIs and anything else is treated as a local file path; a
     * missing file reports false at once and leaves the player untouched. Otherwise completion
     * runs either immediately (already prepared) or later from a player listener.
     */
    private fun loadInstructionVideo(videoUrl: String, completion: (Boolean) -> Unit) {
        val isHttpLink = NetworkUtils.isValidHttpUrl(videoUrl)
        val uri: Uri = if (isHttpLink) Uri.parse(videoUrl) else {
            val file = File(videoUrl)
            if (file.exists()) Uri.fromFile(file) else {
                Logger.error("VideoURL does not exist")
                completion(false)
                return
            }
        }
        // Already prepared: rewind instead of setting the URI again; any exception from seekTo is
        // swallowed by tryIgnore.
        if (videoPrepared) {
            tryIgnore { mediaPlayer?.seekTo(0) }
            completion(true)
        } else {
            binding.videoPlayer.apply {
                setVideoURI(uri)
                setOnPreparedListener {
                    mediaPlayer = it
                    Logger.debug("Instruction is loaded")
                    videoPrepared = true
                    completion(true)
                }
                // Returning true marks the error as handled, so VideoView does not show its own
                // error dialog; the caller's completion(false) takes over.
                setOnErrorListener { _, what, extra ->
                    Logger.debug("Failed to load instruction video : Reason - $what Extra : $extra")
                    completion(false)
                    return@setOnErrorListener true
                }
            }
        }
    }

    /**
     * true loads the video placeholder, false the landscape intro background, both into the play
     * icon view.
     */
    private fun loadThumbnail(isIntro: Boolean) {
        glide.load(
            if (isIntro) R.drawable.alrelio_cracked_mirror_tdd_video_placeholder else R.drawable.alrelio_tdd_intro_bg_landscape
        ).into(binding.ivPlay)
    }

    /**
     * Showing opens the loading dialog, which the completion in showTwoDeviceConfig closes; hiding
     * also pauses playback and hides the media controller.
     */
    private fun toggleVideoPreview(isVisible: Boolean) {
        if (isVisible) {
            showProgress()
            setStatusBarColor(ContextCompat.getColor(this, R.color.alrelio_base_blackTransparent), this)
            binding.llVideoPreview.show()
            binding.rlVideoContainer.show()
        } else {
            hideProgress()
            setStatusBarColor(ContextCompat.getColor(this, R.color.alrelio_base_gray_semi), this)
            binding.videoPlayer.pause()
            binding.llVideoPreview.hide()
            binding.rlVideoContainer.hide()
            mediaController?.hide()
        }
    }

    /**
     * Intro state shows the control row and disables the action button; showTwoDeviceConfig calls
     * it with false after all model downloads end.
     */
    private fun updateControls(isIntro: Boolean) {
        binding.linearControls.visibility = if (isIntro) View.VISIBLE else View.GONE
        binding.buttonAction.isEnabled = !isIntro
    }

    /**
     * Adds form factor and manual override to the caller's map only when known, mutating that map,
     * then sends it with detectionParams.
     */
    private fun trackEvent(eventName: EventName, eventData: HashMap<String, Any?>) {
        detectionParams?.deviceFormFactor?.let {
            eventData["device_form_factor"] = it.type
        }

        twoDeviceConfig?.manualOverride?.let {
            eventData["tdd_manual_override"] = it
        }

        sendEvent(
            readDeviceUtils, alrelioPref, eventName, eventData, detectionParams
        )
    }

    /**
     * A null model sends no event.
     */
    private fun logModelStatus(modelClass: DetectionModel?, status: String) {
        modelClass?.let {
            val event = EventName.EVENT_TDD_MODEL_DOWNLOAD
            val data: HashMap<String, Any?> = hashMapOf(
                "tf_lite_model_name" to it.modelName(), "status" to status
            )
            trackEvent(event, data)
        }
    }

    /**
     * Downloads one model at a time by recursion and removes each from the caller's set before its
     * download. With two models the events are start A, complete or failed A, start B, complete or
     * failed B, then completion. A failure does not stop the chain.
     */
    private fun downloadModels(models: MutableSet<DetectionModel>, completion: () -> Unit) {
        if (models.isEmpty()) {
            completion()
            return
        }

        val model = models.first()
        models.remove(model)
        logModelStatus(model, "start")
        PhoneDetector(context, model, alrelioPref).downloadModel(false) { success, _ ->
            logModelStatus(model, if (success) "complete" else "failed")
            downloadModels(models, completion)
        }
    }

    private fun readIntentParameters() {
        detectionParams =
            intent?.getParcelableExtraCompat("crackedDetectionParameters", VelsaRenParameters::class.java)
    }

    /**
     * Called with the loaded config; it fills instructions, starts model downloads and wires the
     * video thumbnail.
     */
    override fun showTwoDeviceConfig(config: TwoDeviceConfig) {
        this.twoDeviceConfig = config
        binding.rvInstructions.show()
        // The let yields true whenever the config has an instruction list, even an empty one,
        // which is then published as is; only a missing list falls back to the default string
        // array.
        if (twoDeviceConfig?.introData?.instructions?.toList()?.let {
                instructionsAdapter?.publishItems(it)
                true
            } != true) {
            instructionsAdapter?.publishItems(
                resources.getStringArray(R.array.default_tdd_instructions).toList()
            )
        }

        // The start button is enabled after both downloads end, whatever their result.
        downloadModels(mutableSetOf(DetectionModel.PHONE_DETECTION, DetectionModel.PHONE_SIDE_DETECTION)) {
            updateControls(false)
        }

        // Only a non-empty video URL gets a thumbnail and a click handler; otherwise the play icon
        // is hidden.
        twoDeviceConfig?.introData?.videoURL?.takeIf { it.isNotEmpty() }?.let { videoUrl ->
            loadThumbnail(true)
            // Glide extracts the frame at time 0 of the video as the thumbnail and caches it on
            // disk.
            glide.load(videoUrl).frame(0)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.imageThumb)
            binding.imageThumb.setOnClickListener {
                trackEvent(EventName.EVENT_TDD_PLAY_INSTRUCTION_VIDEO, hashMapOf())
                toggleVideoPreview(true)
                // The completion closes the loading dialog that toggleVideoPreview opened; on
                // failure the play icon stays hidden and a short toast explains it.
                loadInstructionVideo(videoUrl) { isPrepared ->
                    hideProgress()
                    if (isPrepared) {
                        binding.videoPlayer.start()
                    } else {
                        binding.ivPlay.hide()
                        toggleVideoPreview(false)
                        showToastMessage(this@TwoDeviceIntroActivity.getString(R.string.alrelio_tdd_instruction_preview_failed_text), isLong = false)
                    }
                }
            }
        } ?: binding.ivPlay.hide()
    }

    /**
     * Sets up the intro state before any config exists: the action button stays disabled until
     * showTwoDeviceConfig finishes the downloads.
     */
    override fun initView() {
        toolbar.hide()
        setStatusBarColor(ContextCompat.getColor(this, R.color.alrelio_base_gray_semi), this)
        updateControls(true)
        binding.tbDeviceToolbar.llToolbar.hide()
        binding.tbDeviceToolbar.tvTitle.show()
        loadThumbnail(false)
        binding.tbDeviceToolbar.tvTitle.text =
            this@TwoDeviceIntroActivity.getString(R.string.alrelio_tdd_title_text)
        binding.tbDeviceToolbar.backButton.setOnClickListener { onBackPressed() }

        // Instruction strings are bound by HtmlViewHolder into image-text rows and are not
        // clickable.
        instructionsAdapter = SimpleGenericAdapterBuilder<String, HtmlViewHolder<ItemImageTextBinding>, ItemImageTextBinding>(
            context, String::class.java, HtmlViewHolder.layoutId
        ) { itemBinding -> HtmlViewHolder(itemBinding) }
            .setClickable(false).buildRecyclerViewAdapter()
        binding.rvInstructions.layoutManager = LinearLayoutManager(context)
        binding.rvInstructions.adapter = instructionsAdapter
        // Stops the list scrolling on its own inside the surrounding layout.
        binding.rvInstructions.isNestedScrollingEnabled = false

        binding.buttonAction.setOnClickListener {
            trackEvent(EventName.EVENT_TDD_STARTED, hashMapOf())
            // Hands both the intent parameters and the loaded config to the detection screen.
            startActivity(TwoDeviceDetectionActivity.createIntent(context, detectionParams, twoDeviceConfig))
            overridePendingTransition(
                R.anim.alrelio_base_tb_activity_slide_in, R.anim.alrelio_base_tb_activity_slide_out
            )
        }

        // This button closes the video preview.
        binding.buttonPlay.setOnClickListener {
            toggleVideoPreview(false)
        }

        mediaController = MediaController(this)
        mediaController?.setAnchorView(binding.videoPlayer)
        mediaController?.setMediaPlayer(binding.videoPlayer)
        binding.videoPlayer.setMediaController(mediaController)
        binding.videoPlayer.isClickable = true
        // Draws the VideoView's surface above the window so the preview is not covered.
        binding.videoPlayer.setZOrderOnTop(true)
        binding.videoPlayer.setZOrderMediaOverlay(true)
        // Toggles the media controller when a button is released over the video
        binding.videoPlayer.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_BUTTON_RELEASE) {
                // If the controller is not visible it is shown for 3000 ms; otherwise it is
                // hidden. Both paths still call performClick.
                if (mediaController?.isShown != true && mediaController?.isShowing != true) {
                    mediaController?.show(3000)
                    return@setOnTouchListener view.performClick()
                }
                mediaController?.hide()
            }
            return@setOnTouchListener view.performClick()
        }
    }

    /**
     * While the video plays, back only closes the preview; otherwise a confirm sheet asks before
     * leaving.
     */
    override fun onBackPressed() {
        if (binding.videoPlayer.isPlaying) {
            hideProgress()
            toggleVideoPreview(false)
        } else {
            showNewBottomSheetDialog(
                this,
                getString(R.string.alrelio_tdd_abort_title),
                getString(R.string.alrelio_tdd_abort_message_text),
                null,
                null,
                getString(R.string.alrelio_base_exit),
                getString(R.string.alrelio_base_cancel),
                {
                    // Exiting reports code 405 to the completion callback with the stored request
                    // code, or 0 if none, then finishes with the slide-out animation.
                    trackEvent(EventName.EVENT_TDD_ABORTED, hashMapOf("tdd_abort_reason" to "user_exit"))
                    Alrelio.instance?.onCompletionCallback?.onComplete(
                        405, null, null, null, null,
                        Alrelio.instance?.requestCode ?: 0
                    )
                    finish()
                    this.overridePendingTransition(
                        R.anim.alrelio_base_tb_activity_slide_out, R.anim.alrelio_base_bt_activity_slide_out
                    )
                },
                {})
        }
    }

    /**
     * The intent parameters must be read before initView, because the action button and the
     * analytics use detectionParams.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackEvent(EventName.EVENT_TDD_OPENED, hashMapOf())

        readIntentParameters()
        // A missing or empty device token triggers an analytics send with an empty map.
        if (TextUtils.isEmpty(alrelioPref?.getString("deviceToken"))) {
            Alrelio.instance?.analyticsHelper?.sendAnalyticsAsync(HashMap())
        }
        // Play the instruction video at 70% of the maximum music volume
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val amStreamMusicMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // For example, a maximum of 15 gives 10.5, truncated to 10 by toInt().
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (amStreamMusicMaxVolume * 0.7).toInt(), AudioManager.FLAG_PLAY_SOUND)
        this.initView()
    }

    override fun showProgress() = showLoadingDialog(getString(R.string.alrelio_base_loading), false)
    override fun hideProgress() = dismissLoadingDialog()
    override fun showToastMessage(msg: String, isLong: Boolean) = alrelioToast(msg, Toast.LENGTH_LONG, isLong)
    /**
     * Clearing the flag before hiding makes the next play call setVideoURI again instead of
     * rewinding.
     */
    override fun onPause() {
        videoPrepared = false
        toggleVideoPreview(false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Config loading runs inside the permission check callback; once a config is held, later
        // resumes return early.
        PermissionUtils.checkPermissionInOnResume(this, MIRROR_TEST_PERMISSIONS) {
            if (twoDeviceConfig != null) {
                return@checkPermissionInOnResume
            }
            TwoDeviceConfigLoader(detectionParams) { i, map ->
                trackEvent(i, map)
            }.loadConfig { defaultConfig ->
                val mergedConfig = detectionParams?.tddConfig ?: defaultConfig
                mergedConfig?.let {
                    it.cropRectangles = mergedConfig.cropRectangles ?: defaultConfig?.cropRectangles
                    it.introData?.videoURL = mergedConfig.introData?.videoURL ?: defaultConfig?.introData?.videoURL
                }
                // With no config from either source an error sheet opens; its action sends an
                // abort event with reason invalid_config, reports 405 and finishes.
                mergedConfig?.let { showTwoDeviceConfig(it) } ?: run {
                    if (dialog?.isShowing == true) dialog?.dismiss()
                    dialog = showNewBottomSheetDialog(
                        this,
                        getString(R.string.alrelio_tdd_error_title),
                        getString(R.string.alrelio_tdd_error_description),
                        R.drawable.alrelio_tdd_config_error,
                        null,
                        getString(R.string.alrelio_base_retry),
                        null,
                        {
                            trackEvent(EventName.EVENT_TDD_ABORTED, hashMapOf("tdd_abort_reason" to "invalid_config"))
                            Alrelio.instance?.onCompletionCallback?.onComplete(
                                405, null, null, null, null,
                                Alrelio.instance?.requestCode ?: 0
                            )
                            finish()
                            overridePendingTransition(
                                R.anim.alrelio_base_tb_activity_slide_out,
                                R.anim.alrelio_base_bt_activity_slide_out
                            )
                        },
                        null)
                }
            }
        }
    }

    /**
     * Stores the parameters under the same key that readIntentParameters reads.
     */
    companion object Launcher {
        fun createIntent(context: Context?, parameters: VelsaRenParameters?) =
            Intent(context, TwoDeviceIntroActivity::class.java)
                .apply { putExtra("crackedDetectionParameters", parameters) }
    }
}
