/*
 * A menu module that holds child modules and, when executed, shows them as buttons in a bottom
 * popup over its activity. A child that is itself a group gets " >>" after its title, so nesting
 * shows in the list. Tapping a button runs that child through ButtonClickListener, which also
 * closes the popup. Children are created once, on first use, and reused on later executions.
 */
package app.ui.module;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.f0_2;
import com.ixleto.live.AppActionHandler;
import com.ixleto.live.popup.BottomButtonCallback;
import com.ixleto.live.popup.BottomButtonPopup;
import com.ixleto.live.popup.ButtonInfo;


import com.lxj.xpopup.core.PopupInfo;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class ModuleGroup extends BaseModule {
   /**
    * Passed into the popup's dismiss callback; nothing in this class assigns it.
    */
   public PopupDismissListener currentModule;
   public final boolean enabled;
   /**
    * Stays null until getModules runs for the first time.
    */
   public BaseModule[] modules;

   public ModuleGroup(AppCompatActivity context) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      this.enabled = true;
   }

   // Built on first use, not in the constructor: subclasses choose their modules by fields (type,
   // kind) that are set only after this constructor returns.
   public final BaseModule[] getModules() {
      if (this.modules == null) {
         this.modules = this.createModules();
         // A group with no modules is rejected.
         if (this.modules.length == 0) {
            throw new IllegalStateException("IModule must exist".toString());
         }
      }
      return this.modules;
   }

   public abstract BaseModule[] createModules();

   @Override
   public final void execute() {
      String title = this.getTitle();
      AppCompatActivity activity = this.context;
      List<ButtonInfo> buttons = new ArrayList<>();
      BaseModule[] modules = this.getModules();
      int count = modules.length;

      for(int i = 0; i < count; ++i) {
         BaseModule module = modules[i];
         String text;
         if (module instanceof ModuleGroup) {
            // For example, a child group titled "Tools" is listed as "Tools >>".
            text = android.support.v4.media.StringConcat.concat(module.getTitle(), " >>");
         } else {
            text = module.getTitle();
         }

         // The child module is the owner, so a tap reaches onButtonClick, which executes the child
         // and closes this popup.
         ButtonClickListener clickListener = new ButtonClickListener(module, 0);
         Intrinsics.checkNotNullParameter(text, "text");
         buttons.add(new ButtonInfo(text, clickListener));
      }

      BottomButtonCallback callback = new AppActionHandler(16);
      PopupInfo options = new PopupInfo();
      // The popup is destroyed on dismiss, so each execute builds a fresh popup and a fresh button
      // list.
      options.isDestroyOnDismiss = true;
      f0_2 dismissCallback = new f0_2(this.currentModule, 4);
      options.xPopupCallback = dismissCallback;
      BottomButtonPopup popup = new BottomButtonPopup((Context)activity, title, buttons, callback);
      popup.popupInfo = options;
      popup.show();
   }
}
