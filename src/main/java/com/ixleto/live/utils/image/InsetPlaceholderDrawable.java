/*
 * Drawable used as a placeholder that centres a resource drawable inside its bounds, scaled by a
 * fixed factor, over an optional fill colour. Each change of bounds or level recomputes one reused
 * rectangle and gives it to the inner drawable. The draw method itself does no layout.
 */
package com.ixleto.live.utils.image;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.ixleto.live.App;

import java.util.Objects;

/**
 * Draws a drawable at 60% of the bounds, centered and keeping its aspect ratio,
 * over an optional background color.
 */
public final class InsetPlaceholderDrawable extends Drawable {

	/**
	 * The inner drawable that receives the alpha, the colour filter, the level and the computed
	 * bounds.
	 */
	public final Drawable drawable;
	public final float scale;
	/**
	 * When null, no background is painted and only the inner drawable is drawn.
	 */
	public final Integer backgroundColor;
	/**
	 * Reused on every layout; Drawable.setBounds copies its values, so changing it later does not
	 * move the inner drawable.
	 */
	public final Rect insetBounds;

	public InsetPlaceholderDrawable(Integer backgroundColor, int drawable) {
		super();
		// The resource is resolved against the App instance, and requireNonNull throws if no
		// drawable is found.
		Drawable d = ContextCompat.getDrawable(App.Companion.getInstance(), drawable);
		Objects.requireNonNull(d);
		this.drawable = d;
		this.scale = 0.6f;
		this.backgroundColor = backgroundColor;
		this.insetBounds = new Rect();
	}


	@Override
	public void setAlpha(int alpha) {
		// Alpha and colour filter reach only the inner drawable; the background colour is not
		// affected.
		drawable.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		drawable.setColorFilter(colorFilter);
	}

	@Override
	public int getOpacity() {
		return drawable.getOpacity();
	}

	@Override
	public void onBoundsChange(Rect bounds) {
		layoutInsetBounds(bounds);
	}

	/**
	 * The layout is redone only when the inner drawable reports that the level changed its state.
	 * Returning true then asks for a redraw.
	 */
	@Override
	public boolean onLevelChange(int level) {
		if (drawable.setLevel(level)) {
			layoutInsetBounds(getBounds());
			return true;
		} else {
			return super.onLevelChange(level);
		}
	}

	@Override
	public void draw(Canvas canvas) {
		// drawColor fills the canvas's whole clip, not just the inset rectangle.
		if (backgroundColor != null) {
			canvas.drawColor(backgroundColor);
		}
		drawable.draw(canvas);
	}

	/**
	 * The drawable is fitted along the tighter side. Example: with bounds 0,0,200,100 and a
	 * drawable of intrinsic width 50 and minimum height 50, the ratio 1 is not above the bounds
	 * ratio 2. So height = 0.6×100 = 60 and width = 60. The result is left 70, right 130, top 20
	 * and bottom 80.
	 */
	public final void layoutInsetBounds(Rect bounds) {
		final float aspectRatioSelf = (float) drawable.getIntrinsicWidth() / drawable.getMinimumHeight();
		final float aspectRatioOuter = (float) bounds.width() / bounds.height();
		final int width, height;
		if (aspectRatioSelf > aspectRatioOuter) {
			width = (int) (scale * bounds.right);
			height = (int) (width / aspectRatioSelf);
		} else {
			height = (int) (scale * bounds.bottom);
			width = (int) (height * aspectRatioSelf);
		}
		insetBounds.left = (bounds.width() - width) / 2;
		insetBounds.right = insetBounds.left + width;
		insetBounds.top = (bounds.height() - height) / 2;
		insetBounds.bottom = insetBounds.top + height;
		drawable.setBounds(insetBounds);
	}
}
