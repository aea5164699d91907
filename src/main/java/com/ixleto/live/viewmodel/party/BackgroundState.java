/*
 * Empty abstract base for background states; CurrentBackground is one subtype.
 */
package com.ixleto.live.viewmodel.party;

public abstract class BackgroundState { }
