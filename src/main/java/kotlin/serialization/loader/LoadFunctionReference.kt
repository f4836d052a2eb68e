package kotlin.serialization.loader

import tp.w_2

// Unbound reference to w_2.loadFunction; invoked with the owner and the proto function to load.
val loadFunctionReference = w_2::loadFunction
