/*
 * Shows one row per plan, where the user types or scans an activation code, and draws each row
 * from that plan's validation status. A bind builds an HTML message, wires the code field and the
 * icons, then picks the row's look for its status. A holder-owned TextWatcher reports a code of
 * full length through the listener, and the QR icon asks the listener to activate. updateItem
 * replaces one plan and rebinds only that row. The code length limit is a static field shared by
 * every adapter and holder.
 */
package alrelio.android.consumer.insurance.jalnoTix;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import app.binding.ItemJalnoTixBinding;
import app.common.DateUtils2;
import app.common.PlanUtilsKt;

import java.util.List;

import oneplus.consumer.android.R;

import alrelio.android.consumer.insurance.models.PlanDetail;
import alrelio.base.sdk.util.SecurityUtilsKt;

class JalnoTixAdapter extends RecyclerView.Adapter<JalnoTixAdapter.PlanViewHolder> {
    private final RequestManager imageLoader;
    private final List<PlanDetail> items;
    private final String purchaseDate;
    private final boolean hasNoDob;
    /**
     * Shared by every instance, and the most recently constructed adapter sets it. Each holder
     * copies it into its length filter when built, so holders made earlier keep the limit that was
     * in force then, while afterTextChanged compares against the current value.
     */
    static int maxCodeLength = 8;
    private JalnoTixListener listener;
    /**
     * Taken from the parent in onCreateViewHolder and read by binds and the text watcher. The
     * watcher casts it to Activity.
     */
    private Context context;
    private boolean showDescription;

    JalnoTixAdapter(List<PlanDetail> items, String purchaseDate, RequestManager imageLoader, boolean hasNoDob, boolean showDescription, boolean isChanged) {
        this.items = items;
        this.purchaseDate = purchaseDate;
        this.imageLoader = imageLoader;
        this.hasNoDob = hasNoDob;
        this.showDescription = showDescription;
        maxCodeLength = PlanUtilsKt.getFlagSize(isChanged);
    }

    @Override
    public PlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        ItemJalnoTixBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_plan_activation, parent, false);
        return new PlanViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PlanViewHolder holder, int position) {
        PlanDetail item = items.get(position);
        // The message is HTML: the purchase date is wrapped in <b> so Html.fromHtml shows it bold,
        // and the description follows a <br/> line break. With a null purchase date, only the plan
        // header is shown and the description is left out too.
        String planDetail = item.getPlanHeader();
        if (purchaseDate != null) {
            if (hasNoDob)
                planDetail += context.getString(R.string.plan_purchased_without_dob);
            else {
                // This local shadows the field and holds the date reformatted as dd MMM yyyy for
                // display.
                String purchaseDate = DateUtils2.formatDate(this.purchaseDate, "dd MMM yyyy", context);
                planDetail += (context.getString(R.string.plan_purchased_with_dob) + "<b>" + purchaseDate + "</b>");
            }
            if (showDescription && !TextUtils.isEmpty(item.getPlanDescription())) {
                planDetail += ("<br/>" + item.getPlanDescription());
            }
        }
        if (item.getGroupThumbNailImage() != null)
            imageLoader.load(item.getGroupThumbNailImage()).placeholder(R.drawable.loading_animation).into(holder.binding.ivPlanThumbnail);
        // Listeners are replaced on every bind, and the lambdas capture this bind's item and
        // position, so a recycled row reports its current plan.
        holder.binding.tvActivationCode.setOnClickListener(v -> focusAndShowKeyboard(holder, v));
        holder.binding.imgQRCode.setOnClickListener(v -> onActivateClick(item, position, v));
        holder.binding.tvPlanUserMsg.setText(Html.fromHtml(planDetail, Html.FROM_HTML_MODE_COMPACT));
        // Making the field focusable in touch mode also makes it focusable again. This undoes a
        // setFocusable(false) left by an earlier bind or code entry; statuses 1 and 2 turn focus
        // off again below.
        holder.binding.etJalnoTixCode.setFocusableInTouchMode(true);
        holder.binding.imgQRCode.setVisibility(View.VISIBLE);
        // A status outside 0 to 3 matches no case, so the row keeps the shared setup above plus
        // whatever text and colors the holder last had.
        switch (item.getValidationStatus()) {
            case 0: // not validated yet
                // Cleared before the new watcher is attached; bindCodeEditText then restores any
                // code the item already holds.
                holder.binding.etJalnoTixCode.getText().clear();
                bindCodeEditText(holder, holder.binding.etJalnoTixCode, item, position);
                holder.setStatusColor(R.color.editTextFocusUnderline);
                holder.binding.ivStatus.setImageResource(0);
                break;
            case 1: // validation in progress
                holder.binding.ivStatus.setImageResource(R.drawable.loading_animation);
                holder.binding.etJalnoTixCode.setFocusable(false);
                holder.binding.imgQRCode.setVisibility(View.GONE);
                // Show the entered code without triggering the watcher
                holder.binding.etJalnoTixCode.removeTextChangedListener(holder.codeTextWatcher);
                holder.binding.etJalnoTixCode.setText(!TextUtils.isEmpty(item.getJalnoTixCode()) ? item.getJalnoTixCode() : "");
                holder.binding.etJalnoTixCode.addTextChangedListener(holder.codeTextWatcher);
                break;
            case 3: // validation failed
                // Text and watcher stay as the last bind left them. shake turns the underline red
                // and later sets it to general_text.
                holder.shake();
                holder.binding.ivStatus.setImageResource(0);
                break;
            case 2: // validation successful
                holder.setStatusColor(R.color.alrelioGreen);
                holder.binding.ivStatus.setImageResource(R.drawable.ic_done);
                holder.binding.etJalnoTixCode.setFocusable(false);
                break;
        }
    }

    private void bindCodeEditText(PlanViewHolder holder, EditText etExtraInfo, final PlanDetail item, final int position) {
        // Detaches the last watcher this holder got, so a recycled field doesn't report an
        // earlier item or position.
        etExtraInfo.removeTextChangedListener(holder.codeTextWatcher);
        // The assignment stores the new watcher on the holder inside the call, so the next rebind
        // can remove exactly this one.
        etExtraInfo.addTextChangedListener(holder.codeTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                // Fires when the text reaches exactly maxCodeLength, or when hasHTMLTags flags it.
                // With a limit of 8, the 7th character does nothing and the 8th hands the code on;
                // the length filter keeps the text from going past the limit.
                if ((!TextUtils.isEmpty(code) && code.length() == maxCodeLength) || SecurityUtilsKt.hasHTMLTags(code, (Activity) context)) {
                    // Before notifying, the code is saved on the item, the field is locked and the
                    // keyboard is hidden. listener must be set by now, because it is called here
                    // without a null check.
                    item.setJalnoTixCode(code);
                    etExtraInfo.setFocusable(false);
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(etExtraInfo.getWindowToken(), 0);
                    }
                    listener.onCodeEntered(item, code, position);
                }
            }
        });
        // Restores a stored code, or empties the field, and puts the cursor after the last
        // character.
        etExtraInfo.setText(!TextUtils.isEmpty(item.getJalnoTixCode()) ? item.getJalnoTixCode() : "");
        etExtraInfo.setSelection(!TextUtils.isEmpty(item.getJalnoTixCode())?
                item.getJalnoTixCode().length(): 0);
    }

    private void focusAndShowKeyboard(PlanViewHolder holder, View view) {
        holder.binding.etJalnoTixCode.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    private void onActivateClick(PlanDetail item, int position, View view) {
        // Unlike the text watcher, this path does nothing when no listener is set.
        if (listener != null) {
            listener.onActivateRequested(item, position);
        }
    }

    /**
     * Position must be within the list, or set throws. Only that row is rebound. The payload makes
     * the change animator rebind the row's own holder rather than draw it into another one, so a
     * refused row keeps its typed code and watcher.
     */
    void updateItem(PlanDetail item, int position) {
        items.set(position, item);
        notifyItemChanged(position, item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the adapter's own list, so changes made through it reach the screen only after a
     * notify call.
     */
    public List<PlanDetail> getItems() {
        return items;
    }

    void setListener(JalnoTixListener listener) {
        this.listener = listener;
    }

    static class PlanViewHolder extends RecyclerView.ViewHolder {
        ItemJalnoTixBinding binding;
        /**
         * Context of the row's root view, so shake and setStatusColor work without the adapter's
         * context field.
         */
        final Context itemContext;
        /**
         * The watcher on this holder's field. Kept per holder, so a rebind of one row detaches its
         * own watcher and not the last one built for another row.
         */
        TextWatcher codeTextWatcher;

        public PlanViewHolder(ItemJalnoTixBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.itemContext = binding.getRoot().getContext();
            binding.etJalnoTixCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCodeLength)});
        }

        private void shake() {
            Animation shake = AnimationUtils.loadAnimation(itemContext, R.anim.shake_vertical_bit);
            shake.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    setStatusColor(R.color.red);
                }

                // After the shake ends, a Handler on the current thread's looper sets the
                // underline to general_text 400 ms later.
                @Override
                public void onAnimationEnd(Animation animation) {
                    /* Provide feedback for some time and then reset the color */
                    new Handler().postDelayed(this::resetStatusColor, 400);
                }

                private void resetStatusColor() {
                    PlanViewHolder.this.setStatusColor(R.color.general_text);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            binding.rlActivationCode.startAnimation(shake);
        }

        /**
         * Takes a color resource id, which is resolved against the row's context, not a color
         * value.
         */
        private void setStatusColor(int colorResId) {
            binding.underLineCode.setBackgroundColor(ContextCompat.getColor(itemContext, colorResId));
        }
    }
}
