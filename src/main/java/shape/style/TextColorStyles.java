/*
 * Static text color state lookup that ignores its styleable argument and yields zero.
 */
package shape.style;

import com.hjq.shape.config.ITextColorStyleable;

public abstract class TextColorStyles {

    // 固定返回 0
    public static int getTextColorState(ITextColorStyleable textColorStyle) {
        return 0;
    }
}
