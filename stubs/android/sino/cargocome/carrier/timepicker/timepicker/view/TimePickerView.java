// Stand-in for the date/time picker of the sino.cargocome.carrier picker library, which no
// registry here serves; written from this project's calls.
package sino.cargocome.carrier.timepicker.timepicker.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Asks for a date and then a time of day with the system's picker dialogs, and hands the chosen
 * moment to its {@link OnTimeSelectListener}; backing out of either dialog reports a cancel.
 */
public class TimePickerView {

    /** What the picker asks for. */
    public enum Type {
        /** A date, then hours and minutes. */
        MONTH_DAY_HOUR_MIN
    }

    /** Receives the chosen moment, or the cancel. */
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);

        void onCancel();
    }

    private final Context mContext;
    private final Calendar mCalendar = Calendar.getInstance();
    private String mTitle;
    private OnTimeSelectListener mListener;

    public TimePickerView(Context context, Type type) {
        mContext = context;
    }

    /** The moment the dialogs open at. */
    public void setTime(Date date) {
        mCalendar.setTime(date);
    }

    /** The title of the date dialog. */
    public void setTitle(String title) {
        mTitle = title;
    }

    /**
     * Whether the wheels wrap around. The system dialogs have no wheels to wrap, and the app
     * always passes false, so there is nothing to set.
     */
    public void setCyclic(boolean cyclic) {
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        mListener = listener;
    }

    /** Opens the date dialog; choosing a date opens the time dialog. */
    public void show() {
        DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                mCalendar.set(year, month, dayOfMonth);
                showTime();
            }
        }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH));
        dialog.setTitle(mTitle);
        dialog.setOnCancelListener(mCancel);
        dialog.show();
    }

    private void showTime() {
        TimePickerDialog dialog = new TimePickerDialog(mContext, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                mCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                mCalendar.set(Calendar.MINUTE, minute);
                mCalendar.set(Calendar.SECOND, 0);
                mCalendar.set(Calendar.MILLISECOND, 0);
                mListener.onTimeSelect(mCalendar.getTime());
            }
        }, mCalendar.get(Calendar.HOUR_OF_DAY), mCalendar.get(Calendar.MINUTE), true);
        dialog.setOnCancelListener(mCancel);
        dialog.show();
    }

    private final DialogInterface.OnCancelListener mCancel = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
            mListener.onCancel();
        }
    };
}
