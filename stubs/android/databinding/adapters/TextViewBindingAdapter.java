// Stand-in for the data binding library's android.databinding.adapters.TextViewBindingAdapter (not served):
// the text, text size and compound drawable setters the bindings call.
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.TypedValue;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        final CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (text != null && oldText != null && text.toString().equals(oldText.toString())) {
            return;
        }
        view.setText(text);
    }

    public static void setTextSize(TextView view, float size) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public static void setDrawableLeft(TextView view, Drawable left) {
        Drawable[] drawables = view.getCompoundDrawables();
        view.setCompoundDrawables(bounded(left), drawables[1], drawables[2], drawables[3]);
    }

    public static void setDrawableRight(TextView view, Drawable right) {
        Drawable[] drawables = view.getCompoundDrawables();
        view.setCompoundDrawables(drawables[0], drawables[1], bounded(right), drawables[3]);
    }

    public static void setDrawableStart(TextView view, Drawable start) {
        Drawable[] drawables = view.getCompoundDrawablesRelative();
        view.setCompoundDrawablesRelative(bounded(start), drawables[1], drawables[2], drawables[3]);
    }

    public static void setDrawableEnd(TextView view, Drawable end) {
        Drawable[] drawables = view.getCompoundDrawablesRelative();
        view.setCompoundDrawablesRelative(drawables[0], drawables[1], bounded(end), drawables[3]);
    }

    private static Drawable bounded(Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }
}
