/*
 * Gathers the VerEditText children found at inflation into an ordered list and gives each box a
 * key listener and a text watcher, so typing fills the boxes one after another and delete steps
 * back. A box that reaches its limit calls advanceFocus, which either spreads pasted text across
 * the boxes or moves focus to the next box. Filling the last box joins the text of all boxes and
 * reports it through OnCompleteListener. Touch listeners are swapped as focus moves, so taps reach
 * the box being filled while the boxes it leaves stop responding. The spreadingPaste flag, shared
 * by advanceFocus and the nested watcher calls it triggers, keeps completion from firing partway
 * through a paste.
 */
package com.selvobex.cn.ui.login.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class VerCodeLayout extends LinearLayout {
    /**
     * Boxes in the order bindEditText added them; these indexes drive focus moves, paste spreading
     * and the order of the completed text.
     */
    public List<EditText> editTexts = new ArrayList<>();
    public OnCompleteListener completeListener;
    /**
     * True only while advanceFocus writes pasted characters; the nested advanceFocus calls made by
     * the watchers see it and skip onComplete, so the paste branch reports completion once.
     */
    private boolean spreadingPaste;

    public VerCodeLayout(Context context) {
        this(context, null);
    }

    public VerCodeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerCodeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public List<EditText> getEditTexts() {
        return editTexts;
    }

    public EditText getLastEditText() {
        if (editTexts == null || editTexts.isEmpty()) {
            return null;
        }
        // Returns the first empty box, so boxes holding '1', '2', '' give the third box; when
        // every box is filled it falls back to the first box.
        for (EditText editText : editTexts) {
            if (TextUtils.isEmpty(editText.getText().toString())) {
                return editText;
            }
        }
        return editTexts.get(0);
    }

    public EditText resetAndFocusFirst() {
        if (editTexts.isEmpty()) {
            return null;
        }
        // Each setText("") runs that box's CodeTextWatcher, so onChanged and onEmpty fire once per
        // box, and nothing advances because length 0 is below the box limit.
        for (EditText editText : editTexts) {
            editText.setText("");
            editText.clearFocus();
        }
        EditText editText = editTexts.get(0);
        if (editText != null) {
            // The first box is focused and accepts taps while the last box consumes them, as at
            // inflation; boxes in between keep whatever touch listener they last had.
            editText.requestFocus();
            editText.setOnTouchListener((v, event) -> {
                return false;
            });
        }
        EditText lastEditText = editTexts.get(editTexts.size() - 1);
        if (lastEditText != null) {
            lastEditText.setOnTouchListener((v, event) -> {
                return true;
            });
        }
        return editText;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            // The index i counts all children, so a VerEditText starts out tappable only when it
            // is child 0; children of other types are skipped and never join editTexts.
            if (childAt instanceof VerEditText) {
                VerEditText verEditText = (VerEditText) childAt;
                bindEditText(verEditText, i);
            }
        }
    }

    /**
     * Returns the max of the last LengthFilter on the box, or 0 when it has none; CodeTextWatcher
     * treats 0 as 1, but BackspaceKeyListener uses the value as it is.
     */
    public final int getMaxLength(EditText editText) {
        int maxLength = 0;
        InputFilter[] filters = editText.getFilters();
        if (filters != null && filters.length != 0) {
            for (InputFilter filter : filters) {
                if (filter instanceof InputFilter.LengthFilter) {
                    maxLength = ((InputFilter.LengthFilter) filter).getMax();
                }
            }
        }
        return maxLength;
    }

    /**
     * 将焦点移到上一个EditText
     */
    public void moveFocusToPrevious(EditText currentEditText) {
        // currentEditText must be in editTexts: index 0 returns at once, while an unknown box
        // gives -1 and get(-2) throws.
        int index = editTexts.indexOf(currentEditText);
        if (index == 0) {
            return;
        }
        EditText previousEditText = editTexts.get(index - 1);
        // Clearing the previous box makes a delete in an empty box erase the character before it,
        // e.g. boxes '1', '2', '' with delete in the third leave '1', '', '' with the second
        // focused.
        previousEditText.setText("");
        previousEditText.requestFocus();
        // The box being left starts consuming taps, and the box gaining focus accepts them again.
        currentEditText.setOnTouchListener((v, event) -> {
            return true;
        });
        previousEditText.setOnTouchListener((v, event) -> {
            return false;
        });
    }

    /**
     * 将焦点移到下一个EditText
     */
    public void advanceFocus(VerEditText currentEditText) {
        // The box that triggered the move stops accepting taps; whichever box gets focus below is
        // unblocked.
        currentEditText.setOnTouchListener((v, event) -> {
            return true;
        });
        // The clip text is read and cleared before spreading, so the nested advanceFocus calls
        // caused by the setText calls below take the plain next-box branch instead of spreading
        // again.
        String clipText = currentEditText.getMClipText();
        currentEditText.setMClipText("");
        if (!TextUtils.isEmpty(clipText)) {
            int length = clipText.length();
            // Extra characters are dropped: pasting '12345678' into 6 boxes fills them with '1'
            // through '6'.
            int min = Math.min(length, editTexts.size());
            spreadingPaste = true;
            for (int i = 0; i < min; i++) {
                EditText editText = editTexts.get(i);
                // Each setText fills a box to its limit, so its watcher calls advanceFocus, which
                // moves focus to the next box; when that happens for the last box, spreadingPaste
                // suppresses completion there.
                editText.setText(String.valueOf(clipText.charAt(i)));
            }
            spreadingPaste = false;
            // A short paste focuses the first box left unfilled; for example, 4 characters focus
            // box index 4.
            if (min < editTexts.size()) {
                EditText editText = editTexts.get(min);
                editText.requestFocus();
                editText.setOnTouchListener((v, event) -> {
                    return false;
                });
            } else {
                // With every box filled by the paste, completion is reported once from here, built
                // from the boxes' current text in list order.
                if (completeListener != null) {
                    Editable editable = Editable.Factory.getInstance().newEditable("");
                    for (EditText tempEditText : editTexts) {
                        editable.append(tempEditText.getText());
                    }
                    completeListener.onComplete(editable, editable.toString());
                }
            }
        } else {
            // A box that is not in the list gives -1 here, which then focuses box 0.
            int index = editTexts.indexOf(currentEditText);
            if (index < editTexts.size() - 1) {
                EditText nextEditText = editTexts.get(index + 1);
                nextEditText.requestFocus();
                nextEditText.setOnTouchListener((v, event) -> {
                    return false;
                });
            } else {
                // Four boxes holding '1', '2', '3', '4' report '1234', both as an Editable and as
                // a String.
                if (completeListener != null && !spreadingPaste) {
                    Editable editable = Editable.Factory.getInstance().newEditable("");
                    for (EditText tempEditText : editTexts) {
                        editable.append(tempEditText.getText());
                    }
                    completeListener.onComplete(editable, editable.toString());
                }
            }
        }
    }

    public void setOnCompleteListener(OnCompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    /**
     * position is the child index from onFinishInflate; a box at position 0 lets taps through, and
     * every other box consumes them until a focus move unblocks it.
     */
    public final void bindEditText(VerEditText editText, int position) {
        editTexts.add(editText);
        editText.setOnTouchListener((v, event) -> {
            return position != 0;
        });
        // The key listener and the watcher each read the max length once, at binding, so filters
        // changed later are not seen.
        editText.setOnKeyListener(new BackspaceKeyListener(editText));
        editText.addTextChangedListener(new CodeTextWatcher(editText));
    }

    public interface OnCompleteListener {
        /**
         * complete holds the text of every box joined in list order, and completeText is the same
         * text as a String; onEmpty and onChanged are optional hooks called from CodeTextWatcher.
         */
        void onComplete(Editable complete, String completeText);

        default void onEmpty() {
        }

        default void onChanged() {
        }
    }

    public class BackspaceKeyListener implements View.OnKeyListener {
        public VerEditText editText;
        public int maxLength;

        public BackspaceKeyListener(VerEditText editText) {
            this.editText = editText;
            this.maxLength = getMaxLength(editText);
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Any key other than delete on a full box moves on, on both key down and key up;
            // delete moves back only on key down in an empty box, so one press steps back one box.
            if (editText.getText().length() == maxLength && keyCode != KeyEvent.KEYCODE_DEL) {
                advanceFocus(editText);
            } else if (editText.getText().length() == 0
                    && keyCode == KeyEvent.KEYCODE_DEL
                    && event.getAction() == KeyEvent.ACTION_DOWN) {
                moveFocusToPrevious(editText);
            }
            // Returning false leaves the key to the box's normal handling, so typed characters and
            // deletes still apply.
            return false;
        }
    }

    public class CodeTextWatcher implements TextWatcher {
        public VerEditText editText;
        public int maxLength;

        public CodeTextWatcher(VerEditText editText) {
            this.editText = editText;
            this.maxLength = getMaxLength(editText);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            int length = s.length();
            // With no LengthFilter the limit is 0, which becomes 1, so any non-empty box counts as
            // full.
            if (maxLength == 0) {
                maxLength = 1;
            }
            // Reaching the limit, e.g. one digit in a box limited to 1, hands off to advanceFocus;
            // this is also how setText in the paste loop moves focus forward box by box.
            if (length >= maxLength) {
                advanceFocus(editText);
            }
            if (completeListener != null) {
                completeListener.onChanged();
            }
            // onEmpty runs after onChanged, and only when this box's text is empty, such as after
            // a delete or a reset.
            if (completeListener != null && TextUtils.isEmpty(s)) {
                completeListener.onEmpty();
            }
        }
    }
}
