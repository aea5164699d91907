// Stand-in for Tencent Cloud Render (TCR) SDK's cursor state (only logged by the tree).
package com.tencent.tcr.sdk.api.data;

public class CursorState {
}
