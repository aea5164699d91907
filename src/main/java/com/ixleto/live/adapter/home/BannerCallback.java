/*
 * Interface with no methods, so implementing it adds no behaviour.
 */
package com.ixleto.live.adapter.home;

public interface BannerCallback {
}
