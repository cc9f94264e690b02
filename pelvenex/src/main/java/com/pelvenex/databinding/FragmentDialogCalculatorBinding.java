/*
 * Exposes the twelve views of the calculator dialog layout as final typed fields and offers the
 * inflate and bind factories that create its binding. The fields are the gender and weight-unit
 * radio groups with their four buttons, the weight, feet, inch and age text fields, and the two
 * buttons. Nothing here reads or checks their values. The inflate overloads reduce to
 * DataBindingUtil.inflate with this layout id, supplying the default component and a null parent
 * where the caller omits them.
 */
package com.pelvenex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.pelvenex.R;

/**
 * Binding for the fragment_dialog_calculator layout: gender, weight with its unit, height in feet
 * and inches, age, and the OK and cancel buttons.
 */
public abstract class FragmentDialogCalculatorBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnOk;
    @NonNull
    public final EditText etAge;
    @NonNull
    public final EditText etFeet;
    @NonNull
    public final EditText etInch;
    @NonNull
    public final EditText etWeight;
    @NonNull
    public final RadioButton rbFemale;
    @NonNull
    public final RadioButton rbKg;
    @NonNull
    public final RadioButton rbLb;
    @NonNull
    public final RadioButton rbMale;
    @NonNull
    public final RadioGroup rgGender;
    @NonNull
    public final RadioGroup rgWeightUnit;

    /**
     * The parameters come in alphabetical order, not layout order. A subclass must therefore match
     * each view to its argument by name: swapping two EditText arguments would still compile and
     * would cross the fields.
     */
    protected FragmentDialogCalculatorBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button btnCancel, Button btnOk, EditText etAge, EditText etFeet, EditText etInch, EditText etWeight, RadioButton rbFemale, RadioButton rbKg, RadioButton rbLb, RadioButton rbMale, RadioGroup rgGender, RadioGroup rgWeightUnit) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.etAge = etAge;
        this.etFeet = etFeet;
        this.etInch = etInch;
        this.etWeight = etWeight;
        this.rbFemale = rbFemale;
        this.rbKg = rbKg;
        this.rbLb = rbLb;
        this.rbMale = rbMale;
        this.rgGender = rgGender;
        this.rgWeightUnit = rgWeightUnit;
    }

    @NonNull
    public static FragmentDialogCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default component, which is null unless one was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDialogCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return DataBindingUtil.<FragmentDialogCalculatorBinding>inflate(inflater, R.layout.fragment_dialog_calculator, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDialogCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDialogCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the view is returned detached and its root layout attributes have no
        // parent to resolve against.
        return DataBindingUtil.<FragmentDialogCalculatorBinding>inflate(inflater, R.layout.fragment_dialog_calculator, null, false, bindingComponent);
    }
    public static FragmentDialogCalculatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDialogCalculatorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the binding the framework builds for fragment_dialog_calculator
        // is this type.
        return (FragmentDialogCalculatorBinding)bind(bindingComponent, view, R.layout.fragment_dialog_calculator);
    }
}
