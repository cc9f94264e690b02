// Stand-in for ClickNumberPicker's ClickNumberPickerListener (pl.polak.clicknumberpicker, not
// served): told of each change of the picker's value.
package pl.polak.clicknumberpicker;

public interface ClickNumberPickerListener {
    void onValueChange(float previousValue, float currentValue, PickerClickType pickerClickType);
}
