/*
 * Gives each kind of party room IM traffic its own callback: live, notice, floating, close and
 * command messages, named commands with their argument, numeric result codes and changed room
 * variables, so an implementer reacts to each separately.
 */
package callback;

import com.ixleto.live.im.sfs.bean.live.SendLiveCloseMessage;
import com.ixleto.live.im.sfs.bean.live.SendLiveCommandMessage;
import com.ixleto.live.im.sfs.bean.live.SendLiveFloatingMessage;
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage;
import com.ixleto.live.im.sfs.bean.live.SendLiveNoticeMessage;
import com.ixleto.live.im.sfs.core.bean.DataArgument;

import sfs2x.client.entities.variables.RoomVariable;

/**
 * Told by the party room's IM dispatchers about the room's messages, commands, result codes and
 * room variable changes.
 */
public interface PartyImListener {
    void onLiveMessage(SendLiveMessage message);

    void onNoticeMessage(SendLiveNoticeMessage message);

    void onFloatingMessage(SendLiveFloatingMessage message);

    void onCloseMessage(SendLiveCloseMessage message);

    void onCommandMessage(SendLiveCommandMessage message);

    void onCommand(String command, DataArgument argument);

    /**
     * Only the number arrives here; what each value means is left to the implementer.
     */
    void onResultCode(int code);

    void onRoomVariableChanged(RoomVariable variable);
}
