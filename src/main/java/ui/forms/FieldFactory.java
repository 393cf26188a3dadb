/*
 * Builds a form-field chain from a list of DeviceDetailField entries. The list is optionally
 * sorted and optionally given one divider entry, then walked in order, and each new field wraps
 * the chain built so far. The last list element becomes the head that is returned, and a
 * NullFormField ends the chain. Both the sorting and the divider change the caller's list in
 * place.
 */
package ui.forms;

import app.map.BaseBindingActivity;

import app.ownership.fields.AutocompleteTextField;
import app.ownership.fields.ButtonField;
import app.ownership.fields.DateField;
import app.ownership.fields.EmptyField;
import app.ownership.fields.LimitedTextField;
import app.ownership.fields.YesNoField;

import logging.Logger;

import java.util.Comparator;
import java.util.List;

import alrelio.android.consumer.ownership.models.DeviceDetailField;

public class FieldFactory {
    /**
     * Puts editable entries before non-editable ones: compareEditable passes o2 first to
     * Boolean.compare, so true sorts ahead of false.
     */
    private static final Comparator<DeviceDetailField> editableFirstComparator = (o1, o2) ->
            compareEditable(o1, o2);
    private static final Comparator<DeviceDetailField> displayOrderComparator = Comparator.comparingInt(DeviceDetailField::getDisplayOrder);

    // Inserts a divider before the first non-editable field after the first position
    private static void insertDivider(List<DeviceDetailField> list) {
        // The loop starts at index 1, so a non-editable first entry never gets a divider above it.
        // For editable flags true, true, false, false the divider goes in at index 2; if all are
        // true, none is added.
        for (int i = 1; i < list.size(); i++) {
            Logger.debug(list.get(i).getField() + " isEditable : " + list.get(i).isEditable());
            if (!list.get(i).isEditable()) {
                final DeviceDetailField value = new DeviceDetailField();
                value.setField("Divider");
                value.setType("Divider");
                // Inserting shifts the later entries right, and the break stops the loop before it
                // reaches the new entry.
                list.add(i, value);
                Logger.debug("adding divider at : " + i);
                break;
            }
        }
    }

    private static FormField createField(DeviceDetailField detailField, FormField nextField, BaseBindingActivity activity, FieldChangeListener refresher, boolean adapterMode, boolean parentMandatory) {
        switch (detailField.getType()) {
            case "Clickable": {
                return new ButtonField(detailField, nextField, activity, refresher, adapterMode, parentMandatory);
            }
            case "Divider": {
                return new EmptyField(detailField, nextField, activity, refresher, adapterMode, parentMandatory);
            }
            case "Bool":
                return new YesNoField(detailField, nextField, activity, refresher, adapterMode, parentMandatory);
            case "Regex":
            case "AlphaNumeric":
            case "Number":
            case "Numeric":
            case "Text":
                return new LimitedTextField(detailField, nextField, activity, refresher, adapterMode, parentMandatory);
            case "Date":
                return new DateField(detailField, nextField, activity, refresher, adapterMode, parentMandatory, activity.getSupportFragmentManager());
            case "AutoComplete":
                return new AutocompleteTextField(detailField, nextField, activity, refresher, adapterMode, parentMandatory);
        }
        // An unknown type adds nothing: the chain built so far is returned and the entry is
        // dropped.
        return nextField;
    }

    public static FormField createFields(BaseBindingActivity activity, List<DeviceDetailField> list, FieldChangeListener refresher, boolean adapterMode, boolean forSubMode, boolean enableDivider, int sortMode) {
        // Any sortMode other than 1, 2 or 3 keeps the given order, and because List.sort is
        // stable, ties keep their relative order.
        switch (sortMode) {
            case 1:
                list.sort(editableFirstComparator);
                break;
            case 2:
                list.sort(displayOrderComparator);
                break;
            case 3:
                list.sort(editableFirstComparator.thenComparing(displayOrderComparator));
                break;
        }

        if (enableDivider) insertDivider(list);
        FormField fieldList = new NullFormField();
        for (DeviceDetailField element : list) {
            try {
                // forSubMode is passed as parentMandatory, so when it is false no field in this
                // chain is treated as mandatory.
                fieldList = createField(element, fieldList, activity, refresher, adapterMode, forSubMode);
            } catch (Exception e) {
                // A failing entry is logged and skipped, and fieldList keeps the chain built
                // before it.
                Logger.error(e.getMessage());
            }
        }
        return fieldList;
    }

    private static int compareEditable(DeviceDetailField o1, DeviceDetailField o2) {
        return Boolean.compare(o2.isEditable(), o1.isEditable());
    }
}
