/*
 * Bundles an upgrade model so the whole model can pass between Android components in one Parcel:
 * its name, description, default and selected choices, and its lists of colour variants, colour
 * groups, variant details, storage and RAM options. writeToParcel and the Parcel constructor must
 * keep the same nine-value order. The getters return the stored lists themselves, so a caller that
 * edits one edits this model.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;
import alrelio.android.consumer.upgrade.chooseVarient.models.VariantDetails;
import java.util.ArrayList;

/**
 * The upgrade model offered for a device, with its colours and storage/RAM variants.
 */
public class ModelDetails implements Parcelable {
    private String ModelName;
    private String Description;
    private String DefaultColour;
    private String SelectedVariant;
    private ArrayList<ColourVariant> Variants;
    private ArrayList<ColourGroup> Colors;
    private ArrayList<VariantDetails> VariantDetails;
    private ArrayList<String> Storage;
    private ArrayList<String> RAM;

    public static final Creator<ModelDetails> CREATOR = new Creator<ModelDetails>() {
        @Override
        public ModelDetails createFromParcel(Parcel in) {
            return new ModelDetails(in);
        }

        @Override
        public ModelDetails[] newArray(int size) {
            return new ModelDetails[size];
        }
    };

    /**
     * Leaves every field null; in the code here, only the Parcel constructor fills them.
     */
    public ModelDetails() {
    }

    @SuppressWarnings("unchecked")
    protected ModelDetails(Parcel in) {
        ModelName = (String) in.readValue(getClass().getClassLoader());
        Description = (String) in.readValue(getClass().getClassLoader());
        DefaultColour = (String) in.readValue(getClass().getClassLoader());
        SelectedVariant = (String) in.readValue(getClass().getClassLoader());
        Variants = (ArrayList<ColourVariant>) in.readValue(getClass().getClassLoader());
        Colors = (ArrayList<ColourGroup>) in.readValue(getClass().getClassLoader());
        VariantDetails = (ArrayList<VariantDetails>) in.readValue(getClass().getClassLoader());
        Storage = (ArrayList<String>) in.readValue(getClass().getClassLoader());
        RAM = (ArrayList<String>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nine values go out in a fixed order; a new field must be added at the same place here
        // and in the Parcel constructor, or every later field reads the wrong value.
        dest.writeValue(ModelName);
        dest.writeValue(Description);
        dest.writeValue(DefaultColour);
        dest.writeValue(SelectedVariant);
        dest.writeValue(Variants);
        dest.writeValue(Colors);
        dest.writeValue(VariantDetails);
        dest.writeValue(Storage);
        dest.writeValue(RAM);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getModelName() {
        return ModelName;
    }

    public String getDescription() {
        return Description;
    }

    public String getDefaultColour() {
        return DefaultColour;
    }

    public String getSelectedVariant() {
        return SelectedVariant;
    }

    public ArrayList<ColourVariant> getVariants() {
        return Variants;
    }

    public ArrayList<ColourGroup> getColors() {
        return Colors;
    }

    public ArrayList<VariantDetails> getVariantDetails() {
        return VariantDetails;
    }

    public ArrayList<String> getStorage() {
        return Storage;
    }

    public ArrayList<String> getRam() {
        return RAM;
    }
}
