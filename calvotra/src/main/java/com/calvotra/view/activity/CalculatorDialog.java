package com.calvotra.view.activity;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.calvotra.R;
import com.calvotra.preference.AppPreference;

/**
 * Takes gender, weight (kg or lb), height (feet and inches) and age, stores them with the BMI and
 * BMR they give, lets the weight graph take today's value and reports back to the screen that
 * opened it.
 */
public class CalculatorDialog extends DialogFragment {

    private static final int REQ_CODE = 123;
    InterfaceCommunicator interfaceCommunicator;
    AppPreference appPreference;
    RadioGroup genderGroup, unitGroup;
    EditText massEt, feetEt, inchEt, ageEt;

    public interface InterfaceCommunicator {
        void sendRequestCode(int code);
    }

    public void setInterfaceCommunicator(InterfaceCommunicator interfaceCommunicator) {
        this.interfaceCommunicator = interfaceCommunicator;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_calculator, container, false);
        appPreference = AppPreference.getInstance(getActivity());
        genderGroup = view.findViewById(R.id.calculator_gender);
        unitGroup = view.findViewById(R.id.calculator_unit);
        massEt = view.findViewById(R.id.calculator_mass);
        feetEt = view.findViewById(R.id.calculator_feet);
        inchEt = view.findViewById(R.id.calculator_inch);
        ageEt = view.findViewById(R.id.calculator_age);
        // A second visit starts from the values stored by the first.
        if (appPreference.getCalculatorValue("bmi") != null) {
            genderGroup.check(appPreference.getCalculatorValue("gender").equals("Male") ? R.id.calculator_male : R.id.calculator_female);
            unitGroup.check(appPreference.getCalculatorValue("weight").equals(getString(R.string.weight_limit_lb_text)) ? R.id.calculator_lb : R.id.calculator_kg);
            massEt.setText(appPreference.getCalculatorValue("mass"));
            feetEt.setText(appPreference.getCalculatorValue("feets"));
            inchEt.setText(appPreference.getCalculatorValue("inchs"));
            ageEt.setText(appPreference.getCalculatorValue("age"));
        }
        view.findViewById(R.id.calculator_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculate();
            }
        });
        return view;
    }

    /**
     * BMI is kg / m²; BMR is the Mifflin-St Jeor estimate, 10·kg + 6.25·cm − 5·age, plus 5 for men
     * and less 161 for women. Pounds are taken as kg by the factor the weight graph uses.
     */
    private void calculate() {
        String mass = massEt.getText().toString().trim();
        String feet = feetEt.getText().toString().trim();
        String inch = inchEt.getText().toString().trim();
        String age = ageEt.getText().toString().trim();
        if (!isNumber(mass) || !isNumber(feet) || !isNumber(inch) || !isNumber(age)
                || Float.parseFloat(feet) * 12 + Float.parseFloat(inch) <= 0) {
            Toast.makeText(getActivity(), getString(R.string.calculator_fill_all), Toast.LENGTH_SHORT).show();
            return;
        }
        boolean male = genderGroup.getCheckedRadioButtonId() == R.id.calculator_male;
        String unit = getString(unitGroup.getCheckedRadioButtonId() == R.id.calculator_lb ? R.string.weight_limit_lb_text : R.string.weight_limit_kg_text);
        float kg = Float.parseFloat(mass) * (unit.equals(getString(R.string.weight_limit_lb_text)) ? 0.45454544f : 1f);
        float cm = (Float.parseFloat(feet) * 12 + Float.parseFloat(inch)) * 2.54f;
        float bmi = kg / (cm / 100 * cm / 100);
        float bmr = 10 * kg + 6.25f * cm - 5 * Float.parseFloat(age) + (male ? 5 : -161);

        appPreference.setCalculatorValue("gender", male ? "Male" : "Female");
        appPreference.setCalculatorValue("mass", String.valueOf(Float.parseFloat(mass)));
        appPreference.setCalculatorValue("weight", unit);
        appPreference.setCalculatorValue("feets", feet);
        appPreference.setCalculatorValue("inchs", inch);
        appPreference.setCalculatorValue("age", age);
        appPreference.setCalculatorValue("bmi", String.valueOf(bmi));
        appPreference.setCalculatorValue("bmr", String.valueOf(bmr));
        // The weight graph writes today's value only while this flag is false.
        appPreference.setBoolean("graph_list", false);
        dismiss();
        if (interfaceCommunicator != null) {
            interfaceCommunicator.sendRequestCode(REQ_CODE);
        }
    }

    /** Whether the field holds a number; an empty field or a lone "." does not. */
    private static boolean isNumber(String text) {
        try {
            Float.parseFloat(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
