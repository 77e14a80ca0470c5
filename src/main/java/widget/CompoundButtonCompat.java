/*
 * Static helpers that read and set the tint colors and blend mode of a compound button's button
 * drawable, passing each button and value straight through.
 */
package widget;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.CompoundButton;

/**
 * Each method delegates straight to the CompoundButton framework call of the same name.
 */
public abstract class CompoundButtonCompat {
    public static ColorStateList getButtonTintList(CompoundButton compoundButton) {
        return compoundButton.getButtonTintList();
    }

    public static PorterDuff.Mode getButtonTintMode(CompoundButton compoundButton) {
        return compoundButton.getButtonTintMode();
    }

    /**
     * The tint list applies to the button drawable only, and the blend mode is set separately
     * through setButtonTintMode.
     */
    public static void setButtonTintList(CompoundButton compoundButton, ColorStateList colorStateList) {
        compoundButton.setButtonTintList(colorStateList);
    }

    public static void setButtonTintMode(CompoundButton compoundButton, PorterDuff.Mode mode) {
        compoundButton.setButtonTintMode(mode);
    }
}
