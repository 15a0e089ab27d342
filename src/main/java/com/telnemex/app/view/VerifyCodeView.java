package com.telnemex.app.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnemex.app.R;

/**
 * SMS code input: a row of {@link #MAX} boxes (tv_0 … tv_5) under a transparent, cursorless
 * EditText (edit_text_view, digits only, at most MAX characters) that takes the taps and the
 * keyboard input. Each box shows one entered digit; the box for the next digit is marked as
 * current. After every change the listener hears inputComplete() when all MAX digits are in and
 * inputIncomplete() otherwise. Layout: view_verify_code.
 */
public class VerifyCodeView extends RelativeLayout {

    /** Number of digits of an SMS code. */
    public static final int MAX = 6;

    private final EditText editText;
    private final TextView[] textViews;
    private String inputContent = "";
    private InputCompleteListener inputCompleteListener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.view_verify_code, this);

        textViews = new TextView[MAX];
        textViews[0] = findViewById(R.id.tv_0);
        textViews[1] = findViewById(R.id.tv_1);
        textViews[2] = findViewById(R.id.tv_2);
        textViews[3] = findViewById(R.id.tv_3);
        textViews[4] = findViewById(R.id.tv_4);
        textViews[5] = findViewById(R.id.tv_5);

        editText = findViewById(R.id.edit_text_view);
        editText.setCursorVisible(false);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                inputContent = editable.toString();
                showContent();
                if (inputCompleteListener != null) {
                    if (inputContent.length() == MAX) {
                        inputCompleteListener.inputComplete();
                    } else {
                        inputCompleteListener.inputIncomplete();
                    }
                }
            }
        });
        // A tap anywhere on the row brings up the keyboard for the hidden field.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showSoftInput();
            }
        });
        showContent();
    }

    /** Fills the boxes from inputContent and marks the box for the next digit. */
    private void showContent() {
        int length = inputContent.length();
        for (int i = 0; i < MAX; i++) {
            TextView box = textViews[i];
            if (i < length) {
                box.setText(String.valueOf(inputContent.charAt(i)));
                box.setBackgroundResource(R.drawable.verify_code_box_filled);
            } else {
                box.setText("");
                box.setBackgroundResource(i == length
                        ? R.drawable.verify_code_box_current : R.drawable.verify_code_box_empty);
            }
        }
    }

    /** Focuses the hidden field and opens the soft keyboard. */
    public void showSoftInput() {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** The digits entered so far ("" when none). */
    public String getEditContent() {
        return inputContent;
    }

    /** Replaces the entered digits, e.g. to clear the boxes after a rejected code. */
    public void setEditContent(String content) {
        editText.setText(content == null ? "" : content);
        editText.setSelection(editText.getText().length());
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    /** Told after every change of the entered digits. */
    public interface InputCompleteListener {
        /** All MAX digits are entered. */
        void inputComplete();

        /** Fewer than MAX digits are entered. */
        void inputIncomplete();
    }
}
