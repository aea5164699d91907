/*
 * Abstract web view client base that only fixes BaseActionHandler's constructor argument at 0.
 */
package app.web.agent;

public abstract class BaseWebViewClient extends BaseActionHandler {
	protected BaseWebViewClient() {
		super(0);
	}
}
