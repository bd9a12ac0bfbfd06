package com.nortevik.component.device.adddevice.ui.viewmodel

fun Pair<ConfigState, ConfigState>.from(): ConfigState {
    return this.first
}

fun Pair<ConfigState, ConfigState>.to(): ConfigState {
    return this.second
}


/**
 * first is the state being left and second the one entered, read back by from() and to().
 */
fun makeStateTrans(from: ConfigState, to: ConfigState): Pair<ConfigState, ConfigState> {
    return Pair(from, to)
}
