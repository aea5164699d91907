/*
 * Callback given a command name together with its DataArgument, from which typed data is read on
 * demand.
 */
package com.ixleto.live.im.manager;

import com.ixleto.live.im.sfs.core.bean.DataArgument;

public interface LiveCommandListener {
    void onCommand(String cmd, DataArgument data);
}
