package com.ixleto.live.manager
