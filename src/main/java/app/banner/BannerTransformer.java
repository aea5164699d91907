/*
 * Owns one CompositePageTransformer for a ViewPager2 and swaps a single scale or overlap
 * transformer in and out of it. The config built in the constructor is also passed to
 * callbackHelper. Because the config field is public, getConfig builds a fresh default config if
 * the field has been set to null.
 */
package app.banner;

import android.support.v4.media.session.i;

import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.transform.OverlapPageTransformer;
import com.zhpan.bannerview.transform.ScaleInTransformer;

/**
 * uses banner config
 */
public final class BannerTransformer{
   public BannerConfig config;
   public final i callbackHelper;
   public ViewPager2.PageTransformer pageTransformer;

   public final BannerConfig getConfig(){
       if (config == null) {
           config = new BannerConfig();
       }
       return this.config;
   }

   public BannerTransformer() {
       super();
       this.config = new BannerConfig();
       this.callbackHelper = new i(this.config, 27);
       this.compositeTransformer = new CompositePageTransformer();
   }
   /**
    * The previous transformer is removed first so that repeated calls do not stack transformers in
    * the composite. Passing true picks OverlapPageTransformer and false picks ScaleInTransformer,
    * each built with range.
    */
   public final void updateTransformer(float range, boolean method) {
       if (this.pageTransformer != null) {
           this.compositeTransformer.removeTransformer(this.pageTransformer);
       }

       if (method) {
           this.pageTransformer = new OverlapPageTransformer(range);
       } else {
           this.pageTransformer = new ScaleInTransformer(range);
       }

       CompositePageTransformer composite = this.compositeTransformer;
       ViewPager2.PageTransformer transformer = this.pageTransformer;
       composite.addTransformer(transformer);
   }

    public MarginPageTransformer marginTransformer;
    public final CompositePageTransformer compositeTransformer;

}
