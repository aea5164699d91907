/*
 * Concrete final subclass of BaseHolder that adds no members of its own.
 */
package com.ixleto.live.common.util;

import base.BaseHolder;

public final class CustomizedViewHolder extends BaseHolder {}
