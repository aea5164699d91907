package com.ixleto.live.manager

class GooglePayException : Exception()
