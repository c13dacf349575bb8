package velrato.android.common.structure.presentation.widget.toolbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Toolbar;

import velrato.android.virtuagym.pro.brt.R;

/**
 * A Toolbar on the brand colour, with a white title to stay readable on it.
 */
public class BrandAwareToolbar extends Toolbar {
    public BrandAwareToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(context.getColor(R.color.brand));
        setTitleTextColor(Color.WHITE);
    }
}
