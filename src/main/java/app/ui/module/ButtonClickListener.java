/*
 * Routes callbacks from popups, menus, an emoji search dialog and a text-input confirmation back
 * to the object that owns them. Only onDismiss reads kind, using it to choose the helper type that
 * owner is cast to; every other callback casts owner directly. ModuleGroup creates one of these
 * per menu button, with the child module as owner, so tapping a button runs that module and then
 * closes the menu.
 */
package app.ui.module;



import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.ixleto.live.AppActionHandler;
import com.ixleto.live.popup.BottomButtonCallback;
import com.ixleto.live.popup.BottomButtonPopup;
import com.ixleto.live.utils.sensor.SensorModuleHelper;
import com.ixleto.live.utils.sensor.impl.ServerModuleHelper;
import com.ixleto.live.utils.sensor.impl.ToolsModuleHelper;
import com.ixleto.live.utils.sensor.module.DebugToolsModule;
import com.ixleto.live.viewmodel.live.SuperHostViewModel;
import com.ixleto.live.widget.call.TaskFloatingViewManager;
import com.vanniktech.emoji.Emoji;
import com.vanniktech.emoji.internal.EmojiSearchDialog;
import com.vanniktech.emoji.internal.EmojiSearchDialogDelegate;


import listener.EditConfirmListener;

import com.lxj.xpopup.core.PopupInfo;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves several callback interfaces. Each callback casts owner to the type it
 * needs, so an instance must only be registered where its owner matches; otherwise a
 * ClassCastException is thrown. (The list item clicks of MeGameView, UserNameplateView,
 * UserProfileBaseView and HonorView are bound by those views themselves.)
 */
public final class ButtonClickListener implements BottomButtonCallback, PopupDismissListener, CallCancelHandler, EditConfirmListener, EmojiSearchDialogDelegate {
   /**
    * Read only by onDismiss: 1 means owner is a ServerModuleHelper, and any other value means it
    * is a ToolsModuleHelper.
    */
   public final int kind;
   public final Object owner;

   public ButtonClickListener(Object owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onAction() {
      // Opens a text-input popup titled "Browse Web" over the debug module's activity. Touching
      // outside does not close it, and it is destroyed on dismiss. An action handler built with
      // code 19 is set as its confirm listener. The options are attached before show so that they
      // apply to this display.
      DebugToolsModule module = (DebugToolsModule) this.owner;
      Intrinsics.checkNotNullParameter(module, "this$0");
      PopupInfo options = new PopupInfo();
      options.isDismissOnTouchOutside = false;
      options.isDestroyOnDismiss = true;
      AppActionHandler handler = new AppActionHandler(19);
      InputConfirmPopupView popupView = new InputConfirmPopupView(module.context);
      popupView.title = "Browse Web";
      popupView.content = null;
      popupView.hint = null;
      popupView.inputContent = null;
      popupView.inputConfirmListener = handler;
      popupView.popupInfo = options;
      popupView.show();
   }

   @Override
   public final void onButtonClick(BottomButtonPopup popup) {
      // Runs the chosen module first, then dismisses the menu. If the module is a ModuleGroup, its
      // execute opens its own sub-menu.
      BaseModule module = (BaseModule) this.owner;
      Intrinsics.checkNotNullParameter(module, "$module");
      module.execute();
      popup.dismiss();
   }

   @Override
   public final void onDismiss(BasePopupView popupView) {
      // Both branches reset the helper's hasVibrated flag when its popup closes; they differ only
      // in the cast, so kind has to match owner's real class.
      switch (this.kind) {
         case 1: {
            SensorModuleHelper helper = (ServerModuleHelper) this.owner;
            Intrinsics.checkNotNullParameter(helper, "this$0");
            Intrinsics.checkNotNullParameter(popupView, "it");
            helper.hasVibrated = false;
            return;
         }
         default: {
            SensorModuleHelper helper = (ToolsModuleHelper) this.owner;
            Intrinsics.checkNotNullParameter(helper, "this$0");
            Intrinsics.checkNotNullParameter(popupView, "it");
            helper.hasVibrated = false;
            return;
         }
      }
   }

   @Override
   public final void onSearchEmojiClick(Emoji emoji) {
      // The picked emoji goes to the dialog's delegate when one is set, and the dialog is closed
      // either way.
      EmojiSearchDialog dialog = (EmojiSearchDialog) this.owner;
      Intrinsics.checkNotNullParameter(dialog, "this$0");
      Intrinsics.checkNotNullParameter(emoji, "it");
      EmojiSearchDialogDelegate searchListener = dialog.delegate;
      if (searchListener != null) {
         searchListener.onSearchEmojiClick(emoji);
      }

      dialog.dismiss();
   }

   @Override
   public final void onConfirm(String text) {
      // The text is the super host's new target description; it is sent while viewModel is set.
      TaskFloatingViewManager manager = (TaskFloatingViewManager) this.owner;
      Intrinsics.checkNotNullParameter(manager, "this$0");
      SuperHostViewModel viewModel = manager.viewModel;
      if (viewModel != null) {
         viewModel.requestUpdateTargetDescription(text);
      }

   }
}
