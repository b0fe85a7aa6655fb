/*
 * Wraps the platform time picker dialog so minutes can only be picked in steps of
 * TIME_PICKER_INTERVAL. The minute spinner holds an index, not a minute: index n means
 * n*TIME_PICKER_INTERVAL minutes. Values are divided on the way in (constructor, updateTime) and
 * multiplied on the way out (onClick). The picker views are only looked up in onAttachedToWindow,
 * so updateTime and onClick need the dialog to have been attached first.
 */
package uz.bringo.restaurant.widget;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import java.util.ArrayList;
import java.util.List;

public class CustomTimePickerDialog extends TimePickerDialog {

    /**
     * The spinner's last index and its labels both derive from 60 / this value; 10 gives indices
     * 0..5 labelled "00" to "50".
     */
    private static final int TIME_PICKER_INTERVAL=10;
    private TimePicker mTimePicker;
    private final OnTimeSetListener mTimeSetListener;
    public CustomTimePickerDialog(Context context, OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourView) {
        // A null listener stops the superclass from reporting the raw index; onClick reports
        // instead. Minute 45 becomes index 4, shown as "40".
        super(context, THEME_HOLO_LIGHT, null, hourOfDay, minute / TIME_PICKER_INTERVAL, is24HourView);
        mTimeSetListener = listener;
    }

    @Override
    public void updateTime(int hour, int minuteOfHour) {
        mTimePicker.setCurrentHour(hour);
        // Rounds down to a step, e.g. 37 becomes index 3, displayed as "30".
        mTimePicker.setCurrentMinute(minuteOfHour / TIME_PICKER_INTERVAL);
    }

    @Override
    public void onClick(DialogInterface dialog,
                        int which) {
        switch (which) {
            case BUTTON_NEGATIVE:
                cancel();
                break;
            case BUTTON_POSITIVE:
                if (mTimeSetListener != null) {
                    // Turns the index back into minutes: index 3 reports minute 30.
                    mTimeSetListener.onTimeSet(mTimePicker, mTimePicker.getCurrentHour(), (mTimePicker.getCurrentMinute() * TIME_PICKER_INTERVAL));
                }
                break;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The internal picker views are looked up by their platform id names, since reflection on
        // the internal R.id fields can fail on newer platforms
        try {
            Resources system = Resources.getSystem();
            this.mTimePicker = findViewById(system.getIdentifier("timePicker", "id", "android"));

            // Minute spinner shows steps of TIME_PICKER_INTERVAL instead of single minutes
            NumberPicker mMinuteSpinner = mTimePicker
                    .findViewById(system.getIdentifier("minute", "id", "android"));
            mMinuteSpinner.setMinValue(0);
            mMinuteSpinner.setMaxValue((60 / TIME_PICKER_INTERVAL) - 1);
            List<String> displayedValues = new ArrayList<>();
            for (int i = 0; i < 60; i += TIME_PICKER_INTERVAL) {
                displayedValues.add(String.format("%02d", i));
            }
            mMinuteSpinner.setDisplayedValues(displayedValues.toArray(new String[displayedValues.size()]));
        } catch (Exception e) {
            // If the lookup fails early, mTimePicker stays null and updateTime or onClick then
            // have no picker to use.
            e.printStackTrace();
        }
    }
}
