/*
 * Single-method callback handed to each field as its refresher.
 */
package ui.forms;

public interface FieldChangeListener {
    void onFieldChanged();
}
