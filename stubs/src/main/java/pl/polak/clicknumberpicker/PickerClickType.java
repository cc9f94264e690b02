// Stand-in for ClickNumberPicker's PickerClickType (pl.polak.clicknumberpicker, not served): what
// changed the value: the − button (LEFT), the + button (RIGHT) or the code (NONE).
package pl.polak.clicknumberpicker;

public enum PickerClickType {
    LEFT, RIGHT, NONE
}
