// Stand-in for com.bigkoo.pickerview.model.IPickerViewData (Android-PickerView), written for this
// app: an option item may implement it to give the text shown in an OptionsPickerView wheel
// (other items show their toString()).
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
