package app.ui.module;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;


/**
 * A leaf module. Executing it calls the action's onAction, and getTitle returns the
 * title exactly as given.
 */
public final class SimpleModule extends BaseModule {
   public final CallCancelHandler action;
   public final String title;

   public SimpleModule(AppCompatActivity context, String title, CallCancelHandler action) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      this.title = title;
      this.action = action;
   }

   @Override
   public final void execute() {
      this.action.onAction();
   }

   @Override
   public final String getTitle() {
      return this.title;
   }
}
