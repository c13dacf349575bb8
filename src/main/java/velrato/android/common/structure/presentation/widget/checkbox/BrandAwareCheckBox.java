package velrato.android.common.structure.presentation.widget.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.CheckBox;

import velrato.android.virtuagym.pro.brt.R;

/**
 * A CheckBox whose box is tinted with the brand colour.
 */
public class BrandAwareCheckBox extends CheckBox {
    public BrandAwareCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setButtonTintList(ColorStateList.valueOf(context.getColor(R.color.brand)));
    }
}
