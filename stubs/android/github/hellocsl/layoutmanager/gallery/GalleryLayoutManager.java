// Stand-in for hellocsl's GalleryLayoutManager library (not served by Maven Central): only the
// members this app uses.
package github.hellocsl.layoutmanager.gallery;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager; getOrientation() and VERTICAL come from it. The app only implements
 * ItemTransformer (util.CurveTransformer) and attaches no gallery anywhere, so no carousel
 * behaviour is written here.
 */
public class GalleryLayoutManager extends LinearLayoutManager {

    public GalleryLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    /**
     * Changes an item's look by its distance from the centre: fraction is 0 at the centre and -1 or
     * 1 one item away.
     */
    public interface ItemTransformer {
        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);
    }
}
