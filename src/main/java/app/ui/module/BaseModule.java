/*
 * Base for menu entries bound to an activity; each entry supplies a title and an action that
 * execute runs.
 */
package app.ui.module;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;


public abstract class BaseModule {
   public final AppCompatActivity context;

   public BaseModule(AppCompatActivity mContext) {
      Intrinsics.checkNotNullParameter(mContext, "mContext");
      this.context = mContext;
   }

   public abstract void execute();

   public abstract String getTitle();
}
