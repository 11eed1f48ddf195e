// Stand-in for the Carbon widget library (not served by Maven Central): only the members this app
// calls.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An AppCompatImageView; the app uses no member of its own.
 */
public class ImageView extends AppCompatImageView {

    public ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
