/*
 * Subtype of MessageListener used for call-command listeners.
 */
package com.ixleto.live.im.manager;

public interface CallMessageListener extends MessageListener {
}
