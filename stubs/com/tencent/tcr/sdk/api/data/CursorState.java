// Stand-in for Tencent Cloud Rendering (TCR) SDK (com.tencent.tcr.sdk.api.data.CursorState): the remote cursor's state.
package com.tencent.tcr.sdk.api.data;

public class CursorState {
}
