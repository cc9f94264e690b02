// Stand-in for ClickNumberPickerView (pl.polak.clicknumberpicker, not served): a value between 0
// and 100 with − and + buttons (step 1), built in code. Each change, by a button or by
// setPickerValue, is told to the listener at once with the previous and the new value; a value
// outside 0..100 is ignored.
package pl.polak.clicknumberpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ClickNumberPickerView extends LinearLayout {
    private static final float MIN_VALUE = 0f;
    private static final float MAX_VALUE = 100f;
    private static final float STEP = 1f;

    private final TextView mValueView;
    private float mValue = MIN_VALUE;
    private ClickNumberPickerListener mListener;

    public ClickNumberPickerView(Context context) {
        this(context, null);
    }

    /**
     * The attributes reach only LinearLayout here, so none of the picker's own XML attributes are
     * read, unlike the library's view, which takes its value range and step from them; in this
     * stub the range stays 0 to 100 with step 1.
     */
    public ClickNumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        addView(stepButton("\u2212", -STEP, PickerClickType.LEFT));
        mValueView = new TextView(context);
        mValueView.setGravity(Gravity.CENTER);
        mValueView.setMinEms(2);
        addView(mValueView);
        addView(stepButton("+", STEP, PickerClickType.RIGHT));
        showValue();
    }

    private Button stepButton(String text, final float step, final PickerClickType type) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeValue(mValue + step, type);
            }
        });
        return button;
    }

    public void setClickNumberPickerListener(ClickNumberPickerListener listener) {
        mListener = listener;
    }

    public void setPickerValue(float value) {
        changeValue(value, PickerClickType.NONE);
    }

    private void changeValue(float value, PickerClickType type) {
        if (value < MIN_VALUE || value > MAX_VALUE || value == mValue) {
            return;
        }
        float previous = mValue;
        mValue = value;
        showValue();
        if (mListener != null) {
            mListener.onValueChange(previous, value, type);
        }
    }

    private void showValue() {
        mValueView.setText(mValue == (int) mValue ? String.valueOf((int) mValue) : String.valueOf(mValue));
    }
}
