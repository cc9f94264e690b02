/*
 * Collects body measurements in a dialog. On OK it validates them, converts the weight to kg and
 * the height to metres, derives BMI and BMR, and saves the raw entries with both results through
 * AppPreference. It then records the weight on a background executor and dismisses the dialog. A
 * host that registered through setInterfaceCommunicator is told RESULT_OK before the dismiss;
 * Cancel dismisses with no callback and stores nothing.
 */
package com.pelvenex.view.fragment;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.pelvenex.R;
import com.pelvenex.data.entity.UserWeight;
import com.pelvenex.databinding.FragmentDialogCalculatorBinding;
import com.pelvenex.preference.AppPreference;
import com.pelvenex.service.BellyThreadPoolExecutor;
import com.pelvenex.viewmodel.ReportViewModel;

/**
 * Asks for gender, weight with its unit, height in feet and inches and age. OK stores them with
 * the BMI and BMR computed from them, records the weight in kg, and reports to the
 * InterfaceCommunicator.
 */
public class CalculatorDialogFragment extends DialogFragment {

    /**
     * Pounds are divided by this to get kg, so 154 lb becomes about 69.85 kg.
     */
    private static final float LB_PER_KG = 2.20462f;
    private static final float METRES_PER_INCH = 0.0254f;
    /**
     * Set in onCreateView; calculate() reads every field through it, so calculate() can run only
     * once the view exists.
     */
    FragmentDialogCalculatorBinding binding;
    private InterfaceCommunicator interfaceCommunicator;

    public interface InterfaceCommunicator {
        void sendRequestCode(int code);
    }

    public CalculatorDialogFragment() {
    }

    public void setInterfaceCommunicator(InterfaceCommunicator interfaceCommunicator) {
        this.interfaceCommunicator = interfaceCommunicator;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_calculator, container, false);
        binding.btnCancel.setOnClickListener(view -> dismiss());
        binding.btnOk.setOnClickListener(view -> calculate());
        return binding.getRoot();
    }

    private void calculate() {
        // isEmpty trims first, so whitespace-only entries count as empty. The toast leaves the
        // dialog open so the user can correct the entry.
        if (isEmpty(binding.etWeight) || isEmpty(binding.etFeet) || isEmpty(binding.etInch) || isEmpty(binding.etAge)) {
            Toast.makeText(getContext(), R.string.empty_field_text, Toast.LENGTH_SHORT).show();
            return;
        }
        String mass = binding.etWeight.getText().toString().trim();
        String feet = binding.etFeet.getText().toString().trim();
        String inch = binding.etInch.getText().toString().trim();
        String age = binding.etAge.getText().toString().trim();
        String unit = binding.rbLb.isChecked() ? "lb" : "kg";
        String gender = binding.rbFemale.isChecked() ? "Female" : "Male";
        float kg;
        float metres;
        int years;
        // Feet, inches and age go through parseInt, so a decimal such as 5.5 fails here and gets
        // the same toast as an empty field; weight may be a decimal.
        try {
            kg = binding.rbLb.isChecked() ? Float.parseFloat(mass) / LB_PER_KG : Float.parseFloat(mass);
            metres = (Integer.parseInt(feet) * 12 + Integer.parseInt(inch)) * METRES_PER_INCH;
            years = Integer.parseInt(age);
        } catch (NumberFormatException e) {
            Toast.makeText(getContext(), R.string.empty_field_text, Toast.LENGTH_SHORT).show();
            return;
        }
        // Worked example: 154 lb, 5 ft 9 in, age 30, male gives kg 69.85 and metres 69 × 0.0254 =
        // 1.7526. BMI is then 69.85 / 3.0716 ≈ 22.7, and BMR is 698.5 + 1095.4 − 150 + 5 ≈ 1648.9.
        // A height of 0 ft 0 in makes metres 0, so bmi becomes Infinity and is stored as that
        // text.
        float bmi = kg / (metres * metres);
        // Mifflin-St Jeor, from kg, cm and years
        float bmr = 10 * kg + 6.25f * metres * 100 - 5 * years + (gender.equals("Male") ? 5 : -161);

        AppPreference appPreference = AppPreference.getInstance(getContext());
        appPreference.setCalculatorValue("gender", gender);
        // The "weight" key holds the unit and "mass" holds the number as typed, not the kg value,
        // so a reader needs both to recover the weight.
        appPreference.setCalculatorValue("weight", unit);
        appPreference.setCalculatorValue("mass", mass);
        appPreference.setCalculatorValue("feets", feet);
        appPreference.setCalculatorValue("inchs", inch);
        appPreference.setCalculatorValue("age", age);
        appPreference.setCalculatorValue("bmi", String.valueOf(bmi));
        appPreference.setCalculatorValue("bmr", String.valueOf(bmr));

        // The time is the row's id too: one row per weigh-in
        long now = System.currentTimeMillis();
        // The view model is scoped to this fragment. The insert is handed to the executor so that
        // the database write runs off the main thread.
        ReportViewModel reportViewModel = ViewModelProviders.of(this).get(ReportViewModel.class);
        BellyThreadPoolExecutor.getInstance().execute(() -> reportViewModel.insertUserWeight(new UserWeight(now, now, kg)));

        // With no communicator registered, the values are still saved and the dialog still closes.
        if (interfaceCommunicator != null) {
            interfaceCommunicator.sendRequestCode(Activity.RESULT_OK);
        }
        dismiss();
    }

    private boolean isEmpty(EditText editText) {
        return TextUtils.isEmpty(editText.getText().toString().trim());
    }
}
