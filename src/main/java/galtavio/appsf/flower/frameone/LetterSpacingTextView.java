/*
 * Adds no behaviour of its own; it only supplies the context-and-attributes constructor that
 * layout inflation calls.
 */
package galtavio.appsf.flower.frameone;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The text preview of Add_Text_Activity; the spacing bar sets its letter spacing.
 */
public class LetterSpacingTextView extends TextView {

    public LetterSpacingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
