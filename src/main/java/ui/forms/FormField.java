/*
 * Contract for one link of a form-field chain. Calls that name a field are routed from link to
 * link until one whose field name matches handles them.
 */
package ui.forms;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

import app.documents.ButtonClickHandler;

public interface FormField {
    void propagateValues(String sourceField, ArrayList<String> dependentField);

    boolean isValid();

    void attachTo(ViewGroup viewGroup);

    HashMap<String, Object> getValues();

    void setFieldVisibility(String field, int visibility);

    boolean validate();

    void setFieldListener(String field, ButtonClickHandler listener);
}
