/*
 * Mutable bag of banner settings: looping, autoplay, margins, scale ratio, indicator options and
 * the last touch-down point, with defaults set in the constructor.
 */
package app.banner;

import indicator.IndicatorOptions;
import app.util.Intrinsics;

public final class BannerConfig {
     public BannerConfig(){
         this.loop = false;
         this.autoPlay = false;
         this.overlapOffset = 0;
         this.interval = 0;
         // The page margin starts as 20.0f passed through dpToPx. Touch-down coordinates start at
         // -1000 rather than 0, so the initial value is not read as a touch at the origin.
         this.pageMargin = Intrinsics.dpToPx(20.0f);
         this.scaleRatio = 0.85f;
         this.indicatorOptions = new IndicatorOptions();
         this.touchDownY = -1000;
         this.touchDownX = -1000;
     }

   public boolean loop;
   public boolean autoPlay;
    public int indicatorGravity;

    public float scaleRatio;
    public final IndicatorOptions indicatorOptions;
    public int rightBoundary;
    public int currentItem;
    public int itemMargin;
    public int pageMargin;
    public int overlapOffset;
    public int touchDownY;
    public int interval;
    public int touchDownX;

}
