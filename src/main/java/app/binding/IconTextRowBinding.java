/*
 * Holds an instruction row's icon, its text and the line under it as public final fields. A
 * subclass such as ItemInstructionBinding sets them once, in this order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * An instruction row (res/layout/item_instruction.xml, InstructionViewHolder): its icon, its text
 * and the line under it.
 */
public abstract class IconTextRowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final View view1;

    /**
     * The views are stored exactly as the subclass passes them, null included, and being final
     * they can never be replaced afterwards.
     */
    protected IconTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView1, TextView textView1, View view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView1 = imageView1;
        this.textView1 = textView1;
        this.view1 = view1;
    }
}
