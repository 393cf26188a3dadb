/*
 * Terminal link at the end of every chain that FieldFactory builds. It holds no field, always
 * reports valid and contributes an empty value map.
 */
package ui.forms;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

import app.documents.ButtonClickHandler;

public class NullFormField implements FormField {
    @Override
    public void propagateValues(String sourceField, ArrayList<String> dependentField) {
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void attachTo(ViewGroup viewGroup) {
        // This runs first during attachTo because each field attaches its successor before adding
        // itself, so the container is cleared before any field view is added.
        viewGroup.removeAllViews();
    }

    @Override
    public HashMap<String, Object> getValues() {
        return new HashMap<>();
    }

    @Override
    public void setFieldVisibility(String field, int visibility) {

    }

    @Override
    public boolean validate() {
        return true;
    }

    @Override
    public void setFieldListener(String field, ButtonClickHandler listener) {
    }
}
