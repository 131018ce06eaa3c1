// Stand-in for MaskedEditText (com.github.reinaldoarrosi.maskededittext, not served): an EditText that lays typed digits into its mask ('#' takes a digit).
package com.github.reinaldoarrosi.maskededittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

public class MaskedEditText extends AppCompatEditText {
    private String mask = "";
    private boolean formatting;

    public MaskedEditText(Context context) {
        this(context, null);
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MaskedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting || mask.isEmpty()) return;
                String masked = applyMask(s.toString());
                if (!masked.equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), masked);
                    formatting = false;
                }
            }
        });
    }

    public void setMask(String mask) {
        this.mask = mask == null ? "" : mask;
        setText(getText());
    }

    public String getMask() {
        return mask;
    }

    /** The digits typed, without the mask's characters. */
    public String getUnmaskedText() {
        return digits(String.valueOf(getText()));
    }

    /** The text as shown, or only the digits typed when removeMask is true. */
    public Editable getText(boolean removeMask) {
        return removeMask ? Editable.Factory.getInstance().newEditable(getUnmaskedText()) : getText();
    }

    private String applyMask(String text) {
        String digits = digits(text);
        StringBuilder out = new StringBuilder();
        int d = 0;
        for (int i = 0; i < mask.length() && d < digits.length(); i++) {
            char m = mask.charAt(i);
            out.append(m == '#' ? digits.charAt(d++) : m);
        }
        return out.toString();
    }

    private static String digits(String text) {
        StringBuilder b = new StringBuilder();
        for (char c : text.toCharArray()) if (Character.isDigit(c)) b.append(c);
        return b.toString();
    }
}
