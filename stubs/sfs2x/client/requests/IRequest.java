// Stand-in for the SmartFoxServer 2X client request interface (sfs2x.client.requests.IRequest).
// A request turns itself into one frame of the stand-in's wire protocol (a JSON object with an "a"
// action field; see sfs2x.standin.SfsStandInServer).
package sfs2x.client.requests;

import com.google.gson.JsonObject;

public interface IRequest {
    JsonObject toFrame();
}
