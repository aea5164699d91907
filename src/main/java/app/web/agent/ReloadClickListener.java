/*
 * Reloads the parent layout's web view when the given view is clicked. It first makes that view
 * unclickable, so repeated taps do not start more reloads.
 */
package app.web.agent;

import android.view.View;
import android.widget.FrameLayout;

import com.just.agentweb.WebParentLayout;

public final class ReloadClickListener implements View.OnClickListener {
  public final int type;
  public final WebParentLayout layout;
  public final View view;

  public ReloadClickListener(WebParentLayout parentLayout, View view, int type) {
    this.type = type;
    this.layout = parentLayout;
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    int type = this.type;
    View target = this.view;
    WebParentLayout parentLayout = this.layout;
    switch(type) {
      case 0:
        if (parentLayout.getWebView() != null) {
          target.setClickable(false);
          parentLayout.getWebView().reload();
        }
        break;
      case 1:
      // Same as type 0, but casts the view to FrameLayout, which throws if another view type is
      // passed.
      default:
        if (parentLayout.getWebView() != null) {
          ((FrameLayout)target).setClickable(false);
          parentLayout.getWebView().reload();
        }
    }

  }
}
