package com.torritra.models.common

/** A reply or request whatever its data's type, for code that reads it without knowing the type. */
typealias AnyResponse = CommonResponse<*>
typealias AnyRequest = Request<*>
typealias AnyArrayResponse = CommonArrayResponse<*>
