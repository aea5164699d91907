package app.ui.module;

import androidx.appcompat.app.AppCompatActivity;

import app.util.f_2;

/**
 * A menu entry. getTitle supplies the button label, and execute runs the entry when it is picked.
 */
public abstract class BaseModule {
   public final AppCompatActivity context;

   public BaseModule(AppCompatActivity mContext) {
      f_2.l(mContext, "mContext");
      this.context = mContext;
   }

   public abstract void execute();

   public abstract String getTitle();
}
