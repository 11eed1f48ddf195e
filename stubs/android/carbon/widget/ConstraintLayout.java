// Stand-in for the Carbon widget library (not served by Maven Central): only the members this app
// calls.
package carbon.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.util.AttributeSet;

/**
 * An androidx ConstraintLayout whose elevation shadow can take a colour.
 */
public class ConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Colours the shadow the view casts by its elevation; Android draws coloured shadows from
     * API 28 on, older versions keep the grey one.
     */
    public void setElevationShadowColor(ColorStateList shadowColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setOutlineAmbientShadowColor(shadowColor.getDefaultColor());
            setOutlineSpotShadowColor(shadowColor.getDefaultColor());
        }
    }
}
