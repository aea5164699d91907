/*
 * Declares no methods, so implementing it adds a type but no behaviour.
 */
package com.ixleto.live.ui.live.fragment.base;

public interface LiveFragmentHost {
}
