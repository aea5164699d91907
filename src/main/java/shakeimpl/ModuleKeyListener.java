package shakeimpl;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.module.BaseModule;
import app.ui.module.ModuleGroup;
import com.ixleto.live.utils.sensor.module.DebugToolsModule;
import com.ixleto.live.utils.sensor.module.FunctionToolsModule;
import com.ixleto.live.utils.sensor.module.PageToolsModule;

/**
 * The debug menu a shake opens (ServerModuleHelper, ToolsModuleHelper). Kind 0 (the login page)
 * holds only the config env switcher; kind 1 (the main page) holds every debug module group.
 */
public final class ModuleKeyListener extends ModuleGroup {
   public final int kind;

   public ModuleKeyListener(AppCompatActivity activity, int kind) {
      super(activity);
      this.kind = kind;
   }

   @Override
   public final String getTitle() {
      return "Debug Tools";
   }

   @Override
   public final BaseModule[] createModules() {
      AppCompatActivity activity = this.context;
      switch (this.kind) {
         case 0:
            return new BaseModule[]{new DebugToolsModule(activity, 0)};
         default:
            return new BaseModule[]{new DebugToolsModule(activity, 0), new DebugToolsModule(activity, 1), new FunctionToolsModule(activity), new PageToolsModule(activity)};
      }
   }
}
