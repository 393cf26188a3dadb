/*
 * Describes one schedule day and its time slots, filled from JSON by Gson and passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * same six fields in the same order, so adding a field means changing both at the same position.
 */
package alrelio.android.consumer.service.models.schedule;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class ScheduleDate implements Parcelable {

  public static final Creator<ScheduleDate> CREATOR = new Creator<ScheduleDate>() {
    @Override
    public ScheduleDate createFromParcel(Parcel source) {
      return new ScheduleDate(source);
    }

    @Override
    public ScheduleDate[] newArray(int size) {
      return new ScheduleDate[size];
    }
  };
  private Date date;

  /**
   * Only this field is renamed. The JSON key "Day" feeds dayString, while the unannotated day
   * field is matched by its own lowercase name.
   */
  @SerializedName("Day")
  private String dayString;

  private String day;

  private String month;

  /**
   * getSlots hands out this list itself, so changes a caller makes to it change this object.
   */
  private ArrayList<TimeSlot> slots;

  private boolean isActive;

  protected ScheduleDate(Parcel in) {
    date = (Date) in.readSerializable();
    dayString = in.readString();
    day = in.readString();
    month = in.readString();
    slots = in.createTypedArrayList(TimeSlot.CREATOR);
    isActive = in.readByte() != 0;
  }

  /**
   * Returns true at the first active slot and false for an empty list. slots must be set before
   * this is called.
   */
  public boolean isAtleastOnSlotActive() {
    boolean isActiveSlot = false;
    for (int i = 0; i < slots.size(); i++) {
      if (slots.get(i)
          .isActive()) {
        isActiveSlot = true;
        break;
      }
    }

    return isActiveSlot;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeSerializable(date);
    dest.writeString(dayString);
    dest.writeString(day);
    dest.writeString(month);
    dest.writeTypedList(slots);
    // The boolean is written as a byte, 1 or 0, and any non-zero byte reads back as true.
    dest.writeByte((byte) (isActive ? 1 : 0));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public Date getDate() {
    return date;
  }

  public String getDay() {
    return day;
  }

  public String getDayString() {
    return dayString;
  }

  public String getMonth() {
    return month;
  }

  public ArrayList<TimeSlot> getSlots() {
    return slots;
  }

  public boolean isActive() {
    return isActive;
  }

  public void setActive(boolean active) {
    isActive = active;
  }

  public void setDate(Date date) {
    this.date = date;
  }

  public void setDay(String day) {
    this.day = day;
  }

  public void setDayString(String dayString) {
    this.dayString = dayString;
  }

  public void setMonth(String month) {
    this.month = month;
  }

  public void setSlots(ArrayList<TimeSlot> slots) {
    this.slots = slots;
  }
}
