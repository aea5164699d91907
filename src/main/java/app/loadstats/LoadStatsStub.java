/*
 * Passes its first two arguments to the base class; a returns a new stub from the given pair,
 * ignoring the int.
 */
package app.loadstats;

import app.loader.AbstractHandler;
import io.grpc.h_2;

public final class LoadStatsStub extends io.grpc.stub.a_2 {
  public LoadStatsStub(h_2 channel, io.grpc.g_2 callOptions, int dummy) {
    super(channel, callOptions);
  }

  @java.lang.Override
  public final AbstractHandler a(h_2 channel, io.grpc.g_2 callOptions) {
    return new LoadStatsStub(channel, callOptions, 0);
  }
}
