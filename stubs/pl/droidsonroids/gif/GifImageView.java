// Stand-in for android-gif-drawable's pl.droidsonroids.gif.GifImageView: the served library decodes GIFs in a
// native library that cannot load on the JVM, so every layout holding this view crashed under Robolectric.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The layouts' GIF view, as a plain ImageView (the image is shown, not animated).
 */
public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
