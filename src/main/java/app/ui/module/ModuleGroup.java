package app.ui.module;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import builder.ShowSlots;

import com.android.billingclient.api.f0_2;
import com.ixleto.live.AppActionHandler;
import com.ixleto.live.popup.BottomButtonCallback;
import com.ixleto.live.popup.BottomButtonPopup;
import com.ixleto.live.popup.ButtonInfo;


import com.lxj.xpopup.core.PopupInfo;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * A module whose execute opens a bottom popup with one button per child module. Choosing a button
 * runs that child, which may itself be a group.
 */
public abstract class ModuleGroup extends BaseModule {
   public PopupDismissListener currentModule;
   public final boolean enabled;
   public final BaseModule[] modules;

   public ModuleGroup(AppCompatActivity context) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      this.enabled = true;
      // createModules runs inside this constructor, before any subclass fields are initialised, so
      // it must not depend on them.
      this.modules = this.createModules();
      // A group with no modules is rejected when it is constructed.
      if (this.modules.length == 0) {
         throw new IllegalStateException("IModule must exist".toString());
      }
   }

   public abstract BaseModule[] createModules();

   @Override
   public final void execute() {
      String title = this.getTitle();
      AppCompatActivity activity = this.context;
      ShowSlots slots = new ShowSlots(activity, title);
      BaseModule[] modules = this.modules;
      int count = modules.length;

      for(int i = 0; i < count; ++i) {
         BaseModule module = modules[i];
         String text;
         // Nested groups are labelled differently from plain modules.
         if (module instanceof ModuleGroup) {
            text = android.support.v4.media.e_2.f(module.getTitle(), " >>");
         } else {
            text = module.getTitle();
         }

         // Kind 0 with the module as owner: onButtonClick executes this module.
         ButtonClickListener clickListener = new ButtonClickListener(module, 0);
         Intrinsics.checkNotNullParameter(text, "text");
         ((List)slots.buttons).add(new ButtonInfo(text, clickListener));
      }

      slots.callback = new AppActionHandler(16);
      PopupInfo options = new PopupInfo();
      options.isDestroyOnDismiss = true;
      f0_2 dismissCallback = new f0_2(this, 4);
      options.xPopupCallback = dismissCallback;
      String popupTitle = (String)slots.title;
      List buttons = (List)slots.buttons;
      BottomButtonCallback callback = (BottomButtonCallback)slots.callback;
      BottomButtonPopup popup = new BottomButtonPopup((Context)slots.context, popupTitle, buttons, callback);
      popup.popupInfo = options;
      popup.show();
   }
}
