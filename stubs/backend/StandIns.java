// The joining of the two stand-ins, the app's REST backend (BackendServer) and its SmartFox IM server
// (SfsStandInServer), as the real services reach each other: the backend lists the IM server's started
// rooms, sets their variables and sends live messages into them (its RoomServer), ends lives, reads and
// ends kicks, and pushes call signals to a user; the IM server reads the backend's profiles, party games
// and who may join a room. The program's start (ProgramStart) and the tests' set-up both join them here.
package backend;

import com.smartfoxserver.v2.entities.data.ISFSObject;
import com.smartfoxserver.v2.entities.data.SFSObject;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import sfs2x.standin.SfsStandInServer;

public final class StandIns {

    private StandIns() {
    }

    /** Starts the IM stand-in on the settings' im_port and joins it to the running backend stand-in. */
    public static SfsStandInServer startIm(BackendServer backend, BackendSettings settings) throws IOException {
        String zone = settings.get("im_zone");
        SfsStandInServer im = new SfsStandInServer(Integer.parseInt(settings.get("im_port"))).start();
        im.setProfiles(backend::userProfile);
        im.setPartyGames(backend::partyGame);
        im.setJoinCheck(backend::joinRefusal);
        backend.setLiveRooms(im::liveRooms);
        // a user's own signal goes on one of its connections
        backend.setCallSignals((user, command, data) -> im.sendExtensionToOne(zone, String.valueOf(user), command, data));
        backend.setRoomServer(new BackendServer.RoomServer() {
            @Override
            public void setRoomVariable(String roomName, String name, Object value) {
                im.setRoomVariable(zone, roomName, name, value);
            }

            @Override
            public void send(String userName, String cmd, String json) {
                ISFSObject data = SFSObject.newFromJsonData(json);
                im.sendToRoomMember(zone, userName, cmd, data);
            }

            @Override
            public List<String> roomUsers(String roomName) {
                return im.getRoomUserNames(zone, roomName);
            }

            @Override
            public void endLive(String roomName) {
                im.endLive(zone, roomName);
            }

            @Override
            public Map<String, long[]> kickedOut(String roomName) {
                return im.kickedOut(roomName);
            }

            @Override
            public void letIn(String roomName, String userName) {
                im.letIn(roomName, userName);
            }
        });
        return im;
    }
}
