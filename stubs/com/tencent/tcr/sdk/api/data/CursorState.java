<<<<<<< HEAD
// Stand-in for Tencent Cloud Render (TCR) SDK's cursor state (only logged by the tree).
=======
// Stand-in for Tencent Cloud Rendering (TCR) SDK (com.tencent.tcr.sdk.api.data.CursorState): the remote cursor's state.
>>>>>>> services
package com.tencent.tcr.sdk.api.data;

public class CursorState {
}
