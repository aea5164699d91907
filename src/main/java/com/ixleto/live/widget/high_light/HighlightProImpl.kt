package com.ixleto.live.widget.high_light

internal class HighlightProImpl {

    companion object {

    }


}
