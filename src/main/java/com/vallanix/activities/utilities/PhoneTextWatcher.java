/*
 * Masks phone input in an EditText as (XXX) XXXXXXX while the user types. afterTextChanged drops
 * mask characters and one leading zero, refills a fresh template with at most ten characters,
 * writes it back and places the cursor; stripPhoneNumber turns masked text back into bare digits.
 * Without an EditText from the constructor the watcher does nothing.
 */
package com.vallanix.activities.utilities;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class PhoneTextWatcher implements TextWatcher {

     EditText mobileET;

     public PhoneTextWatcher(){

    }

     public PhoneTextWatcher(EditText editText){
        mobileET = editText;
    }

    // Guards against re-entry when setText triggers this watcher again.
    Boolean isEditing = false;
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if(mobileET==null) return;


        if (!isEditing) {
            isEditing = true;
            String nums = editable.toString();
            // A leading zero is not part of the formatted number
            if(nums.startsWith("0"))
                nums = editable.toString().substring(1,editable.toString().length());

            nums=nums.replace(" ","");
            nums=nums.replace("(","");
            nums=nums.replace(")","");
            nums=nums.replace("_","");
            if(nums.length()==3 && mobileET.getSelectionStart() > 5){
                nums = nums.substring(0,3);
            }
            // The template has ten slots, so an eleventh typed digit is dropped; only spaces,
            // parentheses and underscores are stripped first, so other characters also take slots.
            String template = "(___) _______";
            Integer numIndex = 0;   // points to digits in nums string.
            Integer tmpIndex = 0;   // counts filled slots in the template

            // Fill the template slots with the digits in order
            while (numIndex < nums.length() && tmpIndex < 10) {
                template = template.replaceFirst("_", Character.toString(nums.charAt(numIndex++)));
                ++tmpIndex;
            }

            mobileET.setText(template);
            // Move the cursor to the first empty slot
            numIndex=template.indexOf("_");
            if(numIndex<0){
                mobileET.setSelection(mobileET.getText().length());
            }else if(numIndex==6){
                mobileET.setSelection(4);
            }
            else{
                mobileET.setSelection(numIndex);
            }

            isEditing = false;
        }
    }

    /**
     * For (532) 1234567 returns 5321234567; null or empty input returns an empty string, and one
     * leading zero left after unmasking is removed.
     */
    public static String stripPhoneNumber(String input) {
        if(input ==null || input.length()==0) return "";
        input = input.replace("(","");
        input = input.replace(")","");
        input = input.replace(" ","");
        input = input.replace("_","");

        if( input != null && !input.isEmpty() && input.charAt(0) == '0'){
            input = input.substring(1, input.length());
        }
        return input;
    }
}
