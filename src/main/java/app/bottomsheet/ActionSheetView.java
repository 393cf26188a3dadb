package app.bottomsheet;

/** A sheet whose two buttons report to a click listener. */
public interface ActionSheetView {
    void setClickListener(ActionBottomSheetDialog.ActionClickListener listener);
}
